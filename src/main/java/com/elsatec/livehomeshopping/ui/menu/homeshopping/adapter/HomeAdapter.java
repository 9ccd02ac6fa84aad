/*
 * Renders a home feed as a RecyclerView whose rows are all string maps in one list handed to the
 * base adapter, where each map's Defines.VIEW_TYPE entry picks the row kind. getItemViewType
 * parses that entry, onCreateViewHolder inflates the matching layout and holder, and each holder's
 * bindView fills its views. Most section rows ignore their own map and draw from side lists
 * (banners, on-air products, programs, keywords, lucky-week items, tabs) that the constructor
 * keeps by reference, so the caller must change those lists before asking for a rebind. Clicks
 * start activities or fragments, call back into the host activity or the OnClickListener, post an
 * EventBus event, and record events through GaDefines and GaDefinesV2. One alarm listener is
 * shared by every product row and finds its row through a view tag.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.elsatec.common.event.SelectAdapterTabEvent;
import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.common.widget.SimpleIndicator;
import com.elsatec.common.widget.StateListImageView;
import com.elsatec.common.widget.TopCropImageView;
import com.elsatec.common.widget.WidgetUtils;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.Preference.AppPreferences;
import com.elsatec.livehomeshopping.adapter.LiveKeywrodAdapter;
import com.elsatec.livehomeshopping.adapter.MainLiveAdapter;
import com.elsatec.livehomeshopping.app.ActivityStatusUtils;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.ga.GaDefinesV2;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.http.dto.SiteInfoDto;
import com.elsatec.livehomeshopping.listener.OnOneClickListener;
import com.elsatec.livehomeshopping.models.Tab;
import com.elsatec.livehomeshopping.ui.adapter.AbstractRecyclerAdapter;
import com.elsatec.livehomeshopping.ui.menu.MenuHomeShoppingActivity;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.HomeshoppingBestMoreFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.MdChoiceMoreFragment;
import com.elsatec.livehomeshopping.ui.popup.AdPopupActivity;
import com.elsatec.livehomeshopping.ui.popup.PushPopupActivity;
import com.elsatec.livehomeshopping.ui.product.ProgramProductsFragment;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.AlarmUtils;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.DateUtil;
import com.elsatec.livehomeshopping.utils.EventUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.elsatec.livehomeshopping.widget.CustomGridView;
import com.elsatec.livehomeshopping.widget.CustomWidgetUtils;
import com.valsanex.util.DisplayUtils;
import com.beldalor.livehomeshopping.R;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HomeAdapter extends AbstractRecyclerAdapter<Map<String, String>> {
    private static final String TAG = "TodayMainAdapter";

    /**
     * These codes are stored as decimal strings under Defines.VIEW_TYPE in each row map and parsed
     * back by getItemViewType, so every value must stay unique and match a branch in
     * onCreateViewHolder. A row with no type key is treated as VIEW_TYPE_ITEM (13).
     */
    public static final int VIEW_TYPE_BANNER = 0; // 배너
    public static final int VIEW_TYPE_SITES = 1; // 사이트 로고
    public static final int VIEW_TYPE_MENUBAR = 2; // 메뉴바
    public static final int VIEW_TYPE_LIVE = 3; // 라이브 탭
    public static final int VIEW_TYPE_KEYWORD = 7; // 인기 키워드
    public static final int VIEW_TYPE_COUPANG_BANNER = 10; // 쿠팡 배너
    public static final int VIEW_TYPE_TAB = 11; // tab
    /**
     * Returned by getItemViewType for positions outside its range check; onCreateViewHolder has no
     * branch for it, so such a position gets a product cell.
     */
    public static final int VIEW_TYPE_NULL = -1;
    /**
     * Category code that, like a consult-style discount price, routes an on-air product into the
     * consult grid rather than the regular on-air layout.
     */
    private static final String CODE_H10 = "H10";

    /**
     * Side codes are read from Defines.VIEW_SIDE by getItemViewSide; a row with no side key counts
     * as VIEW_SIDE_NONE.
     */
    public static final int VIEW_SIDE_NONE = 0;
    public static final int VIEW_SIDE_LEFT = 1;
    public static final int VIEW_SIDE_RIGHT = 2;
    /**
     * These type codes continue the numbering between the ones above, so a new type must not reuse
     * any value from either group.
     */
    public static final int VIEW_TYPE_PROGRAM = 4;
    public static final int VIEW_TYPE_MDCHOICE = 5;
    public static final int VIEW_TYPE_LUCKYWEEK = 6;
    public static final int VIEW_TYPE_BEST_HEADER = 8;
    public static final int VIEW_TYPE_EXHIBITION_BANNER = 9;
    /**
     * Key for View.setTag(int, Object). The framework rejects keys whose top byte is below 2, and
     * the top byte here is 0x03, so the call succeeds.
     */
    private static final int TAG_ALARM_KEY = 0x03000000;
    public static final int VIEW_TYPE_HEADER = 12; // 탭별 상단 데이타
    public static final int VIEW_TYPE_ITEM = 13;
    public static final int VIEW_TYPE_FOOTER = 14; // 마지막 셀 더보기
    public static final int VIEW_TYPE_TAIL = 15; // 꼬리
    /**
     * The side lists are shared with the caller by reference and read at bind time. The holders
     * copy only the banner list; every other list is read directly.
     */
    private ArrayList<Map<String, String>> mOnAirList;
    private ArrayList<Map<String, String>> mProgramList;
    private ArrayList<Map<String, String>> mBestList;
    private ArrayList<Map<String, String>> mBannerList;
    private ArrayList<Map<String, String>> mExhibitionBannerList;
    private ArrayList<Map<String, String>> mCoupangBannerList;
    private ArrayList<Map<String, String>> mKeywordList;
    private ArrayList<Map<String, String>> mLuckyweekList;
    private List<Tab> mTabList;
    private LayoutInflater mInflater;
    /**
     * Host callbacks. openPopProductsFragment is called from the menu's best-products shortcut.
     */
    private OnClickListener mClickListener;
    /**
     * The constructor casts to AppCompatActivity, so BannerHolder can reach getLifecycle. Passing
     * any other Activity throws ClassCastException at construction.
     */
    private AppCompatActivity mContext;

    public interface OnClickListener {
        void scrollToPosition(int position);
        void openPopProductsFragment();
    }

    public HomeAdapter(Activity context, ArrayList<Map<String, String>> bestList, List<Tab> tabList,
                       ArrayList<Map<String, String>> onAirList, ArrayList<Map<String, String>> bannerList,
                       ArrayList<Map<String, String>> exhibitionBannerList, ArrayList<Map<String, String>> coupangBannerList,
                       ArrayList<Map<String, String>> programList, ArrayList<Map<String, String>> keywordList,
                       ArrayList<Map<String, String>> luckyweekList, OnClickListener clickListener) {
        // bestList becomes the base adapter's item list, so getItem(position) and the item count
        // come from it. Every feed row, section headers included, must therefore be a map in this
        // list.
        super(context, bestList);
        this.mContext = (AppCompatActivity) context;
        this.mBestList = bestList;
        this.mBannerList = bannerList;
        this.mExhibitionBannerList = exhibitionBannerList;
        this.mCoupangBannerList = coupangBannerList;
        this.mKeywordList = keywordList;
        this.mProgramList = programList;
        this.mOnAirList = onAirList;
        this.mTabList = tabList;
        this.mClickListener = clickListener;
        this.mLuckyweekList = luckyweekList;
        // A single inflater, taken from the activity, serves every holder and every nested adapter
        // that inflates through mInflater.
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Maps each type code to a layout and a holder. Any code without a branch, including
     * VIEW_TYPE_ITEM and VIEW_TYPE_NULL, falls to the product cell, so a new row type needs its
     * own branch here or it will render as a product.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_BANNER) {
            View view = mInflater.inflate(R.layout.cell_today_banner, parent, false);
            return new BannerHolder(view);
        }
        else if (viewType == VIEW_TYPE_MENUBAR) {
            View view = mInflater.inflate(R.layout.cell_today_menubar, parent, false);
            return new MenuHolder(view);
        }
        else if (viewType == VIEW_TYPE_SITES) {
            View view = mInflater.inflate(R.layout.cell_today_sites, parent, false);
            return new SitesHolder(view);
        }
        else if (viewType == VIEW_TYPE_LIVE) {
            View view = mInflater.inflate(R.layout.cell_today_top, parent, false);
            return new LiveHolder(view);
        }
        else if (viewType == VIEW_TYPE_EXHIBITION_BANNER) {
            View view = mInflater.inflate(R.layout.cell_menubar_exhibition, parent, false);
            return new ExhibitionBannerHolder(view);
        }
        else if (viewType == VIEW_TYPE_COUPANG_BANNER) {
            View view = mInflater.inflate(R.layout.cell_menubar_coupang, parent, false);
            return new CoupangBannerHolder(view);
        }
        else if (viewType == VIEW_TYPE_LUCKYWEEK) {
            View view = mInflater.inflate(R.layout.cell_today_luckyweek, parent, false);
            return new LuckyWeekHolder(view);
        }
        else if (viewType == VIEW_TYPE_MDCHOICE) {
            View view = mInflater.inflate(R.layout.cell_today_mdchoice, parent, false);
            return new MdChoiceHolder(view);
        }
        else if (viewType == VIEW_TYPE_PROGRAM) {
            View view = mInflater.inflate(R.layout.cell_today_program, parent, false);
            return new ProgramHolder(view);
        }
        else if (viewType == VIEW_TYPE_KEYWORD) {
            View view = mInflater.inflate(R.layout.cell_today_keyword, parent, false);
            return new KeywordHolder(view);
        }
        else if (viewType == VIEW_TYPE_BEST_HEADER) {
            View view = mInflater.inflate(R.layout.cell_home_best_header, parent, false);
            return new BestHeaderViewHolder(view);
        }
        else if (viewType == VIEW_TYPE_TAB) {
            View view = mInflater.inflate(R.layout.cell_today_tab, parent, false);
            return new TabHolder(view);
        }
        else if (viewType == VIEW_TYPE_HEADER) {
            View view = mInflater.inflate(R.layout.cell_best_header, parent, false);
            return new HeaderHolder(view);
        }
        else if (viewType == VIEW_TYPE_FOOTER) {
            View view = mInflater.inflate(R.layout.cell_best_footer, parent, false);
            return new FooterHolder(view);
        }
        else if (viewType == VIEW_TYPE_TAIL) {
            View view = mInflater.inflate(R.layout.cell_today_tail, parent, false);
            return new TailHolder(view);
        }
        else {
            View view = mInflater.inflate(R.layout.cell_best_product, parent, false);
            return new ItemHolder(view);
        }
    }

    /**
     * Parses the row's VIEW_TYPE string. For example, a map holding "3" yields VIEW_TYPE_LIVE, and
     * a map without the key yields VIEW_TYPE_ITEM. A non-numeric value throws
     * NumberFormatException, and positions outside the checked range yield VIEW_TYPE_NULL.
     */
    @Override
    public int getItemViewType(int position) {
        if ((position >= 0) && (position <= mBestList.size())) {
            Map<String, String> map = getItem(position);
            if ( map.get(Defines.VIEW_TYPE) == null ) {
                return VIEW_TYPE_ITEM;
            }
            return Integer.parseInt(map.get(Defines.VIEW_TYPE));
        } else {
            return VIEW_TYPE_NULL;
        }
    }

    /**
     * Scans the rows from the top and returns the first map whose type is VIEW_TYPE_LUCKYWEEK, or
     * null when none exists. MenuHolder calls it on every bind and on every click, so each call
     * walks the whole list.
     */
    public Map<String, String> getLuckyWeekItem() {
        for(int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == VIEW_TYPE_LUCKYWEEK) {
                return getItem(i);
            }
        }

        return null;
    }

    /**
     * Works like getItemViewType but reads Defines.VIEW_SIDE. A missing key gives VIEW_SIDE_NONE,
     * and a non-numeric value throws NumberFormatException.
     */
    public int getItemViewSide(int position) {
        if ((position >= 0) && (position <= mBestList.size())) {
            Map<String, String> map = getItem(position);
            if ( map.get(Defines.VIEW_SIDE) == null ) {
                return VIEW_SIDE_NONE;
            }
            return Integer.parseInt(map.get(Defines.VIEW_SIDE));
        } else {
            return VIEW_SIDE_NONE;
        }
    }

    /**
     * Auto-sliding banner pager. With two or more banners, copies at both ends let swiping and the
     * timer wrap around. The host's lifecycle starts and stops the timer.
     */
    public class BannerHolder extends AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {
        @BindView(R.id.pager)
        ViewPager mBannerPager;
        @BindView(R.id.layout_banner)
        View mBannerLayout;
        @BindView(R.id.pager_indicator_wrap)
        LinearLayout mIndicatorWrap;
        @BindView(R.id.pager_indicator)
        SimpleIndicator mIndicator;
        private BannerPagerAdapter mBannerPagerAdapter;
        /**
         * A holder-local copy, so the wrap-around copies added below never enter the shared
         * mBannerList.
         */
        private ArrayList<Map<String, String>> mMyBannerList = new ArrayList<>();
        /**
         * Set when the user starts dragging and consumed by the next timer tick, which then skips
         * one automatic advance.
         */
        private boolean mTouchedBanner;
        /**
         * Created with the holder on the main thread, so posted runnables run on the UI thread and
         * may touch the pager.
         */
        private Handler mHandler = new Handler();

        public BannerHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        protected void bindView(int position, Map<String, String> data) {
            // The copy is rebuilt from the shared list on every bind, so banners added by the
            // caller since the last bind appear here.
            mMyBannerList.clear();
            mMyBannerList.addAll(mBannerList);
            // With no banners, the whole banner area is hidden and no adapter, listener or
            // lifecycle observer is attached.
            if (mMyBannerList.size() == 0) {
                mBannerLayout.setVisibility(View.GONE);
                return;
            }
            // A single banner gets no indicator and no end copies, so the pager holds one page.
            if (mMyBannerList.size() == 1) {
                mIndicator.setVisibility(View.GONE);
            } else if (mMyBannerList.size() >= 2) {
                // For banners [A,B,C], inserting the last item at the front gives [C,A,B,C], and
                // appending index 1 gives [C,A,B,C,A]. The real pages sit at 1–3, and pages 0 and
                // 4 are copies.
                mMyBannerList.add(0, mMyBannerList.get(mMyBannerList.size() - 1));
                mMyBannerList.add(mMyBannerList.get(1));
            }

            mBannerPagerAdapter = new BannerPagerAdapter(mContext, mMyBannerList);
            mBannerPager.setAdapter(mBannerPagerAdapter);
            // Page 1 is the first real banner. With a single banner, ViewPager clamps the index to
            // page 0.
            mBannerPager.setCurrentItem(1);
            mIndicator.setupWithViewPager(mBannerPager, true);
            mIndicatorWrap.setVisibility(View.VISIBLE);

            // When scrolling settles on a copy page, jumps without animation to the real page it
            // duplicates, so the swipe looks continuous.
            mBannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
                @Override
                public void onPageSelected(int position) {}
                @Override
                public void onPageScrollStateChanged(int state) {
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        int pos = mBannerPager.getCurrentItem();
                        // Index of the last real page. With five pages [C,A,B,C,A] it is 3, so
                        // idling on 0 jumps to 3 (the real C), and idling on 4 jumps to 1 (the
                        // real A).
                        int maxPos = mBannerPager.getAdapter().getCount() - 2;

                        // 첫 번째 아이템(마지막 더미)을 보고 있다면
                        if (pos == 0) {
                            // 실제 데이터 중 마지막으로 즉시 이동
                            mBannerPager.setCurrentItem(maxPos, false);
                        }
                        // 마지막 아이템(첫 더미)을 보고 있다면
                        else if (pos > maxPos) {
                            // 실제 데이터 중 첫 번째로 즉시 이동
                            mBannerPager.setCurrentItem(1, false);
                        }
                        else {
                            int currentPage = mBannerPager.getCurrentItem();

                        }
                    }
                    else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        // Marks user interaction so the pending timer tick skips its advance, and
                        // the next slide comes about one period later.
                        mTouchedBanner = true;
                    }
                }
            });

            // When the host's target state is RESUMED, the slide timer restarts; any other
            // lifecycle event clears all posts on mHandler. An observer added while the host is
            // already resumed receives catch-up events up to RESUMED, so binding on a visible
            // screen starts sliding at once.
            mContext.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event.getTargetState() == Lifecycle.State.RESUMED) {
                        playSlideBanner();
                    } else {
                        mHandler.removeCallbacksAndMessages(null);
                    }
                }
            });
        }

        /**
         * Clears any pending tick, then posts a runnable that advances one page every 5000 ms and
         * reposts itself. The loop stops only when the lifecycle observer clears the handler.
         */
        private void playSlideBanner() {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int next = 0;
                    if (!mTouchedBanner) {
                        // Advances modulo the page count. With five pages at index 3, the next
                        // index is 4 (a copy), which the idle listener then swaps for page 1. With
                        // one page, (0+1)%1 keeps index 0.
                        next = (mBannerPager.getCurrentItem() + 1) % mBannerPagerAdapter.getCount();
                        mBannerPager.setCurrentItem(next, true);
                    } else {
                        mTouchedBanner = false;
                    }
                    mHandler.postDelayed(this, 5000L);
                }
            }, 5000L);
        }
        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Shortcut menu row. Button visibility comes from cached codes in CacheUtils and from whether
     * a lucky-week row exists in the feed.
     */
    public class MenuHolder extends AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {
        @BindView(R.id.btn_menu_luckyweek)
        TextView mLuckyWeekMenuBtn;
        @BindView(R.id.btn_menu_coupang_shotcurt)
        TextView menuCoupangShortcutBtn;
        @BindView(R.id.btn_menu_jumsin)
        TextView menuJumsinShortcutBtn;
        @BindView(R.id.wrap_menu_jumsin)
        View wrapJumsinShortcutBtn;
        @BindView(R.id.img_menu_jumsin)
        ImageView menujumsinImageView;

        public MenuHolder(View view) {

            super(view);
            view.setOnClickListener(this);
        }

        @Override
        protected void bindView(int position, Map<String, String> data) {
            // The lucky-week button appears only while a lucky-week row is present, which the
            // click handler relies on when it reads that row.
            Map<String, String> item = getLuckyWeekItem();

            if(item != null) {
                mLuckyWeekMenuBtn.setVisibility(View.VISIBLE);
            } else {
                mLuckyWeekMenuBtn.setVisibility(View.GONE);
            }

            // 메뉴바 숨김 처리
            if (TextUtils.equals(CacheUtils.getCodeValue("top_menu_coupang", "N"), "Y")) {
                menuCoupangShortcutBtn.setVisibility(View.VISIBLE);
            } else {
                menuCoupangShortcutBtn.setVisibility(View.GONE);
            }

            // 점신 숏컷
            if (TextUtils.equals(CacheUtils.getCodeValue("top_menu_jumsin", "N"), "Y")) {
                Map<String, String> params = CacheUtils.getCode("top_menu_jumsin");
                String description = params.get("description");
                if (!TextUtils.isEmpty(description)) {
                    menuJumsinShortcutBtn.setText(description);
                }
                wrapJumsinShortcutBtn.setVisibility(View.VISIBLE);
                // The value from DateUtil.getDateTodayHour is appended after the "?" of the image
                // address, giving it a query value.
                ImageLoaderUtils.loadImage(Defines.route("https://storage.example/app/images/menu_jumsin.png?") + DateUtil.getDateTodayHour(), menujumsinImageView);
            } else {
                wrapJumsinShortcutBtn.setVisibility(View.GONE);
            }

        }

        @Override
        public void onClick(View v) {

        }

        /**
         * The cached code's data1 serves as the popup id and data2 as the target address. Once the
         * popup preference for that id is checked, taps open data2 directly in a new task; until
         * then they open AdPopupActivity with the id under Defines.OUT_URL.
         */
        @OnClick(R.id.wrap_menu_jumsin)
        public void onClickJumsinMenuBtn(View v) {
            Map<String, String> params = CacheUtils.getCode("top_menu_jumsin");
            String publishId = params.get("data1");
            String adUrl = params.get("data2");

            if (AppPreferences.Popup.getPopupUrlChecked(publishId)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mActivity.startActivity(intent);
            } else {
                Intent intent = new Intent(mActivity, AdPopupActivity.class);
                intent.putExtra(Defines.OUT_URL, publishId);
                mActivity.startActivity(intent);
            }
        }

        /**
         * A long press clears the checked preference for the popup id, so the next tap goes
         * through AdPopupActivity again. The toast appears only when a preference was actually
         * cleared.
         */
        @OnLongClick(R.id.btn_menu_jumsin)
        public void onLongClickJumsinMenuBtn(View v) {
            Map<String, String> params = CacheUtils.getCode("top_menu_jumsin");
            String publishId = params.get("data1");

            if (AppPreferences.Popup.getPopupUrlChecked(publishId)) {
                AppPreferences.Popup.putPopupUrlChecked(publishId, false);
                Utils.showCustomToast(mActivity, "초기화되었습니다.");
            }
        }

        /**
         * getLuckyWeekItem returns null when no lucky-week row exists. This handler relies on the
         * button being visible only when the row was found at bind time.
         */
        @OnClick(R.id.btn_menu_luckyweek)
        public void onClickLuckyWeekMenuBtn(View v) {
            Map<String, String> item = getLuckyWeekItem();
            String title = item.get(Defines.OUT_TITLE);
            EventUtils.showEvent(mActivity, item, title);
            GaDefinesV2.sendEvent("럭키위크 배너 클릭 v2", "홈 v2", title);
        }

        /**
         * The host activity must be a MenuHomeShoppingActivity; any other type throws
         * ClassCastException on tap.
         */
        @OnClick(R.id.btn_menu_onair_discount)
        public void onClickOnairDiscount(View v) {
            ((MenuHomeShoppingActivity)mActivity).changeLiveDiscount();
        }

        @OnClick(R.id.btn_menu_best)
        public void onClickBestShortcutBtn(View v) {
            mClickListener.openPopProductsFragment();
            GaDefinesV2.sendEvent("인기상품 배너 클릭 v2", "홈 v2", null);
        }

        /**
         * Opens the program list with day-of-week "0" and id "all", the same parameters the
         * program row's more button ends up sending.
         */
        @OnClick(R.id.btn_menu_program)
        public void onClickProgramShortcutBtn(View v) {

            Map<String, String> params = new HashMap<>();
            params.put(Defines.IN_DAY_OF_WEEK, "0");
            params.put(Defines.OUT_ID, "all");
            ActivityUtils.startDefaultActivity(mActivity,
                    ProgramProductsFragment.class,
                    mContext.getString(R.string.title_pop_program), params);

            GaDefinesV2.sendEvent("인기프로그램 배너 클릭 v2", "홈 v2", null);

        }

        @OnClick(R.id.btn_menu_onair_keywords)
        public void onClickPopKeywordsMenuBtn(View v) {
            IntentUtils.startSearchActivity(mActivity, false);
            GaDefinesV2.sendEvent("인기키워드 배너 클릭 v2", "홈 v2", null);
        }

        @OnClick(R.id.btn_menu_tip)
        public void onClickMenuTipBtn(View v) {
            Bundle bundle = PushPopupActivity.getBundle("홈쇼핑 알뜰팁", Defines.route("https://storage.example/app/knowhow2.html"));
            Intent intent = new Intent(mActivity, PushPopupActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        }

        /**
         * Reads the first entry of the shared list. The button's visibility depends on a cached
         * code rather than on this list, so an empty list throws IndexOutOfBoundsException here.
         */
        @OnClick(R.id.btn_menu_coupang_shotcurt)
        public void onClickCoupangMenuBtn(View v) {
            String coupangUrl = mCoupangBannerList.get(0).get(Defines.OUT_URL);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(coupangUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mActivity.startActivity(intent);
        }

    }

    /**
     * On-air section. It splits on-air products into regular and consult-price groups. Regular
     * products show as a grouped list (layout 1) or a flex grid (layouts 2 and 3); consult
     * products always get their own three-column grid.
     */
    public class LiveHolder extends AbstractRecyclerViewHolder<Map<String, String>> {
        @BindView(R.id.toggle_view_type)
        ImageView mImageToggleViewType;
        @BindView(R.id.list_view_schedule)
        LinearLayout mOnairLinearLayout;
        @BindView(R.id.flowlayout)
        FlexboxLayout mOnairFlowLayout;
        @BindView(R.id.flowlayout_consult)
        FlexboxLayout mOnairConsultFlowLayout;
        @BindView(R.id.layout_consult)
        ViewGroup mConsultLayout;

        /**
         * Reused by both builders and cleared at the start of each build. The list builder fills
         * both collections; the grid builder fills only mGroupList.
         */
        private ArrayList<Map<String, String>> mGroupList = new ArrayList<>();
        private Map<String, ArrayList<Map<String, String>>> mChildList = new HashMap<>();

        public LiveHolder(View view) {
            super(view);
        }

        @Override
        protected void bindView(int position, Map<String, String> data) {
            // The layout choice is persisted through PreferenceUtil, so a recycled or newly
            // created holder shows the last chosen layout.
            selectLiveListViewType(PreferenceUtil.getLiveListViewType());
        }

        /**
         * Cycles 1→2→3→1: 3+1 is 4, 4%4 is 0, and 0 maps to 1. The new value is persisted before
         * the section is rebuilt.
         */
        @OnClick(R.id.toggle_view_type)
        public void switchLayout(View v) {
            int viewType = PreferenceUtil.getLiveListViewType();
            viewType++;
            viewType %= 4;
            if (viewType == 0) {
                viewType = 1;
            }

            PreferenceUtil.setLiveListViewType(viewType);
            selectLiveListViewType(viewType);
            GaDefines.sendEvent("메인페이지", "생방송 보기", viewType + "단");
        }

        private void selectLiveListViewType(int viewType) {

            // 그룹별 리스트 구분
            ArrayList<Map<String, String>> tempOnAirList = new ArrayList<>();
            ArrayList<Map<String, String>> consultList = new ArrayList<>();
            // Each on-air map must carry a category code, because equals is called on it and a
            // missing code throws NullPointerException. Products with code H10 or a consult-style
            // discount price go to consultList.
            for(int i=0 ; i <mOnAirList.size() ; i++) {
                Map<String, String> map  = mOnAirList.get(i);

                if (map.get(Defines.OUT_CATEGORY_CODE).equals(CODE_H10) || StringUtils.isConsultProductPrice(map.get(Defines.OUT_DISCOUNT_PRICE))) {
                    // 가격문의
                    consultList.add(map);
                } else {
                    // 일반
                    tempOnAirList.add(map);
                }
            }

            // Layout 1 shows the linear list and hides the grid; layouts 2 and 3 do the reverse.
            // Any other stored value leaves both containers' visibility unchanged and rebuilds
            // only the consult grid.
            if (viewType == 1) {
                mImageToggleViewType.setImageResource(R.drawable.ic_row_1);
                makeOnAirProductListView(tempOnAirList);

                mOnairLinearLayout.setVisibility(View.VISIBLE);
                mOnairFlowLayout.setVisibility(View.GONE);
            }
            else if (viewType == 2 || viewType == 3) {
                if (viewType == 2) {
                    mImageToggleViewType.setImageResource(R.drawable.ic_row_2);
                    WidgetUtils.setPadding(mOnairFlowLayout, 0, 10, 0, 5);
                }
                else if (viewType == 3) {
                    mImageToggleViewType.setImageResource(R.drawable.ic_row_3);
                    // The three-column grid gets the product_3dan horizontal padding on the left
                    // only, with 10 dp on top.
                    int widthPX = mContext.getResources().getDimensionPixelSize(R.dimen.product_3dan_layout_horizontal_padding);
                    int topPX = Utils.dpToPx(10);
                    int bottomPX = 0;
                    mOnairFlowLayout.setPadding(widthPX, topPX, 0, bottomPX);
                }
                mOnairFlowLayout.setVisibility(View.VISIBLE);
                mOnairLinearLayout.setVisibility(View.GONE);
                makeOnAirProductGridView(tempOnAirList);
            }

            // The consult grid is rebuilt regardless of which layout the regular products use.
            makeOnAirConsultProductGridView(consultList);
        }

        private void makeOnAirProductListView(ArrayList<Map<String, String>> list) {

            // 그룹만들기
            mGroupList.clear();
            // Groups products by site id, start and end concatenated as strings. The first product
            // with a key becomes the group head; later ones with the same key go into that key's
            // child list, which never contains the head itself.
            mChildList.clear();
            if(list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    Map<String, String> map = list.get(i);
                    String key = map.get(Defines.OUT_SITE_ID) + map.get(Defines.OUT_START_AT) + map.get(Defines.OUT_END_AT);

                    if (mChildList.containsKey(key)) {
                        ArrayList<Map<String, String>> child = mChildList.get(key);
                        child.add(map);
                    } else {
                        ArrayList<Map<String, String>> child = new ArrayList<>();
                        mChildList.put(key, child);
                        // The group key is written into the product map itself. That map is an
                        // element of the shared mOnAirList, so the key stays on it after this
                        // call.
                        map.put(Defines.OUT_KEY, key);
                        mGroupList.add(map);
                    }
                }
            }

            // The row views are built fresh on every bind through MainLiveAdapter and added
            // straight into the LinearLayout after clearing it, so nothing is recycled between
            // binds.
            MainLiveAdapter adapter = new MainLiveAdapter(mActivity, mOnairLinearLayout, mGroupList, mChildList, false);
            mOnairLinearLayout.removeAllViews();
            for(int i = 0; i < mGroupList.size(); i++) {
                View view = adapter.getGroupView(i, false, null, mOnairLinearLayout);
                int count = mGroupList.size();
                mOnairLinearLayout.addView(view);
            }
        }

        private void makeOnAirProductGridView(ArrayList<Map<String, String>> orignalProductList) {

            // 그룹만들기
            mGroupList.clear();
            // Keeps only the first product for each site id. The first two kept products also go
            // into mGroupList and are drawn as wide rows above the grid. For sites [X,X,Y,Z,Y],
            // the kept list is [X,Y,Z], the group list is [X,Y], and Z becomes grid cell 2.
            mChildList.clear();
            mOnairFlowLayout.removeAllViews();

            Set<String> lastSiteNames = new HashSet<>();
            ArrayList<Map<String, String>> onairProductList = new ArrayList<>();

            for(int i = 0; i < orignalProductList.size(); i++) {
                Map<String, String> map = orignalProductList.get(i);
                String siteId = map.get(Defines.OUT_SITE_ID);
                if (!lastSiteNames.contains(siteId)) {
                    // When the first two distinct sites are found, the kept list has size 0 or 1,
                    // so exactly those two (or fewer) become group heads.
                    if (onairProductList.size() == 0 || onairProductList.size() == 1) {
                        mGroupList.add(map);
                    }
                    lastSiteNames.add(siteId);
                    onairProductList.add(map);
                }
            }

            if (onairProductList.size() > 0) {
                // Reads the stored preference instead of the caller's argument. Any value other
                // than 2 takes the three-column branch.
                int listViewType = PreferenceUtil.getLiveListViewType();
                QuickChannelAdapter quickChannelAdapter = null;
                int paddingHorizontal = 0;
                int numColumns = 0;

                if (listViewType == 2) {
                    // 2단
                    numColumns = 2;
                    mOnairFlowLayout.setDividerDrawable(null);
                    paddingHorizontal = mContext.getResources().getDimensionPixelOffset(R.dimen.product_2dan_horizontal_padding);
                    quickChannelAdapter = new QuickChannelAdapter(mActivity, R.layout.cell_grid_onair_2, onairProductList, 2);
                } else {
                    // 3단
                    numColumns = 3;
                    paddingHorizontal = mContext.getResources().getDimensionPixelSize(R.dimen.product_3dan_layout_horizontal_padding);
                    mOnairFlowLayout.setDividerDrawable(mContext.getResources().getDrawable(R.drawable.divider_onair_gird));
                    quickChannelAdapter = new QuickChannelAdapter(mActivity, R.layout.cell_grid_onair_3, onairProductList, listViewType);
                }

                // mGroupList holds the first two kept products in the same order as
                // onairProductList, so index 0 and 1 mean the same product for both adapters.
                MainLiveAdapter listAdapter = new MainLiveAdapter(mActivity, mOnairLinearLayout, mGroupList, mChildList, false);

                for(int i = 0; i < onairProductList.size(); i++) {
                    View view = null;
                    // In two-column mode, the first two entries are full group views with their
                    // bottom padding view hidden, and the second gets an icon_margin bottom
                    // margin. In three-column mode they come from ge2ColsView. All later entries
                    // are grid cells from QuickChannelAdapter.
                    if(numColumns == 2 && (i == 0 || i == 1)) {
                        view = listAdapter.getGroupView(i, false, null, mOnairLinearLayout);
                        view.findViewById(R.id.view_bottom_padding).setVisibility(View.GONE);
                        mOnairFlowLayout.addView(view);

                        if(i == 1) {
                            int bottomPx = mContext.getResources().getDimensionPixelOffset(R.dimen.icon_margin);
                            // Only the bottom margin gets a value here; -1 is passed for the other
                            // three sides.
                            WidgetUtils.setMargins(view, -1,-1,-1, bottomPx);
                        }
                    }
                    else if(numColumns == 3 && (i == 0 || i == 1)) {
                        view = listAdapter.ge2ColsView(i, null, mOnairLinearLayout);
                        mOnairFlowLayout.addView(view);
                    }
                    else {
                        view = quickChannelAdapter.getView(i, null, mOnairFlowLayout);
                        mOnairFlowLayout.addView(view);
                    }

                }

                // 플렉스레이아웃 크기설정 (꽉채우기)
                for(int i = 0; i < mOnairFlowLayout.getChildCount(); i++) {
                    // Sizes each flex child so rows fill the width. The first two span the full
                    // display width. In two-column mode with a 1080 px display and 30 px padding,
                    // each cell is (1080-60)/2 = 510 px; in three-column mode with the same
                    // padding, each cell is (1080-60)/3 = 340 px.
                    View view = mOnairFlowLayout.getChildAt(i);
                    FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) view.getLayoutParams();

                    int dispWidth = Utils.getDispWidth(mContext);

                    if (numColumns == 2) {
                        int adItemWidth = dispWidth;
                        if (i == 0 || i == 1) {
                            params.setWidth(adItemWidth);
                        } else {
                            params.setWidth((adItemWidth - paddingHorizontal * 2) / numColumns);

                            // 좌, 우 리스트의 같은 라인의 아이템 간격 조절
                            if ((i % numColumns) == (numColumns - 2)) {
                                // With two columns the test is i%2==0. Grid cells start at index
                                // 2, so even indexes are left-column cells and get the padding as
                                // their left margin, while odd ones get 0. This gives 30+510+510,
                                // leaving 30 px at the right.
                                params.leftMargin = paddingHorizontal;
                            } else {
                                params.leftMargin = 0;
                            }
                        }
                    } else if (numColumns == 3) {
                        if (i == 0 || i == 1) {
                            params.setWidth(dispWidth);
                        } else {
                            params.setWidth((dispWidth - paddingHorizontal * 2) / numColumns);
                        }
                    }

                    view.setLayoutParams(params);
                }
            }
        }

        private void makeOnAirConsultProductGridView(ArrayList<Map<String, String>> orignalProductList) {

            // Consult products are deduplicated by site the same way as the regular grid. With
            // nothing left, the whole consult section is hidden and the method returns before
            // building anything.
            mOnairConsultFlowLayout.removeAllViews();

            Set<String> lastSiteNames = new HashSet<>();
            ArrayList<Map<String, String>> onairProductList = new ArrayList<>();

            for(int i = 0; i < orignalProductList.size(); i++) {
                Map<String, String> map = orignalProductList.get(i);
                String siteId = map.get(Defines.OUT_SITE_ID);
                if (!lastSiteNames.contains(siteId)) {
                    lastSiteNames.add(siteId);
                    onairProductList.add(map);
                }
            }

            if(onairProductList.size() == 0) {
                mConsultLayout.setVisibility(View.GONE);
                return ;
            }

            if (onairProductList.size() > 0) {
                mConsultLayout.setVisibility(View.VISIBLE);
                // 3단
                float adPaddingVertical = mContext.getResources().getDimension(R.dimen.product_3dan_layout_horizontal_padding);
                // The consult grid is always three columns and uses the same horizontal padding
                // dimension as the regular three-column grid.
                int numColumns = 3;
                mOnairConsultFlowLayout.setDividerDrawable(mContext.getResources().getDrawable(R.drawable.divider_onair_gird));
                QuickChannelAdapter quickChannelAdapter = new QuickChannelAdapter(mActivity, R.layout.cell_grid_onair_3, onairProductList, 3);

                for(int i = 0; i < onairProductList.size(); i++) {
                    View view = null;

                    // Cells are created against the regular flex layout but added to the consult
                    // layout. The width step below casts their layout params to
                    // FlexboxLayout.LayoutParams, so each cell must carry those.
                    view = quickChannelAdapter.getView(i, null, mOnairFlowLayout);
                    View tPrice = view.findViewById(R.id.txt_price);
                    // Consult products hide the price text in each cell.
                    tPrice.setVisibility(View.GONE);

                    mOnairConsultFlowLayout.addView(view);
                }

                // 플렉스레이아웃 크기설정 (꽉채우기)
                for(int i = 0; i < mOnairConsultFlowLayout.getChildCount(); i++) {
                    View view = mOnairConsultFlowLayout.getChildAt(i);
                    FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) view.getLayoutParams();
                    // The padding dimension is a float, doubled before truncation: 15.5 px gives a
                    // deficiency of 31, and a 1080 px display then gives cells of (1080-31)/3 =
                    // 349 px.
                    int deficiency = (int) (adPaddingVertical * 2);
                    int dispWidth = Utils.getDispWidth(mContext);

                    params.setWidth((dispWidth - deficiency) / numColumns);
                    view.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * Keyword section. A WebView shows a banner page and receives an init call after loading, and
     * a grid below lists the shared popular keywords.
     */
    public class KeywordHolder extends AbstractRecyclerViewHolder<Map<String, String>> {

        @BindView(R.id.web_view)
        WebView webView;

        @BindView(R.id.progress_bar_webview)
        ProgressBar mWebViewProgressBar;

        public KeywordHolder(View view) {
            super(view);

            // JavaScript must be enabled for the init call injected in onPageFinished to run.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(webView, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    String adid = MyApplication.getInstance().getAdid();
                    int dispWidth = DisplayUtils.getDispWidth(mContext);
                    // Display width and WebView height are converted from pixels to dp before
                    // being passed to the page. A 1080 px width at density 3 gives 360. If the
                    // WebView has not been measured yet, its height is 0.
                    int dispWidthDiv = (int) DisplayUtils.pxToDp(mContext, dispWidth);
                    int dispHeight = webView.getMeasuredHeight();
                    int dispHeightDips = (int) DisplayUtils.pxToDp(mContext, dispHeight);

                    // Builds a javascript: URL that calls the page's init function with the
                    // advertising id, the width in dp and the height in dp. Loading it runs the
                    // call in the current page.
                    String javaScript = String.format("javascript:(function(){ init('%s', %d, %d); })();", adid, dispWidthDiv, dispHeightDips);

                    view.loadUrl(javaScript);

                    // Hides the progress bar 500 ms after load. The finishing check skips view
                    // access once the activity is closing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            boolean isDestroyed = ActivityStatusUtils.isFinishing(mActivity);
                            if (isDestroyed) return;
                            mWebViewProgressBar.setVisibility(View.GONE);
                        }
                    }, 500);
                }
            });
        }

        @Override
        protected void bindView(int position, Map<String, String> data) {
            // A random number is appended as the _t value, so each bind requests a distinct URL
            // and a cached response for an earlier one is not reused.
            String url = Defines.route("https://storage.example/app/main_banner_20230316.html?_t=") + Math.random();
            webView.loadUrl(url);

            // The grid is expanded to full height inside the scrolling feed, and a new keyword
            // adapter over the shared keyword list is built on every bind.
            mLiveKeywordGridView.setExpanded(true);
            LiveKeywrodAdapter liveKeywrodAdapter = new LiveKeywrodAdapter(mActivity, R.layout.cell_keyword_live, mKeywordList);
            mLiveKeywordGridView.setAdapter(liveKeywrodAdapter);
            liveKeywrodAdapter.notifyDataSetChanged();
        }

        @BindView(R.id.gridview_keyword)
        CustomGridView mLiveKeywordGridView;

        @OnClick(R.id.btn_more_live_keywords)
        public void onMore(View v) {
            IntentUtils.startSearchActivity(mActivity, false);
        }
    }

    /**
     * Grid of image-and-title link cells built from the shared banner list. Each tap opens that
     * entry's address through Utils.sendToWeb.
     */
    public class CoupangBannerHolder extends AbstractRecyclerViewHolder<Map<String, String>> {
        public CoupangBannerHolder(View view) {
            super(view);
        }

        @Override
        protected void bindView(int position, Map<String, String> data) {
            mMenubarGridView.setExpanded(true);
            CoupangBannerAdapter coupangAdapter = new CoupangBannerAdapter(mActivity);
            mMenubarGridView.setAdapter(coupangAdapter);
            coupangAdapter.notifyDataSetChanged();
        }

        @BindView(R.id.gridview_menubar)
        CustomGridView mMenubarGridView;

        private class CoupangBannerAdapter extends ArrayAdapter<Map<String, String>> {
            public CoupangBannerAdapter(Activity context){
                // The adapter wraps the shared list by reference. Resource -1 is passed because
                // getView inflates its own layout.
                super(context, -1, mCoupangBannerList);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Map<String, String> map = getItem(position);
                // Each call inflates a new cell and ignores convertView, so no cell views are
                // reused.
                View view = mInflater.inflate(R.layout.cell_menubar_coupang_item, parent, false);

                String img = map.get(Defines.OUT_IMAGE);
                String title = map.get(Defines.OUT_TITLE);
                final String url = map.get(Defines.OUT_URL);
                ImageView imageView = (ImageView) view.findViewById(R.id.img_item_icon);
                TextView textView = (TextView) view.findViewById(R.id.txt_item_title);

                ImageLoaderUtils.loadImage(img, imageView);
                textView.setText(title);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.sendToWeb(mActivity, url);
                    }
                });

                return view;
            }
        }
    }

    /**
     * Site logo grid. It shows the cached unique site list, filtered and padded so the last row is
     * full.
     */
    public class SitesHolder extends AbstractRecyclerViewHolder<Map<String, String>> {
        // 사이트 로고 한 줄에 4개씩 보기
        private static final int SITE_COLUMN_COUNT = 4;
        public SitesHolder(View view) {
            super(view);
        }

        @Override
        protected void bindView(int position, Map<String, String> data) {
            ArrayList<SiteInfoDto> list = new ArrayList<>();
            // Only sites whose view_chk equals "y" in any case are shown. Every entry must carry
            // view_chk, because a missing value throws NullPointerException.
            for (Map<String, String> item : CacheUtils.getUniqueSiteInfoList(mContext)) {
                String viewChk = item.get("view_chk");
                if (viewChk.equalsIgnoreCase("y")) {
                    // Converts the string map to SiteInfoDto by writing it as JSON and reading it
                    // back, so map keys must match the DTO's field names as Gson maps them.
                    Gson gson = new Gson();
                    String json = gson.toJson(item);
                    SiteInfoDto siteDto = gson.fromJson(json, SiteInfoDto.class);
                    list.add(siteDto);
                }
            }

            // 마지막 줄을 빈 항목으로 채움
            int calc = list.size() % SITE_COLUMN_COUNT;
            // Pads with empty DTOs to a multiple of four. Ten visible sites give 10%4 = 2, so two
            // blanks are added, making 12 cells in three full rows.
            if (calc != 0) {
                int empty = SITE_COLUMN_COUNT - calc;
                for (int i = 0; i < empty; i++) {
                    list.add(new SiteInfoDto());
                }
            }

            SiteAdapter siteAdapter = new SiteAdapter(mContext, -1, list);
            logoGridView.setAdapter(siteAdapter);
            logoGridView.setExpanded(true);
            siteAdapter.notifyDataSetChanged();
        }

        @BindView(R.id.gridview_logo)
        CustomGridView logoGridView;
    }

    /**
     * Program row. A horizontal list over the shared program list, with a background image taken
     * from the row's own map.
     */
    public class ProgramHolder extends AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {
        @BindView(R.id.list_view_program)
        RecyclerView mRecyclerProgramList;
        @BindView(R.id.image_program_bg)
        TopCropImageView mImageBackground;
        TodayProgramAdapter mProgramAdapter;

        public ProgramHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
            // The list adapter is built once per holder over the shared list, so bindView only
            // refreshes the background image.
            mProgramAdapter = new TodayProgramAdapter(mActivity, mProgramList);

            mRecyclerProgramList.setLayoutManager(linearLayoutManager);
            mRecyclerProgramList.setAdapter(mProgramAdapter);
        }

        @Override
        protected void bindView(int position, Map<String, String> data) {
            ImageLoaderUtils.loadImage(data.get("main_background_url"), mImageBackground);
        }

        @Override
        public void onClick(View v) { }

        /**
         * Both puts use the same key, so the map ends with "0", matching the menu shortcut. If
         * parsing today's date throws ParseException, both puts are skipped and the key is absent.
         */
        @OnClick(R.id.btn_more_program)
        public void onMore(View v) {
            Map<String, String> params = new HashMap<>();
            try {
                int todayOfDay = Utils.getTodayOfDay(Utils.getDateToday());
                params.put(Defines.IN_DAY_OF_WEEK, String.valueOf(todayOfDay));
                params.put(Defines.IN_DAY_OF_WEEK, "0");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            params.put(Defines.OUT_ID, "all");
            ActivityUtils.startDefaultActivity(mActivity,
                    ProgramProductsFragment.class,
                    mContext.getString(R.string.title_pop_program), params);
            GaDefines.addEvent("인기프로그램", "오늘 프로그램", null);
            GaDefinesV2.sendEvent("인기프로그램 더보기 클릭 v2", "홈 v2", null);
        }
    }

    /**
     * Merchandiser-choice row. The row map carries its products as a JSON string, parsed on every
     * bind into a new horizontal adapter.
     */
    public class MdChoiceHolder extends AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {
        @BindView(R.id.list_view_item)
        RecyclerView mRecyclerItemList;
        @BindView(R.id.txt_mdchoice_title)
        TextView mTextTitle;
        private TodayChoiceAdapter mItemAdapter;

        public MdChoiceHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        protected void bindView(int position, Map<String, String> data) {
            final String id = data.get(Defines.OUT_ID);
            final String title = data.get(Defines.OUT_TITLE);
            String detailBannerUrl = data.get(Defines.OUT_DETAIL_BANNER_URL);

            String mainProducts = data.get(Defines.JSON_MAIN_PRODUCTS);
            // Defines.JSON_MAIN_PRODUCTS holds the product array as JSON text, and
            // JsonParser.getList turns it into a list of string maps.
            ArrayList<Map<String, String>> list = JsonParser.getList(mainProducts);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
            mItemAdapter = new TodayChoiceAdapter(mActivity, list);

            mRecyclerItemList.setLayoutManager(linearLayoutManager);
            mRecyclerItemList.setAdapter(mItemAdapter);
            mTextTitle.setText(title);

            // Passes the row's id, title and detail banner address to the item adapter, which
            // needs them beyond the product list itself.
            mItemAdapter.setInfo(id, title, detailBannerUrl);
        }

        @Override
        public void onClick(View v) { }

        @OnClick(R.id.btn_more_mdchoice)
        public void onMore(View v) {
            // getItem returns the map this holder was last bound to, and the whole map is passed
            // as the more-screen parameters.
            Map<String, String> map = getItem();
            final String title = map.get(Defines.OUT_TITLE);

            ActivityUtils.startDefaultActivity(mContext,
                    MdChoiceMoreFragment.class,
                    title, map);

            GaDefinesV2.sendEvent("MD상품 더보기 클릭 v2", "홈 v2", title);
        }
    }

    /**
     * Lucky-week row. A horizontal list over the shared lucky-week list, built once per holder.
     * Each bind updates the background, the more link and the title from the row map.
     */
    public class LuckyWeekHolder extends AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {
        @BindView(R.id.list_view_item)
        RecyclerView mRecyclerItemList;
        @BindView(R.id.image_luckyweek_bg)
        TopCropImageView mImageBackground;
        private TodayLuckyweekAdapter mItemAdapter;

        public LuckyWeekHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);

            mRecyclerItemList.setLayoutManager(linearLayoutManager);
            mItemAdapter = new TodayLuckyweekAdapter(mActivity,
                    mLuckyweekList);
            mRecyclerItemList.setAdapter(mItemAdapter);
        }

        @Override
        protected void bindView(int position, Map<String, String> data) {
            ImageLoaderUtils.loadImage(data.get("main_background_url"), mImageBackground);
            mItemAdapter.setMoreLink(data.get(Defines.OUT_URL));
            mItemAdapter.setTitle(data.get(Defines.OUT_TITLE));
        }

        @Override
        public void onClick(View v) { }

        @OnClick(R.id.btn_more_luckyweek)
        public void onMore(View v) {
            // Opens the lucky-week event through EventUtils with the bound row map and its title,
            // as the menu's lucky-week button does.
            Map<String, String> map = getItem();
            String title = map.get(Defines.OUT_TITLE);

            EventUtils.showEvent(mActivity, map, title);
            GaDefinesV2.sendEvent("럭키위크 더보기 클릭 v2", "홈 v2", title);
        }
    }

    /**
     * Category header row. Title, background colour and icon each come from the row map, with a
     * fallback when absent, so a recycled holder carries nothing from its previous row.
     */
    public class HeaderHolder extends AbstractRecyclerViewHolder<Map<String, String>> {
        @BindView(R.id.img_best_tab_icon)
        ImageView mImageIcon;

        @BindView(R.id.layout_best_tab_title)
        RelativeLayout mLayoutTitle;

        @BindView(R.id.txt_best_tab_title)
        TextView mTextTitle;

        public HeaderHolder(View view) {
            super(view);
        }

        @Override
        protected void bindView(int position, Map<String, String> data) {
            String title = data.get(Defines.OUT_CATEGORY_NAME);
            // Without a category name, the whole title bar is hidden, not just the text.
            if (title != null) {
                mTextTitle.setText(data.get(Defines.OUT_CATEGORY_NAME));
                mLayoutTitle.setVisibility(View.VISIBLE);
            }
            else {
                mLayoutTitle.setVisibility(View.GONE);
            }

            String color = data.get(Defines.OUT_COLOR);
            // The colour must be a string Color.parseColor accepts, such as "#FF8800", or it
            // throws IllegalArgumentException. An absent colour falls back to white.
            if (color != null) {
                mLayoutTitle.setBackgroundColor(Color.parseColor(color));
            }
            else {
                mLayoutTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            String icon = data.get(Defines.OUT_ICON);
            if (icon != null) {
                // Defines.OUT_ICON holds a drawable resource id as a decimal string, which is
                // parsed and set directly as the image resource.
                int resId = Integer.parseInt(icon);
                mImageIcon.setImageResource(resId);
                mImageIcon.setVisibility(View.VISIBLE);
            }
            else {
                // The icon is hidden when absent and shown again above, so a recycled holder
                // shows it on a later row that has one.
                mImageIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Footer row. Its label is the category name plus a fixed suffix, and tapping opens the
     * category's best-products screen with the row map as parameters.
     */
    public class FooterHolder extends AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {
        @BindView(R.id.txt_best_tab_title)
        TextView mTextTitle;

        public FooterHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        protected void bindView(int position, Map<String, String> data) {
            String tabName = data.get(Defines.OUT_CATEGORY_NAME);
            // A row without a category name produces the text "null" followed by the suffix,
            // through Java string concatenation.
            mTextTitle.setText(tabName + " 인기상품 더보기");
        }

        @Override
        public void onClick(View v) {
            Map<String, String> map = getItem();

            String tabName = map.get(Defines.OUT_CATEGORY_NAME);
            // The screen title comes from a formatted string resource with the category name
            // filled in.
            final String title = mContext.getString(R.string.category_favorite_product_title, tabName);
            ActivityUtils.startDefaultActivity(mContext,
                    HomeshoppingBestMoreFragment.class,
                    title, map);
            GaDefinesV2.sendEvent("인기상품 더보기 클릭 v2", "홈 v2", tabName);
        }
    }

    /**
     * Closing row. Tapping the schedule layout switches the host activity to page 1; the host must
     * be a MenuHomeShoppingActivity.
     */
    public class TailHolder extends AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {
        public TailHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        protected void bindView(int position, Map<String, String> data) {
            super.bindView(position, data);
        }

        @Override
        public void onClick(View v) {
        }

        @OnClick(R.id.layout_schedule)
        public void goSchedule(View v) {
            ((MenuHomeShoppingActivity)mActivity).changePage(1, "", "");
            GaDefines.sendEvent("메인페이지", "오늘 편성표 보기", null);
        }
    }

    /**
     * Header row with a fixed layout. Binding sets nothing.
     */
    public class BestHeaderViewHolder extends AbstractRecyclerViewHolder<Map<String, String>> {

        public BestHeaderViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindView(int position, Map<String, String> data) {

        }
    }

    /**
     * Exhibition banner rows, rebuilt from the shared list on every bind after clearing the
     * container.
     */
    public class ExhibitionBannerHolder extends AbstractRecyclerViewHolder<Map<String, String>> {
        @BindView(R.id.layout_menubar)
        LinearLayout menubarLayout;
        @BindView(R.id.layout_exhibition1)
        LinearLayout exhibiiton1Layout;
        @BindView(R.id.layout_exhibition2)
        LinearLayout exhibiiton2Layout;

        public ExhibitionBannerHolder(View view) {
            super(view);
        }

        @Override
        protected void bindView(int position, Map<String, String> data) {
            menubarLayout.removeAllViews();

            // Fewer than four entries give one entry per row with the second slot hidden. Four or
            // more are paired: five entries give rows (0,1), (2,3) and (4), with the last row's
            // second slot hidden.
            if(mExhibitionBannerList.size() < 4) {
                for(int i = 0; i < mExhibitionBannerList.size(); i++) {
                    Map<String, String> map = mExhibitionBannerList.get(i);
                    String img = map.get(Defines.OUT_IMAGE);
                    String title = map.get(Defines.OUT_TITLE);
                    final String url = map.get(Defines.OUT_URL);
                    View view = mInflater.inflate(R.layout.cell_menubar_exhibition_item, menubarLayout, false);
                    ImageView imageView = (ImageView) view.findViewById(R.id.img_item_icon);
                    TextView textView = (TextView) view.findViewById(R.id.txt_item_title);
                    ImageLoaderUtils.loadImage(img, imageView);
                    textView.setText(title);
                    view.findViewById(R.id.layout_exhibition1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Utils.sendToWeb(mActivity, url);
                        }
                    });
                    view.findViewById(R.id.layout_exhibition2).setVisibility(View.GONE);
                    menubarLayout.addView(view);
                }
            }
            else {
                for(int i = 0; i < mExhibitionBannerList.size(); i+=2) {
                    Map<String, String> map = mExhibitionBannerList.get(i);
                    String img = map.get(Defines.OUT_IMAGE);
                    String title = map.get(Defines.OUT_TITLE);
                    final String url = map.get(Defines.OUT_URL);
                    View view = mInflater.inflate(R.layout.cell_menubar_exhibition_item, menubarLayout, false);
                    ImageView imageView = (ImageView) view.findViewById(R.id.img_item_icon);
                    TextView textView = (TextView) view.findViewById(R.id.txt_item_title);
                    ImageLoaderUtils.loadImage(img, imageView);
                    textView.setText(title);
                    view.findViewById(R.id.layout_exhibition1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Utils.sendToWeb(mActivity, url);
                        }
                    });

                    // Fills the second slot only when an entry at i+1 exists; otherwise it hides
                    // the slot.
                    if ((i+1) < mExhibitionBannerList.size()) {
                        Map<String, String> map2 = mExhibitionBannerList.get(i+1);
                        String img2 = map2.get(Defines.OUT_IMAGE);
                        String title2 = map2.get(Defines.OUT_TITLE);
                        final String url2 = map2.get(Defines.OUT_URL);
                        ImageView imageView2 = (ImageView) view.findViewById(R.id.img_item_icon2);
                        TextView textView2 = (TextView) view.findViewById(R.id.txt_item_title2);
                        ImageLoaderUtils.loadImage(img2, imageView2);
                        textView2.setText(title2);
                        view.findViewById(R.id.layout_exhibition2).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Utils.sendToWeb(mActivity, url2);
                            }
                        });
                    }
                    else {
                        view.findViewById(R.id.layout_exhibition2).setVisibility(View.GONE);
                    }

                    menubarLayout.addView(view);
                }
            }
        }
    }

    /**
     * Product cell. Every bind first resets the optional parts, then shows or fills them from the
     * row map, so values from a recycled holder's earlier row do not remain.
     */
    public class ItemHolder extends AbstractRecyclerViewHolder<Map<String, String>> {
        @BindView(R.id.txt_best_product_title)
        TextView mTextTitle;

        @BindView(R.id.img_best_product_thumbnail)
        ImageView mImageThumbnail;
        @BindView(R.id.layout_best_product_container)
        LinearLayout mLayoutContainer;
        @BindView(R.id.layout_best_product_thumbnail)
        RelativeLayout mLayoutThumbNail;

        @BindView(R.id.img_play)
        PlayButtonView mImagePlay;
        @BindView(R.id.ic_luckyalarm_ad)
        ImageView mLuckyalarmAdIcon;

        @BindView(R.id.btn_buy)
        TextView buyButton;

        @BindView(R.id.img_cell_mall_logo)
        ImageView mImageSiteLogo;
        @BindView(R.id.txt_best_product_rank)
        TextView mTextRank;
        @BindView(R.id.icon_program)
        ImageView mProgramIcon;
        @BindView(R.id.txt_discount_percent)
        TextView discountPercent;
        @BindView(R.id.txt_best_price)
        TextView mTextPrice;
        @BindView(R.id.txt_promotion_card)
        TextView promotionCard;
        @BindView(R.id.ll_review)
        LinearLayout reviewLayout;
        @BindView(R.id.txt_review_score)
        TextView reviewScore;
        @BindView(R.id.txt_review_count)
        TextView reviewCount;
        @BindView(R.id.btn_alarm)
        StateListImageView mAlarmBtn;
        @BindView(R.id.icon_event)
        ImageView eventIcon;
        @BindView(R.id.txt_broadcast_time)
        TextView mTextTime;
        @BindView(R.id.txt_is_live_sale)
        TextView isLiveSale;

        public ItemHolder(View view) {
            super(view);

            // The click handler reads the holder's current row when tapped rather than capturing
            // it at creation, so a recycled holder opens the product it now shows.
            view.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View view) {
                    Map<String, String> item = getItem();
                    goDetail(item, true);
                }
            });
        }

        @Override
        protected void bindView(int position, Map<String, String> data) {
            mProgramIcon.setVisibility(View.GONE);
            promotionCard.setVisibility(View.GONE);
            reviewLayout.setVisibility(View.GONE);
            buyButton.setVisibility(View.VISIBLE);
            mAlarmBtn.setVisibility(View.GONE);
            eventIcon.setVisibility(View.GONE);
            mTextTime.setVisibility(View.GONE);

            String productId = data.get(Defines.OUT_PRODUCT_ID);

            // The state must be numeric. 1 shows the play badge with a stopwatch to the end time,
            // and 2 shows the broadcast time further down.
            int state = Integer.parseInt(data.get(Defines.OUT_STATE));
            if (state == 1) {
                mImagePlay.setVisibility(View.VISIBLE);
                mImagePlay.setStopWatch(data.get(Defines.OUT_END_AT));
            }
            else {
                mImagePlay.setVisibility(View.GONE);
            }

            // The ad icon shows only when the flag is exactly lower-case "y"; the rank text is
            // hidden either way.
            if (data.get(Defines.OUT_LUCKYALARM_AD_YN) != null && data.get(Defines.OUT_LUCKYALARM_AD_YN).equals("y")) {
                mLuckyalarmAdIcon.setVisibility(View.VISIBLE);
                mTextRank.setVisibility(View.GONE);
            }
            else {
                mLuckyalarmAdIcon.setVisibility(View.GONE);
                mTextRank.setVisibility(View.GONE);
            }
            // The lucky-alarm button state is set from the site id and the row's lucky-alarm flag
            // before setBuyAndAlarmBtn adjusts the buttons further down.
            CustomWidgetUtils.makeLuckyAlarm(mAlarmBtn, data.get(Defines.OUT_SITE_ID), data.get(Defines.OUT_LUCKYALARM_YN));

            final String thumbnailUrl = data.get(Defines.OUT_IMAGE1);
            final String thumbnailNewUrl = data.get(Defines.OUT_IMAGE2);
            ImageLoaderUtils.loadImageOnThumbnail(thumbnailUrl, thumbnailNewUrl, mImageThumbnail);

            ImageLoaderUtils.loadLogoImage(mContext, mImageSiteLogo, data.get(Defines.OUT_SITE_ID));

            if (!TextUtils.isEmpty(data.get(Defines.OUT_PROGRAM_NAME))) {
                ImageLoaderUtils.loadImage(data.get(Defines.OUT_PROGRAM_IMAGE2), mProgramIcon, false);
            }

            String badge = data.get(Defines.OUT_BADGE);
            if (!TextUtils.isEmpty(badge)) {
                ImageLoaderUtils.loadImage(badge, eventIcon, false);
            }

            // Start and end are stored in seconds and converted to milliseconds: 60 becomes 60000.
            // Both are parsed for every row, even though only state 2 displays them, so both
            // fields must be numeric.
            long start = Long.parseLong(data.get(Defines.OUT_START_AT)) * 1000L;
            long finish = Long.parseLong(data.get(Defines.OUT_END_AT)) * 1000L;
            if(state == 2) {
                mTextTime.setVisibility(View.VISIBLE);
                mTextTime.setText(Html.fromHtml(Utils.getImageProductDateName(start, finish, false)));
            }

            final String title = data.get(Defines.OUT_TITLE);
            mTextTitle.setText(StringUtils.noBreak(title));

            String normalPrice = data.get(Defines.OUT_PRICE);
            String salePrice = data.get(Defines.OUT_DISCOUNT_PRICE);
            // Discount rate and price text are filled by ViewUtils from the list and sale prices
            // plus the category code.
            ViewUtils.setDiscountRate2(discountPercent, mTextPrice, normalPrice, salePrice, data.get(Defines.OUT_CATEGORY_CODE));

            String reviewPoint = data.get(Defines.OUT_REVIEW_SCORE);
            String reviewCnt = data.get(Defines.OUT_REVIEW_COUNT);
            String cardInfo = data.get(Defines.OUT_CARD);
            ViewUtils.setReviewPromotionCard(reviewLayout, reviewScore, reviewCount, reviewPoint, reviewCnt, promotionCard, cardInfo);
            ViewUtils.setBuyAndAlarmBtn(buyButton, mAlarmBtn, data, true);
            ViewUtils.setIsLiveSale(isLiveSale, state, data.get("is_live_sale_yn"));

            // Stores the row map on the alarm button, so the single shared listener knows which
            // product was tapped. It is set on every bind, so a recycled button carries its
            // current row.
            mAlarmBtn.setTag(TAG_ALARM_KEY, data); // 알람용 데이타 삽입
            mAlarmBtn.setOnClickListener(mAlarmOnClickListener);
        }
    }

    /**
     * Selected means the alarm is on. Tapping a selected button offers cancellation and, on
     * success, rebinds every row. Tapping an unselected button selects it first, then reverts it
     * if the alarm dialog reports failure. The analytics events are recorded when the dialog
     * opens, not after it succeeds.
     */
    View.OnClickListener mAlarmOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            Map<String, String> map = (Map<String, String>) v.getTag(TAG_ALARM_KEY);
            // A button without a stored row map does nothing.
            if (map == null) return;

            final String productId = map.get(Defines.OUT_PRODUCT_ID);
            final String productName = map.get(Defines.OUT_TITLE);
            final String siteName = map.get(Defines.OUT_SITE_NAME);

            if (v.isSelected()) {
                AlarmUtils.createProductCancelAlertDialog(mContext, productId,
                        new AlarmUtils.OnAlertDialogListener() {
                            @Override
                            public void onSuccess() {
                                notifyDataSetChanged();
                                GaDefines.sendEvent("알림 취소", "인기프로그램 리스트", productName);
                            }
                            @Override
                            public void onFail() {}
                        }).show();
            } else {
                v.setSelected(true);
                AlarmUtils.createProductAlertDialog(mActivity, map,
                        new AlarmUtils.OnAlertDialogListener() {
                            @Override
                            public void onSuccess() {}
                            @Override
                            public void onFail() {
                                v.setSelected(false);
                            }
                        }).show();
                GaDefines.addEvent("알림 신청", "인기프로그램 리스트", productName);
                GaDefines.addEvent("업체별 알림", siteName, productName);
            }
        }
    };

    /**
     * State 0 (closed) opens the product's address through IntentUtils.goProductDetail. Other
     * states open the product detail screen, with the live flag kept only for state 1. ItemHolder
     * passes true, so a state 2 row opens as not live.
     */
    private void goDetail(Map<String, String> data, boolean isLive) {
        int state = Integer.parseInt(data.get(Defines.OUT_STATE));

        // 0: 마감, 1: 생방송, 2: 예정
        if (state == 0) {
            String name = data.get(Defines.OUT_TITLE);
            String url = data.get(Defines.OUT_URL);
            IntentUtils.goProductDetail(mContext, url, "인기상품 v2", name);
            GaDefines.sendEvent("구매", "마감 주문", "인기프로그램 마감 리스트");
            GaDefines.sendEvent("업체별 구매", data.get(Defines.OUT_SITE_NAME), data.get(Defines.OUT_TITLE));
        } else {
            if (Integer.parseInt(data.get(Defines.OUT_STATE)) != 1) {
                isLive = false;
            }

            IntentUtils.startProductDetailActivity(mContext, data, isLive, "인기상품 v2");
            // The action label follows the state, 1 for live and 2 for scheduled; any other value
            // sends an empty label.
            String action = "";
            if (Integer.parseInt(data.get(Defines.OUT_STATE)) == 1) {
                action = "인기프로그램 생방송 리스트";
            }
            else if (Integer.parseInt(data.get(Defines.OUT_STATE)) == 2) {
                action = "인기프로그램 예정 리스트";
            }
            else if (Integer.parseInt(data.get(Defines.OUT_STATE)) == 0) {
                action = "인기프로그램 마감 리스트";
            }

            GaDefines.sendEvent("상세", action, data.get(Defines.OUT_TITLE));
            GaDefines.sendEvent("업체별 상세", data.get(Defines.OUT_SITE_NAME), data.get(Defines.OUT_TITLE));
        }
    }

    /**
     * Category tab strip. It is rebuilt with a new adapter on every bind; choosing a tab posts a
     * SelectAdapterTabEvent on the default EventBus, and the first tab is marked selected.
     */
    public class TabHolder extends AbstractRecyclerViewHolder<Map<String, String>> {
        @BindView(R.id.list_homeshopping_best_tab)
        RecyclerView mRecyclerTabList;
        @BindView(R.id.view_homeshopping_best_bar)
        View mViewTabUnderBar;

        private TabAdapter mTabAdapter;

        public TabHolder(View view) {
            super(view);
        }

        @Override
        protected void bindView(int position, Map<String, String> data) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mRecyclerTabList.setLayoutManager(layoutManager);
            mTabAdapter = new TabAdapter(mContext, mTabList, new TabAdapter.OnClick() {
                @Override
                public void selectCategory(Tab selectTab) {
                    EventBus.getDefault().post(new SelectAdapterTabEvent(selectTab));
                }
            });
            mRecyclerTabList.setAdapter(mTabAdapter);

            // The first tab's selected flag is set on every bind, and the underline takes its
            // colour. Each tab's colour must be a string Color.parseColor accepts.
            if (mTabList != null && mTabList.size() > 0) {
                Tab selectTab = mTabList.get(0);
                selectTab.selected = true;
                mViewTabUnderBar.setBackgroundColor(Color.parseColor(selectTab.color));
                mTabAdapter.notifyDataSetChanged();
            }
        }
    }
}
