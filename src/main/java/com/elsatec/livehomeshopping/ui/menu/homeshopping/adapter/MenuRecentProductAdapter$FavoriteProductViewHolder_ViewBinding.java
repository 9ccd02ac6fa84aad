/*
 * Connects a FavoriteProductViewHolder to its product row. The constructor fills eight view fields
 * from source by resource id and wires the delete button's clicks to the holder's onDeleteClick,
 * and unbind() clears the fields and that listener. Each lookup throws through ButterKnife Utils
 * when the id is missing or the view is not the requested class, so the row layout must contain
 * every listed id.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class MenuRecentProductAdapter$FavoriteProductViewHolder_ViewBinding implements Unbinder {
  private MenuRecentProductAdapter.FavoriteProductViewHolder target;

  /**
   * Held only so unbind() can remove the click listener; the holder has no field for the delete
   * button.
   */
  private View view7f0a00a3;

  public MenuRecentProductAdapter$FavoriteProductViewHolder_ViewBinding(final MenuRecentProductAdapter.FavoriteProductViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mImageThumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'mImageThumbnail'", ImageView.class);
    target.thumbnailBgView = Utils.findRequiredView(source, R.id.bg_thumbnail, "field 'thumbnailBgView'");
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTextTitle'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mTextPrice'", TextView.class);
    target.mEventIcon = Utils.findRequiredViewAsType(source, R.id.icon_event, "field 'mEventIcon'", ImageView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.img_cell_mall_logo, "field 'logoImageView'", ImageView.class);
    target.broadcastTime = Utils.findRequiredViewAsType(source, R.id.txt_broadcast_time, "field 'broadcastTime'", TextView.class);
    target.isLiveSale = Utils.findRequiredViewAsType(source, R.id.txt_is_live_sale, "field 'isLiveSale'", TextView.class);
    // The description mentions only the method because no holder field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDeleteClick'");
    view7f0a00a3 = view;
    // Clicks pass through a debouncing listener, so rapid repeat taps on delete do not each reach
    // onDeleteClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MenuRecentProductAdapter.FavoriteProductViewHolder target = this.target;
    // Calling unbind() twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageThumbnail = null;
    target.thumbnailBgView = null;
    target.mTextTitle = null;
    target.mTextPrice = null;
    target.mEventIcon = null;
    target.logoImageView = null;
    target.broadcastTime = null;
    target.isLiveSale = null;

    // Removing the listener keeps later taps from reaching a holder whose fields were just set to
    // null.
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
  }
}
