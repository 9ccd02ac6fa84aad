/*
 * Holds typed references to the views of the activity_member_update layout, so callers reach them
 * without repeated id lookups. A caller gets an instance from inflate, which builds the layout and
 * passes its root to bind, or by calling bind directly on a root inflated elsewhere. bind looks up
 * each required child by its R.id in a fixed order and throws as soon as one is absent. The
 * constructor is private and only bind calls it, so a returned object has every field set. The
 * fields are final, so the references stay fixed for the object's life.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityMemberUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the incoming view to
   * RelativeLayout only after every child lookup has succeeded, so a wrong root type shows up as
   * ClassCastException, and only when no child is missing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCurPass;

  @NonNull
  public final ImageButton btnFemail;

  @NonNull
  public final ImageButton btnMail;

  @NonNull
  public final ImageButton btnPass;

  @NonNull
  public final ImageButton btnPassCheck;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText editCurPass;

  @NonNull
  public final EditText editPass;

  @NonNull
  public final EditText editPassCheck;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout layoutFemail;

  @NonNull
  public final LinearLayout layoutMail;

  @NonNull
  public final LinearLayout layoutPwChange;

  @NonNull
  public final LinearLayout layoutPwChangeMode;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final Spinner spinnerBornYear;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtId;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The constructor only stores the references.
   */
  private ActivityMemberUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCurPass, @NonNull ImageButton btnFemail,
      @NonNull ImageButton btnMail, @NonNull ImageButton btnPass,
      @NonNull ImageButton btnPassCheck, @NonNull Button btnUpdate, @NonNull EditText editCurPass,
      @NonNull EditText editPass, @NonNull EditText editPassCheck, @NonNull ImageView imgArrow,
      @NonNull LinearLayout layoutFemail, @NonNull LinearLayout layoutMail,
      @NonNull LinearLayout layoutPwChange, @NonNull LinearLayout layoutPwChangeMode,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout menuLayout,
      @NonNull Spinner spinnerBornYear, @NonNull TextView txtEmail, @NonNull TextView txtId) {
    this.rootView = rootView;
    this.btnCurPass = btnCurPass;
    this.btnFemail = btnFemail;
    this.btnMail = btnMail;
    this.btnPass = btnPass;
    this.btnPassCheck = btnPassCheck;
    this.btnUpdate = btnUpdate;
    this.editCurPass = editCurPass;
    this.editPass = editPass;
    this.editPassCheck = editPassCheck;
    this.imgArrow = imgArrow;
    this.layoutFemail = layoutFemail;
    this.layoutMail = layoutMail;
    this.layoutPwChange = layoutPwChange;
    this.layoutPwChangeMode = layoutPwChangeMode;
    this.mainLayout = mainLayout;
    this.menuLayout = menuLayout;
    this.spinnerBornYear = spinnerBornYear;
    this.txtEmail = txtEmail;
    this.txtId = txtId;
  }

  /**
   * The binding itself is not a view, so this root is what a caller hands to the window or to a
   * parent container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater cannot derive layout params for the root from a container, so
   * the root's layout attributes are left for whoever later adds it.
   */
  @NonNull
  public static ActivityMemberUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because this method calls parent.addView
   * itself. With a null parent and false, it behaves like the one-argument form.
   */
  @NonNull
  public static ActivityMemberUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // the parent still supplies the root's layout params. Attaching is done separately below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_member_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a root that is already inflated. On the first required view that is
   * not found, it throws NullPointerException naming that view's resource, so it never returns a
   * partly filled object.
   */
  @NonNull
  public static ActivityMemberUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in the shared variable before searching, so a break leaves id
    // holding the one that failed and the code after the block can name it. Example: if both
    // edit_pass and txt_id are absent, the search stops at edit_pass, which comes first, and
    // txt_id is never checked.
    missingId: {
      id = R.id.btn_cur_pass;
      // findChildViewById returns a generic type that is cast at this assignment, so a view of an
      // unrelated class under this id fails with ClassCastException here instead of yielding null.
      ImageButton btnCurPass = ViewBindings.findChildViewById(rootView, id);
      if (btnCurPass == null) {
        break missingId;
      }

      id = R.id.btn_femail;
      ImageButton btnFemail = ViewBindings.findChildViewById(rootView, id);
      if (btnFemail == null) {
        break missingId;
      }

      id = R.id.btn_mail;
      ImageButton btnMail = ViewBindings.findChildViewById(rootView, id);
      if (btnMail == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      ImageButton btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_pass_check;
      ImageButton btnPassCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnPassCheck == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edit_cur_pass;
      EditText editCurPass = ViewBindings.findChildViewById(rootView, id);
      if (editCurPass == null) {
        break missingId;
      }

      id = R.id.edit_pass;
      EditText editPass = ViewBindings.findChildViewById(rootView, id);
      if (editPass == null) {
        break missingId;
      }

      id = R.id.edit_pass_check;
      EditText editPassCheck = ViewBindings.findChildViewById(rootView, id);
      if (editPassCheck == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layout_femail;
      LinearLayout layoutFemail = ViewBindings.findChildViewById(rootView, id);
      if (layoutFemail == null) {
        break missingId;
      }

      id = R.id.layout_mail;
      LinearLayout layoutMail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMail == null) {
        break missingId;
      }

      id = R.id.layout_pw_change;
      LinearLayout layoutPwChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwChange == null) {
        break missingId;
      }

      id = R.id.layout_pw_change_mode;
      LinearLayout layoutPwChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwChangeMode == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.spinner_born_year;
      Spinner spinnerBornYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBornYear == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new ActivityMemberUpdateBinding((RelativeLayout) rootView, btnCurPass, btnFemail,
          btnMail, btnPass, btnPassCheck, btnUpdate, editCurPass, editPass, editPassCheck, imgArrow,
          layoutFemail, layoutMail, layoutPwChange, layoutPwChangeMode, mainLayout, menuLayout,
          spinnerBornYear, txtEmail, txtId);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This is
    // why id had to be kept up to date before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing txt_id, the message is the fixed prefix followed by a name ending in
    // id/txt_id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
