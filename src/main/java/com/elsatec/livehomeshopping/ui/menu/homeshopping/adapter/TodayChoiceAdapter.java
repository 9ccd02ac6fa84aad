/*
 * Feeds a RecyclerView with a header row, one row per product map in the list, and a tail row.
 * Adapter positions are shifted by one for the header, so getItemViewType, getItem and
 * getItemCount must agree on that offset, and onCreateViewHolder picks a layout from the view
 * type. Product rows fill their views from string keys in each map and open a product detail on
 * tap. The tail row opens a further screen using the id, title and banner set through setInfo.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.listener.OnOneClickListener;
import com.elsatec.livehomeshopping.ui.adapter.AbstractRecyclerAdapter;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.MdChoiceMoreFragment;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TodayChoiceAdapter extends AbstractRecyclerAdapter<Map<String, String>> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * This is the caller's list itself, not a copy, so the row count follows its current size.
     */
    private ArrayList<Map<String, String>> mItemList;
    private String mID;
    private String mTitle;
    private String mBannerUrl;

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_TAIL = 2;

    public TodayChoiceAdapter(Activity activity, ArrayList<Map<String, String>> list) {
        super(activity, list);
        mContext = activity;
        mItemList = list;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * These values are read only when the tail row is tapped, so calling this after binding is
     * enough. If it is never called, null values are passed on.
     */
    public void setInfo(String id, String title, String banner) {
        this.mTitle = title;
        this.mID = id;
        this.mBannerUrl = banner;
    }

    @Override
    public int getItemViewType(int position) {
        // With three products, position 0 is the header, positions 1 to 3 are products and
        // position 4 is the tail.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position > 0 && position <= mItemList.size()) {
            return TYPE_ITEM;
        } else {
            return TYPE_TAIL;
        }
    }

    @Override
    public Map<String, String> getItem(int postion) {
        // Converts an adapter position to a list index by removing the header offset, so position
        // 1 gives index 0. Header and tail positions return null.
        if (postion > 0 && postion <= mItemList.size())
            return mItemList.get(postion - 1);
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than item or header falls through to the tail layout.
        if (viewType == TYPE_ITEM) {
            View view = mInflater.inflate(R.layout.cell_today_item_mdchoice, parent, false);
            return new ItemHolder(view);
        } else if (viewType == TYPE_HEADER) {
            View view = mInflater.inflate(R.layout.cell_today_item_header, parent, false);
            return new HeaderHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.cell_today_item_tail, parent, false);
            return new TailHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        if (mItemList != null) {
            // Two extra rows for header and tail, so an empty list still shows both and a null
            // list shows nothing at all.
            return mItemList.size() + 2; //header, footer
        }
        return 0;
    }

    public class ItemHolder extends AbstractRecyclerAdapter.AbstractRecyclerViewHolder<Map<String, String>> {

        @BindView(R.id.img_product_thumbnail)
        ImageView mImageThumbnail;
        @BindView(R.id.txt_product_title)
        TextView mTextTitle;
        @BindView(R.id.txt_discount_percent)
        TextView discountPercent;
        @BindView(R.id.txt_product_price)
        TextView mTextPrice;

        @BindView(R.id.img_play)
        PlayButtonView mImagePlay;
        @BindView(R.id.icon_event)
        ImageView mEventIcon;
        @BindView(R.id.img_cell_mall_logo)
        ImageView mLogoImage;
        @BindView(R.id.ll_review)
        LinearLayout reviewLayout;
        @BindView(R.id.txt_review_score)
        TextView reviewScore;
        @BindView(R.id.txt_review_count)
        TextView reviewCount;

        public ItemHolder(View view) {
            super(view);
            view.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    // The item is fetched when the tap happens rather than captured when the
                    // listener is set, because this holder is reused for different products. A
                    // fixed label string is passed along with it.
                    Map<String, String> item = getItem();
                    IntentUtils.goDetail(mActivity, item, "MD상품 v2");
                }
            });
        }

        @Override
        protected void bindView(int position, Map<String, String> item) {

            // The badge icon is hidden first because the holder is reused. It reappears below only
            // when this product has a non-empty badge URL.
            mEventIcon.setVisibility(View.GONE);
            // A state of 1 shows the play button with a timer set from the end time. A missing or
            // non-numeric state makes parseInt throw.
            if (Integer.parseInt(item.get(Defines.OUT_STATE)) == 1) {
                mImagePlay.setVisibility(View.VISIBLE);
                mImagePlay.setStopWatch(item.get(Defines.OUT_END_AT));
            } else {
                mImagePlay.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.get(Defines.OUT_BADGE))) {
                ImageLoaderUtils.loadImage(item.get(Defines.OUT_BADGE), mEventIcon, false);
                mEventIcon.setVisibility(View.VISIBLE);
            }

            ImageLoaderUtils.loadLogoImage(mContext, mLogoImage, item.get(Defines.OUT_SITE_ID));
            ImageLoaderUtils.loadImageOnThumbnail(item.get(Defines.OUT_IMAGE1), item.get(Defines.OUT_IMAGE2), mImageThumbnail);
            mTextTitle.setText(item.get(Defines.OUT_TITLE));

            // The discount and price text are derived from the price, discount price and category
            // code together, so all three keys feed these two views.
            ViewUtils.setDiscountRate2(discountPercent, mTextPrice, item.get(Defines.OUT_PRICE), item.get(Defines.OUT_DISCOUNT_PRICE), item.get(Defines.OUT_CATEGORY_CODE));
            ViewUtils.setReview(reviewLayout, reviewScore, reviewCount, item.get(Defines.OUT_REVIEW_SCORE), item.get(Defines.OUT_REVIEW_COUNT));
        }
    }

    public class HeaderHolder extends AbstractRecyclerAdapter.AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {

        public HeaderHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        protected void bindView(int position, Map<String, String> item) {
        }

        @Override
        public void onClick(View view) {
            int pos = getAdapterPosition();
        }
    }

    public class TailHolder extends AbstractRecyclerAdapter.AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {

        public TailHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        protected void bindView(int position, Map<String, String> item) {
        }

        @Override
        public void onClick(View view) {
            // A new map is built on each tap and carries the id and banner URL from setInfo; the
            // title is passed alongside it.
            HashMap<String, String> data = new HashMap<>();
            data.put(Defines.OUT_ID, mID);
            data.put(Defines.OUT_DETAIL_BANNER_URL, mBannerUrl);
            // The cast holds because mContext is the Activity given to the constructor.
            ActivityUtils.startDefaultActivity((Activity) mContext, MdChoiceMoreFragment.class, mTitle, data);
        }
    }
}
