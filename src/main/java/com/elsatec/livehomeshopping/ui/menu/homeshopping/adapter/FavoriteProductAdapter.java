/*
 * Lists saved products in a RecyclerView, each row showing the mall logo, thumbnail, title,
 * discount price and, when the row has start and end times, the broadcast time. A row's view type
 * comes from its VIEW_TYPE value or defaults to RECENT_PRODUCT, and only that type gets a holder
 * and is bound. Tapping a row opens it and sends two analytics events; the delete button removes
 * the item from preferences and, once that completes, from the list, telling the activity to
 * refresh when the list has emptied.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.elsatec.livehomeshopping.ui.menu.FavoriteProductsActivity;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class FavoriteProductAdapter extends AbstractRecyclerAdapter<Map<String, String>> {
    /**
     * The same list reference passed to the base class constructor; deletions remove from it
     * directly.
     */
    private ArrayList<Map<String, String>> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private Activity mActivity;

    public FavoriteProductAdapter(Activity activity, ArrayList<Map<String, String>> list) {
        super(activity, list);
        mActivity = activity;
        mContext = activity;
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewType.RECENT_PRODUCT.ordinal()) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.cell_product_favorite, parent, false);
            return new RecentProductViewHolder(v);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.d(getClass().getName(), "position : " + position);

        if (holder.getItemViewType() == ViewType.RECENT_PRODUCT.ordinal()) {
            RecentProductViewHolder viewHolder = (RecentProductViewHolder) holder;
            viewHolder.bind(position, getItem(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position <= mObjects.size()) {
            Map<String, String> map = getItem(position);
            if (map.get(Defines.VIEW_TYPE) == null) {
                return ViewType.RECENT_PRODUCT.ordinal();
            } else {
                // An explicit VIEW_TYPE must be a numeric string holding a ViewType ordinal, 0 for
                // RECENT_PRODUCT or 1 for FOOTER.
                return Integer.parseInt(map.get(Defines.VIEW_TYPE));
            }
        } else {
            return -1;
        }
    }

    public class RecentProductViewHolder extends AbstractRecyclerViewHolder<Map<String, String>> {
        @BindView(R.id.img_cell_mall_logo)
        ImageView logoImageview;
        @BindView(R.id.img_thumbnail)
        ImageView thumbnailImageview;
        @BindView(R.id.txt_title)
        TextView titleTextView;
        @BindView(R.id.txt_price)
        TextView priceTextView;
        @BindView(R.id.txt_broadcast_time)
        TextView broadcastTime;

        public RecentProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void bindView(int position, Map<String, String> item) {
            ImageLoaderUtils.loadLogoImage(mActivity, logoImageview, item.get(Defines.OUT_SITE_ID));
            ImageLoaderUtils.loadImageOnThumbnail(item.get(Defines.OUT_IMAGE1), item.get(Defines.OUT_IMAGE2), thumbnailImageview);
            titleTextView.setText(StringUtils.noBreak(item.get(Defines.OUT_TITLE)));
            ViewUtils.setDiscountPrice(priceTextView, item.get(Defines.OUT_DISCOUNT_PRICE));

            if (item.containsKey(Defines.OUT_START_AT) && item.containsKey(Defines.OUT_END_AT)) {
                // The stored values are scaled by 1000, e.g. 90 becomes 90000, before
                // Utils.getImageProductDateName turns the pair into an HTML label.
                Long startAt = (Long.parseLong(item.get(Defines.OUT_START_AT))) * 1000;
                Long endAt = (Long.parseLong(item.get(Defines.OUT_END_AT))) * 1000;
                // Turned visible here and hidden otherwise, since holders are recycled across rows.
                broadcastTime.setVisibility(View.VISIBLE);
                broadcastTime.setText(Html.fromHtml(Utils.getImageProductDateName(startAt, endAt)));
            } else {
                broadcastTime.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rows without a start time open the product page from their URL and title;
                    // rows with one go through setIntentData with the whole map. Both paths then
                    // log the same two analytics events.
                    if (!item.containsKey(Defines.OUT_START_AT)) {
                        IntentUtils.goProductDetail(mActivity, item.get(Defines.OUT_URL), "최근 본 상품 v2", item.get(Defines.OUT_TITLE));
                    } else {
                        IntentUtils.setIntentData(mActivity, item, false, "최근본상품 상세");
                    }

                    GaDefines.sendEvent("상세", "최근본상품 리스트", item.get(Defines.OUT_TITLE));
                    GaDefines.sendEvent("업체별 상세", item.get(Defines.OUT_SITE_NAME), item.get(Defines.OUT_TITLE));
                }
            });
        }

        @OnClick(R.id.btn_delete)
        void onDeleteClick(View view) {

            // The row is removed from the list, at mPosition, only after the preference delete
            // reports completion.
            PreferenceUtil.deleteFavoriteItem(mItem, new CallBackListener() {
                @Override
                public void onCompleted() {

                    mList.remove(mPosition);
                    notifyItemRemoved(mPosition);
                    // Rows after the removed one shift up, so their bound positions are refreshed:
                    // with 5 rows and position 1 deleted, 4 remain and positions 1 to 3 are
                    // rebound.
                    notifyItemRangeChanged(mPosition, mList.size() - mPosition);

                    // The refresh cast requires the adapter's activity to be a
                    // FavoriteProductsActivity.
                    if (mList.size() == 0) {
                        ((FavoriteProductsActivity) mActivity).refresh();
                    }

                }
            });
        }
    }

    /**
     * Ordinals double as view type ids, so RECENT_PRODUCT is 0 and FOOTER is 1, and their order
     * must match stored VIEW_TYPE values.
     */
    public enum ViewType {
        RECENT_PRODUCT,
        FOOTER
    }


}
