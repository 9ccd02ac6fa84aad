/*
 * Feeds a RecyclerView list of recommended products, each a map of string keys to values, with a
 * header row first and an optional trailing more row. Position 0 is the header, positions 1 to
 * size are products at list index position - 1, and the tail follows when mMoreVisible is true.
 * Item rows show price, review, broadcast time, logo and site-specific icons. A tap records the
 * product as recently viewed, then opens it by one of two routes chosen by its state value. Flags
 * set through the setters apply to rows bound after the change.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elsatec.livehomeshopping.define.SiteIdDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.listener.OnOneClickListener;
import com.elsatec.livehomeshopping.ui.adapter.AbstractRecyclerAdapter;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class RecomendProductAdapter extends AbstractRecyclerAdapter<Map<String, String>> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_TAIL = 2;

    private ArrayList<Map<String, String>> mItemList;
    private Context mContext;
    private LayoutInflater mInflater;
    private boolean mLogoVisible = true;
    private boolean mThumbnailBgVisible = true;
    private boolean mMoreVisible = true;
    /**
     * Invoked when the tail row is tapped.
     */
    private View.OnClickListener mOnMoreClickListener;

    public RecomendProductAdapter(Activity context, ArrayList<Map<String, String>> items, View.OnClickListener onClickListener) {
        super(context, items);
        mContext = context;
        mItemList = items;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mOnMoreClickListener = onClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position > 0 && position <= mItemList.size()) {
            return TYPE_ITEM;
        }
        return TYPE_TAIL;
    }

    @Override
    public Map<String, String> getItem(int position) {
        // Header and tail positions return null, so only item holders get data.
        if (position > 0 && position <= mItemList.size()) {
            return mItemList.get(position - 1);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View v;
        if (viewType == TYPE_ITEM) {
            v = mInflater.inflate(R.layout.cell_product_recomend, parent, false);
            holder = new ItemHolder(v);
        } else if (viewType == TYPE_HEADER) {
            v = mInflater.inflate(R.layout.cell_today_item_header, parent, false);
            holder = new HeaderHolder(v);
        } else {
            v = mInflater.inflate(R.layout.cell_today_item_tail, parent, false);
            holder = new TailHolder(v);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // Counts the header plus the optional tail: 2 items give 4 rows with the tail shown and 3
        // without; a null list gives 0.
        return mItemList != null ? (mMoreVisible ? mItemList.size() + 2 : mItemList.size() + 1) : 0;
    }

    public class HeaderHolder extends AbstractRecyclerAdapter.AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {
        public HeaderHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
        }

        @Override
        protected void bindView(final int position, final Map<String, String> item) {
        }
    }

    public class TailHolder extends AbstractRecyclerAdapter.AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {
        public TailHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Delegates to the listener passed to the constructor.
            mOnMoreClickListener.onClick(v);
        }

        @Override
        protected void bindView(final int position, final Map<String, String> item) {
        }
    }

    public class ItemHolder extends AbstractRecyclerAdapter.AbstractRecyclerViewHolder<Map<String, String>> {
        @BindView(R.id.img_thumbnail)
        ImageView mImageThumbnail;
        @BindView(R.id.bg_thumbnail)
        View thumbnailBgView;
        @BindView(R.id.txt_title)
        TextView mTextTitle;
        @BindView(R.id.txt_discount_percent)
        TextView mDiscountPercent;
        @BindView(R.id. txt_price)
        TextView mTextPrice;
        @BindView(R.id.icon_event)
        ImageView mEventIcon;
        @BindView(R.id.img_cell_mall_logo)
        ImageView logoImageView;
        @BindView(R.id.txt_broadcast_time)
        TextView broadcastTime;
        @BindView(R.id.img_logo_rocket)
        ImageView rocketLogo;
        @BindView(R.id.ic_ad)
        ImageView adImageView;
        @BindView(R.id.ll_review)
        LinearLayout reviewLayout;
        @BindView(R.id.txt_review_score)
        TextView reviewScore;
        @BindView(R.id.txt_review_count)
        TextView reviewCount;
        @BindView(R.id.txt_is_live_sale)
        TextView isLiveSale;

        public ItemHolder(View v) {
            super(v);

            // Set once per holder rather than on each bind; it fetches the item through getItem
            // when tapped.
            v.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    Map<String, String> tvItem = getItem();

                    // The product is stored as recent before either route opens it.
                    PreferenceUtil.putRecentItem(tvItem);
                    // A present, non-zero state opens the product through setIntentData; a missing
                    // or zero state opens it by URL through the search detail route. A state that
                    // is not a number makes parseInt throw.
                    if (tvItem.get(Defines.OUT_STATE) != null && Integer.parseInt(tvItem.get(Defines.OUT_STATE)) != 0) {
                        IntentUtils.setIntentData((Activity) mContext, tvItem, false, "검색 v2");
                    }else {
                        IntentUtils.goProductDetailBySearch(mContext, tvItem.get(Defines.OUT_URL), "검색 v2", tvItem.get(Defines.OUT_TITLE));
                    }
                }
            });
        }

        @Override
        protected void bindView(final int position, final Map<String, String> item) {
            // Holders are reused, so the optional icons and the review block start hidden and are
            // shown again only when this item calls for them.
            mEventIcon.setVisibility(View.GONE);
            rocketLogo.setVisibility(View.GONE);
            adImageView.setVisibility(View.GONE);
            reviewLayout.setVisibility(View.GONE);
            // parseInt throws NumberFormatException if the state is missing or not numeric, so
            // every bound item needs a numeric state.
            int state = Integer.parseInt(item.get(Defines.OUT_STATE));

            ImageLoaderUtils.loadImageOnThumbnail2(item.get(Defines.OUT_IMAGE1), item.get(Defines.OUT_IMAGE2), mImageThumbnail);

            if (!TextUtils.isEmpty(item.get(Defines.OUT_BADGE))) {
                mEventIcon.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loadImage(item.get(Defines.OUT_BADGE), mEventIcon, false);
            }
            mTextTitle.setText(item.get(Defines.OUT_TITLE));
            // The discount rate and the price are set together from the list price, discount price
            // and category code.
            ViewUtils.setDiscountRate2(mDiscountPercent, mTextPrice, item.get(Defines.OUT_PRICE), item.get(Defines.OUT_DISCOUNT_PRICE), item.get(Defines.OUT_CATEGORY_CODE));
            ViewUtils.setReview(reviewLayout, reviewScore, reviewCount, item.get(Defines.OUT_REVIEW_SCORE), item.get(Defines.OUT_REVIEW_COUNT));
            // Unlike the recent-products adapter, this call passes the parsed state and no
            // sold-out value.
            ViewUtils.setIsLiveSale(isLiveSale, state, item.get("is_live_sale_yn"));

            // Both keys must be present. Each value is parsed as a long and scaled by 1000, so 90
            // becomes 90000, before being formatted into HTML text.
            if (item.containsKey(Defines.OUT_START_AT) && item.containsKey(Defines.OUT_END_AT)) {
                Long start = Long.parseLong(item.get(Defines.OUT_START_AT)) * 1000L;
                Long end = Long.parseLong(item.get(Defines.OUT_END_AT)) * 1000L;

                // The broadcast time is made visible here and hidden for items without start and
                // end values.
                broadcastTime.setVisibility(View.VISIBLE);
                broadcastTime.setText(Html.fromHtml(Utils.getImageProductDateName(start, end)));
            } else {
                broadcastTime.setVisibility(View.GONE);
            }

            // When shown, the logo is loaded by the item's site id.
            if (mLogoVisible) {
                logoImageView.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loadLogoImage(mContext, logoImageView, item.get(Defines.OUT_SITE_ID));
            } else {
                logoImageView.setVisibility(View.GONE);
            }

            if (!mThumbnailBgVisible) {
                thumbnailBgView.setVisibility(View.GONE);
            }

            // 로켓배송 아이콘 표시
            String rocket = TextUtils.isEmpty(item.get("rocket_yn")) ? "N" : item.get("rocket_yn");
            // An empty or missing rocket flag counts as N. The icon appears only for
            // SiteIdDefines.COUPANG items whose flag is y in either letter case.
            if (item.get(Defines.OUT_SITE_ID).equals(SiteIdDefines.COUPANG) && rocket.equalsIgnoreCase("y")) {
                rocketLogo.setVisibility(View.VISIBLE);
            }

            // 광고 아이콘 표시
            if (item.get(Defines.OUT_SITE_ID).equals(SiteIdDefines.SK_11ST)) {
                // Shown for every item whose site id equals SiteIdDefines.SK_11ST, with no other
                // check.
                adImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setVisibleLogo(boolean visibility) {
        mLogoVisible = visibility;
    }

    public void setThumbnailBg(boolean visibility) {
        mThumbnailBgVisible = visibility;
    }

    /**
     * Takes effect on the next getItemCount call; no change notification is sent from here.
     */
    public void setVisibleMore(boolean visibility) {
        mMoreVisible = visibility;
    }
}
