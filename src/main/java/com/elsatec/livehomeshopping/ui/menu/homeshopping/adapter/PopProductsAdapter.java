/*
 * Feeds a RecyclerView from a flat list of string maps, where each row picks its cell kind from
 * its Defines.VIEW_TYPE entry: a tab strip, a category header, a product cell, a 'more' footer or
 * a bottom message. onCreateViewHolder inflates the layout for the kind, and each holder's
 * bindView reads the row's map to fill its views. A tap on a product goes through goDetail, which
 * picks a URL page or a detail activity from the row's state and sends analytics events. All alarm
 * buttons share one click listener that finds its row through a view tag, and tab choices leave
 * through the EventBus.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elsatec.common.event.SelectAdapterTabEvent;
import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.common.widget.StateListImageView;
import com.elsatec.livehomeshopping.adapter.ViewHolder;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.ga.GaDefinesV2;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.listener.OnOneClickListener;
import com.elsatec.livehomeshopping.models.Tab;
import com.elsatec.livehomeshopping.ui.adapter.AbstractRecyclerAdapter;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.HomeshoppingBestMoreFragment;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.AlarmUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.elsatec.livehomeshopping.widget.CustomWidgetUtils;
import com.beldalor.livehomeshopping.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PopProductsAdapter extends AbstractRecyclerAdapter<Map<String, String>> {
    /**
     * Row kinds, stored as decimal strings under Defines.VIEW_TYPE. onCreateViewHolder gives TAB,
     * HEADER, FOOTER and TAIL their own cells; every other value, including NULL, LIVE, ITEM and
     * LUCKYWEEK, gets a product cell.
     */
    public static final int VIEW_TYPE_NULL = -1;
    public static final int VIEW_TYPE_LIVE = 3;
    public static final int VIEW_TYPE_TAB = 11;
    public static final int VIEW_TYPE_HEADER = 12;
    public static final int VIEW_TYPE_FOOTER = 14;
    public static final int VIEW_TYPE_TAIL = 15;
    public static final int VIEW_TYPE_ITEM = 13;
    public static final int VIEW_TYPE_LUCKYWEEK = 6;

    /**
     * Values parsed from Defines.VIEW_SIDE by getItemViewSide; NONE is also what it returns for a
     * missing entry.
     */
    public static final int VIEW_SIDE_NONE = 0;
    public static final int VIEW_SIDE_LEFT = 1;
    public static final int VIEW_SIDE_RIGHT = 2;

    private static final String CODE_H10 = "H10";

    /**
     * View tag key under which each alarm button holds its row's map, read back in
     * mAlarmOnClickListener.
     */
    private static final int TAG_ALARM_KEY = 50331648;
    private Context mContext;
    /**
     * The same list object passed to the superclass, kept here for the position checks.
     */
    private ArrayList<Map<String, String>> mBestList;
    private static final String TAG = "TodayMainAdapter";

    /**
     * Shared by every TabHolder; binding a tab row changes the first Tab in this list in place.
     */
    private List<Tab> mTabList;

    private LayoutInflater mInflater;

    /**
     * The context must be an Activity, since click handlers cast mContext to Activity. tabList may
     * be null; TabHolder then skips the selection step.
     */
    public PopProductsAdapter(Activity context, ArrayList<Map<String, String>> list, List<Tab> tabList) {
        super(context, list);

        mContext = context;
        mBestList = list;

        mTabList = tabList;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The tail row's holder also gets the Activity, mActivity from the superclass, which the
        // other holders do not take.
        if (viewType == VIEW_TYPE_TAB) {
            View v = mInflater.inflate(R.layout.cell_today_tab, parent, false);
            return new TabHolder(v);
        } else if (viewType == VIEW_TYPE_HEADER) {
            View v = mInflater.inflate(R.layout.cell_best_header, parent, false);
            return new HeaderHolder(v);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            View v = mInflater.inflate(R.layout.cell_best_footer, parent, false);
            return new FooterHolder(v);
        } else if (viewType == VIEW_TYPE_TAIL) {
            View v = mInflater.inflate(R.layout.include_bottom_msg, parent, false);
            return new FooterItemViewHolder(mActivity, v);
        } else {
            // Any other type value, including VIEW_TYPE_NULL, gets the product cell.
            View v = mInflater.inflate(R.layout.cell_best_product, parent, false);
            return new ItemHolder(v);
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (position < 0 || position > mBestList.size()) {
            return VIEW_TYPE_NULL;
        } else {
            Map<String, String> item = getItem(position);
            // A row with no VIEW_TYPE entry counts as a product. Otherwise the entry must be a
            // decimal integer or parseInt throws NumberFormatException; for example, "12" makes
            // the row a header.
            if (item.get(Defines.VIEW_TYPE) == null) {
                return VIEW_TYPE_ITEM;
            }
            return Integer.parseInt(item.get(Defines.VIEW_TYPE));
        }
    }

    public Map<String, String> getLuckyWeekItem() {
        // Checks rows in order and returns the map of the first row whose type is LUCKYWEEK, or
        // null if no row has it. Each step parses the row's type string again.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == VIEW_TYPE_LUCKYWEEK) {
                return this.getItem(i);
            }
        }
        return null;
    }

    public int getItemViewSide(int position) {
        if (position < 0 || position > mBestList.size()) {
            return VIEW_SIDE_NONE;
        } else {
            Map<String, String> item = getItem(position);
            // Same rules as getItemViewType: a missing entry gives NONE, and otherwise the parsed
            // number is returned, e.g. "2" gives VIEW_SIDE_RIGHT.
            if (item.get(Defines.VIEW_SIDE) == null) {
                return VIEW_SIDE_NONE;
            }
            return Integer.parseInt(item.get(Defines.VIEW_SIDE));
        }
    }

    /**
     * OUT_STATE must be present and numeric, or parseInt throws. State 0 opens the product page by
     * OUT_URL and logs a purchase event; any other state opens the detail activity with the whole
     * map and logs a detail event.
     */
    private void goDetail(Map<String, String> map, boolean autoPlay) {
        if (Integer.parseInt(map.get(Defines.OUT_STATE)) == 0) {
            IntentUtils.goProductDetail(mContext, map.get(Defines.OUT_URL), "인기상품 v2", map.get(Defines.OUT_TITLE));
            GaDefines.sendEvent("구매", "마감 주문",
                    "인기프로그램 마감 리스트");
            GaDefines.sendEvent("업체별 구매", map.get(Defines.OUT_SITE_NAME),
                    map.get(Defines.OUT_TITLE));
        } else {
            // Autoplay goes through only for state 1; for example, state 2 with autoPlay true
            // reaches the activity as false.
            if (Integer.parseInt(map.get(Defines.OUT_STATE)) != 1) {
                autoPlay = false;
            }
            IntentUtils.startProductDetailActivity((Activity) mContext, map, autoPlay, "인기상품 v2");

            // The label stays empty for any state other than 1 and 2, and the event is still sent
            // with it.
            String label = "";
            if (Integer.parseInt(map.get(Defines.OUT_STATE)) == 1) {
                label = "인기프로그램 생방송 리스트";
            } else if (Integer.parseInt(map.get(Defines.OUT_STATE)) == 2) {
                label = "인기프로그램 예정 리스트";
            } else if (Integer.parseInt(map.get(Defines.OUT_STATE)) == 0) {
                label = "인기프로그램 마감 리스트";
            }

            GaDefines.sendEvent("상세", label, map.get(Defines.OUT_TITLE));
            GaDefines.sendEvent("업체별 상세", map.get(Defines.OUT_SITE_NAME),
                    map.get(Defines.OUT_TITLE));
        }
    }

    /**
     * Row holding the horizontal category tab strip and the colored bar under it.
     */
    public class TabHolder extends AbstractRecyclerViewHolder<Map<String, String>> {
        @BindView(R.id.list_homeshopping_best_tab)
        RecyclerView mRecyclerTabList;
        @BindView(R.id.view_homeshopping_best_bar)
        View mViewTabUnderBar;

        private TabAdapter mTabAdapter;

        public TabHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindView(int position, Map<String, String> map) {
            // A new layout manager and TabAdapter are made on each bind, so a reused tab row never
            // keeps the adapter from an earlier bind.
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mRecyclerTabList.setLayoutManager(linearLayoutManager);

            mTabAdapter = new TabAdapter(mContext, mTabList, new TabAdapter.OnClick() {
                @Override
                public void selectCategory(Tab tab) {
                    // A tab choice is not handled in this adapter; it is posted as a
                    // SelectAdapterTabEvent on the default EventBus for whoever subscribes.
                    EventBus.getDefault().post(new SelectAdapterTabEvent(tab));
                }
            });
            mRecyclerTabList.setAdapter(mTabAdapter);

            if(mTabList != null && mTabList.size() > 0) {
                Tab t = mTabList.get(0);
                // The selected flag is set on the shared Tab object and stays set across binds.
                // The bar takes that tab's color, and Color.parseColor throws if the string is in
                // a form it cannot read. The notify is needed because the adapter was attached
                // before the flag changed.
                t.selected = true;

                mViewTabUnderBar.setBackgroundColor(Color.parseColor(t.color));

                mTabAdapter.notifyDataSetChanged();
            }
        }

    }

    public interface OnClickListener {
        void scrollToPosition(int y);

        void openPopProductsFragment();
    }

    /**
     * One listener serves every alarm button. It finds the row through the tag set in
     * ItemHolder.bindView, and a button without that tag does nothing. The button's selected state
     * picks which dialog opens.
     */
    View.OnClickListener mAlarmOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            Map<String, String> map = (Map<String, String>) v.getTag(TAG_ALARM_KEY);
            if (map == null) {
                return;
            }
            final String productId = map.get(Defines.OUT_PRODUCT_ID);
            final String mproductTitle = map.get(Defines.OUT_TITLE);
            final String msiteName = map.get(Defines.OUT_SITE_NAME);
            if (v.isSelected()) {
                // Selected means an alarm is already set, so the user is asked to cancel it. On
                // success every row is rebound, so the button shows its new state.
                AlarmUtils.createProductCancelAlertDialog((Activity) mContext, productId, new AlarmUtils.OnAlertDialogListener() {
                    @Override
                    public void onSuccess() {
                        notifyDataSetChanged();

                        GaDefines.sendEvent("알림 취소", "인기프로그램 리스트", mproductTitle);
                    }

                    @Override
                    public void onFail() {
                    }
                }).show();

            } else {
                // The button is marked selected before the dialog shows, and onFail turns it back
                // off, so it looks set while the dialog is open.
                v.setSelected(true);
                AlarmUtils.createProductAlertDialog(mActivity, map, new AlarmUtils.OnAlertDialogListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFail() {
                        v.setSelected(false);
                    }
                }).show();

                // These two events are recorded when the dialog opens, whatever its result turns
                // out to be.
                GaDefines.addEvent("알림 신청", "인기프로그램 리스트", mproductTitle);
                GaDefines.addEvent("업체별 알림", msiteName, mproductTitle);
            }
        }
    };

    /**
     * Product row: it shows the thumbnail, title, price, review and alarm controls, and its state
     * decides the play button and the time text.
     */
    public class ItemHolder extends AbstractRecyclerViewHolder<Map<String, String>> {
        //상품정보
        @BindView(R.id.layout_best_product_container)
        LinearLayout mLayoutContainer;

        @BindView(R.id.txt_best_product_title)
        TextView mTextTitle;//상품명
        @BindView(R.id.txt_discount_percent)
        TextView discountPercent;//할인율

        @BindView(R.id.txt_best_price)
        TextView mTextPrice;//상품가격

        @BindView(R.id.txt_promotion_card)
        TextView promotionCard;
        @BindView(R.id.ll_review)
        LinearLayout reviewLayout;
        @BindView(R.id.txt_review_score)
        TextView reviewScore;
        @BindView(R.id.txt_review_count)
        TextView reviewCount;
        @BindView(R.id.btn_buy)
        TextView buyButton;

        @BindView(R.id.txt_best_product_rank)
        TextView mTextRank;//상품순위
        @BindView(R.id.ic_luckyalarm_ad)
        ImageView mLuckyalarmAdIcon;//럭키알람 광고
        @BindView(R.id.btn_alarm)
        StateListImageView mAlarmBtn;//알람버튼
        @BindView(R.id.layout_best_product_thumbnail)
        RelativeLayout mLayoutThumbNail;//썸네일 배경
        @BindView(R.id.img_cell_mall_logo)
        ImageView mImageSiteLogo;
        @BindView(R.id.img_best_product_thumbnail)
        ImageView mImageThumbnail;
        @BindView(R.id.txt_broadcast_time)
        TextView mTextTime;
        // 생방송
        @BindView(R.id.img_play)
        PlayButtonView mImagePlay;
        // 예정(프로그램)
        @BindView(R.id.icon_program)
        ImageView mProgramIcon;

        public ItemHolder(final View itemView) {
            super(itemView);
            // The row is read through getItem() when the click happens, not when the holder is
            // built. Autoplay is asked for, and goDetail keeps it only for state 1.
            itemView.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    Map<String, String> map = getItem();
                    goDetail(map, true);
                }
            });
        }

        @Override
        protected void bindView(int position, Map<String, String> map) {
            /* 초기화 */
            mProgramIcon.setVisibility(View.GONE);
            // Reset first, because holders are reused; only state 2 shows the time text again
            // further down.
            mTextTime.setVisibility(View.GONE);

            String pid = map.get(Defines.OUT_PRODUCT_ID);

            // OUT_STATE must parse as an int. State 1 shows the play button with a stopwatch fed
            // by OUT_END_AT; any other state hides it.
            final int state = Integer.parseInt(map.get(Defines.OUT_STATE));
            if (state != 1) {
                mImagePlay.setVisibility(View.GONE);
            } else {
                mImagePlay.setVisibility(View.VISIBLE);
                mImagePlay.setStopWatch(map.get(Defines.OUT_END_AT));
            }

            /**
             * 럭키알람 광고 : y면 표시하고 n은 표시하지 않는다.
             **/
            if (map.get(Defines.OUT_LUCKYALARM_AD_YN) != null && map.get(Defines.OUT_LUCKYALARM_AD_YN).equals("y")) {
                // The ad icon shows only for exactly "y", and a null or any other value hides it.
                // The rank text is hidden in both branches.
                mLuckyalarmAdIcon.setVisibility(View.VISIBLE);
                mTextRank.setVisibility(View.GONE);
            } else {
                mLuckyalarmAdIcon.setVisibility(View.GONE);
                mTextRank.setVisibility(View.GONE);
            }

            CustomWidgetUtils.makeLuckyAlarm(mAlarmBtn, map.get(Defines.OUT_SITE_ID), map.get(Defines.OUT_LUCKYALARM_YN));

            ImageLoaderUtils.loadImageOnThumbnail(map.get(Defines.OUT_IMAGE1), map.get(Defines.OUT_IMAGE2), mImageThumbnail);
            ImageLoaderUtils.loadLogoImage(mContext, mImageSiteLogo, map.get(Defines.OUT_SITE_ID));
            mTextTitle.setText(map.get(Defines.OUT_TITLE));
            ViewUtils.setDiscountRate2(ViewHolder.getTextView(discountPercent, R.id.txt_discount_percent), mTextPrice,
                    map.get(Defines.OUT_PRICE), map.get(Defines.OUT_DISCOUNT_PRICE), map.get(Defines.OUT_CATEGORY_CODE));
            ViewUtils.setReviewPromotionCard(reviewLayout, reviewScore, reviewCount, map.get(Defines.OUT_REVIEW_SCORE), map.get(Defines.OUT_REVIEW_COUNT), promotionCard, map.get(Defines.OUT_CARD));
            ViewUtils.setBuyAndAlarmBtn(buyButton, mAlarmBtn, map, true);

            // The tag is replaced on every bind, so a reused button always points at the row it
            // now shows.
            mAlarmBtn.setTag(TAG_ALARM_KEY, map);
            mAlarmBtn.setOnClickListener(mAlarmOnClickListener);

            // 프로그램 아이콘 이미지 로드
            if (!TextUtils.isEmpty(map.get(Defines.OUT_PROGRAM_NAME))) {
                // The icon image loads only when OUT_PROGRAM_NAME is non-empty; TextUtils.isEmpty
                // treats null as empty.
                ImageLoaderUtils.loadImage(map.get(Defines.OUT_PROGRAM_IMAGE2), mProgramIcon, false);
            }

            // The map holds seconds, which are turned into milliseconds, e.g. "90" becomes 90000.
            // Both entries must be present and numeric, or parseLong throws.
            long startAt = Long.parseLong(map.get(Defines.OUT_START_AT)) * 1000;
            long endAt = Long.parseLong(map.get(Defines.OUT_END_AT)) * 1000;

            // 예정 시간
            if (state == 2) {
                // Only state 2 rows show the time text; the reset above keeps it hidden for the
                // others.
                mTextTime.setVisibility(View.VISIBLE);
                mTextTime.setText(Html.fromHtml(Utils.getImageProductDateName(startAt, endAt, false)));
            }
        }
    }

    /**
     * Category header row with a title bar, a background color and an optional icon.
     */
    public class HeaderHolder extends AbstractRecyclerViewHolder<Map<String, String>> {
        @BindView(R.id.layout_best_tab_title)
        RelativeLayout mLayoutTitle;
        @BindView(R.id.img_best_tab_icon)
        ImageView mImageIcon;
        @BindView(R.id.txt_best_tab_title)
        TextView mTextTitle;

        public HeaderHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindView(int position, Map<String, String> map) {
            // The title bar shows only when the row has a category name; without one the whole bar
            // is hidden.
            if (map.get(Defines.OUT_CATEGORY_NAME) != null) {
                mTextTitle.setText(map.get(Defines.OUT_CATEGORY_NAME));
                mLayoutTitle.setVisibility(View.VISIBLE);
            } else {
                mLayoutTitle.setVisibility(View.GONE);
            }

            // A missing color falls back to white. A color that is present must be a form
            // Color.parseColor accepts, such as "#FF0000", or it throws.
            String color = map.get(Defines.OUT_COLOR);
            if (color != null) {
                mLayoutTitle.setBackgroundColor(Color.parseColor(color));
            } else {
                mLayoutTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            String strIcon = map.get(Defines.OUT_ICON);
            // OUT_ICON holds a drawable resource id as a number. Visibility is set to GONE when
            // the icon is missing and back to VISIBLE when it is there, so a recycled header
            // shows it again.
            if (strIcon != null) {
                int iconId = Integer.parseInt(strIcon);
                mImageIcon.setImageResource(iconId);
                mImageIcon.setVisibility(View.VISIBLE);
            } else {
                mImageIcon.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Footer row; a tap opens the full list of popular products for its category.
     */
    public class FooterHolder extends AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {
        @BindView(R.id.txt_best_tab_title)
        TextView mTextTitle;

        public FooterHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        protected void bindView(int position, Map<String, String> map) {
            // The category name is joined with a fixed suffix; a missing name appears as the text
            // "null", as Java string concatenation does.
            mTextTitle.setText(map.get(Defines.OUT_CATEGORY_NAME) + " 인기상품 더보기");
        }

        @Override
        public void onClick(View v) {
            Map<String, String> map = getItem();
            String title = map.get(Defines.OUT_CATEGORY_NAME);
            // The screen title is filled from the category_favorite_product_title string resource
            // with the category name as its argument. The row map goes to startDefaultActivity
            // along with the fragment class.
            String t = mContext.getString(R.string.category_favorite_product_title, title);
            ActivityUtils.startDefaultActivity((Activity) mContext, HomeshoppingBestMoreFragment.class, t, map);

            GaDefinesV2.sendEvent("인기상품 더보기 클릭 v2", "홈 v2",
                    map.get(Defines.OUT_CATEGORY_NAME));
        }
    }
}
