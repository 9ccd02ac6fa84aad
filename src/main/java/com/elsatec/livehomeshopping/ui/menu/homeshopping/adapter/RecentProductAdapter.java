/*
 * Shows recently viewed products in a RecyclerView. Each map is a product cell, or, if it carries
 * a view-type value, the cell type that value names. getItemViewType reads that value,
 * onCreateViewHolder inflates a product cell or a spacer for it, and onBindViewHolder fills only
 * product cells. A product cell opens a detail screen on tap, and its favorite button toggles a
 * stored favorite. Its delete button removes it from the list and from the stored recent items.
 * When the last item is deleted, the hosting RecentProductsActivity is told to refresh.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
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
import com.elsatec.livehomeshopping.ui.menu.RecentProductsActivity;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * 최근 본 상품 Adapter
 */

public class RecentProductAdapter extends AbstractRecyclerAdapter<Map<String, String>> {

    private Activity mActivity;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * The same list object is given to the superclass. Deletes remove entries from it directly and
     * then notify the adapter.
     */
    private ArrayList<Map<String, String>> mList;


    /**
     * The ordinals are the int view types: RECENT_PRODUCT 0, FOOTER 1, SEPERATOR 2. A map's
     * view-type value must use these numbers.
     */
    public enum ViewType {
        RECENT_PRODUCT,
        FOOTER,
        SEPERATOR
    }

    public RecentProductAdapter(Activity context, ArrayList<Map<String, String>> list) {
        super(context, list);
        this.mActivity = context;
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Types are matched by ordinal, so a map whose view-type value is "2" gets the spacer
        // layout.
        if(viewType == ViewType.RECENT_PRODUCT.ordinal()){
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_grid_recent_product, viewGroup, false);
            return new RecentProductViewHolder(view);
        }else if(viewType == ViewType.SEPERATOR.ordinal()){
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_space, viewGroup, false);
            return new SpaceItemViewHolder(view);
        }else{
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.d(getClass().getName(),"position : " + position);
        // Only product holders are bound; spacer holders have no data to show.
        if(holder.getItemViewType() == ViewType.RECENT_PRODUCT.ordinal()){

            RecentProductViewHolder holders = (RecentProductViewHolder) holder;
            Map<String, String> item = getItem(position);
            holders.bind(position, item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(position < 0 || position > mObjects.size()) {
            return -1;
        }else {
            Map<String,String> item = getItem(position);
            // A map without a view-type entry is a product. Otherwise the entry is parsed as an
            // int: "2" yields SEPERATOR, and a non-numeric value throws NumberFormatException.
            if(item.get(Defines.VIEW_TYPE) == null){
                return ViewType.RECENT_PRODUCT.ordinal();
            }else{
                return Integer.parseInt(item.get(Defines.VIEW_TYPE));
            }
        }
    }

    // Product
    //--------------------------------------------------------------------------------
    public class RecentProductViewHolder extends AbstractRecyclerViewHolder<Map<String, String>> {

        @BindView(R.id.img_cell_mall_logo)
        ImageView logoImageView;
        @BindView(R.id.bg_thumbnail)
        View thumbnailBgView;
        @BindView(R.id.img_thumbnail)
        ImageView thumbnailImageview;
        @BindView(R.id.txt_title)
        TextView titleTextView;
        @BindView(R.id.txt_price)
        TextView priceTextView;
        @BindView(R.id.txt_is_live_sale)
        TextView isLiveSale;
        @BindView(R.id.btn_favorite)
        ImageButton mFavoriteButton;

        public RecentProductViewHolder(View view) {
            super(view);
            // Binds the annotated fields through the matching view-binding class, which also
            // attaches the delete and favorite click handlers below.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void bindView(int position, final Map<String, String> item) {
            // The label is hidden first, so a reused cell does not keep the previous row's sale
            // label before ViewUtils.setIsLiveSale handles this row's state.
            isLiveSale.setVisibility(View.GONE);

            // 이미지
            ImageLoaderUtils.loadImageOnThumbnail(
                    item.get(Defines.OUT_IMAGE1),
                    item.get(Defines.OUT_IMAGE2),
                    thumbnailImageview
            );

            // 타이틀
            titleTextView.setText(StringUtils.noBreak(item.get(Defines.OUT_TITLE)));

            // 가격
            ViewUtils.setDiscountPrice(
                    priceTextView,
                    item.get(Defines.OUT_DISCOUNT_PRICE));

            // 매진여부
            ViewUtils.setIsLiveSale(
                    isLiveSale,
                    item.get(Defines.OUT_STATE),
                    item.get("is_live_sale_yn"),
                    item.get("soldout_yn")
            );
            // The button's selected state comes from the stored favorites for the holder's mItem;
            // onFavoriteButton flips it later.
            mFavoriteButton.setSelected(PreferenceUtil.existFavoriteItem(mItem));

            // Replaced on every bind, so a tap always opens the product shown now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.goDetail(mActivity, item, "최근본상품 상세");

                    GaDefines.sendEvent("상세", "최근본상품 리스트", item.get(Defines.OUT_TITLE));
                    GaDefines.sendEvent("업체별 상세", item.get(Defines.OUT_SITE_NAME), item.get(Defines.OUT_TITLE));
                }
            });

            // logo
            logoImageView.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadLogoImage(
                    mContext,
                    logoImageView,
                    item.get(Defines.OUT_SITE_ID));
        }

        /**
         * Deletion runs in two steps. The stored recent item is removed first, and only in its
         * completion callback are the row removed from mList and the adapter notified.
         */
        @OnClick(R.id.btn_delete)
        void onDeleteClick(View view){
            PreferenceUtil.deleteRecentItem(mItem, new CallBackListener() {
                @Override
                public void onCompleted() {
                    mList.remove(mPosition);
                    notifyItemRemoved(mPosition);
                    // Rebinds every row after the removed one, so their positions shift down. With
                    // five items, deleting position 1 leaves four and marks positions 1 to 3 as
                    // changed.
                    notifyItemRangeChanged(mPosition, mList.size() - mPosition);

                    // The cast assumes the adapter is hosted by a RecentProductsActivity; any
                    // other host throws ClassCastException here.
                    if(mList.size() == 0)
                        ((RecentProductsActivity)mActivity).refresh();
                }
            });
        }

        @OnClick(R.id.btn_favorite)
        void onFavoriteButton(View view) {
            // The selected state is flipped first, and the new state picks the action. Selected
            // stores the favorite and unselected deletes it; nothing is done on completion either
            // way.
            view.setSelected(!view.isSelected());
            if (view.isSelected()) {
                PreferenceUtil.putFavoriteItem(mItem, new CallBackListener() {
                    @Override
                    public void onCompleted() {

                    }
                });
            } else {
                PreferenceUtil.deleteFavoriteItem(mItem, new CallBackListener() {
                    @Override
                    public void onCompleted() {

                    }
                });
            }
        }
    }

    /**
     * Holder for the spacer layout. onBindViewHolder never binds it, so it shows the layout as
     * inflated.
     */
    public static class SpaceItemViewHolder extends AbstractRecyclerViewHolder {

        public SpaceItemViewHolder(View view) {
            super(view);
        }
    }
}
