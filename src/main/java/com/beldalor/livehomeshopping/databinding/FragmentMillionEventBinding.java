/*
 * Wraps the fragment_million_event layout so that callers reach its thirteen id-bearing widgets
 * through typed final fields instead of repeated findViewById calls. Control enters through either
 * inflate overload, which inflates the layout and hands the root to bind. bind looks up each child
 * by id in a fixed order and calls the private constructor only when every lookup succeeded, so no
 * instance ever holds a null view. getRoot returns the RelativeLayout the whole tree hangs from.
 * Each instance is tied to one inflated tree and does no further lookups after construction.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

public final class FragmentMillionEventBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind makes a root that is not a RelativeLayout fail
   * with ClassCastException before this is ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is found below the root by its id in bind and is non-null once the object
   * exists; being final, each keeps pointing at the view of the tree inflated for this instance.
   */
  @NonNull
  public final Button btnMillionFind;

  @NonNull
  public final Button btnMillionSubmit;

  @NonNull
  public final CheckBox checkBoxMillionEventLaw;

  @NonNull
  public final CheckBox checkBoxMillionPrivacy;

  @NonNull
  public final EditText editMillionOrderNumber;

  @NonNull
  public final EditText editMillionPhoneNumber;

  @NonNull
  public final ImageView imgMillionGuide;

  @NonNull
  public final ImageView imgMillionMain;

  @NonNull
  public final RelativeLayout layoutMillionShare;

  @NonNull
  public final LinearLayout layoutMillionSite;

  @NonNull
  public final Spinner spinnerMillionSite;

  @NonNull
  public final TextView textMillionGuide;

  @NonNull
  public final TextView textMillionPrivacy;

  /**
   * Private so that bind is the only way to build an instance; it only stores views that bind has
   * already checked.
   */
  private FragmentMillionEventBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMillionFind, @NonNull Button btnMillionSubmit,
      @NonNull CheckBox checkBoxMillionEventLaw, @NonNull CheckBox checkBoxMillionPrivacy,
      @NonNull EditText editMillionOrderNumber, @NonNull EditText editMillionPhoneNumber,
      @NonNull ImageView imgMillionGuide, @NonNull ImageView imgMillionMain,
      @NonNull RelativeLayout layoutMillionShare, @NonNull LinearLayout layoutMillionSite,
      @NonNull Spinner spinnerMillionSite, @NonNull TextView textMillionGuide,
      @NonNull TextView textMillionPrivacy) {
    this.rootView = rootView;
    this.btnMillionFind = btnMillionFind;
    this.btnMillionSubmit = btnMillionSubmit;
    this.checkBoxMillionEventLaw = checkBoxMillionEventLaw;
    this.checkBoxMillionPrivacy = checkBoxMillionPrivacy;
    this.editMillionOrderNumber = editMillionOrderNumber;
    this.editMillionPhoneNumber = editMillionPhoneNumber;
    this.imgMillionGuide = imgMillionGuide;
    this.imgMillionMain = imgMillionMain;
    this.layoutMillionShare = layoutMillionShare;
    this.layoutMillionSite = layoutMillionSite;
    this.spinnerMillionSite = spinnerMillionSite;
    this.textMillionGuide = textMillionGuide;
    this.textMillionPrivacy = textMillionPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMillionEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMillionEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it can still
    // use parent to build the root's layout params while the adding happens below.
    View root = inflater.inflate(R.layout.fragment_million_event, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind finds the same children whether or not the root was attached first, because it searches
    // only inside the root.
    return bind(root);
  }

  @NonNull
  public static FragmentMillionEventBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block lets each failed lookup leave with id still holding the failing resource
    // id; since the checks run in this order, when several views are missing the first one in the
    // order is the one reported.
    missingId: {
      // ViewBindings.findChildViewById searches only the root's descendants, not the root view
      // itself.
      id = R.id.btn_million_find;
      Button btnMillionFind = ViewBindings.findChildViewById(rootView, id);
      if (btnMillionFind == null) {
        break missingId;
      }

      id = R.id.btn_million_submit;
      Button btnMillionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnMillionSubmit == null) {
        break missingId;
      }

      id = R.id.checkBox_million_event_law;
      CheckBox checkBoxMillionEventLaw = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMillionEventLaw == null) {
        break missingId;
      }

      id = R.id.checkBox_million_privacy;
      CheckBox checkBoxMillionPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMillionPrivacy == null) {
        break missingId;
      }

      id = R.id.edit_million_order_number;
      EditText editMillionOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (editMillionOrderNumber == null) {
        break missingId;
      }

      id = R.id.edit_million_phone_number;
      EditText editMillionPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editMillionPhoneNumber == null) {
        break missingId;
      }

      id = R.id.img_million_guide;
      ImageView imgMillionGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgMillionGuide == null) {
        break missingId;
      }

      id = R.id.img_million_main;
      ImageView imgMillionMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMillionMain == null) {
        break missingId;
      }

      id = R.id.layout_million_share;
      RelativeLayout layoutMillionShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutMillionShare == null) {
        break missingId;
      }

      id = R.id.layout_million_site;
      LinearLayout layoutMillionSite = ViewBindings.findChildViewById(rootView, id);
      if (layoutMillionSite == null) {
        break missingId;
      }

      id = R.id.spinner_million_site;
      Spinner spinnerMillionSite = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMillionSite == null) {
        break missingId;
      }

      id = R.id.text_million_guide;
      TextView textMillionGuide = ViewBindings.findChildViewById(rootView, id);
      if (textMillionGuide == null) {
        break missingId;
      }

      id = R.id.text_million_privacy;
      TextView textMillionPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textMillionPrivacy == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast here, so a layout whose
      // top element has another type throws ClassCastException.
      return new FragmentMillionEventBinding((RelativeLayout) rootView, btnMillionFind,
          btnMillionSubmit, checkBoxMillionEventLaw, checkBoxMillionPrivacy, editMillionOrderNumber,
          editMillionPhoneNumber, imgMillionGuide, imgMillionMain, layoutMillionShare,
          layoutMillionSite, spinnerMillionSite, textMillionGuide, textMillionPrivacy);
    }
    // getResourceName turns the int id into a package:type/entry name, for example
    // com.beldalor.livehomeshopping:id/btn_million_find, and throws Resources.NotFoundException
    // for an id unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as a NullPointerException carrying the resolved name,
    // never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
