/*
 * Connects a MyKeywordHeaderViewHolder to the views in its item layout through ButterKnife. The
 * constructor finds the more button, the keyword flexbox, the empty-state layout and the go text.
 * It stores the first three in the holder, and gives the more button and the go text debounced
 * click listeners that call onMoreClick and onGoClick. unbind reverses all of this. It clears the
 * holder's fields, removes both listeners and drops the saved views. It works only once: a second
 * call finds target null and throws IllegalStateException.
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

public class MenuSearchAdapter$MyKeywordHeaderViewHolder_ViewBinding implements Unbinder {
  private MenuSearchAdapter.MyKeywordHeaderViewHolder target;

  /**
   * Saved only so that unbind can remove the click listener from the more button.
   */
  private View view7f0a00d4;

  /**
   * Saved only for unbind; the go text is never stored on the holder itself.
   */
  private View view7f0a0464;

  @UiThread
  public MenuSearchAdapter$MyKeywordHeaderViewHolder_ViewBinding(
      final MenuSearchAdapter.MyKeywordHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_more is absent from source; the description string names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'moreButton' and method 'onMoreClick'");
    target.moreButton = view;
    view7f0a00d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick(p0);
      }
    });
    // Also checks that the found view really is a FlexboxLayout.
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
    MenuSearchAdapter.MyKeywordHeaderViewHolder target = this.target;
    // Guards against a second unbind.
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
