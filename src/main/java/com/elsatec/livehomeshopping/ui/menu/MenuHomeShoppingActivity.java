/*
 * Hosts a two-tab pager (a home list and a schedule) under a header with logo, search and menu
 * buttons, and routes app-wide events into those tabs. The adapter's constructor fills the shared
 * fragments list once, and lifecycle callbacks, bus subscribers, the home-key watcher and the page
 * listener all read that list, casting each entry to BaseListFragment and treating index 1 as the
 * ScheduleFragment. On each resume it asks for push-alarm consent if none is recorded yet, and
 * only after the resulting toast finishes, or straight away when consent exists, does it try to
 * open one popup from the static sPopupJson. Popup results and bus events switch to the schedule
 * tab for a given site id. Bus registration happens in onCreate and is undone in onDestroy.
 */
package com.elsatec.livehomeshopping.ui.menu;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.astuetz.PagerSlidingTabStrip;
import com.google.android.material.appbar.AppBarLayout;
import com.elsatec.livehomeshopping.Preference.AppPreferences;
import com.elsatec.livehomeshopping.app.BusEvent;
import com.elsatec.livehomeshopping.app.BusProvider;
import com.elsatec.livehomeshopping.app.HomeWatcher;
import com.elsatec.livehomeshopping.bus.AppbarBusEvent;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.ui.BaseMainFragmentActivity;
import com.elsatec.livehomeshopping.ui.dialog.CustomAlertDialog;
import com.elsatec.livehomeshopping.ui.dialog.ToastDialog;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.HomeFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.ScheduleFragment;
import com.elsatec.livehomeshopping.ui.menu.myshopping.MyProgramListFragment;
import com.elsatec.livehomeshopping.ui.popup.PopupActivity;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.DateUtil;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.LogUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.onesignal.OneSignal;
import com.beldalor.livehomeshopping.R;
import com.beldalor.livehomeshopping.databinding.ActivityMenuHomeShoppingBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Map;

public class MenuHomeShoppingActivity extends BaseMainFragmentActivity {
    /**
     * Request code for PopupActivity; onActivityResult matches it to read the page and site id
     * from the returned URI.
     */
    public static final int REQUEST_CODE_POPUP = 1000;
    public static final String START_TAB_ID = "START_TAB_ID";
    public static final String PUSH_START_POSITION = "start_position";

    private static boolean sFirstPopup;
    /**
     * Static, so it is shared by every instance in the process; checkPopup sets it to false after
     * launching a popup, and nothing in this class sets it back to true.
     */
    public static boolean sShowPopup = true;
    /**
     * JSON list of popups, each entry holding a title and a URL; checkPopup does nothing while
     * this is empty.
     */
    public static String sPopupJson = "";

    @BindView(R.id.appbar) AppBarLayout mAppBarLayout;
    @BindView(R.id.img_logo) ImageView mLogoImageView;

    private BroadcastReceiver receiver;
    ActivityMenuHomeShoppingBinding mBinding;

    private Activity mContext = this;
    public ViewPager viewPager;

    /**
     * Started in onResume and stopped in onPause, so home-key presses are reported only while this
     * activity is in the foreground.
     */
    HomeWatcher mHomeWatcher = new HomeWatcher(this);

    /**
     * Tab order equals list order: 0 is HomeFragment and 1 is ScheduleFragment. The list stays
     * empty until the pager adapter is constructed.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();
    private boolean[] mRefreshTap = new boolean[3];

    /**
     * Filled from a schedule push in onCreate, and they must be set before the adapter is created,
     * because its constructor passes them to ScheduleFragment.newInstance.
     */
    private String mScheduleSiteId = "";
    private String mScheduleCategoryCode = "";
    private String mPopSiteId = "";
    private String mPopCategoryCode = "";
    private long mPousedTime;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration runs before the restart check below, so the instance that finishes at once
        // is registered too; its onDestroy unregisters it.
        BusProvider.getInstance().register(this);

        // Restart cleanly instead of restoring a saved state
        if (savedInstanceState != null)  {
            // The return skips all view setup, so nothing below runs for the restored instance.
            finish();
            startActivity(new Intent(this, MenuHomeShoppingActivity.class));
            return;
        }

        mBinding = ActivityMenuHomeShoppingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Must follow setContentView because the binding looks views up in the window's decor
        // view.
        ButterKnife.bind(this);

        setMenuClickListener();

        int startTab = getIntent().getIntExtra(START_TAB_ID, 0);

