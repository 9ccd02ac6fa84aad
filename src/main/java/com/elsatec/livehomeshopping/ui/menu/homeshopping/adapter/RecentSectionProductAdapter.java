/*
 * Feeds a RecyclerView list of recently viewed products, each a map of string keys to values, with
 * a header row first and an optional trailing more row. Positions are shifted by one for the
 * header, and getItemViewType, getItem and getItemCount all share that mapping over mItemList.
 * Item rows show the product and let the user toggle it as a favorite or remove it from the recent
 * list through PreferenceUtil. After either change they ask the hosting MenuRecentProductsActivity
 * to refresh. Display flags set through the setters are read at bind time, so they apply only to
 * rows bound after the change.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.listener.CallBackListener;
import com.elsatec.livehomeshopping.ui.adapter.AbstractRecyclerAdapter;
import com.elsatec.livehomeshopping.ui.menu.MenuRecentProductsActivity;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class RecentSectionProductAdapter extends AbstractRecyclerAdapter<Map<String, String>> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_TAIL = 2;

    /**
     * The same list is handed to the base class; positions 1 through size map onto its indexes 0
     * through size - 1.
     */
    private ArrayList<Map<String, String>> mItemList;
    private Context mContext;
    private LayoutInflater mInflater;
    private boolean mLogoVisible = true;
    private boolean mThumbnailBgVisible = true;
    /**
     * When false, the tail slot is left out of the count, so the more row never appears.
     */
    private boolean mMoreVisible = true;
    private View.OnClickListener mOnMoreClickListener;

    public RecentSectionProductAdapter(Activity context, ArrayList<Map<String, String>> items, View.OnClickListener onClickListener) {
        super(context, items);
        mContext = context;
        mItemList = items;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mOnMoreClickListener = onClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items and the more row shown, position 0 is the header, 1 to 3 are items and 4 is
        // the tail. Any position past the list size counts as the tail.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position > 0 && position <= mItemList.size()) {
            return TYPE_ITEM;
        }
        return TYPE_TAIL;
    }

    @Override
    public Map<String, String> getItem(int position) {
        // Header and tail rows carry no data, so they get null; position 2 returns list index 1.
        if (position > 0 && position <= mItemList.size()) {
            return mItemList.get(position - 1);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View v;
        // Any view type other than item or header falls through to the tail layout.
        if (viewType == TYPE_ITEM) {
            v = mInflater.inflate(R.layout.cell_grid_recent_product2, parent, false);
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
        // One extra slot goes to the header and a second to the tail when mMoreVisible is true. So
        // 3 items give 5 rows, or 4 without the tail, and a null list yields 0 rows.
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
            // Tapping the tail row hands the click to the listener given to the constructor.
            mOnMoreClickListener.onClick(v);
        }

        @Override
        protected void bindView(final int position, final Map<String, String> item) {
        }
    }

    /**
     * ButterKnife.bind in the constructor attaches the views and also routes the favorite and
     * delete button clicks to the annotated methods.
     */
    public class ItemHolder extends AbstractRecyclerAdapter.AbstractRecyclerViewHolder<Map<String, String>> {
        @BindView(R.id.img_thumbnail)
        ImageView thumbnailImageview;
        @BindView(R.id.img_cell_mall_logo)
        ImageView logoImageView;
        @BindView(R.id.bg_thumbnail)
        View thumbnailBgView;
        @BindView(R.id.txt_title)
        TextView titleTextView;
        @BindView(R.id.txt_price)
        TextView priceTextView;
        @BindView(R.id.txt_is_live_sale)
        TextView isLiveSale;
        @BindView(R.id.btn_favorite)
        ImageButton mFavoriteButton;

        public ItemHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @OnClick(R.id.btn_delete)
        void onDeleteClick(View view) {
            // Removes this row's product from the stored recent items; the activity is refreshed
            // only after the callback reports completion.
            PreferenceUtil.deleteRecentItem(mItem, new CallBackListener() {
                @Override
                public void onCompleted() {
                    ((MenuRecentProductsActivity)mActivity).refreshFavorite();
                }
            });
        }

        @OnClick(R.id.btn_favorite)
        void onFavoriteButton(final View view) {
            // The button's selected state stands for whether the product is a favorite. Removing
            // clears the state only once the delete completes, while adding selects it at once,
            // before the store call.
            if (view.isSelected()) {
                PreferenceUtil.deleteFavoriteItem(mItem, new CallBackListener() {
                    @Override
                    public void onCompleted() {
                        view.setSelected(false);
                        ((MenuRecentProductsActivity)mActivity).refreshFavorite();
                    }
                });
            } else {
                view.setSelected(true);
                PreferenceUtil.putFavoriteItem(mItem, new CallBackListener() {
                    @Override
                    public void onCompleted() {
                        ((MenuRecentProductsActivity)mActivity).refreshFavorite();
                    }
                });
            }
        }

        @Override
        protected void bindView(final int position, final Map<String, String> item) {
            // Every bind sets the image, title, price and sale label, so a recycled holder does
            // not keep the previous product's values.
            ImageLoaderUtils.loadImageOnThumbnail(item.get(Defines.OUT_IMAGE1), item.get(Defines.OUT_IMAGE2), thumbnailImageview);
            titleTextView.setText(StringUtils.noBreak(item.get(Defines.OUT_TITLE)));
            ViewUtils.setDiscountPrice(priceTextView, item.get(Defines.OUT_DISCOUNT_PRICE));
            ViewUtils.setIsLiveSale(isLiveSale, item.get(Defines.OUT_STATE), item.get("is_live_sale_yn"), item.get("soldout_yn"));
            // The favorite state is read again from the stored favorites on each bind.
            mFavoriteButton.setSelected(PreferenceUtil.existFavoriteItem(mItem));

            // A new click listener replaces the old one on each bind. The tap then opens the
            // detail for the item bound now and logs two analytics events with its title.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.requestProductDetail(mActivity, item, "최근본상품 상세");
                    GaDefines.sendEvent("상세", "최근본상품 리스트", item.get(Defines.OUT_TITLE));
                    GaDefines.sendEvent("업체별 상세", item.get(Defines.OUT_SITE_NAME), item.get(Defines.OUT_TITLE));
                }
            });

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
        }
    }

    public void setVisibleLogo(boolean visibility) {
        mLogoVisible = visibility;
    }

    public void setThumbnailBg(boolean visibility) {
        mThumbnailBgVisible = visibility;
    }

    /**
     * Changes the value getItemCount returns on its next call; this method itself sends no change
     * notification to the RecyclerView.
     */
    public void setVisibleMore(boolean visibility) {
        mMoreVisible = visibility;
    }
}
