package com.elsatec.livehomeshopping.ui;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsatec.livehomeshopping.Preference.AppPreferences;
import com.elsatec.livehomeshopping.listener.MenuClickListener;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.beldalor.livehomeshopping.R;

/**
 * Base of the main screen: the on-air mini player of BaseOnAirFragmentActivity (its
 * onVideoConnected / onVideoDisconnected hooks), the bottom menu of include_bottom_menu and the
 * tooltip over its live-channel button. The tooltip shows until the user has once opened the
 * live channel or the schedule tab (pref TOOLTIP_LIVE_CHANNEL2).
 */
public abstract class BaseMainFragmentActivity extends BaseOnAirFragmentActivity {

    /**
     * Filled in by the generated binding; null until ButterKnife.bind runs, so
     * setMenuClickListener and hideLiveChannelTooltip must come after the bind.
     */
    @BindView(R.id.tooltiop_livechannel)
    View mLiveChannelTooltip;

    private MenuClickListener mMenuClickListener;

    /**
     * Wires the bottom menu buttons to a MenuClickListener and hides the tooltip if it was seen
     * before. Call it after setContentView and ButterKnife.bind, since both the listener and the
     * tooltip look their views up.
     */
    protected void setMenuClickListener() {
        mMenuClickListener = new MenuClickListener(this);
        findViewById(R.id.btn_menu_category).setOnClickListener(mMenuClickListener);
        findViewById(R.id.btn_menu_home_shopping).setOnClickListener(mMenuClickListener);
        findViewById(R.id.btn_menu_recent_goods).setOnClickListener(mMenuClickListener);
        findViewById(R.id.btn_menu_search).setOnClickListener(mMenuClickListener);

        // Only hides: a tooltip the user has not yet seen keeps the visibility the layout gives
        // it.
        if (AppPreferences.Tooltip.isCheckedLiveChannel())
            mLiveChannelTooltip.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The recent-products button shows the newest product seen, which a detail screen opened
        // from here may have changed.
        if (mMenuClickListener != null)
            mMenuClickListener.refreshRecentProducts();
    }

    @OnClick(R.id.btn_quick_channel)
    void onLiveChannelClick() {
        hideLiveChannelTooltip();
        IntentUtils.showLiveChannel(mActivity, "홈 v2");
    }

    protected void hideLiveChannelTooltip() {
        mLiveChannelTooltip.setVisibility(View.GONE);
        // Stored, so setMenuClickListener hides the tooltip on every later start of the screen.
        AppPreferences.Tooltip.setLiveChannel(mActivity);
    }
}
