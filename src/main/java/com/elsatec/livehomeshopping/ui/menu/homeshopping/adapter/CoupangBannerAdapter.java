/*
 * Shows product rows in a RecyclerView framed by a header at position 0 and, optionally, a more
 * tail after the last item. Adapter positions are shifted by one against the backing list:
 * getItemViewType and getItem both treat 1 to size as items and map them to list index position -
 * 1. Tapping an item saves it as a recent item and opens it either through
 * IntentUtils.setIntentData or a product detail search, depending on its state value; tapping the
 * tail calls the listener given to the constructor.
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

import java.util.ArrayList;
import java.util.Map;

public class CoupangBannerAdapter extends AbstractRecyclerAdapter<Map<String, String>> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_TAIL = 2;

    private Context mContext;
    private ArrayList<Map<String, String>> mItemList;
    private LayoutInflater mInflater;
    private View.OnClickListener mOnMoreClickListener;
    /**
     * Both flags are read only when rows are counted or bound, and their setters do not notify the
     * adapter, so a change shows only after the next refresh.
     */
    private boolean mThumbnailBgVisible = true;
    private boolean mMoreVisible = true;

    public CoupangBannerAdapter(Activity activity, ArrayList<Map<String, String>> itemList, View.OnClickListener onMoreClickListener) {
        super(activity, itemList);
        mContext = activity;
        mItemList = itemList;
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mOnMoreClickListener = onMoreClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, 0 is the header, 1 to 3 are items, and 4 or any higher position is the
        // tail.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position > 0 && position <= mItemList.size()) {
            return TYPE_ITEM;
        } else {
            return TYPE_TAIL;
        }
    }

    @Override
    public Map<String, String> getItem(int position) {
        // Header and tail positions have no row and return null, e.g. position 0 or position 4 of
        // 3 items.
        if (position > 0 && position <= mItemList.size()) {
            return mItemList.get(position - 1);
        } else {
            return null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View v = mInflater.inflate(R.layout.cell_product_coupang_banner, parent, false);
            return new ItemHolder(v);
        } else if (viewType == TYPE_HEADER) {
            View v = mInflater.inflate(R.layout.cell_today_item_header, parent, false);
            return new HeaderHolder(v);
        } else {
            View v = mInflater.inflate(R.layout.cell_today_item_tail, parent, false);
            return new TailHolder(v);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header and one for the tail when it is visible: 3 items give 5
        // rows, or 4 with the tail hidden; a null list gives none, not even the header.
        if (mItemList != null) {
            return mMoreVisible ? mItemList.size() + 2 : mItemList.size() + 1;
        } else {
            return 0;
        }
    }

    public void setThumbnailBg(boolean visible) {
        mThumbnailBgVisible = visible;
    }

    public void setVisibleMore(boolean visible) {
        mMoreVisible = visible;
    }

    public class HeaderHolder extends AbstractRecyclerAdapter.AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {
        public HeaderHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        protected void bindView(int position, Map<String, String> map) {
        }

        @Override
        public void onClick(View v) {
            getAdapterPosition();
        }
    }

    public class ItemHolder extends AbstractRecyclerAdapter.AbstractRecyclerViewHolder<Map<String, String>> {
        @BindView(R.id.img_thumbnail)
        ImageView mImageThumbnail;
        @BindView(R.id.bg_thumbnail)
        View thumbnailBgView;
        @BindView(R.id.txt_title)
        TextView mTextTitle;
        @BindView(R.id.txt_price)
        TextView mTextPrice;
        @BindView(R.id.img_logo_rocket)
        ImageView rocketLogo;

        public ItemHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    Map<String, String> item = getItem();
                    PreferenceUtil.putRecentItem(item);

                    // A present state must be a parseable integer; a nonzero state goes to
                    // setIntentData with the whole map, while a missing or zero state opens the
                    // detail page from the row's URL and title.
                    if (item.get(Defines.OUT_STATE) != null && Integer.parseInt(item.get(Defines.OUT_STATE)) != 0) {
                        IntentUtils.setIntentData((Activity) mContext, item, false, "검색 v2");
                    } else {
                        IntentUtils.goProductDetailBySearch(mContext, item.get(Defines.OUT_URL), "검색 v2", item.get(Defines.OUT_TITLE));
                    }

                }
            });
        }

        @Override
        protected void bindView(int position, Map<String, String> map) {
            // The logo is hidden first on every bind so a recycled holder does not keep it from an
            // earlier row.
            rocketLogo.setVisibility(View.GONE);
            ImageLoaderUtils.loadImageOnThumbnail2(map.get(Defines.OUT_IMAGE1), map.get(Defines.OUT_IMAGE2), mImageThumbnail);
            ViewUtils.setDiscountPrice(mTextPrice, map.get(Defines.OUT_DISCOUNT_PRICE));
            mTextTitle.setText(map.get(Defines.OUT_TITLE));
            if (!mThumbnailBgVisible) {
                thumbnailBgView.setVisibility(View.GONE);
            }

            // A missing or empty rocket_yn counts as N, so only an explicit y or Y can show the
            // logo.
            String rocket_yn = TextUtils.isEmpty(map.get("rocket_yn")) ? "N" : map.get("rocket_yn");

            // The site id must be present, since equals is called on it; the logo appears only
            // when it equals SiteIdDefines.COUPANG and rocket_yn is y in either case.
            if (map.get(Defines.OUT_SITE_ID).equals(SiteIdDefines.COUPANG) && rocket_yn.equalsIgnoreCase("y")) {
                rocketLogo.setVisibility(View.VISIBLE);
            }

        }
    }

    public class TailHolder extends AbstractRecyclerAdapter.AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {
        public TailHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        protected void bindView(int position, Map<String, String> map) {
        }

        @Override
        public void onClick(View v) {
            // The tail's only action is forwarding the click to the listener passed to the
            // constructor, which must therefore not be null.
            mOnMoreClickListener.onClick(v);
        }
    }
}
