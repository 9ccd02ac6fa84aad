/*
 * Fills a RecentProductAdapter.RecentProductViewHolder with the seven views of a recent-product
 * cell. It also wires the favorite and delete buttons to the holder's onFavoriteButton and
 * onDeleteClick methods. Both listeners are debounced, so rapid repeated taps are collapsed.
 * unbind may run at most once; it nulls the holder fields and removes both listeners.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class RecentProductAdapter$RecentProductViewHolder_ViewBinding implements Unbinder {
  private RecentProductAdapter.RecentProductViewHolder target;

  /**
   * Kept only so unbind can remove the favorite button's click listener; the next field does the
   * same for the delete button.
   */
  private View view7f0a00b1;

  private View view7f0a00a3;

  public RecentProductAdapter$RecentProductViewHolder_ViewBinding(
      final RecentProductAdapter.RecentProductViewHolder target, View source) {
    this.target = target;

    View view;
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.img_cell_mall_logo, "field 'logoImageView'", ImageView.class);
    target.thumbnailBgView = Utils.findRequiredView(source, R.id.bg_thumbnail, "field 'thumbnailBgView'");
    target.thumbnailImageview = Utils.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'thumbnailImageview'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'priceTextView'", TextView.class);
    target.isLiveSale = Utils.findRequiredViewAsType(source, R.id.txt_is_live_sale, "field 'isLiveSale'", TextView.class);
    // The favorite button is both a field and a click target, so one lookup serves both. The view
    // is cast to ImageButton for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_favorite, "field 'mFavoriteButton' and method 'onFavoriteButton'");
    target.mFavoriteButton = Utils.castView(view, R.id.btn_favorite, "field 'mFavoriteButton'", ImageButton.class);
    view7f0a00b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteButton(p0);
      }
    });
    // The delete button has no holder field; it is looked up only so a listener can be attached.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDeleteClick'");
    view7f0a00a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecentProductAdapter.RecentProductViewHolder target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImageView = null;
    target.thumbnailBgView = null;
    target.thumbnailImageview = null;
    target.titleTextView = null;
    target.priceTextView = null;
    target.isLiveSale = null;
    target.mFavoriteButton = null;

    // Removing the listeners stops taps after unbind from calling into a holder whose view fields
    // are now null.
    view7f0a00b1.setOnClickListener(null);
    view7f0a00b1 = null;
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
  }
}
