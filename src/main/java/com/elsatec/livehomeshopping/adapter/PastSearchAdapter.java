/*
 * Feeds a RecyclerView with a flat list of ProductModel rows for a search query, where each
 * model's viewType number selects one of the layouts in ViewType. onCreateViewHolder and
 * onBindViewHolder both map that number back to a holder class and a bind method, so the list, the
 * enum order and those two chains must agree. A "more" row folds away a group of products kept in
 * a map outside the list, inserting or removing them in place when tapped. Tapping a product row
 * reads the ProductModel stored as the view's tag and opens a detail screen according to the
 * product's state, logging analytics events.
 */
package com.elsatec.livehomeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.elsatec.common.widget.PTextView;
import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.common.widget.StateListImageView;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.models.ProductModel;
import com.elsatec.livehomeshopping.utils.AlarmUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.elsatec.livehomeshopping.widget.CustomWidgetUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PastSearchAdapter extends RecyclerView.Adapter {

    /**
     * Only each constant's ordinal is used: models store it in viewType and the adapter compares
     * against ordinal(). Inserting or reordering constants therefore changes which layout an
     * existing number picks.
     */
    public enum ViewType {
        FOOTER,
        IMAGE_PRODUCT,
        PRODUCT,
        PRODUCT_SUB,
        PRODUCT_MORE,
        EMPTY,
        LABEL,
        LOADING,
        GUBUN,


    }

    private String curDate;
    private Context mContext;
    private LayoutInflater mInflater;
    private boolean isAllProducts;
    private Activity mActivity;
    private String mQuery;

    /**
     * Groups of products hidden behind a "more" row, keyed by that row's more.hiddenProductsKey.
     * The map is held by reference and its lists are read on every tap of such a row.
     */
    private Map<String, ArrayList<ProductModel>> mHiddenProductsMap;


    /**
     * The caller's list itself, not a copy: addData and removeData mutate it, so the caller sees
     * inserted and removed rows too.
     */
    private List<ProductModel> items;
    private Fragment mFragment;
    private PSwipeRefreshLayout mPSwipeRefreshLayout;

    public PastSearchAdapter(Context context, Fragment fragment, List<ProductModel> items, Map<String, ArrayList<ProductModel>> hiddenProductsMap, String _query) {
        super();

        // The cast requires context to be an Activity; any other Context fails here with
        // ClassCastException.
        mActivity = (Activity) context;
        mContext = context;
        mFragment = fragment;
        this.items = items;
        mHiddenProductsMap = hiddenProductsMap;

        mInflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

        curDate = Utils.getDateToday();

        mQuery = _query;

    }

    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }

    public void setSwipeRefreshLayout(PSwipeRefreshLayout swipeRefreshLayout) {
        mPSwipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Inserts at index and tells the view that only this one row was added, so index must lie in
     * 0..size. Notifying just that position lets RecyclerView animate it without rebinding the
     * other rows.
     */
    public void addData(ProductModel item, int index) {
        items.add(index, item);
        notifyItemInserted( index );
    }

    /**
     * Removes the row at index (0..size-1) and notifies only that position; rows after it shift up
     * by one.
     */
    public void removeData(int index) {
        items.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * Only flips the flag and rebinds this one row, which changes its label. Unlike the row's
     * click handler, it does not insert or remove the hidden products.
     */
    public void toggleMore(int index) {
        ProductModel item = getItem(index);
        item.more.toggle = !item.more.toggle;

        notifyItemChanged(index);
    }




    /**
     * Replaces the date set at construction; this call rebinds nothing.
     */
    public void changeDate(String date) {

        curDate = date;

    }

    public ProductModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The chain is keyed by ViewType ordinal, one branch for each of the nine constants. A
        // number outside them falls through to the null return.
        if(viewType == ViewType.FOOTER.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.footer_common, parent, false);
            return new FooterViewHolder(view);
        } else if(viewType == ViewType.EMPTY.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_search_empty, parent, false);
            return new EmptyViewHolder(view);
        } else if(viewType == ViewType.IMAGE_PRODUCT.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_search_product_image, parent, false);
            return new ImageProductViewHolder(view);
        } else if(viewType == ViewType.PRODUCT.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_search_product_item, parent, false);
            return new ProductViewHolder(view);
        } else if(viewType == ViewType.PRODUCT_SUB.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_schedule_sub_item, parent, false);
            return new ProductSubViewHolder(view);
        } else if(viewType == ViewType.LABEL.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.label_seach, parent, false);
            return new ProductDateViewHolder(view);
        } else if(viewType == ViewType.PRODUCT_MORE.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_schedule_more, parent, false);
            return new ProductMoreViewHolder(view);
        } else if(viewType == ViewType.LOADING.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_main_list_loading, parent, false);
            return new LoadingViewHolder(view);
        } else if(viewType == ViewType.GUBUN.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_gubun, parent, false);
            return new GubunViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Log.d(getClass().getName(), "position : " + position);

        // The holder's own type chooses the cast. onCreateViewHolder built the matching class for
        // the same ordinal, so each cast below holds.
        if(holder.getItemViewType() == ViewType.EMPTY.ordinal()) {
            onBindEmptyView((EmptyViewHolder)holder, position);
        } else if(holder.getItemViewType() == ViewType.LABEL.ordinal()) {
            onBindProductDateView((ProductDateViewHolder)holder, position);
        } else if(holder.getItemViewType() == ViewType.IMAGE_PRODUCT.ordinal()) {
            onBindImageProductView((ImageProductViewHolder)holder, position);
        } else if(holder.getItemViewType() == ViewType.PRODUCT.ordinal()) {
            onBindProductView((ProductViewHolder)holder, position);
        } else if(holder.getItemViewType() == ViewType.PRODUCT_SUB.ordinal()) {
            onBindProductSubView((ProductSubViewHolder)holder, position);
        } else if(holder.getItemViewType() == ViewType.PRODUCT_MORE.ordinal()) {
            onBindProductMoreView((ProductMoreViewHolder)holder, position);
        } else if(holder.getItemViewType() == ViewType.LOADING.ordinal()) {
            onBindLoadingView((LoadingViewHolder)holder, position);
        } else if(holder.getItemViewType() == ViewType.FOOTER.ordinal()) {
            onBindFooterView((FooterViewHolder)holder, position);
        } else if(holder.getItemViewType() == ViewType.GUBUN.ordinal()) {
            onBindGubunView((GubunViewHolder)holder, position);
        }
    }

    /**
     * Counts every kind of row, including label, more, loading and footer rows, since all of them
     * live in the same list.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Hands the model's stored number straight to RecyclerView, which passes it back to
        // onCreateViewHolder as viewType.
        return items.get(position).viewType;
    }

    private void onBindEmptyView(EmptyViewHolder holder, int position) {

        // Looked up on every bind because EmptyViewHolder keeps no field for this view.
        PTextView emptyText = (PTextView)holder.itemView.findViewById(R.id.txt_no_list);

        // A null or empty query picks the fixed message. Otherwise the query is passed as the
        // argument to String.format with the search message as its format string.
        if(TextUtils.isEmpty(mQuery)) {
            emptyText.setHtmlText(mContext.getString(R.string.msg_no_subscription_goods));
        } else {
            emptyText.setHtmlText(String.format(mContext.getString(R.string.msg_no_search_goods), mQuery));
        }

    }

    private void onBindProductDateView(ProductDateViewHolder holder, int position) {
        ProductModel model = items.get(position);

        // A label row shows either its text or its image, never both. A null or empty image URL
        // keeps the title text; any other value hides the text and loads the image.
        if(TextUtils.isEmpty(model.label.image)){
            holder.labelTxt.setVisibility(View.VISIBLE);
            holder.labelImage.setVisibility(View.GONE);
            holder.labelTxt.setText(model.label.title);
        }else{
            holder.labelTxt.setVisibility(View.GONE);
            holder.labelImage.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadImage(model.label.image, holder.labelImage);
        }

    }

    /**
     * The count text comes from more.hiddenProductCnt, and the label follows more.toggle: false
     * while the group is folded, true while its products are shown.
     */
    private void onBindProductMoreView(ProductMoreViewHolder holder, int position) {
        final ProductModel moreModel = items.get(position);

        holder.hiddenProductCnt.setText(String.valueOf(moreModel.more.hiddenProductCnt));

        if(moreModel.more.toggle == false){
            holder.expendTxt.setText("개 더보기");
        }else{
            holder.expendTxt.setText("개 닫기");
        }

        // The listener captures the model, not the position, because expanding other groups shifts
        // rows and a bound position would go stale.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Trace with rows [A, B, More, C] and hidden list [X, Y]. Expanding finds index 2,
                // removes More, inserts X at 2 and Y at 3 leaving index 4, then re-adds More to
                // give [A, B, X, Y, More, C]. Collapsing finds 4, removes More, removes at 3 and
                // then at 2, and re-adds More at 2.
                int index = items.indexOf(moreModel);

                removeData(index);

                // Collapsing assumes this list's products sit directly above the more row, in the
                // same count, because it removes list.size() rows counting back from the row's
                // position.
                ArrayList<ProductModel> list = mHiddenProductsMap.get(moreModel.more.hiddenProductsKey);

                for(int i = 0; i < list.size(); i++) {
                    if(moreModel.more.toggle == false) {
                        addData(list.get(i), index);
                        index++;
                    } else {
                        removeData(--index);
                    }
                }

                // Flipped only after the loop, since the loop reads the old value to decide
                // between inserting and removing.
                moreModel.more.toggle = !moreModel.more.toggle;
                // The model goes back in at index: just after the shown products when expanded, or
                // at the group's old place when collapsed.
                addData(moreModel, index);
            }
        });


    }

    public void refresh() {

    }

    /**
     * Image rows always show the site logo and the broadcast date built from startAt and endAt.
     * Review score, review count, live-sale and card-promotion views start hidden on every bind.
     */
    private void onBindImageProductView(ImageProductViewHolder holder, int position) {
        ProductModel model = items.get(position);

        long startAt = model.product.startAt;
        long endAt = model.product.endAt;

        // 안쓰는 ui reset
        holder.siteLogo.setVisibility(View.GONE);
        // Resets run first because holders are reused; anything not reset here would keep the
        // previous item's state.
        holder.broadcastTime.setVisibility(View.GONE);
        holder.alarmBtn.setVisibility(View.GONE);
        holder.playBtn.setVisibility(View.GONE);
        holder.eventIcon.setVisibility(View.GONE);

        // 로고 & 시간 보이기
        holder.siteLogo.setVisibility(View.VISIBLE);
        holder.broadcastTime.setVisibility(View.VISIBLE);

        holder.reviewScore.setVisibility(View.GONE);
        holder.reviewCount.setVisibility(View.GONE);
        holder.isLiveSale.setVisibility(View.GONE);
        holder.promotionCard.setVisibility(View.GONE);


        // 로고
        ImageLoaderUtils.loadLogoImage(mContext, holder.siteLogo, model.product.siteId);

        // 날짜
        holder.broadcastTime.setText(Html.fromHtml(Utils.getImageProductDateName(startAt, endAt)));

        // 럭키알람
        CustomWidgetUtils.makeLuckyAlarm(holder.alarmBtn, model.product.siteId, model.product.luckyalarmYn);
        // Cleared after makeLuckyAlarm so that a reused holder never starts with a previous item's
        // selected state.
        holder.alarmBtn.setSelected(false);

        ImageLoaderUtils.loadImageOnThumbnail(model.product.image1, model.product.image2, holder.thumbnail);

        // event_badge
        if(!TextUtils.isEmpty(model.data.get(Defines.OUT_BADGE))) {
            // Reached only when the data map has a non-empty OUT_BADGE value; the icon was hidden
            // above either way.
            ImageLoaderUtils.loadImage(model.data.get(Defines.OUT_BADGE), holder.eventIcon, false);
        }
        holder.title.setText(StringUtils.noBreak(model.product.title));
        ViewUtils.setDiscountRate2(holder.discountPercent, holder.price, model.product.price, model.product.discount_price, model.product.categoryCode);
        ViewUtils.setReview(holder.reviewLayout, holder.reviewScore, holder.reviewCount, model.product.reviewScore, model.product.reviewCount);
        holder.itemView.setPadding(0, 0, 0, holder.itemView.getResources().getDimensionPixelSize(R.dimen.product_2dan_search_past_bottom_padding));


            // Both the whole row and its thumbnail area carry the model as tag and open the same
            // detail path through goDetail.
            holder.itemView.setTag(model);
            holder.itemView.setOnClickListener(mViewOnClickListener);

            holder.thumbnailLayout.setTag(model);
            holder.thumbnailLayout.setOnClickListener(mThumbnailOnClickListener);

    }

    /**
     * Like the image row, except that the logo and date are shown only when product.isFirst is
     * true. The rocket logo, buy button and live-sale views stay hidden after this method.
     */
    private void onBindProductView(ProductViewHolder holder, int position) {
        ProductModel model = items.get(position);

        long startAt = model.product.startAt;
        long endAt = model.product.endAt;

        // 안쓰는 ui reset
        holder.siteLogo.setVisibility(View.GONE);
        holder.broadcastTime.setVisibility(View.GONE);
        holder.alarmBtn.setVisibility(View.GONE);
        holder.playBtn.setVisibility(View.GONE);
        holder.eventIcon.setVisibility(View.GONE);
        holder.rocketLogo.setVisibility(View.GONE);
        holder.buyButton.setVisibility(View.GONE);
        holder.isLiveSale.setVisibility(View.GONE);

        // This reads the row at position - 1, so a product marked isFirst must not be the list's
        // first row, or get throws IndexOutOfBoundsException.
        if(model.product.isFirst == true) {
            int prevViewType = items.get(position - 1).viewType;

            if(prevViewType == ViewType.LABEL.ordinal()) {

            } else {

            }

            // 로고 & 시간 보이기
            holder.siteLogo.setVisibility(View.VISIBLE);
            holder.broadcastTime.setVisibility(View.VISIBLE);

            // 로고
            ImageLoaderUtils.loadLogoImage(mContext, holder.siteLogo, model.product.siteId);

            // 날짜
            holder.broadcastTime.setText(Html.fromHtml(Utils.getImageProductDateName(startAt, endAt)));
        }

        // 럭키알람
        CustomWidgetUtils.makeLuckyAlarm(holder.alarmBtn, model.product.siteId, model.product.luckyalarmYn);
        holder.alarmBtn.setSelected(false);

        ImageLoaderUtils.loadImageOnThumbnail(model.product.image1, model.product.image2, holder.thumbnail);

        // event_badge
        if(!TextUtils.isEmpty(model.data.get(Defines.OUT_BADGE))) {
            ImageLoaderUtils.loadImage(model.data.get(Defines.OUT_BADGE), holder.eventIcon, false);
        }
        holder.title.setText(StringUtils.noBreak(model.product.title));
        ViewUtils.setDiscountRate2(holder.discountPercent, holder.price, model.product.price, model.product.discount_price, model.product.categoryCode);
        ViewUtils.setReview(holder.reviewLayout, holder.reviewScore, holder.reviewCount, model.product.reviewScore, model.product.reviewCount);


        holder.itemView.setTag(model);
        holder.itemView.setOnClickListener(mViewOnClickListener);

    }

    /**
     * Sub rows set only the thumbnail, title, price and review. No visibility is reset, and a tap
     * opens the detail through goDetail like other product rows.
     */
    private void onBindProductSubView(ProductSubViewHolder holder, int position) {
        ProductModel model = items.get(position);

        ImageLoaderUtils.loadImageOnThumbnail(model.product.image1, model.product.image2, holder.thumbnail);

        holder.title.setText(StringUtils.noBreak(model.product.title));
        ViewUtils.setDiscountRate2(holder.discountPercent, holder.price, model.product.price, model.product.discount_price, model.product.categoryCode);
        ViewUtils.setReview(holder.reviewLayout, holder.reviewScore, holder.reviewCount, model.product.reviewScore, model.product.reviewCount);


        holder.itemView.setTag(model);
        holder.itemView.setOnClickListener(mViewOnClickListener);
    }

    private void onBindLoadingView(LoadingViewHolder holder, int position) {

    }

    private void onBindFooterView(FooterViewHolder holder, int position) {

    }

    private void onBindGubunView(GubunViewHolder holder, int position) {

    }

    /**
     * Shared by all product rows. The tag set during binding supplies the model, so a view without
     * a ProductModel tag would fail the cast in goDetail.
     */
    View.OnClickListener mViewOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            goDetail(v);
        }
    };


    View.OnClickListener mThumbnailOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            goDetail(v);
        }
    };

    /**
     * OUT_STATE must be an integer string: parseInt throws NumberFormatException on null or
     * non-numeric values. State 0 opens the product URL from data. Any other state passes the
     * whole data map to IntentUtils.setIntentData with the activity. Both paths save the data as a
     * recent item before logging.
     */
    private void goDetail(View view) {
        ProductModel model = (ProductModel)view.getTag();
        Map<String, String> data = model.data;

        if (Integer.parseInt(data.get(Defines.OUT_STATE)) == 0) {

            IntentUtils.goProductDetail(mContext, data.get(Defines.OUT_URL), "키워드 알림 리스트 v2", data.get(Defines.OUT_TITLE));

            PreferenceUtil.putRecentItem(data);

            GaDefines.sendEvent("구매", "마감 주문", "키워드 클릭");
            GaDefines.sendEvent("업체별 구매", data.get(Defines.OUT_SITE_NAME), data.get(Defines.OUT_TITLE));

        } else {

            IntentUtils.setIntentData(mActivity, data, false, "키워드 클릭");

            PreferenceUtil.putRecentItem(data);

            // In this branch the state is non-zero, so 1 and 2 select their labels and any other
            // value sends an empty string as the action.
            GaDefines.sendEvent("상세", Integer.parseInt(data.get(Defines.OUT_STATE)) == 1 ? "키워드 생방송 리스트" : Integer.parseInt(data.get(Defines.OUT_STATE)) == 2 ? "키워드 예정 리스트" : Integer.parseInt(data.get(Defines.OUT_STATE)) == 0 ? "검색 마감 리스트" : "", data.get(Defines.OUT_TITLE));
            GaDefines.sendEvent("업체별 상세", data.get(Defines.OUT_SITE_NAME), data.get(Defines.OUT_TITLE));
        }
    }



    private static final class GubunViewHolder extends RecyclerView.ViewHolder {

        public GubunViewHolder(View view) {
            super(view);
        }
    }



    private static final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Looks up its two text views directly with findViewById rather than through annotated
     * bindings.
     */
    private static final class ProductMoreViewHolder extends RecyclerView.ViewHolder {

        TextView hiddenProductCnt;
        TextView expendTxt;

        public ProductMoreViewHolder(View view) {
            super(view);

            hiddenProductCnt = (TextView)view.findViewById(R.id.btn_expend_number);
            expendTxt = (TextView)view.findViewById(R.id.btn_expend_txt);
        }
    }



    /**
     * ButterKnife.bind fills the annotated fields through
     * PastSearchAdapter$ImageProductViewHolder_ViewBinding. Each id must exist in the inflated
     * layout, or construction throws.
     */
    public static final class ImageProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_goods_title)
        TextView title; // 상품명

        @BindView(R.id.txt_price)
        TextView price; // 가격

        @BindView(R.id.txt_discount_percent)
        TextView discountPercent; // 할인율

        @BindView(R.id.txt_broadcast_time)
        TextView broadcastTime; // 방송날짜

        @BindView(R.id.layout_thumb_nail)
        View thumbnailLayout; // 썸네일 + 날짜
        @BindView(R.id.img_thumb_nail)
        ImageView thumbnail; // 썸네일

        @BindView(R.id.img_cell_mall_logo)
        ImageView siteLogo; // 쇼핑몰 로고

        @BindView(R.id.img_play)
        PlayButtonView playBtn; // 재생

        @BindView(R.id.icon_event)
        ImageView eventIcon; // 방송 중 이벤트 상품

        @BindView(R.id.btn_alarm)
        StateListImageView alarmBtn; // 럭키알람 버튼

        @BindView(R.id.ll_review)
        View reviewLayout;
        @BindView(R.id.txt_review_score)
        TextView reviewScore;
        @BindView(R.id.txt_review_count)
        TextView reviewCount;

        @BindView(R.id.txt_promotion_card)
        TextView promotionCard; // 카드 할인


        @BindView(R.id.txt_is_live_sale)
        TextView isLiveSale; // 라이브 셀


        public ImageProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Background resource 0 removes the inner item's background. The lookup must succeed,
            // since a missing id gives null and the call then throws NullPointerException.
            View productItem = view.findViewById(R.id.cell_product_schedule_item);
            productItem.setBackgroundResource(0);
        }
    }

    /**
     * Its fields are filled by its ViewBinding class, including rocketLogo and buyButton, which
     * onBindProductView keeps hidden.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_goods_title)
        TextView title; // 상품명

        @BindView(R.id.txt_price)
        TextView price; // 가격

        @BindView(R.id.txt_discount_percent)
        TextView discountPercent; // 할인율

        @BindView(R.id.txt_broadcast_time)
        TextView broadcastTime; // 방송날짜

        @BindView(R.id.layout_thumb_nail)
        View thumbnailLayout; // 썸네일 + 날짜
        @BindView(R.id.img_thumb_nail)
        ImageView thumbnail; // 썸네일

        @BindView(R.id.img_cell_mall_logo)
        ImageView siteLogo; // 쇼핑몰 로고

        @BindView(R.id.img_play)
        PlayButtonView playBtn; // 재생

        @BindView(R.id.icon_event)
        ImageView eventIcon; // 방송 중 이벤트 상품

        @BindView(R.id.btn_buy)
        TextView buyButton;

        @BindView(R.id.btn_alarm)
        StateListImageView alarmBtn; // 럭키알람 버튼

        @BindView(R.id.img_logo_rocket)
        ImageView rocketLogo; // 로켓배송

        @BindView(R.id.ll_review)
        LinearLayout reviewLayout;
        @BindView(R.id.txt_review_score)
        TextView reviewScore;
        @BindView(R.id.txt_review_count)
        TextView reviewCount;

        @BindView(R.id.txt_promotion_card)
        TextView promotionCard; // 카드 할인

        @BindView(R.id.txt_is_live_sale)
        TextView isLiveSale; // 라이브 셀



        public ProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            View productItem = view.findViewById(R.id.cell_product_schedule_item);
            productItem.setBackgroundResource(0);
        }
    }

    /**
     * Holds the two alternatives of a label row; onBindProductDateView shows exactly one of them.
     */
    private static final class ProductDateViewHolder extends RecyclerView.ViewHolder {

        TextView labelTxt;
        ImageView labelImage;

        public ProductDateViewHolder(View view) {
            super(view);

            labelTxt = (TextView)view.findViewById(R.id.label_txt);
            labelImage = (ImageView)view.findViewById(R.id.img_label);
        }
    }

    /**
     * The smallest product holder, with no logo, date, play or badge views.
     */
    public static final class ProductSubViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_goods_title)
        TextView title; // 상품명

        @BindView(R.id.txt_price)
        TextView price; // 가격


        @BindView(R.id.txt_discount_percent)
        TextView discountPercent; // 할인율

        @BindView(R.id.layout_thumb_nail)
        View thumbnailLayout; // 썸네일 + 날짜
        @BindView(R.id.img_thumb_nail)
        ImageView thumbnail; // 썸네일

        @BindView(R.id.btn_buy)
        TextView buyButton;

        @BindView(R.id.btn_alarm)
        StateListImageView alarmBtn; // 럭키알람 버튼

        @BindView(R.id.ll_review)
        LinearLayout reviewLayout;
        @BindView(R.id.txt_review_score)
        TextView reviewScore;
        @BindView(R.id.txt_review_count)
        TextView reviewCount;

        public ProductSubViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            View productItem = view.findViewById(R.id.cell_product_schedule_item);
            productItem.setBackgroundResource(0);
        }
    }



    private static final class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View view) {
            super(view);
        }
    }

    private static final class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View view) {
            super(view);
        }
    }


    /**
     * Key passed to getTag to fetch the model from an alarm button; the tag must have been set
     * with this same key.
     */
    private static final int TAG_ALARM_KEY = 50331648;
    /**
     * On a selected button it asks to cancel the alert and redraws every row after success. On an
     * unselected button it selects the button at once and reverts only if the request dialog
     * reports failure.
     */
    View.OnClickListener mAlarmOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(final View v) {
            final ProductModel model = (ProductModel) v.getTag(TAG_ALARM_KEY);

            if(v.isSelected()) {
                AlarmUtils.createProductCancelAlertDialog(mActivity, model.product.productId, new AlarmUtils.OnAlertDialogListener() {

                    @Override
                    public void onSuccess() {
                        // notifyDataSetChanged rebinds all rows, and the image and list product
                        // binds reset the alarm button to unselected.
                        notifyDataSetChanged();
                        GaDefines.sendEvent("알림 취소", "검색 리스트", model.product.title);
                    }

                    @Override
                    public void onFail() {
                    }
                }).show();
            } else {
                v.setSelected(true);

                AlarmUtils.createProductAlertDialog(mActivity, model.data, new AlarmUtils.OnAlertDialogListener() {

                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFail() {
                        v.setSelected(false);
                    }
                }).show();
                // These events are recorded right after the dialog is shown, before its outcome is
                // known.
                GaDefines.addEvent("알림 신청", "키워드 클릭", model.product.title);
                GaDefines.addEvent("업체별 알림", model.product.siteName, model.product.title);

            }
        }
    };
}
