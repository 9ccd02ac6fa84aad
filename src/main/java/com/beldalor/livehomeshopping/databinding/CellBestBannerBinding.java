/*
 * Binds the cell_best_banner layout, whose root is a RelativeLayout holding one required
 * ImageView, img_best_banner. The inflate overloads lead into bind. bind looks up that single id,
 * throws a NullPointerException naming it if the view is absent, and otherwise stores the root and
 * the image through the private constructor.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellBestBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBestBanner;

  private CellBestBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBestBanner) {
    this.rootView = rootView;
    this.imgBestBanner = imgBestBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBestBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBestBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding to parent afterwards keeps root as the layout's own view, which
    // bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.cell_best_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBestBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.img_best_banner;
      ImageView imgBestBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBestBanner == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup, so an absent image is reported before a
      // wrong root type is detected.
      return new CellBestBannerBinding((RelativeLayout) rootView, imgBestBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
