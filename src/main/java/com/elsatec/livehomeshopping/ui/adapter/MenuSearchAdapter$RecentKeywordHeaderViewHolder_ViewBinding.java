/*
 * Connects a RecentKeywordHeaderViewHolder to its item layout. It finds the more button, the
 * recent-keyword flexbox, the empty layout and the go text, and stores the first three on the
 * holder. Debounced click listeners on the more button and the go text forward to onMoreClick and
 * onGoClick. unbind clears the holder fields and detaches both listeners. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.elsatec.livehomeshopping.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.beldalor.livehomeshopping.R;

public class MenuSearchAdapter$RecentKeywordHeaderViewHolder_ViewBinding implements Unbinder {
  private MenuSearchAdapter.RecentKeywordHeaderViewHolder target;

  /**
   * Saved only so that unbind can detach the more button's listener.
   */
  private View view7f0a00d4;

  /**
   * Saved only so that unbind can detach the go text's listener; the holder has no field for it.
   */
  private View view7f0a0464;

  @UiThread
  public MenuSearchAdapter$RecentKeywordHeaderViewHolder_ViewBinding(
      final MenuSearchAdapter.RecentKeywordHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if btn_more is missing from source.
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'moreButton' and method 'onMoreClick'");
    target.moreButton = view;
    view7f0a00d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick(p0);
      }
    });
    target.recentFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout_recent, "field 'recentFlexboxLayout'", FlexboxLayout.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.layout_empty, "field 'emptyLayout'");
    view = Utils.findRequiredView(source, R.id.txt_go, "method 'onGoClick'");
    view7f0a0464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuSearchAdapter.RecentKeywordHeaderViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreButton = null;
    target.recentFlexboxLayout = null;
    target.emptyLayout = null;

    view7f0a00d4.setOnClickListener(null);
    view7f0a00d4 = null;
    view7f0a0464.setOnClickListener(null);
    view7f0a0464 = null;
  }
}
