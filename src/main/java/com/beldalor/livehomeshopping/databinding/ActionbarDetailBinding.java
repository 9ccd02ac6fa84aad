/*
 * Binds the actionbar_detail layout, whose root must be a LinearLayout, to an ImageView and a
 * title TextView. The inflate overloads and bind work together as in the other binding classes:
 * inflation always ends in bind, which resolves both children by id or throws.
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

public final class ActionbarDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShoppingMall;

  @NonNull
  public final TextView txtTitle;

  private ActionbarDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShoppingMall, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgShoppingMall = imgShoppingMall;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true the view is added
    // manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarDetailBinding bind(@NonNull View rootView) {
    int id;
    // The children are checked in order, img_shopping_mall first. The id variable always holds the
    // lookup that failed, so the thrown message names exactly that child.
    missingId: {
      id = R.id.img_shopping_mall;
      ImageView imgShoppingMall = ViewBindings.findChildViewById(rootView, id);
      if (imgShoppingMall == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new ActionbarDetailBinding((LinearLayout) rootView, imgShoppingMall, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
