/*
 * Holds typed references into the fragment_suggest layout: a RelativeLayout root and fourteen
 * child views, among them buttons, text fields, toggles and nested LinearLayouts. inflate creates
 * the view tree and hands it to bind, and bind can also be used on a tree inflated elsewhere. bind
 * looks the ids up one by one in a fixed order and throws on the first one not found, so every
 * public field of a returned holder is set and non-null. The fields are final and the constructor
 * is private, so a holder only comes from bind.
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
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class FragmentSuggestBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field is written once in the constructor and belongs to this holder's tree; a fresh
   * inflate creates new views and a new holder.
   */
  @NonNull
  public final ImageButton btnEmail;

  @NonNull
  public final ImageButton btnPropose1;

  @NonNull
  public final ImageButton btnPropose2;

  @NonNull
  public final ImageButton btnPropose3;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editContents;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final LinearLayout layoutPropose1;

  @NonNull
  public final LinearLayout layoutPropose2;

  @NonNull
  public final LinearLayout layoutPropose3;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ToggleButton toggleAdult;

  @NonNull
  public final ToggleButton togglePrivacy;

  @NonNull
  public final TextView txtSeeContent;

  /**
   * Takes the views in the same order as bind finds them; a new view in the layout means a new
   * field, a new parameter here and a new lookup in bind.
   */
  private FragmentSuggestBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnEmail,
      @NonNull ImageButton btnPropose1, @NonNull ImageButton btnPropose2,
      @NonNull ImageButton btnPropose3, @NonNull Button btnSend, @NonNull EditText editContents,
      @NonNull EditText editEmail, @NonNull LinearLayout layoutPropose1,
      @NonNull LinearLayout layoutPropose2, @NonNull LinearLayout layoutPropose3,
      @NonNull LinearLayout menuLayout, @NonNull ToggleButton toggleAdult,
      @NonNull ToggleButton togglePrivacy, @NonNull TextView txtSeeContent) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnPropose1 = btnPropose1;
    this.btnPropose2 = btnPropose2;
    this.btnPropose3 = btnPropose3;
    this.btnSend = btnSend;
    this.editContents = editContents;
    this.editEmail = editEmail;
    this.layoutPropose1 = layoutPropose1;
    this.layoutPropose2 = layoutPropose2;
    this.layoutPropose3 = layoutPropose3;
    this.menuLayout = menuLayout;
    this.toggleAdult = toggleAdult;
    this.togglePrivacy = togglePrivacy;
    this.txtSeeContent = txtSeeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent is passed, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attaching is done by addView below
    // so one path serves both attach values. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    // Checks run in field order and stop at the first null; for example, if both edit_email and
    // toggle_adult are absent, only edit_email appears in the error, and fixing it would then
    // surface toggle_adult.
    missingId: {
      id = R.id.btn_email;
      ImageButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_propose1;
      ImageButton btnPropose1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPropose1 == null) {
        break missingId;
      }

      id = R.id.btn_propose2;
      ImageButton btnPropose2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPropose2 == null) {
        break missingId;
      }

      id = R.id.btn_propose3;
      ImageButton btnPropose3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPropose3 == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit_contents;
      EditText editContents = ViewBindings.findChildViewById(rootView, id);
      if (editContents == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.layout_propose1;
      LinearLayout layoutPropose1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPropose1 == null) {
        break missingId;
      }

      id = R.id.layout_propose2;
      LinearLayout layoutPropose2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPropose2 == null) {
        break missingId;
      }

      id = R.id.layout_propose3;
      LinearLayout layoutPropose3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPropose3 == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.toggle_adult;
      ToggleButton toggleAdult = ViewBindings.findChildViewById(rootView, id);
      if (toggleAdult == null) {
        break missingId;
      }

      id = R.id.toggle_privacy;
      ToggleButton togglePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (togglePrivacy == null) {
        break missingId;
      }

      id = R.id.txt_see_content;
      TextView txtSeeContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups passed.
      return new FragmentSuggestBinding((RelativeLayout) rootView, btnEmail, btnPropose1,
          btnPropose2, btnPropose3, btnSend, editContents, editEmail, layoutPropose1,
          layoutPropose2, layoutPropose3, menuLayout, toggleAdult, togglePrivacy, txtSeeContent);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
