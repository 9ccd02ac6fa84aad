/*
 * Lists ranked products in a RecyclerView between a header row and a tail row, and each product
 * row shows its position as a rank. Positions are offset by one for the header in getItemViewType,
 * getItem and getItemCount, and onCreateViewHolder picks the layout from the view type. Tapping a
 * product opens its detail. Tapping the tail hands the link and title set through setMoreLink and
 * setTitle to EventUtils.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.listener.OnOneClickListener;
import com.elsatec.livehomeshopping.ui.adapter.AbstractRecyclerAdapter;
import com.elsatec.livehomeshopping.utils.EventUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TodayLuckyweekAdapter extends AbstractRecyclerAdapter<Map<String, String>> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_TAIL = 2;
    private static final int TAG_ALARM_KEY = 50331648;

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * This is the caller's list itself, so the rows follow its current size.
     */
    private ArrayList<Map<String, String>> mItemList;
    private String mMoreLink, mTitle;

    public TodayLuckyweekAdapter(Activity activity, ArrayList<Map<String, String>> list) {
        super(activity, list);
        mContext = activity;
        mItemList = list;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
        // With five products, position 0 is the header, positions 1 to 5 are products and position
        // 6 is the tail.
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
        // Subtracts the header offset, so position 1 returns index 0. Header and tail positions
        // get null.
        if (postion > 0 && postion <= mItemList.size())
            return mItemList.get(postion - 1);
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = mInflater.inflate(R.layout.cell_today_item_luckyweek, parent, false);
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
            // Header and tail are counted even for an empty list, giving 2 rows; a null list gives
            // 0.
            return mItemList.size() + 2; //header, footer
        }
        return 0;
    }

    /**
     * The link is read only when the tail is tapped, so it can be set after the list is shown. If
     * it is never set, a null URL goes into the event map.
     */
    public void setMoreLink(String link) {
        this.mMoreLink = link;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public class ItemHolder extends AbstractRecyclerAdapter.AbstractRecyclerViewHolder<Map<String, String>> {

        @BindView(R.id.img_product_thumbnail)
        ImageView mImageThumbnail;
        @BindView(R.id.txt_product_rank)
        TextView mTextRank;
        @BindView(R.id.txt_product_title)
        TextView mTextTitle;
        @BindView(R.id.txt_discount_percent)
        TextView discountPercent;
        @BindView(R.id.txt_product_price)
        TextView mTextPrice;
        @BindView(R.id.img_play)
        PlayButtonView mImagePlay;

        public ItemHolder(View view) {
            super(view);
            view.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    Map<String, String> item = getItem();
                    // The context is the Activity from the constructor, so this cast holds. A
                    // fixed label string is passed with the product.
                    IntentUtils.goDetail((Activity) mContext, item, "럭키위크 상품 리스트 v2");
                }
            });
        }

        @Override
        protected void bindView(int position, Map<String, String> item) {

            ImageLoaderUtils.loadImageOnThumbnail(item.get(Defines.OUT_IMAGE1), item.get(Defines.OUT_IMAGE2), mImageThumbnail);
            // The header sits at adapter position 0, so when the adapter position is what arrives
            // here, the first product's rank is 1.
            mTextRank.setText("" + position);
            mTextTitle.setText(item.get(Defines.OUT_TITLE));

            ViewUtils.setDiscountRate2(discountPercent, mTextPrice, item.get(Defines.OUT_PRICE), item.get(Defines.OUT_DISCOUNT_PRICE), item.get(Defines.OUT_CATEGORY_CODE));
            // Any state other than 1 hides the play button, and state 1 shows it with a timer from
            // the end time. A missing or non-numeric state makes parseInt throw.
            if (Integer.parseInt(item.get(Defines.OUT_STATE)) != 1) {
                mImagePlay.setVisibility(View.GONE);
            } else {
                mImagePlay.setVisibility(View.VISIBLE);
                mImagePlay.setStopWatch(item.get(Defines.OUT_END_AT));
            }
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
            // A new map is built on each tap and wraps the more link under the URL key; EventUtils
            // receives it together with the title.
            Map<String, String> event = new HashMap<>();
            event.put(Defines.OUT_URL, mMoreLink);
            EventUtils.showEvent(mActivity, event, mTitle);
        }
    }
}
