/*
 * Wires the views of one recent-product grid cell into a RecentSectionProductAdapter.ItemHolder.
 * Taps on the favorite and delete buttons go to the holder's onFavoriteButton and onDeleteClick
 * methods through debouncing click listeners. The constructor does every lookup at once. unbind
 * reverses this by nulling the holder's view fields and detaching both click listeners. unbind may
 * run only once per instance; a second call throws IllegalStateException.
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

public class RecentSectionProductAdapter$ItemHolder_ViewBinding implements Unbinder {
  private RecentSectionProductAdapter.ItemHolder target;

  /**
   * Kept so unbind can still remove the favorite button's click listener after the holder field
   * has been cleared.
   */
  private View favoriteButtonView;

  private View deleteButtonView;

  public RecentSectionProductAdapter$ItemHolder_ViewBinding(final RecentSectionProductAdapter.ItemHolder target,
      View source) {
    this.target = target;

    View view;
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.img_cell_mall_logo, "field 'logoImageView'", ImageView.class);
    target.thumbnailBgView = Utils.findRequiredView(source, R.id.bg_thumbnail, "field 'thumbnailBgView'");
    target.thumbnailImageview = Utils.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'thumbnailImageview'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'priceTextView'", TextView.class);
    target.isLiveSale = Utils.findRequiredViewAsType(source, R.id.txt_is_live_sale, "field 'isLiveSale'", TextView.class);
    // The description string only feeds the error raised when the id is absent from the cell
    // layout. The same view serves as both the holder field and the click source.
    view = Utils.findRequiredView(source, R.id.btn_favorite, "field 'mFavoriteButton' and method 'onFavoriteButton'");
    target.mFavoriteButton = Utils.castView(view, R.id.btn_favorite, "field 'mFavoriteButton'", ImageButton.class);
    favoriteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFavoriteButton(clicked);
      }
    });
    // The delete button has no holder field, so this binding holds the only reference used to
    // detach its listener later.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDeleteClick'");
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeleteClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RecentSectionProductAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImageView = null;
    target.thumbnailBgView = null;
    target.thumbnailImageview = null;
    target.titleTextView = null;
    target.priceTextView = null;
    target.isLiveSale = null;
    target.mFavoriteButton = null;

    favoriteButtonView.setOnClickListener(null);
    favoriteButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
  }
}
