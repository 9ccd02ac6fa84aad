/*
 * Binds the main screen's views by calling the on-air binding's constructor first, then looking up
 * the tooltip and the live-channel button in the same root. unbind clears this class's fields
 * before handing on to super.unbind, so it reverses the order of binding.
 */
package com.elsatec.livehomeshopping.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

/**
 * ButterKnife binding of the main screen's base: the mini-player views through the on-air
 * binding, the live-channel tooltip and the click on the bottom menu's live-channel button.
 */
public class BaseMainFragmentActivity_ViewBinding extends BaseOnAirFragmentActivity_ViewBinding {
  private BaseMainFragmentActivity target;

  private View liveChannelView;

  public BaseMainFragmentActivity_ViewBinding(BaseMainFragmentActivity target) {
    // With no root given, the lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseMainFragmentActivity_ViewBinding(final BaseMainFragmentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mLiveChannelTooltip = Utils.findRequiredView(source, R.id.tooltiop_livechannel, "field 'mLiveChannelTooltip'");
    view = Utils.findRequiredView(source, R.id.btn_quick_channel, "method 'onLiveChannelClick'");
    liveChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLiveChannelClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseMainFragmentActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveChannelTooltip = null;

    // Dropping the listener stops the button from holding on to the activity after unbind.
    liveChannelView.setOnClickListener(null);
    liveChannelView = null;

    super.unbind();
  }
}
