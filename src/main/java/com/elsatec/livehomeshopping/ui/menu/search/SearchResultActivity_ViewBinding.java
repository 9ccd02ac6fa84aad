/*
 * Connects SearchResultActivity's annotated views and its channel button click. Base class
 * bindings are set up first through super, then this class's fields. unbind clears this class's
 * fields and listener before handing over to the base unbind.
 */
package com.elsatec.livehomeshopping.ui.menu.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsatec.livehomeshopping.ui.BaseOnAirFragmentActivity_ViewBinding;
import com.beldalor.livehomeshopping.R;

public class SearchResultActivity_ViewBinding extends BaseOnAirFragmentActivity_ViewBinding {
  private SearchResultActivity target;

  private View viewBtnChannel;

  /**
   * Uses the window's decor view as the root, so the views are looked up across the whole activity
   * layout.
   */
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRootActivity = Utils.findRequiredView(source, R.id.activity_root, "field 'mRootActivity'");
    target.mSearchWrapScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_wrap_search, "field 'mSearchWrapScrollView'", HorizontalScrollView.class);
    target.mViewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'mViewLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_channel, "method 'onChannelBtnClick'");
    viewBtnChannel = view;
    // The debounced click passes the clicked view to onChannelBtnClick, which toggles the
    // fragment's site category view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onChannelBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootActivity = null;
    target.mSearchWrapScrollView = null;
    target.mViewLayout = null;

    viewBtnChannel.setOnClickListener(null);
    viewBtnChannel = null;

    // The base unbind runs last, after this class's references are released.
    super.unbind();
  }
}
