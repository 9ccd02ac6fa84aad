/*
 * Feeds a RecyclerView with product rows, each a string map keyed by Defines constants, and turns
 * each row into either a spacer cell or a product cell. getItemViewType reads a row's view-type
 * entry and onCreateViewHolder inflates the matching layout. ItemHolder.bindView then fills the
 * product cell from the map, showing a play countdown for rows in state 1 and a broadcast time for
 * rows in state 2. Taps on a cell go to goDetail, which picks a detail screen by row state. Taps
 * on the alarm button go to one listener shared by every row, which finds its row through a view
 * tag.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.common.widget.StateListImageView;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.listener.OnOneClickListener;
import com.elsatec.livehomeshopping.ui.adapter.AbstractRecyclerAdapter;
import com.elsatec.livehomeshopping.utils.AlarmUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.elsatec.livehomeshopping.widget.CustomWidgetUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class MdProductAdapter extends AbstractRecyclerAdapter<Map<String, String>> {
    private static final String TAG = MdProductAdapter.class.getName();

    public static final int VIEW_TYPE_NULL = -1;
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    public static final int VIEW_SIDE_NONE = 0;
    public static final int VIEW_SIDE_LEFT = 1;
    public static final int VIEW_SIDE_RIGHT = 2;

    /**
     * Key for View.setTag(int, Object). Android rejects keys whose top byte is below 2; 0x03000000
     * >>> 24 is 3, so this key is accepted.
     */
    private static final int TAG_ALARM_KEY = 0x03000000;

    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * The same list object is handed to the superclass, and getItemViewType bounds positions by
     * its size.
     */
    private ArrayList<Map<String, String>> mProductList;

    /**
     * The activity also becomes mContext, which later code casts back to Activity for dialogs and
     * detail screens, so that cast holds for any adapter built here.
     */
    public MdProductAdapter(Activity activity, ArrayList<Map<String, String>> productList) {
        super(activity, productList);

        mContext = activity;

        mProductList = productList;
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            View view = mInflater.inflate(R.layout.cell_space, parent, false);
            return new SpaceItemViewHolder(view);
        }
        else if (viewType == VIEW_TYPE_ITEM) {
            View view = mInflater.inflate(R.layout.cell_best_product, parent, false);
            return new ItemHolder(view);
        }
        // Only view types 0 and 1 produce a holder.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // A row without a view-type entry counts as a product. Otherwise the stored string is
        // parsed: for example, "0" gives VIEW_TYPE_HEADER and a spacer cell, while a non-numeric
        // value makes parseInt throw NumberFormatException.
        if (position >= 0 && position <= mProductList.size()) {
            Map<String, String> product = getItem(position);
            if (product.get(Defines.VIEW_TYPE) == null) {
                return VIEW_TYPE_ITEM;
            }
            return Integer.parseInt(product.get(Defines.VIEW_TYPE));
        }
        return VIEW_TYPE_NULL;
    }

    /**
     * Product cell. Holders are reused across rows, so bindView has to reset every view it shows
     * only for some rows.
     */
    public class ItemHolder extends AbstractRecyclerViewHolder<Map<String, String>> {

        @BindView(R.id.layout_best_product_container)
        LinearLayout mLayoutContainer;
        @BindView(R.id.layout_best_product_thumbnail)
        RelativeLayout mLayoutThumbNail;
        @BindView(R.id.img_cell_mall_logo)
        ImageView mImageSiteLogo;
        @BindView(R.id.img_best_product_thumbnail)
        ImageView mImageThumbnail;
        @BindView(R.id.img_play)
        PlayButtonView mImagePlay;
        @BindView(R.id.btn_alarm)
        StateListImageView mAlarmBtn;
        @BindView(R.id.txt_best_product_title)
        TextView mTextTitle;
        @BindView(R.id.txt_discount_percent)
        TextView discountPercent;
        @BindView(R.id.txt_best_price)
        TextView mTextPrice;
        @BindView(R.id.txt_broadcast_time)
        TextView mTextTime;
        @BindView(R.id.icon_event)
        ImageView mEventIcon;
        @BindView(R.id.icon_program)
        ImageView mProgramIcon;
        @BindView(R.id.btn_buy)
        TextView buyButton;
        @BindView(R.id.ll_review)
        LinearLayout reviewLayout;
        @BindView(R.id.txt_review_score)
        TextView reviewScore;
        @BindView(R.id.txt_review_count)
        TextView reviewCount;
        @BindView(R.id.txt_promotion_card)
        TextView promotionCard;
        @BindView(R.id.txt_is_live_sale)
        TextView isLiveSale;

        public ItemHolder(View v) {
            super(v);
            // One listener per holder. It reads the holder's current row at tap time through
            // getItem(), so a recycled holder opens the row it now shows. Video is always
            // requested here; goDetail drops that request for rows not in state 1.
            v.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    Map<String, String> product = getItem();
                    goDetail(product, true);
                }
            });
        }

        @Override
        protected void bindView(int position, Map<String, String> item) {
            // Hide the optional views first, since a recycled holder may still show them from an
            // earlier row; later steps show again only what this row needs.
            mEventIcon.setVisibility(View.GONE);
            mProgramIcon.setVisibility(View.GONE);
            mTextTime.setVisibility(View.GONE);

            String productId = item.get(Defines.OUT_PRODUCT_ID);
            // OUT_STATE must hold an integer string. State 1 shows the play countdown, state 2
            // shows the broadcast time, and goDetail handles state 0 on its own path.
            int state = Integer.parseInt(item.get(Defines.OUT_STATE));

            if (state == 1) {
                mImagePlay.setVisibility(View.VISIBLE);

                // server times are in seconds
                long endTime = Long.parseLong(item.get(Defines.OUT_END_AT)) * 1000L;
                // Example: an end value of 90 becomes 90000 ms handed to the countdown.
                mImagePlay.setStopWatch(endTime);
            }
            else {
                mImagePlay.setVisibility(View.GONE);
                // pause() is called as well as hiding, so the widget is not left as an earlier row
                // on this holder set it.
                mImagePlay.pause();
            }

            if (!TextUtils.isEmpty(item.get(Defines.OUT_BADGE))) {
                ImageLoaderUtils.loadImage(item.get(Defines.OUT_BADGE), mEventIcon, false);
                mEventIcon.setVisibility(View.VISIBLE);
            }

            CustomWidgetUtils.makeLuckyAlarm(mAlarmBtn, item.get(Defines.OUT_SITE_ID), item.get(Defines.OUT_LUCKYALARM_YN));
            ImageLoaderUtils.loadImageOnThumbnail(item.get(Defines.OUT_IMAGE1), item.get(Defines.OUT_IMAGE2), mImageThumbnail);

            ImageLoaderUtils.loadLogoImage(mContext, mImageSiteLogo, item.get(Defines.OUT_SITE_ID));

            mTextTitle.setText(item.get(Defines.OUT_TITLE));

            ViewUtils.setDiscountRate2(discountPercent, mTextPrice, item.get(Defines.OUT_PRICE), item.get(Defines.OUT_DISCOUNT_PRICE), item.get(Defines.OUT_CATEGORY_CODE));
            ViewUtils.setReviewPromotionCard(reviewLayout, reviewScore, reviewCount, item.get(Defines.OUT_REVIEW_SCORE), item.get(Defines.OUT_REVIEW_COUNT), promotionCard, item.get(Defines.OUT_CARD));

            ViewUtils.setBuyAndAlarmBtn(buyButton, mAlarmBtn, item, true);
            ViewUtils.setIsLiveSale(isLiveSale, state, item.get("is_live_sale_yn"), item.get("soldout_yn"));

            // Stores this row on the button so the shared mAlarmOnClickListener can tell which
            // product was tapped. It is set on every bind because the holder may now show a
            // different row.
            mAlarmBtn.setTag(TAG_ALARM_KEY, item);
            mAlarmBtn.setOnClickListener(mAlarmOnClickListener);

            if (!TextUtils.isEmpty(item.get(Defines.OUT_PROGRAM_NAME))) {
                ImageLoaderUtils.loadImage(item.get(Defines.OUT_PROGRAM_IMAGE2), mProgramIcon, false);
            }

            // Both times must be numeric seconds even when state is not 2, because they are parsed
            // before the state check.
            long startTime = Long.parseLong(item.get(Defines.OUT_START_AT)) * 1000L;
            long endTime = Long.parseLong(item.get(Defines.OUT_END_AT)) * 1000L;

            if (state == 2) {
                mTextTime.setVisibility(View.VISIBLE);

                mTextTime.setText(Html.fromHtml(Utils.getImageProductDateName(startTime, endTime, false)));
            }
        }
    }

    /**
     * One listener serves all alarm buttons. The button's selected flag decides between cancelling
     * an existing alarm and requesting a new one.
     */
    View.OnClickListener mAlarmOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // Unchecked cast of the row stored by bindView. A button with no tag is ignored.
            final Map<String, String> product = (Map<String, String>) v.getTag(TAG_ALARM_KEY);
            if (product == null) {
                return;
            }

            final String productId = product.get(Defines.OUT_PRODUCT_ID);
            final String productTitle = product.get(Defines.OUT_TITLE);
            final String siteName = product.get(Defines.OUT_SITE_NAME);

            if (v.isSelected()) {
                // Cancel path: the selected flag is not changed here. A successful cancel calls
                // notifyDataSetChanged, which rebinds the rows before the event is sent.
                AlarmUtils.createProductCancelAlertDialog((Activity) mContext, productId, new AlarmUtils.OnAlertDialogListener() {
                    @Override
                    public void onSuccess() {
                        notifyDataSetChanged();
                        GaDefines.sendEvent("\uc54c\ub9bc \ucde8\uc18c", "\uc778\uae30\ud504\ub85c\uadf8\ub7a8 \ub9ac\uc2a4\ud2b8", productTitle);
                    }

                    @Override
                    public void onFail() {

                    }
                }).show();
            }
            else {
                // Request path: the button is marked selected before the dialog opens, and onFail
                // clears the flag, so a failed request leaves it unselected.
                v.setSelected(true);

                AlarmUtils.createProductAlertDialog(mActivity, product, new AlarmUtils.OnAlertDialogListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFail() {
                        v.setSelected(false);
                    }
                }).show();

                // Both events are added as soon as the dialog is shown, whatever its outcome.
                GaDefines.addEvent("\uc54c\ub9bc \uc2e0\uccad", "\uc778\uae30\ud504\ub85c\uadf8\ub7a8 \ub9ac\uc2a4\ud2b8", productTitle);
                GaDefines.addEvent("\uc5c5\uccb4\ubcc4 \uc54c\ub9bc", siteName, productTitle);
            }
        }
    };

    /**
     * Decides how a tapped row opens. State 0 opens the product URL and records the row as a
     * recent item; every other state opens the product detail activity.
     */
    private void goDetail(Map<String, String> product, boolean forceVideo) {

        if (Integer.parseInt(product.get(Defines.OUT_STATE)) == 0) {
            IntentUtils.goProductDetail(mContext, product.get(Defines.OUT_URL), "MD\uc0c1\ud488 v2", product.get(Defines.OUT_TITLE));
            PreferenceUtil.putRecentItem(product);

            // Logs the purchase event and a per-site event keyed by site name and title. The
            // return then skips the detail-activity path below.
            GaDefines.sendEvent("\uad6c\ub9e4", "\ub9c8\uac10 \uc8fc\ubb38", "\uc778\uae30\ud504\ub85c\uadf8\ub7a8 \ub9c8\uac10 \ub9ac\uc2a4\ud2b8");
            GaDefines.sendEvent("\uc5c5\uccb4\ubcc4 \uad6c\ub9e4", product.get(Defines.OUT_SITE_NAME), product.get(Defines.OUT_TITLE));

            return;
        }

        // only products that are on air may open with video
        if (Integer.parseInt(product.get(Defines.OUT_STATE)) != 1) {
            forceVideo = false;
        }

        // Example: a state 2 row tapped from ItemHolder arrives with forceVideo true and is opened
        // with false, while a state 1 row keeps true.
        IntentUtils.startProductDetailActivity((Activity) mContext, product, forceVideo, "MD\uc0c1\ud488 v2");
        GaDefines.sendEvent("\uc5c5\uccb4\ubcc4 \uc0c1\uc138", product.get(Defines.OUT_SITE_NAME), product.get(Defines.OUT_TITLE));
    }

}
