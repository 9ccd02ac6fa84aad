/*
 * Shows a list of product maps in a RecyclerView: a header cell first, one product cell per map,
 * then an optional "more" tail cell. Positions are offset by one for the header, and
 * getItemViewType, getItem and getItemCount share that mapping, so position p holds list entry
 * p-1. The logo and thumbnail-background flags are read each time a product cell is bound. The
 * more flag changes the item count, and a tap on the tail cell goes to the listener passed to the
 * constructor. Product cells fill title, price, sale state, broadcast time and logo from the map
 * and open a detail screen on tap.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.adapter.AbstractRecyclerAdapter;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class RecentAlarmProductAdapter extends AbstractRecyclerAdapter<Map<String, String>> {

    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_TAIL = 2;

    private Context mContext;
    /**
     * The same list object is also passed to the superclass; this adapter reads it directly for
     * counts and for position mapping.
     */
    private ArrayList<Map<String, String>> mItemList;
    private LayoutInflater mInflater;
    private boolean mLogoVisible = true;
    private boolean mThumbnailBgVisible = true;
    /**
     * Decides whether a tail cell is counted. The more listener is reached only through that cell.
     */
    private boolean mMoreVisible = true;
    private View.OnClickListener mOnMoreClickListener;

    public RecentAlarmProductAdapter(Activity context, ArrayList<Map<String, String>> list, View.OnClickListener onMoreClickListener) {
        super(context, list);
        mContext = context;
        mItemList = list;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mOnMoreClickListener = onMoreClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with three items: position 0 is the header, 1 to 3 are items, and 4 is the tail.
        // Any position past the list is treated as the tail.
        if(position == 0){
            return TYPE_HEADER;
        }else if(position > 0 && position <= mItemList.size()){
            return TYPE_ITEM;
        }else {
            return TYPE_TAIL;
        }
    }

    @Override
    public Map<String, String> getItem(int position) {
        // The header and tail have no data, so they get null. Item position 1 maps to list index
        // 0.
        if(position > 0 && position <= mItemList.size())
            return mItemList.get(position - 1);
        else
            return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any type other than item or header gets a tail cell, including an unknown value.
        if (viewType == TYPE_ITEM) {
            view = mInflater.inflate(R.layout.cell_product_recomend, parent, false);
            return new ItemHolder(view);
        } else if(viewType == TYPE_HEADER){
            view = mInflater.inflate(R.layout.cell_today_item_header, parent, false);
            return new HeaderHolder(view);
        }else {
            view = mInflater.inflate(R.layout.cell_today_item_tail, parent, false);
            return new TailHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        if (mItemList != null) {
            // Three items give 5 with the tail (header, three items, tail) and 4 without it, so
            // the tail position is never requested when it is hidden. A null list gives 0, so not
            // even the header is shown.
            if (mMoreVisible) {
                return mItemList.size() + 2;
            } else {
                return mItemList.size() + 1;
            }
        } else {
            return 0;
        }
    }

    /**
     * 브랜드 로고를 보여줄지 말지 설정.
     *
     * @param visible true || false
     */
    public void setVisibleLogo(boolean visible) {
        mLogoVisible = visible;
    }

    /**
     * 썸네일 백그라운드를 제공할지 말지 설정.
     *
     * @param visible true || false
     */
    public void setThumbnailBg(boolean visible) {
        mThumbnailBgVisible = visible;
    }

    /**
     * Only the count changes; the new value takes effect the next time the adapter is asked for
     * its count.
     */
    public void setVisibleMore(boolean visible) {
        mMoreVisible = visible;
    }

    // 추천상품
    public class ItemHolder extends AbstractRecyclerViewHolder<Map<String, String>> {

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

        @BindView(R.id.txt_broadcast_time)
        TextView broadcastTime;

        @BindView(R.id.txt_is_live_sale)
        TextView isLiveSale;

        /**
         * Binds the annotated fields through the matching view-binding class before any bindView
         * call uses them.
         */
        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The state value is parsed with Integer.parseInt, so a missing or non-numeric state
         * throws NumberFormatException. The same holds for the start and end times, which
         * Long.parseLong reads when both keys are present.
         */
        @Override
        protected void bindView(int position, final Map<String, String> item) {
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
                    Integer.parseInt(item.get(Defines.OUT_STATE)),
                    item.get("is_live_sale_yn"),
                    item.get("soldout_yn")
            );
            // A new listener replaces the old one on every bind, so a tap opens the item shown
            // now, not the one first bound to this holder.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.requestProductDetail(mActivity, item, "최근본상품 상세");
                    // Each tap sends two analytics events, one under the list name and one under
                    // the item's site name, both carrying the title.
                    GaDefines.sendEvent("상세", "최근본상품 리스트", item.get(Defines.OUT_TITLE));
                    GaDefines.sendEvent("업체별 상세", item.get(Defines.OUT_SITE_NAME), item.get(Defines.OUT_TITLE));
                }
            });

            // 방송시간
            if(item.containsKey(Defines.OUT_START_AT) && item.containsKey(Defines.OUT_END_AT)) {
                // Start and end are read as seconds and turned into milliseconds, so 1700000000
                // becomes 1700000000000. A missing key hides the time view.
                Long start_at = Long.parseLong(item.get(Defines.OUT_START_AT)) * 1000;
                Long end_at = Long.parseLong(item.get(Defines.OUT_END_AT)) * 1000;
                broadcastTime.setVisibility(View.VISIBLE);
                // The date label is parsed as HTML before display, so any markup in it is rendered
                // rather than shown as text.
                broadcastTime.setText(Html.fromHtml(Utils.getImageProductDateName(start_at, end_at)));
            } else {
                broadcastTime.setVisibility(View.GONE);
            }

            // logo
            if (mLogoVisible) {
                // Both branches set visibility, so turning the flag off also hides logos on
                // recycled cells.
                logoImageView.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loadLogoImage(
                        mContext,
                        logoImageView,
                        item.get(Defines.OUT_SITE_ID));
            } else {
                logoImageView.setVisibility(View.GONE);
            }

            // 이미지 백그라운드
            if (!mThumbnailBgVisible) {
                thumbnailBgView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 헤더
     */
    public class HeaderHolder extends AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {

        public HeaderHolder(View itemView) {
            super(itemView);
            // The header registers itself for clicks. Its bindView draws nothing, since getItem
            // returns null for position 0.
            itemView.setOnClickListener(this);

        }

        @Override
        protected void bindView(int position, Map<String, String> item) {
        }

        @Override
        public void onClick(View v) {
            getAdapterPosition();
        }
    }

    /**
     * 더보기 셀. 클릭 시 더보기 리스너를 호출한다.
     */
    public class TailHolder extends AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {

        public TailHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        protected void bindView(int position, Map<String, String> item) {
        }

        @Override
        public void onClick(View v) {
            // Forwards the tapped view to the constructor's listener. A null listener throws
            // NullPointerException here.
            mOnMoreClickListener.onClick(v);
        }
    }
}
