/*
 * Binds the site_category_item_site layout: a RelativeLayout root with two ImageViews, a
 * LinearLayout and a TextView. bind looks up img_logo, img_logo2, layout_btn and txt_name in that
 * order and builds the holder only if all four exist. Otherwise it throws a NullPointerException
 * naming the first one missing.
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

public final class SiteCategoryItemSiteBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * A second ImageView with its own id, distinct from imgLogo; both are required.
   */
  @NonNull
  public final ImageView imgLogo2;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView txtName;

  private SiteCategoryItemSiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLogo, @NonNull ImageView imgLogo2, @NonNull LinearLayout layoutBtn,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgLogo2 = imgLogo2;
    this.layoutBtn = layoutBtn;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteCategoryItemSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteCategoryItemSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the new view, not the parent; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.site_category_item_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteCategoryItemSiteBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw after the block; a full set of four views returns from
    // within it.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // Checked only after img_logo succeeds, so a layout missing both logos reports img_logo.
      id = R.id.img_logo2;
      ImageView imgLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo2 == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new SiteCategoryItemSiteBinding((RelativeLayout) rootView, imgLogo, imgLogo2,
          layoutBtn, txtName);
    }
    // id holds the failed lookup. If only txt_name is absent, the three earlier lookups pass and
    // the message names txt_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
