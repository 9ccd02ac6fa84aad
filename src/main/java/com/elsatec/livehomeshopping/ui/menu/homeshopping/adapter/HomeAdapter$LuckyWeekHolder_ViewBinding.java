/*
 * Binds the lucky-week holder's item list and background image and makes that background image
 * clickable, calling the holder's onMore. The image is stored both in the holder and in this
 * binding so unbind can detach its listener.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsatec.common.widget.TopCropImageView;
import com.beldalor.livehomeshopping.R;

public class HomeAdapter$LuckyWeekHolder_ViewBinding implements Unbinder {
  private HomeAdapter.LuckyWeekHolder target;

  private View imageLuckyweekBg;

  public HomeAdapter$LuckyWeekHolder_ViewBinding(final HomeAdapter.LuckyWeekHolder target,
      View source) {
    this.target = target;

    target.mRecyclerItemList = Utils.findRequiredViewAsType(source, R.id.list_view_item, "field 'mRecyclerItemList'", RecyclerView.class);
    View view;
    // One lookup serves both a field and a click handler: the view is found once, cast for
    // mImageBackground, and the same instance is kept for the listener.
    view = Utils.findRequiredView(source, R.id.image_luckyweek_bg, "field 'mImageBackground' and method 'onMore'");
    // castView throws if the view at image_luckyweek_bg is not a TopCropImageView, so in that case
    // no listener is ever attached.
    target.mImageBackground = Utils.castView(view, R.id.image_luckyweek_bg, "field 'mImageBackground'", TopCropImageView.class);
    imageLuckyweekBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMore(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeAdapter.LuckyWeekHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerItemList = null;
    target.mImageBackground = null;

    imageLuckyweekBg.setOnClickListener(null);
    imageLuckyweekBg = null;
  }
}