        // A schedule push opens the schedule tab on the site and category it carries.
        boolean schedulePush = Defines.ACTION_PUSH_SCHEDULE.equals(getIntent().getStringExtra(Defines.ACTION));
        if (schedulePush) {
            // getStringExtra returns null when the push lacks these extras, and ScheduleFragment
            // then receives null instead of an empty string.
            mScheduleSiteId = getIntent().getStringExtra(Defines.OUT_SITE_ID);
            mScheduleCategoryCode = getIntent().getStringExtra(Defines.OUT_CATEGORY_CODE);
        }

        mBinding.textSearch.setText(CacheUtils.getCodeValue("home_searchBar_text", ""));

        viewPager = findViewById(R.id.view_layout);
        // The adapter constructor appends both fragments and both titles, so every later use of
        // fragments depends on this line having run.
        viewPager.setAdapter(new GoogleMusicAdapter(getSupportFragmentManager()));
        // With only two pages, a limit of 4 keeps both fragments attached, so the loops over
        // fragments reach fragments whose views exist.
        viewPager.setOffscreenPageLimit(4);

        PagerSlidingTabStrip tabs = findViewById(R.id.tabs);
        tabs.setTextSize((int)getResources().getDimension(R.dimen.tab_text));

        tabs.setViewPager(viewPager);
        tabs.setOnPageChangeListener(pagerListener);
        tabs.setTextColorResource(R.color.tab_unselected);
        // Jumps to the schedule tab without a scroll animation. This runs after setViewPager so
        // the tab strip follows the change.
        if (schedulePush) viewPager.setCurrentItem(1, false);

        ImageLoaderUtils.loadImage(Defines.route("https://cdn.example/images/logo.png?") + DateUtil.getDateToday(), mLogoImageView);

