/*
 * Turns a flat list of string-keyed maps into a RecyclerView of mixed rows: on-air schedules,
 * banners, category headers, products, more links and footers. getItemViewType reads each map's
 * VIEW_TYPE string, onCreateViewHolder inflates the matching layout and holder, and the holders'
 * bindView methods copy map values into their ButterKnife-bound views. Clicks leave the adapter by
 * four routes: the OnMoreClick callback for banner and more rows, goDetail for product rows, a
 * screen hosting HomeshoppingBestMoreFragment for more footers, and alarm dialogs through the
 * single mAlarmOnClickListener shared by every product row.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.common.widget.StateListImageView;
import com.elsatec.livehomeshopping.adapter.SitePromotionsLiveAdapter;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.http.JsonParser;
import com.elsatec.livehomeshopping.listener.OnOneClickListener;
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

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BestProductAdapter extends AbstractRecyclerAdapter<Map<String, String>> {

    /**
     * Tag key under which each product row stores its item map on the alarm button;
     * mAlarmOnClickListener reads the map back with the same key, so both sides must use this
     * constant.
     */
    private static final int TAG_ALARM_KEY = 0x03000000;

    /**
     * Row kinds, matched against the VIEW_TYPE entry each map holds as a decimal string: "5"
     * parses to VIEW_TYPE_ITEM, and a map without the entry also counts as an item. VIEW_TYPE_NULL
     * is what getItemViewType returns for a negative position.
     */
    public static final int VIEW_TYPE_NULL = -1;
    public static final int VIEW_TYPE_ONAIR = 1;
    public static final int VIEW_TYPE_BANNER = 2;
    public static final int VIEW_TYPE_CATEGORY = 3;
    public static final int VIEW_TYPE_HEADER = 4;
    public static final int VIEW_TYPE_ITEM = 5;
    public static final int VIEW_TYPE_MORE_FOOTER = 6;
    public static final int VIEW_TYPE_MORE = 7;
    public static final int VIEW_TYPE_FOOTER = 8;


    /**
     * Values for the optional VIEW_SIDE entry read by getItemViewSide; NONE is also the answer
     * when the entry is missing.
     */
    public static final int VIEW_SIDE_NONE = 0;
    public static final int VIEW_SIDE_LEFT = 1;
    public static final int VIEW_SIDE_RIGHT = 2;


    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Same list handed to the base class; here it serves only the size check in the two position
     * lookups.
     */
    private ArrayList<Map<String, String>> mProductList;

    /**
     * Receives the category code of a tapped banner or more row; the adapter itself does no
     * navigation for those rows.
     */
    public interface OnMoreClick {
        void onMore(String category_code);
    }

    /**
     * May be null, in which case banner and more taps do nothing.
     */
    private OnMoreClick mCallback = null;

    private static final String TAG = "BestProductAdapter";

    /**
     * The Activity type matters: several click paths cast mContext back to Activity, and the
     * inflater cached here serves every onCreateViewHolder call.
     */
    public BestProductAdapter(Activity context, ArrayList<Map<String, String>> productList, OnMoreClick onMoreClickListener) {
        super(context, productList);

        this.mContext = context;
        this.mProductList = productList;
        this.mCallback = onMoreClickListener;

        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getItemViewType(int position) {
        // Starts from VIEW_TYPE_NULL and replaces it only inside the position check. A map with no
        // VIEW_TYPE entry is a product row; otherwise the entry is parsed, so "3" gives
        // VIEW_TYPE_CATEGORY, and a non-numeric value throws NumberFormatException. A parsed
        // number with no matching constant is still returned and later falls to the product
        // layout.
        int viewType = VIEW_TYPE_NULL;
        if (position >= 0 && position <= mProductList.size()) {
            Map<String, String> map = getItem(position);
            if (map.get(Defines.VIEW_TYPE) == null) {
                viewType = VIEW_TYPE_ITEM;
            } else {
                viewType = Integer.parseInt(map.get(Defines.VIEW_TYPE));
            }

        }
        return viewType;
    }


    /**
     * Works like getItemViewType on the VIEW_SIDE entry: a missing entry or negative position
     * yields VIEW_SIDE_NONE, and "2" yields VIEW_SIDE_RIGHT; the number is not checked against the
     * three constants.
     */
    public int getItemViewSide(int position) {
        int viewSide = VIEW_SIDE_NONE;
        if (position >= 0 && position <= mProductList.size()) {
            Map<String, String> map = getItem(position);
            if (map.get(Defines.VIEW_SIDE) == null) {
                viewSide = VIEW_SIDE_NONE;
            } else {
                viewSide = Integer.parseInt(map.get(Defines.VIEW_SIDE));
            }
        }
        return viewSide;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        View view;
        // Chooses layout and holder by view type; the final branch takes VIEW_TYPE_ITEM,
        // VIEW_TYPE_NULL and any unknown number alike, so every type gets a holder.
        if (viewType == VIEW_TYPE_ONAIR) {
            view = mInflater.inflate(R.layout.cell_best_onair, parent, false);
            viewHolder = new LiveHolder(view);
        } else if (viewType == VIEW_TYPE_CATEGORY) {
            view = mInflater.inflate(R.layout.cell_best_category, parent, false);
            viewHolder = new CategoryHolder(view);
        } else if (viewType == VIEW_TYPE_HEADER) {
            view = mInflater.inflate(R.layout.cell_best_header, parent, false);
            viewHolder = new HeaderHolder(view);
        } else if (viewType == VIEW_TYPE_MORE_FOOTER) {
            view = mInflater.inflate(R.layout.cell_best_footer, parent, false);
            viewHolder = new MoreFooterHolder(view);
        } else if (viewType == VIEW_TYPE_MORE) {
            view = mInflater.inflate(R.layout.cell_more, parent, false);
            viewHolder = new MoreHolder(view);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            view = mInflater.inflate(R.layout.footer_common, parent, false);
            viewHolder = new FooterHolder(view);
        } else if (viewType == VIEW_TYPE_BANNER) {
            view = mInflater.inflate(R.layout.cell_best_banner, parent, false);
            viewHolder = new BannerHolder(view);
        } else {
            view = mInflater.inflate(R.layout.cell_best_product, parent, false);
            viewHolder = new ItemHolder(view);
        }
        return viewHolder;
    }

    /**
     * Plain more row: the whole item view is its click target, and the tap is forwarded to
     * OnMoreClick with the row's category code.
     */
    public class MoreHolder extends AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {

        @BindView(R.id.txt_best_tab_title)
        TextView mTextTitle;

        public MoreHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        protected void bindView(int position, Map<String, String> item) {
            super.bindView(position, item);
            // The label is fixed text, so the item map matters only on click.
            mTextTitle.setText("더보기");
        }

        @Override
        public void onClick(View v) {
            Map<String, String> item = getItem();

            String category_code = item.get(Defines.OUT_CATEGORY_CODE);
            if (mCallback != null) {
                mCallback.onMore(category_code);
            }
        }
    }


    public class LiveHolder extends AbstractRecyclerViewHolder<Map<String, String>> {

        @BindView(R.id.list_view_schedule)
        LinearLayout mOnairLinearLayout;

        /**
         * Per-holder scratch state rebuilt on every bind: mGroupList keeps one representative map
         * per schedule slot and mChildList maps each slot key to the further entries for that
         * slot.
         */
        private ArrayList<Map<String, String>> mGroupList = new ArrayList<>();
        private Map<String, ArrayList<Map<String, String>>> mChildList = new HashMap<>();

        public LiveHolder(View itemView) {
            super(itemView);

        }

        @Override
        protected void bindView(int position, Map<String, String> item) {
            // The on-air entries arrive as one serialized string under the "onair" key and are
            // parsed into maps here; a null or empty result leaves the container with no rows.
            String source = item.get("onair");
            ArrayList<Map<String, String>> onair = JsonParser.getList(source);

            makeOnairProductListView(onair);
        }

        private void makeOnairProductListView(ArrayList<Map<String, String>> resultList) {
            // Cleared first because a recycled holder still carries the previous row's groups.
            mGroupList.clear();
            mChildList.clear();
            if (resultList != null && resultList.size() > 0) {
                for (int i = 0; i < resultList.size(); i++) {
                    Map<String, String> map = resultList.get(i);
                    // Site id, start and end are joined without separators into the slot key.
                    // Example: entries A and B both with site 7, start 100 and end 200, then C
                    // with site 8: A and B give key "7100200", so A becomes a group, B lands in
                    // that key's child list, and C starts a second group with an empty child list.
                    String key = map.get(Defines.OUT_SITE_ID) + map.get(Defines.OUT_START_AT) + map.get(Defines.OUT_END_AT);

                    if (mChildList.containsKey(key)) {
                        ArrayList<Map<String, String>> list = mChildList.get(key);
                        list.add(map);
                    } else {
                        ArrayList<Map<String, String>> list = new ArrayList<>();
                        mChildList.put(key, list);
                        // Only the first entry of a slot is tagged with its key and added as a
                        // group; its own map is modified, so the parsed list carries the OUT_KEY
                        // entry afterwards.
                        map.put(Defines.OUT_KEY, key);
                        mGroupList.add(map);
                    }
                }
            }
            // A fresh SitePromotionsLiveAdapter over the rebuilt group and child collections is
            // created on each bind and used only to produce group row views.
            SitePromotionsLiveAdapter adapter = new SitePromotionsLiveAdapter(mActivity, mOnairLinearLayout, mGroupList, mChildList, false);


            // Old rows are removed before new ones are added; without this a rebound holder would
            // keep the previous schedule's rows as well.
            mOnairLinearLayout.removeAllViews();

            for (int i = 0; i < mGroupList.size(); i++) {

                // Passing null as the convert view asks for a new view for each group on every
                // bind.
                View view = adapter.getGroupView(i, false, null, mOnairLinearLayout);
                mOnairLinearLayout.addView(view);
            }


        }
    }


    public class ItemHolder extends AbstractRecyclerViewHolder<Map<String, String>> {
        @BindView(R.id.layout_best_product_container)
        LinearLayout mLayoutContainer;

        @BindView(R.id.txt_broadcast_time)
        TextView mTextTime;
        @BindView(R.id.txt_best_product_title)
        TextView mTextTitle;
        @BindView(R.id.txt_best_price)
        TextView mTextPrice;

        //할인율 추가
        @BindView(R.id.txt_discount_percent)
        TextView discountPercent;


        @BindView(R.id.txt_best_product_rank)
        TextView mTextRank;
        @BindView(R.id.ic_luckyalarm_ad)
        ImageView mLuckyalarmAdIcon;

        @BindView(R.id.layout_best_product_thumbnail)
        RelativeLayout mLayoutThumbNail;
        @BindView(R.id.img_cell_mall_logo)
        ImageView mImageSiteLogo;
        @BindView(R.id.img_best_product_thumbnail)
        ImageView mImageThumbnail;
        @BindView(R.id.img_play)
        PlayButtonView mImagePlay;
        @BindView(R.id.icon_event)
        ImageView eventIcon;
        @BindView(R.id.btn_buy)
        TextView buyButton;

        @BindView(R.id.icon_program)
        ImageView mProgramIcon;

        @BindView(R.id.txt_review_score)
        TextView reviewScore;
        @BindView(R.id.ll_review)
        LinearLayout reviewLayout;
        @BindView(R.id.txt_review_count)
        TextView reviewCount;
        @BindView(R.id.txt_promotion_card)
        TextView promotionCard;

        @BindView(R.id.txt_is_live_sale)
        TextView isLiveSale;

        @BindView(R.id.btn_alarm)
        StateListImageView mAlarmBtn;

        public ItemHolder(View itemView) {
            super(itemView);

            // Tapping anywhere on a product row opens its detail with auto-play requested;
            // goDetail withdraws the request unless the product's state is 1.
            itemView.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    Map<String, String> map = getItem();
                    goDetail(map, true);
                }
            });
        }

        @Override
        protected void bindView(int position, Map<String, String> item) {

            // These three are hidden at the start of every bind so a recycled row does not keep
            // them from a previous product; in this method only the time text is shown again, for
            // state 2.
            mProgramIcon.setVisibility(View.GONE);
            eventIcon.setVisibility(View.GONE);
            mTextTime.setVisibility(View.GONE);

            String productId = item.get(Defines.OUT_PRODUCT_ID);
            // OUT_STATE must be numeric, or the parse throws NumberFormatException: 1 shows the
            // play button with a stopwatch running to the end time, 2 shows the broadcast time,
            // and other values show neither.
            int state = Integer.parseInt(item.get(Defines.OUT_STATE));

            if (state != 1) {
                mImagePlay.setVisibility(View.GONE);
            } else {
                mImagePlay.setVisibility(View.VISIBLE);
                mImagePlay.setStopWatch(item.get(Defines.OUT_END_AT));
            }


            // Only the exact lowercase "y" shows the ad icon; the rank text is hidden on both
            // branches.
            if (item.get(Defines.OUT_LUCKYALARM_AD_YN) != null && item.get(Defines.OUT_LUCKYALARM_AD_YN).equals("y")) {
                mLuckyalarmAdIcon.setVisibility(View.VISIBLE);
                mTextRank.setVisibility(View.GONE);
            } else {
                mLuckyalarmAdIcon.setVisibility(View.GONE);
                mTextRank.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.get(Defines.OUT_BADGE))) {
                ImageLoaderUtils.loadImage(item.get(Defines.OUT_BADGE), eventIcon, false);
            }

            // Start and end are treated as seconds and scaled to milliseconds for the date text,
            // e.g. "120" becomes 120000; as with the state, a missing value makes the parse throw.
            long startTime = Long.parseLong(item.get(Defines.OUT_START_AT)) * 1000;
            long endTime = Long.parseLong(item.get(Defines.OUT_END_AT)) * 1000;

            if (state == 2) {
                mTextTime.setVisibility(View.VISIBLE);
                mTextTime.setText(Html.fromHtml(Utils.getImageProductDateName(startTime, endTime, false)));
            }


            CustomWidgetUtils.makeLuckyAlarm(mAlarmBtn, item.get(Defines.OUT_SITE_ID), item.get(Defines.OUT_LUCKYALARM_YN));
            ImageLoaderUtils.loadImageOnThumbnail(item.get(Defines.OUT_IMAGE1), item.get(Defines.OUT_IMAGE2), mImageThumbnail);

            ImageLoaderUtils.loadLogoImage(mContext, mImageSiteLogo, item.get(Defines.OUT_SITE_ID));
            mTextTitle.setText(item.get(Defines.OUT_TITLE));
            //할인율 표시 및 판매가격 업데이트
            ViewUtils.setDiscountRate2(discountPercent, mTextPrice, item.get(Defines.OUT_PRICE), item.get(Defines.OUT_DISCOUNT_PRICE), item.get(Defines.OUT_CATEGORY_CODE));
            ViewUtils.setReviewPromotionCard(reviewLayout, reviewScore, reviewCount, item.get(Defines.OUT_REVIEW_SCORE), item.get(Defines.OUT_REVIEW_COUNT), promotionCard, item.get(Defines.OUT_CARD));
            ViewUtils.setBuyAndAlarmBtn(buyButton, mAlarmBtn, item, true);
            ViewUtils.setIsLiveSale(isLiveSale, item);
            // The item rides on the alarm button's tag so the one shared listener knows which
            // product was tapped; it is reset on every bind, so a recycled button points at its
            // current product.
            mAlarmBtn.setTag(TAG_ALARM_KEY, item);
            mAlarmBtn.setOnClickListener(mAlarmOnClickListener);

            // The program name gates loading; the image itself comes from OUT_PROGRAM_IMAGE2.
            if (!TextUtils.isEmpty(item.get(Defines.OUT_PROGRAM_NAME))) {
                ImageLoaderUtils.loadImage(item.get(Defines.OUT_PROGRAM_IMAGE2), mProgramIcon, false);
            }
        }

    }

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
        protected void bindView(int position, Map<String, String> item) {

            // A header without a category name hides its whole title bar rather than showing an
            // empty one.
            if (item.get(Defines.OUT_CATEGORY_NAME) != null) {
                mTextTitle.setText(item.get(Defines.OUT_CATEGORY_NAME));
                mLayoutTitle.setVisibility(View.VISIBLE);
            } else {
                mLayoutTitle.setVisibility(View.GONE);
            }

            String color = item.get(Defines.OUT_COLOR);
            // Color.parseColor throws IllegalArgumentException on an unrecognized string; a
            // missing color falls back to white, which also replaces a color left by a recycled
            // header.
            if (color != null) {
                mLayoutTitle.setBackgroundColor(Color.parseColor(color));
            } else {
                mLayoutTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));

            }

            String icon = item.get(Defines.OUT_ICON);
            if (icon != null) {
                // The icon entry holds a drawable resource id as a decimal integer string. The
                // icon is made visible here, so a recycled header that was hidden shows it again.
                int resId = Integer.parseInt(icon);
                mImageIcon.setImageResource(resId);
                mImageIcon.setVisibility(View.VISIBLE);
            } else {
                mImageIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static footer layout; nothing in the map is used.
     */
    public class FooterHolder extends AbstractRecyclerViewHolder<Map<String, String>> {
        public FooterHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindView(int position, Map<String, String> item) {

        }
    }

    public class MoreFooterHolder extends AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener{
        @BindView(R.id.txt_best_tab_title)
        TextView mTextTitle;

        public MoreFooterHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        protected void bindView(int position, Map<String, String> item) {
            // The title is the category name followed by a fixed suffix.
            String categoryName = item.get(Defines.OUT_CATEGORY_NAME) + " 인기상품 더보기";
            mTextTitle.setText(categoryName);
        }

        @Override
        public void onClick(View view) {
            Map<String, String> item = getItem();

            String categoryName = item.get(Defines.OUT_CATEGORY_NAME);

            Log.d(TAG, "title:" + categoryName);

            // Opens a screen hosting HomeshoppingBestMoreFragment with the category name and the
            // whole item map as arguments; the cast holds because the adapter is built with an
            // Activity.
            ActivityUtils.startDefaultActivity((Activity) mContext, HomeshoppingBestMoreFragment.class, categoryName, item);

        }

    }


    /**
     * Category rows bind nothing; their layout is shown as inflated.
     */
    public class CategoryHolder extends AbstractRecyclerViewHolder<Map<String, String>> {

        public CategoryHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindView(int position, Map<String, String> item) {
        }
    }


    public class BannerHolder extends AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {
        @BindView(R.id.img_best_banner)
        ImageView mImageBanner;

        public BannerHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        protected void bindView(int position, Map<String, String> item) {
            String image = item.get(Defines.OUT_IMAGE);
            if (!TextUtils.isEmpty(image)) {
                // The stored image address is URL-decoded before loading, e.g. %2F becomes a
                // slash; an empty or missing value leaves whatever image the holder showed before.
                image = URLDecoder.decode(image);
                ImageLoaderUtils.loadImage(image, mImageBanner);
            }
        }

        @Override
        public void onClick(View view) {
            Map<String, String> item = getItem();

            // Banner taps go through the same OnMoreClick callback as the more row, carrying the
            // banner's category code.
            String category_code = item.get(Defines.OUT_CATEGORY_CODE);
            if (mCallback != null) {
                mCallback.onMore(category_code);
            }
        }
    }


    /**
     * Routes by OUT_STATE: state 0 opens the product's URL through goProductDetail, any other
     * state opens the in-app detail screen with the item map, and each path sends its own
     * analytics events.
     */
    private void goDetail(Map<String, String> map, boolean is_auto_play) {
        // 마감 체크
        int state = Integer.parseInt(map.get(Defines.OUT_STATE));
        if (state == 0) {
            IntentUtils.goProductDetail(mContext, map.get(Defines.OUT_URL), "럭키위크 상품 리스트 v2", map.get(Defines.OUT_TITLE));

            GaDefines.sendEvent("구매", "마감 주문", "인기프로그램 마감 리스트");
            GaDefines.sendEvent("업체별 구매", map.get(Defines.OUT_SITE_NAME), map.get(Defines.OUT_TITLE));
        } else {
            // Auto-play survives only for state 1; e.g. a state 2 row tapped with is_auto_play
            // true opens with false.
            if(Integer.parseInt(map.get(Defines.OUT_STATE)) != 1) {
                is_auto_play = false;
            }

            IntentUtils.startProductDetailActivity((Activity) mContext, map, is_auto_play, "럭키위크 상품 리스트 v2");
            GaDefines.sendEvent("업체별 상세", map.get(Defines.OUT_SITE_NAME), map.get(Defines.OUT_TITLE));
        }
    }

    /**
     * One listener shared by every product row's alarm button. The button's selected state decides
     * the action: a selected button leads to the cancel dialog, an unselected one to the
     * registration dialog.
     */
    View.OnClickListener mAlarmOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Map<String, String> map = (Map<String, String>) v.getTag(TAG_ALARM_KEY);
            // A button without the tagged item is ignored.
            if (map == null) {
                return;
            }

            final String productId = map.get(Defines.OUT_PRODUCT_ID);
            final String title = map.get(Defines.OUT_TITLE);
            final String siteName = map.get(Defines.OUT_SITE_NAME);


            if (v.isSelected() == true) {
                AlarmUtils.createProductCancelAlertDialog((Activity) mContext, productId, new AlarmUtils.OnAlertDialogListener() {
                    @Override
                    public void onSuccess() {
                        // After a successful cancel the whole list is rebound instead of only
                        // toggling this button, so every row's button goes through bindView again.
                        BestProductAdapter.this.notifyDataSetChanged();
                        GaDefines.sendEvent("알림 취소", "인기프로그램 리스트", title);
                    }

                    @Override
                    public void onFail() {

                    }
                }).show();
            } else {
                // The button is selected before the dialog opens so it already looks set; onFail
                // reverts it, while a success leaves it selected.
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

                // These events are recorded as soon as the dialog is shown, whatever the user then
                // chooses.
                GaDefines.addEvent("알림 신청", "인기프로그램 리스트", title);
                GaDefines.addEvent("업체별 알림", siteName, title);
            }
        }
    };
}
