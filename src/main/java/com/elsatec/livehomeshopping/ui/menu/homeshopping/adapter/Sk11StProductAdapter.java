/*
 * Shows a product list in a RecyclerView as a header cell, one cell per product map, and an
 * optional trailing "more" cell. Positions are offset by the header: position 0 is the header, 1
 * to size are products, and the next position is the tail when mMoreVisible is set. Product cells
 * bind the title, price, thumbnail, badge, an optional mall logo, and an ad icon for one site id.
 * Tapping a product records it as recent, then opens it through IntentUtils.setIntentData or a
 * detail page by URL. The setters change flags that are read during binding and counting, so they
 * apply from the next bind or refresh.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.List;
import java.util.Map;

public class Sk11StProductAdapter extends AbstractRecyclerAdapter<Map<String, String>> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_TAIL = 2;

    /**
     * The same list is passed to the superclass, and its size is read on every count, type and
     * item lookup.
     */
    private List<Map<String, String>> mItemList;
    private Context mContext;
    private LayoutInflater mInflater;
    private boolean mLogoVisible = true;
    private boolean mThumbnailBgVisible = true;
    private boolean mMoreVisible = true;

    private View.OnClickListener mOnMoreClickListener;

    public Sk11StProductAdapter(Activity context, List<Map<String, String>> itemList, View.OnClickListener onMoreClickListener) {
        super(context, itemList);
        mContext = context;
        mItemList = itemList;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mOnMoreClickListener = onMoreClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 products, position 0 is the header, 1 to 3 are items and 4 is the tail. Any
        // position past size is treated as the tail.
        if (position == 0) return TYPE_HEADER;
        else if (position > 0 && position <= mItemList.size()) return TYPE_ITEM;
        else return TYPE_TAIL;
    }

    /** @param position 0 : header **/
    @Override
    public Map<String, String> getItem(int position) {
        // Only positions 1 to size map to list index position - 1, and the header and tail
        // positions return null.
        if (position > 0 && position <= mItemList.size())
            return mItemList.get(position - 1);
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == TYPE_ITEM) {
            view = mInflater.inflate(R.layout.cell_product_sk_11, parent, false);
            holder = new ItemHolder(view);
        } else if (viewType == TYPE_HEADER) {
            view = mInflater.inflate(R.layout.cell_today_item_header, parent, false);
            holder = new HeaderHolder(view);
        } else {
            view = mInflater.inflate(R.layout.cell_today_item_tail, parent, false);
            holder = new TailHolder(view);
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        // The count adds one for the header, plus one for the tail when mMoreVisible is set. For
        // example, 3 products give 5 rows, or 4 without the more cell. A null list gives no rows,
        // not even the header.
        if (mItemList != null) {
            if (mMoreVisible)
                return mItemList.size() + 2;
            else
                return mItemList.size() + 1;
        } else
            return 0;
    }

    public class ItemHolder extends AbstractRecyclerViewHolder<Map<String, String>> {

        @BindView(R.id.img_thumbnail)
        ImageView mImageThumbnail;
        @BindView(R.id.bg_thumbnail)
        View thumbnailBgView;
        @BindView(R.id.txt_title)
        TextView mTextTitle;
        @BindView(R.id.txt_price)
        TextView mTextPrice;
        @BindView(R.id.icon_event)
        ImageView mEventIcon;
        @BindView(R.id.img_cell_mall_logo)
        ImageView logoImageView;
        @BindView(R.id.ic_ad)
        ImageView adImageView;

        public ItemHolder(View view) {
            super(view);
            // The item is read through getItem() at tap time, not captured at construction, so a
            // recycled holder opens whatever it is currently bound to.
            view.setOnClickListener(
                    new OnOneClickListener() {
                        @Override
                        public void onOneClick(View v) {
                            Map<String, String> item = getItem();

                            PreferenceUtil.putRecentItem(item);

                            // A present, non-zero state goes to setIntentData with mContext cast
                            // to Activity. A missing or zero state opens the detail page from the
                            // item's URL and title. Integer.parseInt throws if the state is not
                            // numeric.
                            if (item.get(Defines.OUT_STATE) != null && Integer.parseInt(item.get(Defines.OUT_STATE)) != 0)
                                IntentUtils.setIntentData((Activity)mContext, item, false, "검색 v2");
                            else
                                IntentUtils.goProductDetailBySearch(mContext, item.get(Defines.OUT_URL), "검색 v2", item.get(Defines.OUT_TITLE));
                        }
                    }
            );
        }

        @Override
        protected void bindView(int position, Map<String, String> item) {
            // Holders are recycled, so the badge and ad icon are hidden first and shown again only
            // when this item's data calls for them.
            mEventIcon.setVisibility(View.GONE);
            adImageView.setVisibility(View.GONE);

            ImageLoaderUtils.loadImageOnThumbnail2(item.get(Defines.OUT_IMAGE1), item.get(Defines.OUT_IMAGE2), mImageThumbnail);
            if (!TextUtils.isEmpty((item.get(Defines.OUT_BADGE)))) {
                mEventIcon.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loadImage(item.get(Defines.OUT_BADGE), mEventIcon, false);
            }
            ViewUtils.setDiscountPrice(mTextPrice, item.get(Defines.OUT_DISCOUNT_PRICE));
            mTextTitle.setText(item.get(Defines.OUT_TITLE));

            if (mLogoVisible) {
                logoImageView.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loadLogoImage(mContext, logoImageView, item.get(Defines.OUT_SITE_ID));
            } else {
                logoImageView.setVisibility(View.GONE);
            }

            // When the flag is off the background is hidden, and no branch here makes it visible
            // again.
            if (!mThumbnailBgVisible) {
                thumbnailBgView.setVisibility(View.GONE);
            }

            // The ad marker is shown only for the SK_11ST site id. The item must carry a site id,
            // because equals is called on it.
            if (item.get(Defines.OUT_SITE_ID).equals(SiteIdDefines.SK_11ST)) {
                adImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    public class HeaderHolder extends AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {
        public HeaderHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            final int pos = getAdapterPosition();

        }

        @Override
        protected void bindView(int position, Map<String, String> item) {

        }
    }

    public class TailHolder extends AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {
        public TailHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Forwards the tail tap to the listener given to the constructor.
            mOnMoreClickListener.onClick(v);
        }

        @Override
        protected void bindView(int position, Map<String, String> item) {

        }
    }

    public void setVisibleLogo(boolean visible) {
        mLogoVisible = visible;
    }

    public void setThumbnailBg(boolean visible) {
        mThumbnailBgVisible = visible;
    }

    /**
     * This flag changes getItemCount's result, so callers need to notify the adapter after
     * toggling it.
     */
    public void setVisibleMore(boolean visible) {
        mMoreVisible = visible;
    }

}
