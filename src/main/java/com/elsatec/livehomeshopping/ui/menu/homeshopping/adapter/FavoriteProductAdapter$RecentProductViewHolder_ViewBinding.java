/*
 * Wires a saved-product row holder: five views are looked up by id and stored in its fields, and
 * the delete button's clicks are forwarded to the holder's onDeleteClick. The button is kept in a
 * field so unbind can take its listener off as well as clearing the view fields; after unbind the
 * holder reference is null and a second call throws IllegalStateException.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class FavoriteProductAdapter$RecentProductViewHolder_ViewBinding implements Unbinder {
  private FavoriteProductAdapter.RecentProductViewHolder target;

  private View btnDelete;

  public FavoriteProductAdapter$RecentProductViewHolder_ViewBinding(
      final FavoriteProductAdapter.RecentProductViewHolder target, View source) {
    this.target = target;

    target.logoImageview = Utils.findRequiredViewAsType(source, R.id.img_cell_mall_logo, "field 'logoImageview'", ImageView.class);
    target.thumbnailImageview = Utils.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'thumbnailImageview'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'priceTextView'", TextView.class);
    target.broadcastTime = Utils.findRequiredViewAsType(source, R.id.txt_broadcast_time, "field 'broadcastTime'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDeleteClick'");
    btnDelete = view;
    // ButterKnife's DebouncingOnClickListener lets one click through and ignores further clicks
    // until the main thread has moved on, so a quick double tap reaches onDeleteClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteProductAdapter.RecentProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImageview = null;
    target.thumbnailImageview = null;
    target.titleTextView = null;
    target.priceTextView = null;
    target.broadcastTime = null;

    btnDelete.setOnClickListener(null);
    btnDelete = null;
  }
}
