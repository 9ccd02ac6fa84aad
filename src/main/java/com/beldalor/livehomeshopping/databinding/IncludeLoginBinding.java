/*
 * Wraps the login layout. inflate builds the view tree from R.layout.include_login and passes its
 * root to bind, which looks up each required child by id and stores the typed references in final
 * fields. Callers reach the id and password fields, the two image buttons, the join and login
 * buttons and the find-id/password row through those fields, and getRoot gives the LinearLayout to
 * place on a screen. bind throws if any required child is missing, so a returned object holds
 * every view.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class IncludeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnId;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageButton btnPw;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editPw;

  @NonNull
  public final RelativeLayout layoutFindIdPw;

  @NonNull
  public final TextView txtFindIdPw;

  /**
   * This is the same LinearLayout object as rootView: bind casts the root itself into this field
   * rather than searching for a child.
   */
  @NonNull
  public final LinearLayout viewLayout;

  private IncludeLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnId,
      @NonNull Button btnJoin, @NonNull Button btnLogin, @NonNull ImageButton btnPw,
      @NonNull EditText editId, @NonNull EditText editPw, @NonNull RelativeLayout layoutFindIdPw,
      @NonNull TextView txtFindIdPw, @NonNull LinearLayout viewLayout) {
    this.rootView = rootView;
    this.btnId = btnId;
    this.btnJoin = btnJoin;
    this.btnLogin = btnLogin;
    this.btnPw = btnPw;
    this.editId = editId;
    this.editPw = editPw;
    this.layoutFindIdPw = layoutFindIdPw;
    this.txtFindIdPw = txtFindIdPw;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root and not the
    // parent. A non-null parent still supplies layout params for the root, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.include_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // Lookups run in a fixed order, and id always holds the one being tried, so after a break it
    // names the first missing view. For example, if btn_id and btn_join exist but btn_login does
    // not, the message names btn_login and the later ids are never searched.
    missingId: {
      id = R.id.btn_id;
      ImageButton btnId = ViewBindings.findChildViewById(rootView, id);
      if (btnId == null) {
        break missingId;
      }

      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_pw;
      ImageButton btnPw = ViewBindings.findChildViewById(rootView, id);
      if (btnPw == null) {
        break missingId;
      }

      id = R.id.edit_id;
      EditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.edit_pw;
      EditText editPw = ViewBindings.findChildViewById(rootView, id);
      if (editPw == null) {
        break missingId;
      }

      id = R.id.layout_find_id_pw;
      RelativeLayout layoutFindIdPw = ViewBindings.findChildViewById(rootView, id);
      if (layoutFindIdPw == null) {
        break missingId;
      }

      id = R.id.txt_find_id_pw;
      TextView txtFindIdPw = ViewBindings.findChildViewById(rootView, id);
      if (txtFindIdPw == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout viewLayout = (LinearLayout) rootView;

      return new IncludeLoginBinding((LinearLayout) rootView, btnId, btnJoin, btnLogin, btnPw,
          editId, editPw, layoutFindIdPw, txtFindIdPw, viewLayout);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
