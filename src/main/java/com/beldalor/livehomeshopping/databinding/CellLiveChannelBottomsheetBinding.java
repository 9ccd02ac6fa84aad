/*
 * Binds a view tree inflated from R.layout.cell_live_channel_bottomsheet to typed fields for its
 * root LinearLayout and its named children. Both inflate methods funnel into bind, which checks
 * each id in the order the fields are declared and throws a NullPointerException naming the first
 * id it cannot find. The thumbnail container field is the root itself, not a separate child.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellLiveChannelBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageButton, so the view with this id must be an ImageButton or a subclass of it;
   * any other class fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageButton btnKakaoTalk;

  @NonNull
  public final ImageView imgThumbnail;

  /**
   * Same object as rootView; bind assigns it from the root by a cast.
   */
  @NonNull
  public final LinearLayout layoutThumbnamilContainer;

  @NonNull
  public final View noneImage;

  @NonNull
  public final TextView txtDiscountPercent;

  @NonNull
  public final TextView txtOriginPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSalePercent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private CellLiveChannelBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnKakaoTalk, @NonNull ImageView imgThumbnail,
      @NonNull LinearLayout layoutThumbnamilContainer, @NonNull View noneImage,
      @NonNull TextView txtDiscountPercent, @NonNull TextView txtOriginPrice,
      @NonNull TextView txtPrice, @NonNull TextView txtSalePercent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnKakaoTalk = btnKakaoTalk;
    this.imgThumbnail = imgThumbnail;
    this.layoutThumbnamilContainer = layoutThumbnamilContainer;
    this.noneImage = noneImage;
    this.txtDiscountPercent = txtDiscountPercent;
    this.txtOriginPrice = txtOriginPrice;
    this.txtPrice = txtPrice;
    this.txtSalePercent = txtSalePercent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLiveChannelBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes cannot be turned into LayoutParams;
    // the caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLiveChannelBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root passed to bind;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.cell_live_channel_bottomsheet, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLiveChannelBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_kakao_talk;
      // Returns null for a root that is not a ViewGroup as well, so that case is reported as
      // missing btn_kakao_talk.
      ImageButton btnKakaoTalk = ViewBindings.findChildViewById(rootView, id);
      if (btnKakaoTalk == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // Uses no id and cannot break out; a ViewGroup root of another class throws
      // ClassCastException here, before none_image and the later ids are looked up.
      LinearLayout layoutThumbnamilContainer = (LinearLayout) rootView;

      id = R.id.none_image;
      View noneImage = ViewBindings.findChildViewById(rootView, id);
      if (noneImage == null) {
        break missingId;
      }

      id = R.id.txt_discount_percent;
      TextView txtDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercent == null) {
        break missingId;
      }

      id = R.id.txt_origin_price;
      TextView txtOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginPrice == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_sale_percent;
      TextView txtSalePercent = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePercent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new CellLiveChannelBottomsheetBinding((LinearLayout) rootView, btnKakaoTalk,
          imgThumbnail, layoutThumbnamilContainer, noneImage, txtDiscountPercent, txtOriginPrice,
          txtPrice, txtSalePercent, txtTitle);
    }
    // id still holds the last id tried, so a missing txt_title yields the message ending in
    // :id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
