/*
 * Shows a swipeable pager of live-broadcast product detail fragments, one page per channel, with
 * shared bottom buttons (buy, ARS call, counselor, quick channel) that forward to the fragment on
 * the current page. Pages are built by request, first from the intent's "data" list and again each
 * time fresh live data arrives as a bus event posted from onCreate. mLiveRowsMap, keyed by site id
 * and seeded in cached channel order, sets page order, while mFragments and mTitles back the
 * adapter. Selecting a page binds mBottomButtonInterface, which the buttons, onResume and the
 * app-background observer then use. When a swipe settles, changeProductDetail plays only the
 * current page's video and refits the bottom buttons.
 */
package com.elsatec.livehomeshopping.ui.product;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elsatec.common.widget.WidgetUtils;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.app.BusProvider;
import com.elsatec.livehomeshopping.bus.ProductLiveDetailDataBusEvent;
import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.ui.BasePopupFragmentActivity;
import com.elsatec.livehomeshopping.ui.common.SimpleCallback;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.valsanex.util.DisplayUtils;
import com.beldalor.livehomeshopping.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProductLiveDetailActivity extends BasePopupFragmentActivity {

    /**
     * Set to this activity in the constructor and used as the Context for the channel cache and
     * the network request.
     */
    private Activity mContext;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Maps site id to that channel's live row; insertion order becomes tab and page order, and a
     * null value marks a channel that has no live row yet.
     */
    private Map<String, Map<String, String>> mLiveRowsMap = new LinkedHashMap<>();
    public ViewPager viewPager;
    /**
     * Fragment on the selected page, cast in onPageSelected; stays null until a page is bound, so
     * every use checks for null first.
     */
    private BottomButtonInterface mBottomButtonInterface;
    private GoogleMusicAdapter mAdapter;

    /**
     * Copied from the OUT_VIDEO_PLAY extra in request; when false, a non-swipe changeProductDetail
     * stops every page, the current one included.
     */
    private boolean mPlayVideo = false;

    /**
     * Wall-clock milliseconds at which request or refresh last handled data, exposed through
     * getRequestFinishedAt.
     */
    private long mRequestFinishedAt;

    /**
     * Used only by blinkTabLayout, so clearing all of its callbacks cancels nothing but a pending
     * tab hide.
     */
    private Handler mHandler = new Handler();
    private TabLayout mTabLayout;
    /**
     * Registered on the process lifecycle in onCreate and removed in onDestroy, because that
     * lifecycle outlives this activity.
     */
    private final ApplicationObserver mApplicationObserver = new ApplicationObserver();

    public ProductLiveDetailActivity() {
        this.mContext = this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rebinds the bottom buttons to the visible page when the activity becomes visible again;
        // with no pages, onPageSelected returns at once.
        pagerListener.onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the live-data request below so that the event posted from its callback
        // reaches onProductLiveDetailDataBusEvent.
        BusProvider.getInstance().register(this);
        setContentView(R.layout.activity_product_live_detail);

        viewPager = (ViewPager)findViewById(R.id.view_layout);


        mAdapter = new GoogleMusicAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(pagerListener);
        // The intent must carry a list under "data", because request reads its size; its rows are
        // the first pages shown.
        request((ArrayList<Map<String, String>>) getIntent().getSerializableExtra("data"));

        // 맨 하단 버튼 : 구매하기
        findViewById(R.id.btn_buy_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomButtonInterface != null)
                    mBottomButtonInterface.buy();
            }
        });

        // 맨 하단 버튼 : 상담연결 (ARS)
        findViewById(R.id.btn_ars_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomButtonInterface != null)
                    mBottomButtonInterface.callARS();
            }
        });

        // 맨 하단 버튼: 상담사 연결
        findViewById(R.id.btn_call_counselor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomButtonInterface != null)
                    mBottomButtonInterface.callCounselor();
            }
        });

        // 맨 하단 버튼 : 빠른채널(편성표)
        findViewById(R.id.btn_quick_channel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.showQuickChannel((FragmentActivity) mActivity);
            }
        });

        // 최초 1회 스와이프 나타난다.
        checkIsFristInstall();

        // 화면 켜짐 유지
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 시스템 UI 표시가 바뀌면, 가로모드에서는 3초 후 상태바를 다시 숨긴다.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener (new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Each visibility change schedules its own check, and the orientation is read when
                // the check runs 3000 ms later, not when the change happens.
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            DisplayUtils.statusBarVisibility(mActivity, false);
                        }
                    }
                }, 3000);
            }
        });

        // The result is posted on the bus instead of being passed to request directly; the
        // subscriber below then rebuilds the pages from it.
        IntentUtils.requestLiveData(this, false, listTemp -> {
            BusProvider.getInstance().post(new ProductLiveDetailDataBusEvent(listTemp));
        });

        // Clears the application-wide floating-player state (product, pause and closed flags) that
        // checkFloatBottomVideo fills when leaving, so a previous floating video does not carry
        // into this screen.
        enableVideo(false);
        MyApplication.getInstance().unBindAudioPlayerService();
        MyApplication.getInstance().setProduct(null);
        MyApplication.getInstance().setVideoPause(false);
        MyApplication.getInstance().setVideoClosed(false);

        // ProcessLifecycleOwner reports the whole app moving to the foreground or background, not
        // this activity alone.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(mApplicationObserver);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the vertical position is checked: on a 3x density screen, 20 dp is 60 px, so any
        // touch with y below 60 is consumed here.
        if (ev.getY() < DisplayUtils.dpToPx(this, 20)) {
            // 상단 상태바부분 터치시, 자식뷰에 터치가 통과되지 않도록 한다.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }


    // 현재 페이지의 동영상이 재생중이면 멈춘다.
    public void stopVideo() {
        // Acts only when the bound page reports playback; the adapter item is cast to
        // ProductLiveDetailFragment to reach its stopVideo.
        if (mBottomButtonInterface != null && mBottomButtonInterface.isPlay()) {
            ProductLiveDetailFragment productFragmentCurrentOutRange = (ProductLiveDetailFragment) mAdapter.getItem(viewPager.getCurrentItem());
            productFragmentCurrentOutRange.stopVideo();
        }
    }

    /**
     * 현재 페이지의 동영상을 플로팅 동영상으로 넘긴다.
     * 재생중이면 플레이어를 그대로 넘기고, 멈춰 있지만 플로팅 재생이 켜져 있으면 일시정지 상태로 넘긴다.
     */
    public void checkFloatBottomVideo() {
        if (mBottomButtonInterface != null) {
            ProductLiveDetailFragment productFragmentCurrentOutRange = (ProductLiveDetailFragment) mAdapter.getItem(viewPager.getCurrentItem());
            // OUT_END_AT holds seconds and is multiplied into milliseconds, e.g. "1000" becomes
            // 1000000 ms; a null or non-numeric value makes parseLong throw.
            if (Utils.isEndProduct(Long.parseLong(productFragmentCurrentOutRange.getProduct().get(Defines.OUT_END_AT)) * 1000L)) {
                // If the product has expired, the floating video will not be played .
            } else {
                if (productFragmentCurrentOutRange.isPlay()) {
                    // 기존 동영상 끄기
                    productFragmentCurrentOutRange.getPlayer().removeListener(productFragmentCurrentOutRange);
                    MyApplication.getInstance().setProduct(productFragmentCurrentOutRange.getProduct());
                    MyApplication.getInstance().setPlayer(productFragmentCurrentOutRange.getPlayer(), productFragmentCurrentOutRange.isPlay());
                } else if (!productFragmentCurrentOutRange.isPlay() && productFragmentCurrentOutRange.isFloatPlayOn()) {
                    // In the paused case only the product and a pause flag are handed over; no
                    // player is passed.
                    MyApplication.getInstance().setProduct(productFragmentCurrentOutRange.getProduct());
                    MyApplication.getInstance().setVideoPause(true);
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        checkFloatBottomVideo();  // super.onBackPressed() 보다 먼저 호출해야 함.
        super.onBackPressed();
    }


    @Subscribe
    public void onProductLiveDetailDataBusEvent(ProductLiveDetailDataBusEvent event) {
        // Every posted event runs request again with the fresh list.
        request(event.getResultMap());
    }

    private void request(ArrayList<Map<String, String>> list) {
        Bundle bundle = getIntent().getExtras();
        // The site id picked by the caller decides which channel's page comes first.
        String siteId = bundle.getString(Defines.OUT_SITE_ID);
        mPlayVideo = bundle.getBoolean(Defines.OUT_VIDEO_PLAY, false);
        // The bundle with the flag cleared later becomes the selected channel's fragment
        // arguments, so that fragment reads OUT_VIDEO_PLAY as false.
        bundle.putBoolean(Defines.OUT_VIDEO_PLAY, false);

        /** Tab 처리 **/
        ArrayList<Fragment> fragmentsLeft = new ArrayList<>();
        ArrayList<Fragment> fragmentsRight = new ArrayList<>();
        ArrayList<String> titlesLeft = new ArrayList<>();
        ArrayList<String> titlesRight = new ArrayList<>();
        // Flips to true at the selected channel and stays true, so that channel and all later ones
        // go to the left lists and earlier ones to the right; joining them rotates the order, e.g.
        // A,B,C,D with C selected gives C,D,A,B.
        boolean isFromSelected = false;

        // 1. 캐시된 홈쇼핑 채널 목록으로 키 넣기
        ArrayList<Map<String, String>> listHomeshopping = CacheUtils.getHomeshoppingSiteInfoList(mContext, false);
        for (int i = 0; i < listHomeshopping.size(); i++) {
            Map<String, String> row = listHomeshopping.get(i);
            // Re-putting a key already in the LinkedHashMap keeps its original position, so on
            // repeat calls the cached order still wins while the values reset to null.
            mLiveRowsMap.put(row.get(Defines.OUT_SITE_ID), null);
        }

        mRequestFinishedAt = System.currentTimeMillis();
        // When finishing, returns before any page, tab or adapter is touched.
        if (isFinishing())
            return;

        // 2. 방송중인 것만 넣기
        for (int i = 0; i < list.size(); i++) {
            Map<String, String> row = list.get(i);
            String siteIdTemp = row.get(Defines.OUT_SITE_ID);
            // Only the first row per site id is kept; site ids missing from the cache are appended
            // after the cached ones.
            if (mLiveRowsMap.get(siteIdTemp) == null) {
                mLiveRowsMap.put(row.get(Defines.OUT_SITE_ID), row);
            }
        }

        // 3. Fragment 생성 및 Tab에 들어갈 타이틀 생성
        for (Map.Entry<String, Map<String, String>> e : mLiveRowsMap.entrySet()) {
            Map<String, String> row = e.getValue();
            if (row != null) {
                Bundle bundleTemp = new Bundle();
                ProductLiveDetailFragment fragment = new ProductLiveDetailFragment();

                // With more than one row in the list, the selected channel gets no page here,
                // though the rows after it still go left; with exactly one row its page reuses the
                // intent extras bundle.
                if (e.getKey().equals(siteId)) {
                    isFromSelected = true;
                    if (list.size() > 1)
                        continue;
                    bundleTemp = bundle;
                } else {
                    // Every other channel gets a fresh bundle holding each field of its row as a
                    // string argument.
                    for (Map.Entry<String, String> eTemp : row.entrySet()) {
                        bundleTemp.putString(eTemp.getKey(), eTemp.getValue());
                    }
                }

                fragment.setArguments(bundleTemp);
                if (isFromSelected) {
                    fragmentsLeft.add(fragment);
                    titlesLeft.add(row.get(Defines.OUT_SITE_NAME));
                } else {
                    fragmentsRight.add(fragment);
                    titlesRight.add(row.get(Defines.OUT_SITE_NAME));
                }
            }
        }

        // 선택된 채널부터의 fragments/titles 가 앞으로 나오게끔 한다.
        fragmentsLeft.addAll(fragmentsRight);
        titlesLeft.addAll(titlesRight);

        // 4. Tab생성
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        for (int i = 0; i < fragmentsLeft.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titlesLeft.get(i)));
            // Set again on each pass, so the last listener set is the one in effect; a tab index
            // equals a page index because tabs and fragments share one order.
            mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }

        // Tab 스크롤 될때마다, Blink 기능 적용
        mTabLayout.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            // The tree-wide scroll callback also fires for scrolls elsewhere; comparing with the
            // last scrollX limits blinking to real horizontal tab scrolls.
            private int mPrevScrollX = 0;

            @Override
            public void onScrollChanged() {
                int scrollX = mTabLayout.getScrollX();
                if (mPrevScrollX == scrollX) {
                    return;
                }
                mPrevScrollX = scrollX;

                blinkTabLayout();
            }
        });

        // 5. Fragment에 들어갈 타이틀 삽입
        mTitles.addAll(titlesLeft);
        mFragments.addAll(fragmentsLeft);
        // The adapter's count follows mFragments, so the pager picks up the appended pages here.
        mAdapter.notifyDataSetChanged();

        // 6. 상세화면으로 가기
        viewPager.setAnimation(null);
        // Called directly, so the bottom buttons bind to the first page without waiting on a pager
        // callback.
        pagerListener.onPageSelected(0);
        viewPager.setCurrentItem(0, false);
    }


    public long getRequestFinishedAt() {
        return mRequestFinishedAt;
    }

    /**
     * Requests today's on-air list with blank site id and category from offset 0, refills
     * mLiveRowsMap and passes it to simpleCallback; existing pages and tabs are not rebuilt.
     */
    public void refresh(final SimpleCallback simpleCallback) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put(Defines.IN_TYPE, "onair");
        params.put(Defines.IN_DATE, Utils.getDateToday());
        params.put(Defines.IN_SITE_ID, "");
        params.put(Defines.IN_CATEGORY_CODE, "");
        params.put(Defines.IN_ORDER, Defines.VALUE_ORDER_ONAIR);
        params.put(Defines.IN_OFFSET, "0");

        ResetClient.request(mContext, Defines.SERVER_REAL + ResetClient.URL_ALL_BROADCAST_LIST, ResetClient.GET, params, true, true, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask caller) {
                // When finishing, simpleCallback is never called.
                if (isFinishing())
                    return;

                mRequestFinishedAt = System.currentTimeMillis();
                Log.w(TAG, caller.getResultString());

                ArrayList<Map<String, String>> list = JsonParser.getList(caller.getResult().get(Defines.JSON_LIST));

                // Cleared before refilling, so channels that are no longer live disappear and the
                // server's order replaces the cached order.
                mLiveRowsMap.clear();

                for (int i = 0; i < list.size(); i++) {
                    Map<String, String> row = list.get(i);
                    String siteIdTemp = row.get(Defines.OUT_SITE_ID);
                    if (mLiveRowsMap.get(siteIdTemp) == null) {
                        mLiveRowsMap.put(row.get(Defines.OUT_SITE_ID), row);
                    }
                }

                simpleCallback.onResponse(mLiveRowsMap);
            }

            @Override
            public void cancel() {
            }
        });
    }

    public Map<String, String> getProductInfo(String siteId) {
        // Returns null both for an unknown site id and for a channel seeded from the cache that
        // has no live row.
        if (mLiveRowsMap.get(siteId) == null) {
            return null;
        } else {
            return mLiveRowsMap.get(siteId);
        }
    }


    public void checkIsFristInstall() {
        // The flag is set to false before the overlay appears, so the swipe guide shows on the
        // first run only, even if the user leaves at once.
        boolean bFirst = (boolean)Utils.getBooleanSharedPreference(this, Defines.SHARED_IS_FIRST_INSTALL2);
        if (bFirst == true) {
            Utils.putSharedPreference(this, Defines.SHARED_IS_FIRST_INSTALL2, false);
            findViewById(R.id.layout_flicking).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_flicking).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        findViewById(R.id.layout_flicking).setVisibility(View.GONE);
                    }

                    // Returning true consumes every touch, so nothing under the overlay reacts
                    // until the finger lifts and the overlay is hidden.
                    return true;
                }

            });

        }
    }


    /**
     * Shared by the pager, onStart and request, which call onPageSelected directly to bind the
     * bottom buttons.
     */
    private ViewPager.OnPageChangeListener pagerListener = new ViewPager.OnPageChangeListener() {
        // 새 페이지가 선택되면 호출된다.
        @Override
        public void onPageSelected(int position) {
            Log.d(TAG, "onPageSelected: " + position);
            // With no pages, mBottomButtonInterface keeps its previous value.
            if (mFragments.size() == 0) return;

            mBottomButtonInterface = (BottomButtonInterface) mFragments.get(position);
            mBottomButtonInterface.selected();
            // Selecting the tab fires onTabSelected, which sets the pager to this same position,
            // so tab and page stay in step.
            mTabLayout.getTabAt(position).select();
        }

        // setScrollPosition (and ViewPage scroll) 동작시 호출된다
        // This method will be invoked when the current page is scrolled,
        // either as part of a programmatically initiated smooth scroll or a user initiated touch scroll.
        boolean isFirst = true;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            Log.d(TAG, String.format("onPageScrolled: position=%d, postionOffset=%f, positionOffsetPixels=%d ", position, positionOffset, positionOffsetPixels));

            if (mFragments.size() == 0) return;

            // Tabs blink only once a page has been bound.
            if (mBottomButtonInterface != null) {
                blinkTabLayout();
            }
        }

        // Called when the scroll state changes. Useful for discovering when the user begins dragging,
        // when the pager is automatically settling to the current page, or when it is fully stopped/idle.
        @Override
        public void onPageScrollStateChanged(int state) {
            Log.d(TAG, "onPageScrollStateChanged");
            // Runs once per settled scroll; passing fromSwipe true makes the current page play
            // whatever mPlayVideo holds.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                changeProductDetail(viewPager.getCurrentItem(), true);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the bound page again that it is selected whenever the activity returns to the
        // front.
        if (mBottomButtonInterface != null)
            mBottomButtonInterface.selected();
    }

    @Override
    protected void onPause() {
        isBackPressed();
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Contract every pager fragment must meet: the activity casts pages to it for button actions,
     * playback control and product data.
     */
    public interface BottomButtonInterface {
        public void selected();
        public boolean isPlay();
        public void playVideo();
        public void stopVideo();
        public Map<String, String> getProduct();

        public void buy(); // 구매하기
        public void callARS(); // 전화 상담원 연결
        public boolean isCallARS();
        public void callCounselor(); // 상담사 연결
        public boolean isCallCounselor();
        public void alarm();
    }

    private void changeProductDetail(int position, boolean fromSwipe) {
        // The fragment is cast to ProductLiveDetailFragment, so every page must be of that class.
        final ProductLiveDetailFragment fragment = (ProductLiveDetailFragment) mFragments.get(position);
        // callFirst runs 500 ms later on the fragment captured now, even if the user swipes to
        // another page in between.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fragment.callFirst();
            }
        }, 500);

        // 현재 페이지만 (스와이프했거나 재생 설정일 때) 플레이하고, 나머지 페이지는 멈춘다.
        for (int i = 0; i < mFragments.size(); i++) {
            BottomButtonInterface bottomButtonInterface = (BottomButtonInterface) mFragments.get(i);
            // A page plays only if it is the current one and either mPlayVideo or fromSwipe is
            // true; e.g. checkBottomButtonByFragment passes false, so with mPlayVideo false even
            // the current page stops.
            if ((!mPlayVideo && !fromSwipe) || i != position)
                bottomButtonInterface.stopVideo();
            else
                bottomButtonInterface.playVideo();
        }

        // 구매버튼의 상태, 상담버튼의 상태를 적용해준다.
        if (ViewUtils.isConsultProduct(fragment.getProduct().get(Defines.OUT_DISCOUNT_PRICE),fragment.getProduct().get(Defines.OUT_CATEGORY_CODE))) {
            ((TextView)findViewById(R.id.btn_buy_now)).setText(R.string.btn_counselor);
            WidgetUtils.setVisible(findViewById(R.id.btn_ars_call), false);
            WidgetUtils.setVisible(findViewById(R.id.btn_call_counselor), false);
        } else {
            ((TextView)findViewById(R.id.btn_buy_now)).setText(R.string.btn_buy);
            // Visibility comes from mBottomButtonInterface, the page bound on selection, not from
            // the fragment at position.
            WidgetUtils.setVisible(findViewById(R.id.btn_ars_call), mBottomButtonInterface.isCallARS());
            WidgetUtils.setVisible(findViewById(R.id.btn_call_counselor), mBottomButtonInterface.isCallCounselor());
        }

        // 탭 보이기
        blinkTabLayout();
    }


    public void setPlayVideo(boolean playVideo) {
        mPlayVideo = playVideo;
    }

    public boolean getPlayVideo() {
        return mPlayVideo;
    }

    // 탭을 보이고, 1.5초 후에 다시 숨긴다.
    public void blinkTabLayout() {
        // Clearing pending hides restarts the 1.5 s timer, so calls at 0 ms and 1000 ms leave the
        // tab visible until 2500 ms.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setTabLayoutVisible(false);
            }
        }, 1500); // ms

        setTabLayoutVisible(true);
    }

    public void setTabLayoutVisible(boolean visible) {
        // The delayed hide can run after finish has begun, so this returns without touching views
        // while finishing.
        if (isFinishing()) return;
        if (visible)
            findViewById(R.id.layout_tab).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.layout_tab).setVisibility(View.GONE);
    }

    // 현재 페이지 기준으로 하단 버튼 상태를 갱신한다.
    public void checkBottomButtonByFragment() {
        int currentItem = viewPager.getCurrentItem();
        changeProductDetail(currentItem, false);
    }


    /**
     * Reads the activity's own lists, so mFragments and mTitles must keep the same length and
     * order.
     */
    class GoogleMusicAdapter extends FragmentPagerAdapter {

        GoogleMusicAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }


    /**
     * Stops the bound page's video when the whole app leaves the foreground, unless this activity
     * is finishing.
     */
    class ApplicationObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onForeground() {
            Log.d(TAG, "Lifecycle::onForeground");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onBackground() {
            Log.d(TAG, "Lifecycle::onBackground");
            if (!isFinishing() && mBottomButtonInterface != null)
                mBottomButtonInterface.stopVideo();
        }
    }



    @Override
    protected void onDestroy() {
        // Undoes both registrations made in onCreate, since the process lifecycle and the bus
        // would otherwise keep calling this destroyed activity.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(mApplicationObserver);
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

}
