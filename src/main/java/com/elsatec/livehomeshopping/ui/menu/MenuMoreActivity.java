/*
 * Builds the side menu screen and fills it from two sources. The site and category grids come from
 * cached data and are padded with empty cells so every grid row is full. The program pager with
 * its indicator, and the banner grid, are filled only when their LhsApiManager calls succeed. A
 * OneSignal tag lookup decides whether the test-mode panel with the player id is shown. Login and
 * member screens are started with request code 402, so onActivityResult can refresh the login
 * label when they return.
 */
package com.elsatec.livehomeshopping.ui.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elsatec.common.widget.SimpleIndicator;
import com.elsatec.livehomeshopping.MyApplication;
import com.elsatec.livehomeshopping.adapter.ViewHolder;
import com.elsatec.livehomeshopping.app.AppUtils;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.ga.GaDefinesV2;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.LhsApiManager;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.elsatec.livehomeshopping.http.dto.MoreHttp;
import com.elsatec.livehomeshopping.http.dto.ProgramHttp;
import com.elsatec.livehomeshopping.http.dto.SiteInfoDto;
import com.elsatec.livehomeshopping.http.pojo.BannerPojo;
import com.elsatec.livehomeshopping.http.pojo.ProgramPojo;
import com.elsatec.livehomeshopping.push.GameThriveDefines;
import com.elsatec.livehomeshopping.ui.BaseOnAirFragmentActivity;
import com.elsatec.livehomeshopping.ui.main.BoardNewsFragment;
import com.elsatec.livehomeshopping.ui.main.BoardReviewsFragment;
import com.elsatec.livehomeshopping.ui.member.MemberFragment;
import com.elsatec.livehomeshopping.ui.member.MemberLoginActivity;
import com.elsatec.livehomeshopping.ui.menu.adapter.ProgramPagerAdapter;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.HomeshoppingBestMoreFragment;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter.SiteAdapter;
import com.elsatec.livehomeshopping.ui.menu.more.SuggestFragment;
import com.elsatec.livehomeshopping.ui.popup.PushPopupActivity;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.ShareUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.widget.CustomGridView;
import com.onesignal.OneSignal;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuMoreActivity extends BaseOnAirFragmentActivity {
    /**
     * Column counts of the site and category grids; the make*View methods pad their lists to a
     * multiple of these.
     */
    private static final int SITE_COLUMN_COUNT = 4;
    private static final int CATEGORY_COLUMN_COUNT = 6;

    @BindView(R.id.pager) ViewPager mBannerPager;
    @BindView(R.id.pager_indicator) SimpleIndicator mIndicator;
    @BindView(R.id.pager_indicator_wrap) LinearLayout mIndicatorWrap;
    @BindView(R.id.txt_player_id) TextView mPlayerIdTextView;
    @BindView(R.id.layout_test_mode) View mTestModeView;
    /**
     * Backs the program pager; each successful programs response is appended to it before a new
     * adapter is set.
     */
    ArrayList<ProgramPojo> siteInfoList = new ArrayList<>();

    @BindView(R.id.text_login) TextView mLoginTextView;
    @BindView(R.id.gridview_logo) CustomGridView mSiteGridView;
    @BindView(R.id.txt_site_desc) TextView mSiteDescTextView;
    @BindView(R.id.gridview_category) CustomGridView mCategoryGridView;
    @BindView(R.id.layout_guide) View mGuideLayout;
    /**
     * Shared with CoupangBannerAdapter, which wraps this same list, so it must be filled before
     * that adapter is created.
     */
    ArrayList<BannerPojo> mCoupangBannerList = new ArrayList<>();
    @BindView(R.id.gridview_menubar) CustomGridView mMenubarGridView;
    private TextView txt_version;

    private ProgramPagerAdapter mHomeSitesPagerAdapter;

    @Override
    protected void onStart() {
        super.onStart();
        GaDefines.sendEvent("메인", "화면 노출", "설정");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_more);
        ButterKnife.bind(this);
        getSupportActionBar().hide();

        // getColor returns an ARGB int, so %X gives alpha first: 0xFF123456 becomes "FF123456",
        // and dropping two characters leaves "123456" for the font tag.
        String colorBlackHex = String.format("%X", getResources().getColor(R.color.coral));
        colorBlackHex = colorBlackHex.substring(2);
        // Both placeholders take the same hex, so the first two labels share the color and the
        // last stays in the default text color.
        String stringBuilder = String.format("<font color='#%s'>배송조회</font> / <font color='#%s'>고객센터</font> / 방송중구매", colorBlackHex, colorBlackHex);
        mSiteDescTextView.setText(Html.fromHtml(stringBuilder));

        txt_version = (TextView) findViewById(R.id.txt_version);
        txt_version.setText(getString(R.string.ver) + " " + Utils.getCurrentVersion(this));
        // A long press asks the application to update dev mode, then re-reads the tags once the
        // callback reports completion, so the test panel reflects the new state.
        txt_version.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                MyApplication.getInstance().updateDevMode(mActivity, new MyApplication.OneSignalCallback() {
                    @Override
                    public void onComplete() {
                        checkDevMode();
                    }
                });

                // Returning false leaves the long click unconsumed.
                return false;
            }
        });

        // checkDevMode answers asynchronously; the other setup calls run without waiting for it.
        checkDevMode();
        setupLogin();
        makeSiteView();
        makeCategoryView();
        makePopPrograms();

        // The guide row is shown only when the cached code's "value" equals Y, ignoring case.
        Map<String, String> guideMap = CacheUtils.getCode(mActivity, "left_menu_guide");
        if (guideMap.get("value").equalsIgnoreCase("Y")) {
            mGuideLayout.setVisibility(View.VISIBLE);
        } else {
            mGuideLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_close)
    void onCloseBtnClick(View view) {
        onBackPressed();
    }

    @OnClick(R.id.btn_review)
    void onReviewBtnClick(View view) {
        final HashMap<String, String> data = new HashMap<>();
        // The screen is opened with an empty data map.
        ActivityUtils.startDefaultActivity(mActivity, BoardReviewsFragment.class, mActivity.getString(R.string.title_review), data);
        GaDefinesV2.sendEvent("상품리뷰 v2", "홈 v2", null);
    }

    @OnClick(R.id.btn_news)
    void onNewsBtnClick(View view) {
        final HashMap<String, String> data = new HashMap<>();
        ActivityUtils.startDefaultActivity(mActivity, BoardNewsFragment.class, mActivity.getString(R.string.title_news), data);
        GaDefinesV2.sendEvent("홈쇼핑뉴스 v2", "홈 v2", null);
    }

    /**
     * Dispatches the menu rows by view id; an id not listed here does nothing.
     */
    public void onMenuClick(View view) {
        switch (view.getId()) {
            case R.id.layout_login:
                // Both branches use request code 402, which onActivityResult answers by refreshing
                // the login label.
                if (Utils.isLogin(this)) {
                    ActivityUtils.startDefaultActivity(mActivity, MemberFragment.class, mLoginTextView.getText().toString(), null, 402);
                } else {
                    ActivityUtils.startPopupActivityForResult(MenuMoreActivity.this, new Intent(mActivity, MemberLoginActivity.class), 402);
                }
                break;
            case R.id.layout_qna:
                ActivityUtils.startDefaultActivity(mActivity, SuggestFragment.class, getString(R.string.qna), null);
                break;
            case R.id.layout_recommend:
                ShareUtils.kakaoTalk(mActivity,
                        "홈쇼핑 필수앱! 라이브홈쇼핑.\n모든 홈쇼핑을 한눈에 보고, 추가할인까지 받으세요~!",
                        "https://images.example/app/images/kakaotalk_friend_recommend.jpg",
                        null,
                        "");
                break;
            case R.id.layout_guide:
                // The popup body comes from the same cached guide code, its "data1" entry, that
                // controls the row's visibility in onCreate.
                Map<String, String> codeMap = CacheUtils.getCode(mActivity, "left_menu_guide");
                Bundle bundle = PushPopupActivity.getBundle("사용자 가이드", codeMap.get("data1"));

                Intent guidePopupIntent = new Intent(mActivity, PushPopupActivity.class);
                // CLEAR_TOP makes an existing PushPopupActivity in the task come to the front
                // instead of stacking another one.
                guidePopupIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                guidePopupIntent.putExtras(bundle);
                mActivity.startActivity(guidePopupIntent);
                break;
        }
    }

    /**
     * Dev mode is true only when the tag exists and equals "Y" exactly, case-sensitive. Null tags
     * or a JSON error give false, which hides the panel.
     */
    private void checkDevMode() {
        OneSignal.getTags(new OneSignal.OSGetTagsHandler() {
            @Override
            public void tagsAvailable(JSONObject tags) {
                Log.d("debug", String.valueOf(tags));
                boolean isDev = false;

                try {
                    if (tags != null && tags.has(GameThriveDefines.TAG_IS_DEV) && tags.getString(GameThriveDefines.TAG_IS_DEV).equals("Y")) {
                        isDev = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                adjustDevMode(isDev);
            }
        });
    }

    /**
     * 구매 카테고리
     */
    private void makeCategoryView() {
        ArrayList<Map<String, String>> liveList = CacheUtils.getCategoryInfoList(MenuMoreActivity.this);

        // The two steps give the number of empty cells needed to fill the last row. For 14 items,
        // 14 % 6 = 2 and (6 - 2) % 6 = 4, so four are added for 18. For 12 items the second step
        // gives 6 % 6 = 0, so none are added.
        int remainder = liveList.size() % CATEGORY_COLUMN_COUNT;
        remainder = (CATEGORY_COLUMN_COUNT - remainder) % CATEGORY_COLUMN_COUNT;
        for (int i = 0; i < remainder; i++) {
            // Empty maps mark padding; CategoryAdapter treats a map of size 0 as a blank cell.
            Map<String, String> empty = new HashMap<>();
            liveList.add(empty);
        }
        // The resource id is -1 because getView inflates its own cell layout.
        CategoryAdapter adapter = new CategoryAdapter(MenuMoreActivity.this, -1, liveList);
        mCategoryGridView.setAdapter(adapter);
        mCategoryGridView.setExpanded(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * 추천 방송 & 쿠팡 배너
     */
    private void makePopPrograms() {
        LhsApiManager.Programs.list(this, false, new ResetClient.CallBack<ProgramHttp.Response>() {
            @Override
            protected void onSuccess(Activity activity, ProgramHttp.Response response) {
                // Items are appended to the existing list. The adapter is built on that list, and
                // the indicator is attached only after the pager has an adapter.
                siteInfoList.addAll(Arrays.asList(response.list));
                mHomeSitesPagerAdapter = new ProgramPagerAdapter(mActivity, siteInfoList);
                mBannerPager.setAdapter(mHomeSitesPagerAdapter);

                mIndicator.setupWithViewPager(mBannerPager);
                // The indicator wrap becomes visible only on success; onFail leaves the pager
                // without an adapter.
                mIndicatorWrap.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onFail(Context context) {

            }
        });

        LhsApiManager.More.index(this, false, new ResetClient.CallBack<MoreHttp.Response>() {
            @Override
            protected void onSuccess(Activity activity, MoreHttp.Response response) {
                // The shared list is filled first because the adapter built next reads from
                // mCoupangBannerList.
                mCoupangBannerList.addAll(Arrays.asList(response.data.coupang_banners));
                mMenubarGridView.setExpanded(true);
                CoupangBannerAdapter bannerAdapter = new CoupangBannerAdapter(mActivity);
                mMenubarGridView.setAdapter(bannerAdapter);
                bannerAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(Context context) {

            }
        });
    }

    /**
     * 사이트 목록
     */
    private void makeSiteView() {
        // Keeps only entries whose "view_chk" is y in any case. Each map is turned into a
        // SiteInfoDto by serializing it to JSON with Gson and parsing it back.
        ArrayList<Map<String, String>> allAppList = CacheUtils.getUniqueSiteInfoList(MenuMoreActivity.this);
        ArrayList<SiteInfoDto> appList = new ArrayList<>();

        for (Map<String, String> item : allAppList) {
            if (item.get("view_chk").equalsIgnoreCase("y")) {
                String dtoJson = new Gson().toJson(item);
                appList.add(new Gson().fromJson(dtoJson, SiteInfoDto.class));
            }
        }

        // Unlike the category grid, this pads only when there is a remainder. For 10 sites, 10 % 4
        // = 2, so 4 - 2 = 2 empty DTOs are added, giving 12.
        int remainder = appList.size() % SITE_COLUMN_COUNT;
        if (remainder != 0) {
            remainder = SITE_COLUMN_COUNT - remainder;

            for (int i = 0; i < remainder; i++) {
                SiteInfoDto empty = new SiteInfoDto();
                appList.add(empty);
            }
        }

        SiteAdapter adapter = new SiteAdapter(MenuMoreActivity.this, -1, appList);
        mSiteGridView.setAdapter(adapter);
        mSiteGridView.setExpanded(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 402 comes from the login and member launches in onMenuClick; any return re-reads
        // the login state.
        if (requestCode == 402) {
            setupLogin();
        }
    }

    private void setupLogin() {
        if (Utils.isLogin(this)) {
            // When logged in, shows the stored user id followed by a suffix; otherwise shows the
            // login string.
            String login = Utils.getStringSharedPreference(this, Defines.SHARED_USER_ID) + "님";
            mLoginTextView.setText(login);
        } else {
            mLoginTextView.setText(getString(R.string.login_kr));
        }
    }

    private void adjustDevMode(boolean idDev) {
        // The tag callback may arrive off the main thread, so the view changes are posted to the
        // UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (idDev) {
                    mTestModeView.setVisibility(View.VISIBLE);
                    mPlayerIdTextView.setText(MyApplication.getInstance().getGameThrivePlayerId(mActivity));
                } else {
                    mTestModeView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 카테고리 그리드뷰
     */
    public class CategoryAdapter extends ArrayAdapter<Map<String, String>> {
        private LayoutInflater mInflater;

        public CategoryAdapter(Context context, int textViewResourceId, ArrayList<Map<String, String>> values) {
            super(context, textViewResourceId, values);
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused, so both branches set the visibility of the icon and the
            // label explicitly.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.cell_category, parent, false);
            }

            final Map<String, String> row = getItem(position);
            View layoutBtn = ViewHolder.get(convertView, R.id.layout_btn);

            if (row.size() != 0) {
                ViewHolder.get(convertView, R.id.img_category_ico).setVisibility(View.VISIBLE);
                ViewHolder.get(convertView, R.id.txt_category).setVisibility(View.VISIBLE);

                final String categoryCode = row.get(Defines.OUT_CATEGORY_CODE);
                final String categoryName = row.get(Defines.OUT_CATEGORY_NAME);
                ViewHolder.getTextView(convertView, R.id.txt_category).setText(row.get(Defines.OUT_CATEGORY_NAME));

                // The icon is chosen from the category code and the label from the category name.
                final int categoryIconResId = AppUtils.getCategoryIconId(categoryCode);
                ViewHolder.getImageView(convertView, R.id.img_category_ico).setImageResource(categoryIconResId);

                // The click opens the best-products screen titled with the category name and
                // passes the whole row map as its data.
                layoutBtn.setOnClickListener(v -> {
                    String title = getString(R.string.category_favorite_product_title, categoryName);
                    ActivityUtils.startDefaultActivity(mActivity, HomeshoppingBestMoreFragment.class, title, row);
                    GaDefinesV2.sendEvent("인기상품 더보기 클릭 v2", "홈 v2", categoryName);
                });
            } else {
                ViewHolder.get(convertView, R.id.img_category_ico).setVisibility(View.INVISIBLE);
                ViewHolder.get(convertView, R.id.txt_category).setVisibility(View.INVISIBLE);
            }

            return convertView;
        }
    }

    /**
     * Shows one banner per entry of the activity's mCoupangBannerList, with an image, a title, and
     * a click that opens the banner URL.
     */
    class CoupangBannerAdapter extends ArrayAdapter<BannerPojo> {
        private LayoutInflater mInflater;

        public CoupangBannerAdapter(Activity activity) {
            super(activity, -1, mCoupangBannerList);

            mInflater = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final BannerPojo row = getItem(i);
            // A new cell is inflated on every call; convertView is not reused.
            View item = mInflater.inflate(R.layout.cell_menubar_coupang_item, viewGroup, false);

            ImageLoaderUtils.loadImage(row.image, (ImageView) item.findViewById(R.id.img_item_icon));
            ((TextView) item.findViewById(R.id.txt_item_title)).setText(row.title);

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // row is captured as final, so each cell opens the URL of its own banner.
                    Utils.sendToWeb(mActivity, row.url);
                }
            });

            return item;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The custom transition is applied after super.onBackPressed so it replaces the default
        // exit animation.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }
}
