/*
 * Renders keyword search results in a RecyclerView from one flat list of ProductModel rows. Each
 * model's viewType, a ViewType ordinal, chooses the layout and holder in onCreateViewHolder and
 * the bind method in onBindViewHolder. The header row registers or cancels a keyword alarm for
 * mQuery, product rows fill price, review, buy and alarm views and open details through goDetail,
 * and label, empty and more rows show supporting content. Tapping a more row moves its group's
 * hidden products between mHiddenProductsMap and items, then reinserts itself after them. Product
 * rows hand their model to the two shared click listeners through view tags that are set on every
 * bind.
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
import com.elsatec.livehomeshopping.utils.CacheUtils;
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

public class KeywordResultAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list, held by reference, so addData and removeData change it in place
     * and notify the matching positions. Each model's viewType decides which holder renders it.
     */
    private List<ProductModel> items;

    private Context mContext;
    private LayoutInflater mInflater;
    private Activity mActivity;
    private Fragment mFragment;
    
    /**
     * Hidden products for each group, looked up by a more row's hiddenProductsKey. These lists are
     * inserted into items when the row expands and removed when it collapses.
     */
    private Map<String, ArrayList<ProductModel>> mHiddenProductsMap;

    private String curDate;
    private PSwipeRefreshLayout mPSwipeRefreshLayout;
    private boolean isAllProducts;
    
    /**
     * The search keyword drives the header's alarm state, the header text and the empty-row
     * message. When it is empty, the empty row shows the subscription message instead.
     */
    private String mQuery;
    
    /**
     * The context is cast to Activity, so it must be one. The alarm dialogs are built on
     * mActivity.
     */
    public KeywordResultAdapter(Context context, Fragment fragment, List<ProductModel> items, Map<String, ArrayList<ProductModel>> hiddenProductsMap, String query) {
        mActivity = (Activity) context;
        mContext = context;
        mFragment = fragment;
        this.items = items;
        mHiddenProductsMap = hiddenProductsMap;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        curDate = Utils.getDateToday();
        
        mQuery = query;
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from ProductModel.hashCode(), not from the position.
        return items.get(position).hashCode();
    }

    public void setSwipeRefreshLayout(PSwipeRefreshLayout refreshLayout) {
        mPSwipeRefreshLayout = refreshLayout;
    }

    /**
     * position may equal the current size, which appends the model. The insert is reported as a
     * single item, and a position out of range throws from List.add.
     */
    public void addData(ProductModel model, int position) {
        items.add(position, model);
        notifyItemInserted(position);
    }

    /**
     * Removes and reports a single row. Every later row shifts down by one, which the more-row
     * click loop depends on when it removes rows one index at a time.
     */
    public void removeData(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }
    
    /**
     * Only flips the flag and rebinds the row's label; no hidden products are inserted or removed.
     * The more-row click handler reads this same flag to choose between expanding and collapsing.
     */
    public void toggleMore(int position) {
        ProductModel m = getItem(position);
        m.more.toggle = !m.more.toggle;
        notifyItemChanged(position);
    }
    
    /**
     * Product and sub-product rows share this listener. Each bind stores the row's model as the
     * view's plain tag, which goDetail reads back.
     */
    View.OnClickListener mViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            goDetail(v, false);
        }
    };
    
    /**
     * A keyed tag slot for the alarm button's model, kept separate from the plain tag that
     * goDetail reads on the row view.
     */
    private static final int TAG_ALARM_KEY = 0x03000000;
    View.OnClickListener mAlarmOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The model comes from the tag set during bind, so a recycled button points at the row
            // it shows now.
            final ProductModel model = (ProductModel) v.getTag(TAG_ALARM_KEY);
            // Selected means an alarm is already set. The cancel dialog runs, and on success every
            // row is rebound so that alarm buttons refresh their state.
            if (v.isSelected()) {
                AlarmUtils.OnAlertDialogListener listener = new AlarmUtils.OnAlertDialogListener() {
                    @Override
                    public void onSuccess() {
                        notifyDataSetChanged();
                        GaDefines.sendEvent("알림 취소", "검색 리스트", model.product.title);
                    }

                    @Override
                    public void onFail() {

                    }
                };
                AlarmUtils.createProductCancelAlertDialog(mActivity, model.product.productId, listener).show();
            } else {
                // The button is selected before the dialog opens and reverted only if the dialog
                // reports failure, so it already looks set while registration is pending.
                v.setSelected(true);
                AlarmUtils.OnAlertDialogListener listener = new AlarmUtils.OnAlertDialogListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFail() {
                        v.setSelected(false);
                    }
                };
                // Registration receives the whole data map, while cancelling above uses only the
                // product id.
                AlarmUtils.createProductAlertDialog(mActivity, model.data, listener).show();
                GaDefines.addEvent("알림 신청", "키워드 클릭", model.product.title);
                GaDefines.addEvent("업체별 알림", model.product.siteName, model.product.title);
            }
        }
    };

    public void changeDate(String date) {
        curDate = date;
    }

    public void refresh() {

    }

    public ProductModel getItem(int position) {
        return items.get(position);
    }

    /**
     * viewType is the ViewType ordinal read from the row's model. Each branch inflates its layout
     * without attaching it to parent, as RecyclerView expects. A value that matches no constant
     * falls through to null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewType.HEADER.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_keyword_result_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == ViewType.FOOTER.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.footer_common, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == ViewType.EMPTY.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_search_empty, parent, false);
            return new EmptyViewHolder(view);
        } else if (viewType == ViewType.PRODUCT.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_search_product_item, parent, false);
            return new ProductViewHolder(view);
        } else if (viewType == ViewType.PRODUCT_SUB.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_schedule_sub_item, parent, false);
            return new ProductSubViewHolder(view);
        } else if (viewType == ViewType.LABEL.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.label_seach, parent, false);
            return new KeywordResultAdapter.ProductDateViewHolder(view);
        } else if (viewType == ViewType.PRODUCT_MORE.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_schedule_more, parent, false);
            return new ProductMoreViewHolder(view);
        } else if (viewType == ViewType.LOADING.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_main_list_loading, parent, false);
            return new KeywordResultAdapter.LoadingViewHolder(view);
        } else if (viewType == ViewType.GUBUN.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_gubun, parent, false);
            return new KeywordResultAdapter.GubunViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Log.d(getClass().getName(), "position : " + position);

        // Each cast matches the holder class that onCreateViewHolder built for the same ordinal. A
        // type with no branch is left unbound.
        if (holder.getItemViewType() == ViewType.HEADER.ordinal()) {
            onBindHeaderView((HeaderViewHolder)holder, position);
        } else if (holder.getItemViewType() == ViewType.EMPTY.ordinal()) {
            onBindEmptyView((EmptyViewHolder)holder, position);
        } else if (holder.getItemViewType() == ViewType.LABEL.ordinal()) {
            onBindProductDateView((KeywordResultAdapter.ProductDateViewHolder)holder, position);
        } else if (holder.getItemViewType() == ViewType.PRODUCT.ordinal()) {
            onBindProductView((ProductViewHolder)holder, position);
        } else if (holder.getItemViewType() == ViewType.PRODUCT_SUB.ordinal()) {
            onBindProductSubView((ProductSubViewHolder)holder, position);
        } else if (holder.getItemViewType() == ViewType.PRODUCT_MORE.ordinal()) {
            onBindProductMoreView((ProductMoreViewHolder)holder, position);
        } else if (holder.getItemViewType() == ViewType.LOADING.ordinal()) {
            onBindLoadingView((KeywordResultAdapter.LoadingViewHolder)holder, position);
        } else if (holder.getItemViewType() == ViewType.FOOTER.ordinal()) {
            onBindFooterView((KeywordResultAdapter.FooterViewHolder)holder, position);
        } else if (holder.getItemViewType() == ViewType.GUBUN.ordinal()) {
            onBindGubunView((KeywordResultAdapter.GubunViewHolder)holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Header, label, more, empty and footer rows are all models in items, so they are counted
        // here along with the products.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every model must carry one of the ViewType ordinals, because the row's type is read
        // straight from it.
        return items.get(position).viewType;
    }

    /**
     * PreferenceUtil.getKeywordId(mQuery) returning null means no keyword alarm exists: the button
     * is unselected and the text offers registration. Otherwise the button is selected and the
     * text offers cancelling. The query appears in bold inside the HTML text.
     */
    private void onBindHeaderView(HeaderViewHolder holder, final int position) {
        if(PreferenceUtil.getKeywordId(mQuery)==null){
           holder.button.setSelected(false);
           holder.alarmTextView.setText(Html.fromHtml("<font color='#000000'><b>'"+mQuery+"'</b></font> <font color='#000000'>알림신청</font>"));
        }else{
            holder.button.setSelected(true);
            holder.alarmTextView.setText(Html.fromHtml("<font color='#000000'><b>'"+mQuery+"'</b></font> <font color='#000000'>알림취소</font>"));
        }
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored keyword is checked again at click time, so the dialog shown matches
                // the current state even if the row was bound earlier.
                if(PreferenceUtil.getKeywordId(mQuery)==null) {
                    AlarmUtils.OnAlertDialogListener listener = new AlarmUtils.OnAlertDialogListener() {
                        @Override
                        public void onSuccess() {
                            notifyItemChanged(position);
                        }

                        @Override
                        public void onFail() {

                        }
                    };
                    AlarmUtils.createKeywordAlertDialog(mActivity, mQuery, listener).show();
                }else{
                    AlarmUtils.OnAlertDialogListener listener = new AlarmUtils.OnAlertDialogListener() {
                        @Override
                        public void onSuccess() {
                            // Cancelling rebinds every row, while registering above rebinds only
                            // the header's bound position.
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFail() {

                        }
                    };
                    AlarmUtils.createKeywordCancelAlertDialog(mActivity, mQuery, listener).show();
                }
            }
        });
    }


    private void onBindEmptyView(EmptyViewHolder holder, final int position) {
        // txt_no_list is found on each bind because EmptyViewHolder keeps no view fields.
        PTextView txtNoList = (PTextView) holder.itemView.findViewById(R.id.txt_no_list);

        // TextUtils.isEmpty treats null as empty too. A non-empty query is passed as the format
        // argument of the no-results string.
        if (TextUtils.isEmpty(mQuery)) {
            txtNoList.setHtmlText(mContext.getString(R.string.msg_no_subscription_goods));
        } else {
            txtNoList.setHtmlText(String.format(mContext.getString(R.string.msg_no_search_goods), mQuery));
        }
    }

    private void onBindGubunView(GubunViewHolder holder, final int position) {

    }

    private void onBindFooterView(FooterViewHolder holder, int position) {

    }

    private void onBindLoadingView(KeywordResultAdapter.LoadingViewHolder holder, int position) {

    }

    private void onBindProductDateView(KeywordResultAdapter.ProductDateViewHolder holder, final int position) {
        // Label rows show either text or an image. A null or empty image path shows the title
        // text; otherwise the image is loaded. Both visibilities are set every time because a
        // recycled holder may have shown the other form.
        ProductModel pm = items.get(position);
        if(TextUtils.isEmpty(pm.label.image)) {
            holder.labelTxt.setVisibility(View.VISIBLE);
            holder.labelImage.setVisibility(View.GONE);
            holder.labelTxt.setText(pm.label.title);
        } else {
            holder.labelTxt.setVisibility(View.GONE);
            holder.labelImage.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadImage(pm.label.image, holder.labelImage);
        }
    }

    private void onBindProductMoreView(ProductMoreViewHolder holder, final int position) {
        // The model is captured rather than the position because the click handler must find the
        // row's current index after earlier expansions have shifted it.
        final ProductModel moreModel = items.get(position);
        holder.hiddenProductCnt.setText(String.valueOf(moreModel.more.hiddenProductCnt));
        // toggle false means collapsed, so the label offers to show more; true means expanded, so
        // it offers to close.
        if (!moreModel.more.toggle) {
            holder.expendTxt.setText("개 더보기");
        } else {
            holder.expendTxt.setText("개 닫기");
        }
        
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 아이템 인덱스 확인
                int index = items.indexOf(moreModel);
                // The more row itself is removed first, so hidden products are inserted or removed
                // starting at its old place.
                removeData(index);

                // 숨겨진 아이템 목록 가져오기
                ArrayList<ProductModel> list = mHiddenProductsMap.get(moreModel.more.hiddenProductsKey);
                
                // Example: with three hidden items and the row at index 5 expanding, items go to
                // 5, 6 and 7 and index ends at 8. Collapsing from index 8 removes 7, 6 and 5 and
                // index ends at 5. Either way the row is re-added at index, and the count must equal
                // the map's list size.
                for (int i = 0; i < list.size(); i++) {
                    // 펼치기 
                    if (!moreModel.more.toggle) {
                        // 아이템 추가
                        addData(list.get(i), index); index++;
                    } else {
                        // 닫기
                        removeData(--index);
                    }
                }
                
                // The flag flips only after the loop, because the loop reads the old value to
                // choose between inserting and removing.
                moreModel.more.toggle = !moreModel.more.toggle;

                // The "more" row is reinserted after the group, so it can be tapped again.
                addData(moreModel, index);
            }
        });
    }

    /**
     * Optional parts are hidden first because holders are recycled and an earlier product may have
     * shown them. Only rows with isFirst then show the site logo and broadcast time.
     */
    private void onBindProductView(ProductViewHolder holder, final int position) {
        final ProductModel model = items.get(position);
        final long startAt = model.product.startAt;
        final long endAt = model.product.endAt;

        // body
        holder.topMarginView.setVisibility(View.GONE);
        holder.siteLogo.setVisibility(View.GONE);
        holder.broadcastTime.setVisibility(View.GONE);
        holder.programName.setVisibility(View.GONE);
        holder.playBtn.setVisibility(View.GONE);

        holder.eventIcon.setVisibility(View.GONE);

        // isFirst rows read the row before them, so such a row must not sit at position 0. The top
        // margin appears only when that previous row is not a label.
        if (model.product.isFirst) {
            if (!(items.get(position - 1).viewType == ViewType.LABEL.ordinal())) {
                holder.topMarginView.setVisibility(View.VISIBLE);
            }

            holder.siteLogo.setVisibility(View.VISIBLE);
            holder.broadcastTime.setVisibility(View.VISIBLE);
            // The logo is looked up by siteId, and the broadcast time is built as HTML from
            // startAt and endAt.
            ImageLoaderUtils.loadLogoImage(mContext, holder.siteLogo, model.product.siteId);
            holder.broadcastTime.setText(Html.fromHtml(Utils.getImageProductDateName(startAt, endAt)));
        }

        // lucky alarm
        CustomWidgetUtils.makeLuckyAlarm(holder.alarmBtn, model.product.siteId, model.product.luckyalarmYn);

        ImageLoaderUtils.loadImageOnThumbnail(model.product.image1, model.product.image2, holder.thumbnail);
        // The badge is loaded only when the data map has a non-empty OUT_BADGE entry. Otherwise
        // eventIcon keeps the GONE set at the start of this method.
        if (!TextUtils.isEmpty(model.data.get(Defines.OUT_BADGE))) {
            ImageLoaderUtils.loadImage(model.data.get(Defines.OUT_BADGE), holder.eventIcon, false);
        }

        holder.title.setText(StringUtils.noBreak(model.product.title));
        // This overload also fills originPrice; the sub row calls the one without it.
        ViewUtils.setDiscountRate2(holder.discountPercent, holder.price, holder.originPrice, model.product.price, model.product.discount_price, model.product.categoryCode);
        ViewUtils.setReviewPromotionCard(holder.reviewLayout, holder.reviewScore, holder.reviewCount, model.product.reviewScore, model.product.reviewCount, holder.promotionCard, model.product.card);
        ViewUtils.setAlarmBtn(holder.alarmBtn, model.product.state, model.product.productId);
        ViewUtils.setBuyBtn(holder.wrapBuyButton, holder.buyButton, model.data);
        ViewUtils.setIsLiveSale(holder.isLiveSale, model.product.state, model.product.isLiveSaleYn, model.product.soldOutYn);

        // The model goes into the keyed tag for mAlarmOnClickListener and, further down, into the
        // plain tag for goDetail, so both shared listeners find the row's current model.
        holder.alarmBtn.setTag(TAG_ALARM_KEY, model);
        holder.alarmBtn.setOnClickListener(mAlarmOnClickListener);

        // State 1 is also the live state in goDetail's event naming. The play button appears only
        // when the site has a non-empty Android URL; a missing URL entry counts as empty.
        if (model.product.state == 1) {
            String url = CacheUtils.getSiteInfo(mContext, model.product.siteId).get(Defines.OUT_HOMESHOPPING_ANDROID_URL);
            if (!TextUtils.isEmpty(url)) {
                holder.playBtn.setVisibility(View.VISIBLE);
            }
        }

        holder.itemView.setTag(model);
        holder.itemView.setOnClickListener(mViewOnClickListener);
    }

    /**
     * Binds the same way as onBindProductView but without the first-row logo and time, event
     * badge, original price, promotion card or play button, because the sub holder has none of
     * those views.
     */
    private void onBindProductSubView(ProductSubViewHolder holder, int position) {
        final ProductModel model = items.get(position);

        // body
        // lucky alarm
        CustomWidgetUtils.makeLuckyAlarm(holder.alarmBtn, model.product.siteId, model.product.luckyalarmYn);

        ImageLoaderUtils.loadImageOnThumbnail(model.product.image1, model.product.image2, holder.thumbnail);

        holder.title.setText(StringUtils.noBreak(model.product.title));
        ViewUtils.setDiscountRate2(holder.discountPercent, holder.price, model.product.price, model.product.discount_price, model.product.categoryCode);
        ViewUtils.setReview(holder.reviewLayout, holder.reviewScore, holder.reviewCount, model.product.reviewScore, model.product.reviewCount);
        ViewUtils.setAlarmBtn(holder.alarmBtn, model.product.state, model.product.productId);
        ViewUtils.setBuyBtn(holder.wrapBuyButton, holder.buyButton, model.data);
        ViewUtils.setIsLiveSale(holder.isLiveSale, model.product.state, model.product.isLiveSaleYn, model.product.soldOutYn);

        holder.alarmBtn.setTag(TAG_ALARM_KEY, model);
        holder.alarmBtn.setOnClickListener(mAlarmOnClickListener);

        holder.itemView.setTag(model);
        holder.itemView.setOnClickListener(mViewOnClickListener);
    }

    /**
     * Reads the row model from the clicked view's plain tag and branches on the OUT_STATE entry of
     * its data map. Integer.parseInt throws if that entry is missing or not a number.
     */
    private void goDetail(View v, boolean isFilter) {
       
        ProductModel model = (ProductModel) v.getTag();
        Map<String, String> data = model.data;
        
        int state = Integer.parseInt(data.get(Defines.OUT_STATE));
        // state 0: finished broadcast, open the product page directly
        if (state == 0) {
            IntentUtils.goProductDetail(mContext, data.get(Defines.OUT_URL), "키워드 알림 리스트 v2", data.get(Defines.OUT_TITLE));
            GaDefines.sendEvent("구매", "마감 주문", "키워드 클릭");
            GaDefines.sendEvent("업체별 구매", data.get(Defines.OUT_SITE_NAME), data.get(Defines.OUT_TITLE));
        } else {
            // Any non-zero state passes the whole data map to IntentUtils.setIntentData.
            IntentUtils.setIntentData(mActivity, data, false, "키워드 클릭");

            // item stays empty for states other than 1 and 2, and that empty string is then what
            // the first detail event carries.
            String item = "";
            if (Integer.parseInt(data.get(Defines.OUT_STATE)) == 1)
                item = "키워드 생방송 리스트";
            else if (Integer.parseInt(data.get(Defines.OUT_STATE)) == 2)
                item = "키워드 예정 리스트";
            else if (Integer.parseInt(data.get(Defines.OUT_STATE)) == 0)
                item = "검색 마감 리스트";

            GaDefines.sendEvent("상세", item, data.get(Defines.OUT_TITLE));
            GaDefines.sendEvent("업체별 상세", data.get(Defines.OUT_SITE_NAME), data.get(Defines.OUT_TITLE));

        }
    }

    /**
     * The ordinals serve as the view type ints stored in ProductModel.viewType and compared in
     * onCreateViewHolder and onBindViewHolder. Reordering or inserting constants changes which row
     * type each stored value maps to.
     */
    public static enum ViewType {
        HEADER,
        FOOTER,
        PRODUCT,
        PRODUCT_SUB,
        PRODUCT_MORE,
        EMPTY,
        LABEL,
        LOADING,
        GUBUN
    }

    private static final class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * ButterKnife.bind fills these fields through
     * KeywordResultAdapter$ProductViewHolder_ViewBinding, which requires every id below to exist
     * in cell_search_product_item.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_top_margin)
        View topMarginView;
        @BindView(R.id.txt_goods_title)
        TextView title;
        @BindView(R.id.txt_program_name)
        TextView programName;
        @BindView(R.id.txt_origin_price)
        TextView originPrice;
        @BindView(R.id.txt_price)
        TextView price;
        @BindView(R.id.txt_discount_percent)
        TextView discountPercent;
        @BindView(R.id.txt_broadcast_time)
        TextView broadcastTime;
        @BindView(R.id.layout_thumb_nail)
        View thumbnailLayout;
        @BindView(R.id.img_thumb_nail)
        ImageView thumbnail;
        @BindView(R.id.img_cell_mall_logo)
        ImageView siteLogo;
        @BindView(R.id.img_play)
        PlayButtonView playBtn;
        @BindView(R.id.icon_event)
        ImageView eventIcon;
        @BindView(R.id.wrap_btn_buy)
        View wrapBuyButton;
        @BindView(R.id.btn_buy)
        TextView buyButton;
        @BindView(R.id.btn_alarm)
        StateListImageView alarmBtn;
        @BindView(R.id.img_logo_rocket)
        ImageView rocketLogo;
        @BindView(R.id.ll_review)
        LinearLayout reviewLayout;
        @BindView(R.id.txt_review_score)
        TextView reviewScore;
        @BindView(R.id.txt_review_count)
        TextView reviewCount;
        @BindView(R.id.txt_promotion_card)
        TextView promotionCard;
        @BindView(R.id.txt_is_live_sale)
        TextView isLiveSale;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The result is used without a null check, so the inflated layout must contain
            // cell_product_schedule_item. Its background resource is cleared to none.
            itemView.findViewById(R.id.cell_product_schedule_item).setBackgroundResource(0);
        }


    }

    /**
     * Bound through its ViewBinding class from cell_product_schedule_sub_item, holding the smaller
     * set of views the sub row uses.
     */
    public static final class ProductSubViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_goods_title)
        TextView title;
        @BindView(R.id.txt_price)
        TextView price;
        @BindView(R.id.txt_discount_percent)
        TextView discountPercent;
        @BindView(R.id.layout_thumb_nail)
        View thumbnailLayout;
        @BindView(R.id.img_thumb_nail)
        ImageView thumbnail;

        @BindView(R.id.wrap_btn_buy)
        View wrapBuyButton;
        @BindView(R.id.btn_buy)
        TextView buyButton;
        @BindView(R.id.btn_alarm)
        StateListImageView alarmBtn;
        @BindView(R.id.ll_review)
        LinearLayout reviewLayout;
        @BindView(R.id.txt_review_score)
        TextView reviewScore;
        @BindView(R.id.txt_review_count)
        TextView reviewCount;
        @BindView(R.id.txt_is_live_sale)
        TextView isLiveSale;

        public ProductSubViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // As in ProductViewHolder, the cell_product_schedule_item background is cleared, so
            // the sub layout must contain that id as well.
            itemView.findViewById(R.id.cell_product_schedule_item).setBackgroundResource(0);
        }
    }

    /**
     * Its views are looked up directly with findViewById instead of through ButterKnife.
     */
    private static final class ProductMoreViewHolder extends RecyclerView.ViewHolder {

        TextView hiddenProductCnt;
        TextView expendTxt;

        public ProductMoreViewHolder(View itemView) {
            super(itemView);
            hiddenProductCnt = (TextView) itemView.findViewById(R.id.btn_expend_number);
            expendTxt = (TextView) itemView.findViewById(R.id.btn_expend_txt);
        }
    }

    /**
     * Holds one text view and one image view for LABEL rows; onBindProductDateView makes exactly
     * one of them visible.
     */
    private static final class ProductDateViewHolder extends RecyclerView.ViewHolder {

        TextView labelTxt;
        ImageView labelImage;

        public ProductDateViewHolder(View itemView) {
            super(itemView);
            labelTxt = (TextView) itemView.findViewById(R.id.label_txt);
            labelImage = (ImageView) itemView.findViewById(R.id.img_label);
        }
    }

    /**
     * LoadingViewHolder, FooterViewHolder and GubunViewHolder only wrap their inflated layouts,
     * and their bind methods do nothing.
     */
    private static final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static final class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static final class GubunViewHolder extends RecyclerView.ViewHolder {

        public GubunViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The button's selected state shows whether a keyword alarm exists for mQuery, and
     * onBindHeaderView sets it on every bind.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_btn_alarm)
        View button;
        @BindView(R.id.txt_alarm)
        TextView alarmTextView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
