/*
 * Ties the cell_program_header layout to typed fields. The inflate overloads create the tree, and
 * bind resolves eight named children beneath the LinearLayout root, checking each for presence and
 * type before the private constructor stores them. Because bind rejects any missing child, a built
 * binding never holds a null field, and each field refers to a view inside the tree returned by
 * getRoot.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellProgramHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ImageView imgThumbNail;

  /**
   * A LinearLayout separate from the root: bind finds it below the root, never the root itself.
   */
  @NonNull
  public final LinearLayout layoutBtnAlarm;

  @NonNull
  public final RelativeLayout layoutThumbNail;

  @NonNull
  public final TextView txtAlarm;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtGuest;

  @NonNull
  public final TextView txtShowHost;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private CellProgramHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBanner,
      @NonNull ImageView imgThumbNail, @NonNull LinearLayout layoutBtnAlarm,
      @NonNull RelativeLayout layoutThumbNail, @NonNull TextView txtAlarm, @NonNull TextView txtDate,
      @NonNull TextView txtGuest, @NonNull TextView txtShowHost) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
    this.imgThumbNail = imgThumbNail;
    this.layoutBtnAlarm = layoutBtnAlarm;
    this.layoutThumbNail = layoutThumbNail;
    this.txtAlarm = txtAlarm;
    this.txtDate = txtDate;
    this.txtGuest = txtGuest;
    this.txtShowHost = txtShowHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProgramHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is built without a parent and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProgramHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though attach is false here. The explicit
    // addView below attaches only when asked, and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.cell_program_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProgramHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the last id assigned, which is the first view not found. For
    // example, a layout without txt_guest passes the first six checks and stops at txt_guest,
    // leaving txt_show_host unchecked.
    missingId: {
      id = R.id.image_banner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.img_thumb_nail;
      ImageView imgThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbNail == null) {
        break missingId;
      }

      id = R.id.layout_btn_alarm;
      LinearLayout layoutBtnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAlarm == null) {
        break missingId;
      }

      id = R.id.layout_thumb_nail;
      RelativeLayout layoutThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbNail == null) {
        break missingId;
      }

      id = R.id.txt_alarm;
      TextView txtAlarm = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarm == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_guest;
      TextView txtGuest = ViewBindings.findChildViewById(rootView, id);
      if (txtGuest == null) {
        break missingId;
      }

      id = R.id.txt_show_host;
      TextView txtShowHost = ViewBindings.findChildViewById(rootView, id);
      if (txtShowHost == null) {
        break missingId;
      }

      return new CellProgramHeaderBinding((LinearLayout) rootView, imageBanner, imgThumbNail,
          layoutBtnAlarm, layoutThumbNail, txtAlarm, txtDate, txtGuest, txtShowHost);
    }
    // getResourceName gives the package, type and entry name, so the message reads like a layout
    // reference rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
