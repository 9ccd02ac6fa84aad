/*
 * Exposes typed fields for the label_seach layout: three ImageViews, a TextView and a LinearLayout
 * inside a LinearLayout root. Either inflate overload creates the tree and hands it to bind, which
 * resolves the five ids in order and only then calls the private constructor, so each field of a
 * built instance is non-null. The layout_total_product id is shared with
 * ItemSearchResultKeywordsBinding, and both expect a LinearLayout there.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class LabelSeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final ImageView imgLabelRight;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView labelTxt;

  @NonNull
  public final LinearLayout layoutTotalProduct;

  private LabelSeachBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLabel,
      @NonNull ImageView imgLabelRight, @NonNull ImageView imgLogo, @NonNull TextView labelTxt,
      @NonNull LinearLayout layoutTotalProduct) {
    this.rootView = rootView;
    this.imgLabel = imgLabel;
    this.imgLabelRight = imgLabelRight;
    this.imgLogo = imgLogo;
    this.labelTxt = labelTxt;
    this.layoutTotalProduct = layoutTotalProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelSeachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; addView does the attaching and requires
    // parent to be non-null when it is true.
    View root = inflater.inflate(R.layout.label_seach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelSeachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view; with img_logo
    // absent, img_label and img_label_right have matched and img_logo is named.
    missingId: {
      id = R.id.img_label;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.img_label_right;
      ImageView imgLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (imgLabelRight == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.label_txt;
      TextView labelTxt = ViewBindings.findChildViewById(rootView, id);
      if (labelTxt == null) {
        break missingId;
      }

      id = R.id.layout_total_product;
      LinearLayout layoutTotalProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalProduct == null) {
        break missingId;
      }

      return new LabelSeachBinding((LinearLayout) rootView, imgLabel, imgLabelRight, imgLogo,
          labelTxt, layoutTotalProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
