/*
 * Wraps the activity_member_join layout in one object holding its RelativeLayout root and twenty
 * children found by ID: six image buttons, one button, five edit fields, three inner
 * LinearLayouts, two spinners, two text views and a toggle button. inflate builds the view tree
 * and passes its root to bind, which looks the children up in field order. Only if every child is
 * present does bind cast the root and call the private constructor. The first absent child ends
 * the lookups and raises a NullPointerException naming its ID.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

/**
 * Fields are public and final, so callers read views directly and cannot replace them, though the
 * views themselves stay mutable.
 */
public final class ActivityMemberJoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnFemail;

  @NonNull
  public final ImageButton btnFriendId;

  @NonNull
  public final ImageButton btnId;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ImageButton btnMail;

  @NonNull
  public final ImageButton btnPass;

  @NonNull
  public final ImageButton btnPassCheck;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFriendId;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editPass;

  @NonNull
  public final EditText editPassCheck;

  @NonNull
  public final LinearLayout layoutFemail;

  @NonNull
  public final LinearLayout layoutMail;

  /**
   * An inner LinearLayout found by ID, not the RelativeLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Spinner spinnerBornYear;

  @NonNull
  public final Spinner spinnerJoinPath;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final ToggleButton toggleCheck;

  /**
   * Called only from bind, after every view has passed its null check.
   */
  private ActivityMemberJoinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnFemail, @NonNull ImageButton btnFriendId,
      @NonNull ImageButton btnId, @NonNull Button btnJoin, @NonNull ImageButton btnMail,
      @NonNull ImageButton btnPass, @NonNull ImageButton btnPassCheck,
      @NonNull EditText editEmail, @NonNull EditText editFriendId, @NonNull EditText editId,
      @NonNull EditText editPass, @NonNull EditText editPassCheck,
      @NonNull LinearLayout layoutFemail, @NonNull LinearLayout layoutMail,
      @NonNull LinearLayout mainLayout, @NonNull Spinner spinnerBornYear,
      @NonNull Spinner spinnerJoinPath, @NonNull TextView textview1, @NonNull TextView textview2,
      @NonNull ToggleButton toggleCheck) {
    this.rootView = rootView;
    this.btnFemail = btnFemail;
    this.btnFriendId = btnFriendId;
    this.btnId = btnId;
    this.btnJoin = btnJoin;
    this.btnMail = btnMail;
    this.btnPass = btnPass;
    this.btnPassCheck = btnPassCheck;
    this.editEmail = editEmail;
    this.editFriendId = editFriendId;
    this.editId = editId;
    this.editPass = editPass;
    this.editPassCheck = editPassCheck;
    this.layoutFemail = layoutFemail;
    this.layoutMail = layoutMail;
    this.mainLayout = mainLayout;
    this.spinnerBornYear = spinnerBornYear;
    this.spinnerJoinPath = spinnerJoinPath;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.toggleCheck = toggleCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_member_join, parent, false);
    if (attachToParent) {
      // The inflater already gave root layout parameters built from parent, and addView keeps
      // those rather than creating defaults.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberJoinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each findChildViewById call walks the children under rootView, so the twenty lookups each
    // search the tree separately.
    missingId: {
      // Because bind searches only under rootView, ID names that other layouts also use, such as
      // btn_id, edit_id and edit_email, resolve to this tree's views.
      id = R.id.btn_femail;
      ImageButton btnFemail = ViewBindings.findChildViewById(rootView, id);
      if (btnFemail == null) {
        break missingId;
      }

      id = R.id.btn_friend_id;
      ImageButton btnFriendId = ViewBindings.findChildViewById(rootView, id);
      if (btnFriendId == null) {
        break missingId;
      }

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

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_friend_id;
      EditText editFriendId = ViewBindings.findChildViewById(rootView, id);
      if (editFriendId == null) {
        break missingId;
      }

      id = R.id.edit_id;
      EditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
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

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.spinner_born_year;
      Spinner spinnerBornYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBornYear == null) {
        break missingId;
      }

      id = R.id.spinner_join_path;
      Spinner spinnerJoinPath = ViewBindings.findChildViewById(rootView, id);
      if (spinnerJoinPath == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all twenty views were found.
      id = R.id.toggle_check;
      ToggleButton toggleCheck = ViewBindings.findChildViewById(rootView, id);
      if (toggleCheck == null) {
        break missingId;
      }

      // Arguments are positional. Six are ImageButtons and five are EditTexts, so swapping two of
      // the same type still compiles but binds a field to the wrong view.
      return new ActivityMemberJoinBinding((RelativeLayout) rootView, btnFemail, btnFriendId,
          btnId, btnJoin, btnMail, btnPass, btnPassCheck, editEmail, editFriendId, editId,
          editPass, editPassCheck, layoutFemail, layoutMail, mainLayout, spinnerBornYear,
          spinnerJoinPath, textview1, textview2, toggleCheck);
    }
    // Reached only through a break, with id holding the first ID in lookup order whose view was
    // absent. For example, if spinner_join_path and textview2 are both missing, the message names
    // spinner_join_path, because the block is left before textview2 is searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, and a layout that lacks a view
    // fails here at bind time rather than later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