        findViewById(R.id.img_search).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                IntentUtils.startSearchActivity(mActivity, true);
                GaDefines.sendEvent("메인","메뉴 클릭","검색");
            }
        });

        mPousedTime = System.currentTimeMillis();

        // A short or long home press marks every tab refreshable, so each tab can reload when the
        // user comes back.
        mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                for (Fragment fragment : fragments) {
                    BaseListFragment list = (BaseListFragment) fragment;
                    list.enableRefreshable();
                }
            }

            @Override
            public void onHomeLongPressed() {
                for (Fragment fragment : fragments) {
                    BaseListFragment list = (BaseListFragment) fragment;
                    list.enableRefreshable();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        Log.d(this.getClass().getName(), "Current Page : " + viewPager.getCurrentItem());
        GaDefines.sendEvent("메인","화면 노출","홈쇼핑");
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_POPUP) {
            if (resultCode == RESULT_OK) {
                final String uri = data.getStringExtra(Defines.OUT_URI);
                if (uri != null) {
                    // Everything after the first '?' is treated as the query; with no '?', indexOf
                    // gives -1 and the whole string is used. For example "x?page=1&..." yields
                    // "page=1&...", which opens page 1.
                    final String query = uri.substring(uri.indexOf("?") + 1);
                    final Map<String, String> map = StringUtils.getQueryMap(query);
                    // A missing or non-numeric "page" value makes parseInt throw here.
                    int startPosition = Integer.parseInt(map.get("page"));
                    changePage(startPosition, map.get(Defines.OUT_SITE_ID), "");
                }
            }
        } else if (requestCode == IntentUtils.REQUEST_CODE_DETAIL && resultCode == RESULT_OK) {
            // ScheduleFragment reads this flag to learn that the user came back from a detail
            // screen.
            ScheduleFragment.sBackPressedFromDetail = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override protected void onResume() {
        super.onResume();
        // Runs on every resume, so the popup check is repeated each time the activity returns to
        // the foreground.
        checkAlarmDialog();
        mHomeWatcher.startWatch();
    }

    @Override protected void onPause() {

        mHomeWatcher.stopWatch();
        super.onPause();
    }

    @Override protected void onStop() {
        mPousedTime = System.currentTimeMillis();
        super.onStop();
    }

    /**
     * Forwards the video connection state to each tab in list order.
     */
    @Override protected void onVideoConnected() {
        for( Fragment fragment : this.fragments ) {
            BaseListFragment list = (BaseListFragment) fragment;
            list.onVideoConnected();
        }

    }

    @Override protected void onVideoDisconnected() {
        for( Fragment fragment : this.fragments ) {
            BaseListFragment list = (BaseListFragment) fragment;
            list.onVideoDisconnected();
        }
    }

    @Override public boolean onKeyUp(int keyCode, KeyEvent event) {
        LogUtils.d(TAG, String.valueOf(keyCode));

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Starts a fresh copy of this activity with no transition and finishes the current one, which
     * rebuilds both tabs.
     */
    @OnClick(R.id.img_logo)
    void onLogoClick() {
        startActivity(new Intent(mActivity, MenuHomeShoppingActivity.class));
        overridePendingTransition(0, 0);
        finish();
    }

    @OnClick(R.id.btn_menu_alarm)
    void onAlarmMenuClick(View view) {
        ActivityUtils.startActivity(mActivity, new Intent(mActivity, MenuMyAlarmActivity.class));
        GaDefines.sendEvent("메인","메뉴 클릭","마이페이지");
    }

    @OnClick(R.id.btn_menu_subscription)
    void onSubscriptionMenuClick(View view) {
        ActivityUtils.startDefaultActivity(mActivity, MyProgramListFragment.class, getString(R.string.subscription), null);
        GaDefines.sendEvent("메인","메뉴 클릭","마이페이지");
    }

    public Class getViewPagerCurrentItem() {
        return fragments.get(viewPager.getCurrentItem()).getClass();
    }

    public void changePage(int page, String siteId, String categoryCode) {
        // Only the schedule tab takes a site and category; for any other page the siteId and
        // categoryCode are ignored.
        if( page == 1 )
            ((ScheduleFragment)fragments.get(page)).changeSiteCategory(siteId, categoryCode);
        viewPager.setCurrentItem(page, true);
    }

    /**
     * Puts the schedule tab into live-discount mode before it is shown, so it appears already
     * switched.
     */
    public void changeLiveDiscount() {
        ((ScheduleFragment)fragments.get(1)).changeLiveDiscount();
        viewPager.setCurrentItem(1, true);
    }

    public void refreshAll() {
        for( Fragment fragment : this.fragments ) {
            BaseListFragment list = (BaseListFragment) fragment;
            list.refresh();
        }
    }

    /**
     * Either button records the answer with setAlarm, so the dialog is not shown again, and tags
     * isPushEvent as Y or N. checkPopup then runs only from the toast's onFinished, so a popup
     * never opens over the consent dialog or the toast.
     */
    private void checkAlarmDialog() {
        if (!AppPreferences.Default.isSetAlarm()) {
            final CustomAlertDialog.OnClickListener listener = new CustomAlertDialog.OnClickListener() {
                @Override public void onOkClickListener() {
                    AppPreferences.Default.setAlarm(getApplicationContext());
                    OneSignal.sendTag("isPushEvent", "Y");
                    final String msg = getString(R.string.msg_push_agreed, DateUtil.getDateToday("yyyy년MM월dd일 HH시mm분"));
                    final ToastDialog toast = new ToastDialog(mActivity, R.drawable.ic_bell_on, msg, new ToastDialog.Callback() {
                        @Override
                        public void onFinished() {
                            checkPopup();
                        }
                    });
                    toast.show();
                }

                @Override public void onCancelClickListener() {
                    AppPreferences.Default.setAlarm(getApplicationContext());
                    OneSignal.sendTag("isPushEvent", "N");
                    final String msg = getString(R.string.msg_push_disagreed, DateUtil.getDateToday("yyyy년MM월dd일 HH시mm분"));
                    final ToastDialog toast = new ToastDialog(mActivity, R.drawable.ic_bell_on, msg, new ToastDialog.Callback() {
                        @Override
                        public void onFinished() {
                            checkPopup();
                        }
                    });
                    toast.show();
                }
            };
            new CustomAlertDialog(mActivity,
                    getString(R.string.msg_push_title),
                    getString(R.string.msg_push_body),
                    getString(R.string.msg_push_receive),
                    getString(R.string.msg_push_unreceive),
                    listener
            ).show();
        } else {
            checkPopup();
        }
    }

    private void checkPopup() {
        // 팝업은 최초 한번만 노출 요청
        if (sShowPopup && !TextUtils.isEmpty(sPopupJson)) {
            ArrayList<Map<String, String>> list = JsonParser.getList(sPopupJson);
            for (Map<String, String> map : list) {
                String url = map.get(Defines.OUT_URL);
                String today = DateUtil.getDateToday();
                // The key joins today's date and the URL, so any saved value stops matching on the
                // next day.
                String todayUrl = today + url;
                if( !PreferenceUtil.Popup.getPopupUrl().equals( todayUrl )) {
                    // With several popups, skip the one shown last time
                    if( list.size() > 1 && PreferenceUtil.Popup.getLastShowedPopupUrl().equals( todayUrl ))
                        continue;
                    PreferenceUtil.Popup.putLastShowedPopupUrl(todayUrl);
                    Intent intent = new Intent(this, PopupActivity.class);
                    intent.putExtra(Defines.OUT_TITLE, map.get(Defines.OUT_TITLE));
                    intent.putExtra(Defines.OUT_URL, map.get(Defines.OUT_URL));
                    startActivityForResult(intent, REQUEST_CODE_POPUP);
                    sShowPopup = false;
                    // Only the first eligible entry is launched per call.
                    break;
                }
            }
        }
    }

    private void reloadFragment(int tab) {
        // Called when the selected tab is tapped again; the entry is cast to BaseListFragment like
        // everywhere else.
        BaseListFragment list = (BaseListFragment) fragments.get(tab);
        list.reload();
    }

    @Subscribe
    public void onBusListener(BusEvent event) {
        // The type is compared case-insensitively. The site id comes from the event's bundle and
        // the category is passed as empty.
        if( event.getType().equalsIgnoreCase("ALARM_CANCELED") ) {
            changePage(1, event.getBundle().getString(Defines.OUT_SITE_ID), "");
        }
    }

    @Subscribe
    public void onBusListener(BusEvent.ChangeSite event) {
        changePage(1, event.mSiteId, "");
    }

    @Subscribe
    public void onAppbarLayoutBusListener(AppbarBusEvent event) {
        mAppBarLayout.setExpanded(event.getExpanded());
    }


    /**
     * Refreshes a tab on selection only when more than five minutes have passed since the previous
     * selection, or since the listener was created.
     */
    private PagerSlidingTabStrip.CustomOnPageChangeListener pagerListener = new PagerSlidingTabStrip.CustomOnPageChangeListener() {
        long prevTimeMillis = System.currentTimeMillis();
        @Override public void onPageSelected(int position) {
            long currentTimeMillis = System.currentTimeMillis();
            // 5 * 60 * 1000 = 300000 ms. For example, selections at 0 s and 360 s differ by 360000
            // ms, so the newly selected tab refreshes; the time is reset on every selection either
            // way.
            if (currentTimeMillis - prevTimeMillis > 5 * 60 * 1000) {
                BaseListFragment list = (BaseListFragment) fragments.get(position);
                list.refresh();
            }
            prevTimeMillis = currentTimeMillis;
            // 라방 애니메이션 중지
            if( position == 1 ) {
                LottieAnimationView mLiveImageView = mActivity.findViewById(R.id.lottie_live);
                // A repeat count of 0 lets the live animation finish its current play and then
                // stop once the schedule tab has been seen.
                mLiveImageView.setRepeatCount(0);
                hideLiveChannelTooltip();
            }
            LogUtils.t(TAG, "onPageSelected: " + position, true);
            GaDefines.sendEvent("홈쇼핑","화면 노출", viewPager.getAdapter().getPageTitle(position).toString());
        }

        @Override public void onPageScrollStateChanged(int state) {
            Log.d(TAG, "onPageScrollStateChanged");
        }

        @Override public void onClicked(int position) {
            // A tap on the tab that is already shown reloads it; taps on other tabs are left to
            // the tab strip's page change.
            if (viewPager.getCurrentItem() == position) {
                Log.d(TAG, "onClicked: " + position);
                reloadFragment(position);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    };

    @Override public void onBackPressed() {
        // The visible tab gets the first chance to consume back, and returning true keeps the
        // activity open.
        if (((BaseListFragment) fragments.get(viewPager.getCurrentItem())).onBackPressed())
            return;
        super.onBackPressed();
    }

    /**
     * Builds the fragment list and titles in its constructor. getItem and getPageTitle index both
     * lists by position, so they must stay the same length and order, and creating a second
     * adapter would append duplicates.
     */
    class GoogleMusicAdapter extends FragmentPagerAdapter {
        public GoogleMusicAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);

            fragments.add(HomeFragment.newInstance());
            fragments.add(ScheduleFragment.newInstance(mScheduleSiteId, mScheduleCategoryCode));

            mTitles.add(getString(R.string.live_broadcast));
            mTitles.add(getString(R.string.schedule));
        }

        @Override public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override public int getCount() {
            return fragments.size();
        }
    }


    @Override protected void onDestroy() {
        // receiver is unregistered only when it is non-null.
        if (receiver != null)
            unregisterReceiver(receiver);

        BusProvider.getInstance().unregister(this);

        super.onDestroy();
    }



}
