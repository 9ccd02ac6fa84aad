/*
 * Renders the search result screen as one RecyclerView whose rows are the ProductModel entries of
 * a shared list. Each entry's viewType holds an ordinal of the nested ViewType enum:
 * getItemViewType returns it, onCreateViewHolder inflates a matching layout, and onBindViewHolder
 * dispatches to a bind routine. Three section rows draw extra map lists that are set from outside.
 * While such a list is null the row shows a progress bar, and when it is empty the row collapses.
 * Product rows share click listeners that open detail screens or alarm dialogs. Keyword chips and
 * some section buttons call back into the hosting SearchResultActivity and SearchFragment, so
 * those must be the real host types.
 */
package com.elsatec.livehomeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.elsatec.common.event.ProgramSubscriptionEvent;
import com.elsatec.common.widget.ExFlexboxLayout;
import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.elsatec.common.widget.PTextView;
import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.common.widget.StateListImageView;
import com.elsatec.livehomeshopping.define.SiteIdDefines;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.ga.GaDefinesV2;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.models.ProductModel;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter.CoupangBannerAdapter;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter.RecomendProductAdapter;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter.Sk11StProductAdapter;
import com.elsatec.livehomeshopping.ui.menu.search.SearchFragment;
import com.elsatec.livehomeshopping.ui.menu.search.SearchElsatecFragment;
import com.elsatec.livehomeshopping.ui.menu.search.SearchResultActivity;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.AlarmUtils;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.KoostUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.elsatec.livehomeshopping.widget.CustomWidgetUtils;
import com.elsatec.livehomeshopping.widget.FixedHeightFrameLayout;
import com.beldalor.livehomeshopping.R;

import de.greenrobot.event.EventBus;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchAdapter extends RecyclerView.Adapter {
    /**
     * Key for View.setTag(int, Object), under which each alarm button stores its ProductModel for
     * mAlarmOnClickListener to read back. The platform rejects keys whose top byte is below 2.
     * Here 0x03000000 >>> 24 gives 3, so the key is accepted.
     */
    private static final int TAG_ALARM_KEY = 0x03000000;

    /**
     * Section data for the recommended row and two external product rows. Null means not loaded
     * yet and shows a spinner. Empty means nothing found and hides the section. These lists never
     * add rows of their own.
     */
    ArrayList<Map<String, String>> mTotalProductList;
    ArrayList<Map<String, String>> mSk11StProductList;
    ArrayList<Map<String, String>> mCoupangProductList;

    /**
     * Stores the caller's list object itself. refresh() later clears that same object in place, so
     * the caller sees it emptied too.
     */
    public void setSk11StProductList(ArrayList skmProductList) {
        this.mSk11StProductList = skmProductList;
    }

    public void setCoupangProductList(ArrayList skmProductList) {
        this.mCoupangProductList = skmProductList;
    }

    /**
     * Returns the live keyword list, not a copy, so a caller's changes show up on the next header
     * or footer bind.
     */
    public List<String> getKeywordList() {
        return keywords;
    }

    /**
     * Same reference rule as the other setters: refresh() empties this exact list in place.
     */
    public void setTotalProductList(ArrayList totalProductList) {
        this.mTotalProductList = totalProductList;
    }

    private Activity mActivity;
    private Context mContext;
    private Fragment mFragment;
    /**
     * The row model list, shared by reference with whoever built the adapter. addData and
     * removeData change it and notify RecyclerView one row at a time.
     */
    private List<ProductModel> mProductList;
    /**
     * Hidden product groups keyed by more.hiddenProductsKey. The more row moves a group into and
     * out of mProductList.
     */
    private Map<String, ArrayList<ProductModel>> mHiddenProductsMap;
    private String mQuery;
    private String mSiteId;
    /**
     * Stored only. Nothing shown in this adapter reads it back.
     */
    private PSwipeRefreshLayout mPSwipeRefreshLayout;

    /**
     * Remembers that the user expanded the relation keyword chips, so later header binds restore
     * the expanded height. The more chip sets it to true, and so does selectRelationKeyword(...,
     * true).
     */
    private boolean mIsRelationKeywordExpended = false;
    /**
     * Relation keywords shown as chips in the header, footer and MORE rows. refresh() clears it.
     */
    private List<String> keywords = new ArrayList<>();

    @Override
    public long getItemId(int position) {
        // The id is the model's hashCode. RecyclerView uses it only when stable ids are turned on,
        // and two models with equal hashes would then share an id.
        return mProductList.get(position).hashCode();
    }

    public void setSiteId(String siteId) {
        this.mSiteId = siteId;
    }

    /**
     * Replaces the list reference instead of copying. A later refresh() calls clear() on the list
     * passed here.
     */
    public void setKeywords(ArrayList<String> keywords) {
        this.keywords = keywords;
    }

    public void setSwipeRefreshLayout(PSwipeRefreshLayout pSwipeRefreshLayout) {
        this.mPSwipeRefreshLayout = pSwipeRefreshLayout;
    }

    /**
     * Resets for a new query. Clearing the section lists instead of nulling them means each
     * section row binds as empty (hidden) rather than loading until new data is set. No notify
     * call happens here, so the caller must trigger the rebind.
     */
    public void refresh(String query) {
        this.mQuery = query;
        this.keywords.clear();
        if (mTotalProductList != null) {
            this.mTotalProductList.clear();
        }
        if (mSk11StProductList != null) {
            this.mSk11StProductList.clear();
        }
        if (mCoupangProductList != null) {
            this.mCoupangProductList.clear();
        }
    }

    /**
     * The ordinal of each constant is the int kept in ProductModel.viewType and passed through
     * RecyclerView, so the order of constants is part of the data. For example, HEADER is 0 and
     * PRODUCT is 9, and inserting a constant above PRODUCT would shift every later number.
     */
    public enum ViewType {
        HEADER,
        RECOMMEND_PRODUCTS,
        SK_11ST_PRODUCTS,
        LUCKYWEEK_PRODUCTS,
        COUPANG_BANNER,
        COUPANG_PRODUCTS,
        COUPANG_MORE,
        COUPANG_MORE2,
        IMAGE_PRODUCT,
        PRODUCT,
        PAST_PRODUCTS,
        PAST_MORE,
        PRODUCT_SUB,
        PRODUCT_MORE,
        KEYWORDS,
        SCHEDULE_EMPTY,
        LABEL,
        LOADING,
        MORE,
        FOOTER,
    }

    /**
     * The context is cast to Activity at once, and later code casts the same object to
     * SearchResultActivity. Passing any other context type fails on those casts. The list and map
     * are kept by reference, not copied.
     */
    public SearchAdapter(Context context, Fragment fragment, List<ProductModel> productList,
                         Map<String, ArrayList<ProductModel>> hiddenProductsMap, String query) {
        // Throws ClassCastException right away when the context is not an Activity.
        this.mActivity = (Activity) context;
        mContext = context;
        mFragment = fragment;
        this.mProductList = productList;
        this.mHiddenProductsMap = hiddenProductsMap;
        this.mQuery = query;
    }

    /**
     * Position must lie between 0 and size inclusive. The single-row notify keeps RecyclerView's
     * item animations instead of a full rebind.
     */
    public void addData(ProductModel productModel, int position) {
        mProductList.add(position, productModel);
        notifyItemInserted(position);
    }

    /**
     * Removes one row and notifies only that index, so the rows after it shift down by one without
     * a full rebind.
     */
    public void removeData(int position) {
        mProductList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Flips only the flag and rebinds this one row. Unlike the click handler in
     * onBindProductMoreView, it does not move any hidden products in or out of the list.
     */
    public void toggleMore(int index) {
        ProductModel item = getItem(index);
        item.more.toggle = !item.more.toggle;
        notifyItemChanged(index);
    }

    public ProductModel getItem(int index) {
        return mProductList.get(index);
    }

    /**
     * Maps a view type int to a layout and holder through a chain of ordinal comparisons. An int
     * that matches no constant reaches the final null return.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewType.HEADER.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_search_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == ViewType.RECOMMEND_PRODUCTS.ordinal()) {
            // The recommended row and the past products row both inflate this same layout.
            // PastProductsViewHolder overwrites the title text when it binds.
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_search_recommed_products, parent, false);
            return new RecommendProductsViewHolder(view);
        } else if (viewType == ViewType.SK_11ST_PRODUCTS.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_search_11st_products, parent, false);
            return new Sk11StProductsViewHolder(view);
        } else if (viewType == ViewType.COUPANG_BANNER.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_search_coupang_banner, parent, false);
            return new CoupangBannerViewHolder(view);
        } else if (viewType == ViewType.COUPANG_PRODUCTS.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_search_coupang_products, parent, false);
            return new CoupangProductsViewHolder(view);
        } else if (viewType == ViewType.COUPANG_MORE.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_search_coupang_more, parent, false);
            return new CoupangMoreViewHolder(view);
        } else if (viewType == ViewType.COUPANG_MORE2.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_search_coupang_more, parent, false);
            // Reuses the same layout as the row above. This holder hides the top margin view in
            // its constructor.
            return new CoupangMore2ViewHolder(view);
        } else if (viewType == ViewType.LUCKYWEEK_PRODUCTS.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_search_luckyweek_products, parent, false);
            return new LuckyweekProductsViewHolder(view);
        } else if (viewType == ViewType.PAST_PRODUCTS.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_search_recommed_products, parent, false);
            return new PastProductsViewHolder(view);
        } else if (viewType == ViewType.SCHEDULE_EMPTY.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_search_schedule_empty, parent, false);
            return new ScheduleEmptyViewHolder(view);
        } else if (viewType == ViewType.LABEL.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.label_seach, parent, false);
            // LABEL rows use ProductDateViewHolder, which finds its views by id instead of through
            // ButterKnife.
            return new ProductDateViewHolder(view);
        } else if (viewType == ViewType.IMAGE_PRODUCT.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_search_product_image, parent, false);
            return new ImageProductViewHolder(view);
        } else if (viewType == ViewType.PRODUCT.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_search_product_item, parent, false);
            return new ProductViewHolder(view);
        } else if (viewType == ViewType.PRODUCT_SUB.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_schedule_sub_item, parent, false);
            return new ProductSubViewHolder(view);
        } else if (viewType == ViewType.PRODUCT_MORE.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_schedule_more, parent, false);
            return new ProductMoreViewHolder(view);
        } else if (viewType == ViewType.PAST_MORE.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_more2, parent, false);
            // PAST_MORE rows get MoreHolder. Despite its name, MoreViewHolder is used for MORE
            // rows and shows relation keywords.
            return new MoreHolder(view);
        } else if (viewType == ViewType.KEYWORDS.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_result_keywords, parent, false);
            return new KeywordsViewHolder(view);
        } else if (viewType == ViewType.LOADING.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_main_list_loading, parent, false);
            return new LoadingViewHolder(view);
        } else if (viewType == ViewType.MORE.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_main_list_more, parent, false);
            return new MoreViewHolder(view);
        } else if (viewType == ViewType.FOOTER.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.footer_search, parent, false);
            return new FooterViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Logs every bind position under this class's name, once per bind.
        Log.d(getClass().getName(), "position : " + position);

        // The type comes from the holder, not from the list, so it matches the layout the holder
        // was inflated with. The casts below rely on onCreateViewHolder pairing each type with the
        // holder class used here.
        if (holder.getItemViewType() == ViewType.HEADER.ordinal()) {
            onBindHeaderView((HeaderViewHolder) holder, position);
        } else if (holder.getItemViewType() == ViewType.RECOMMEND_PRODUCTS.ordinal()) {
            ((RecommendProductsViewHolder) holder).bind(position);
        } else if (holder.getItemViewType() == ViewType.SK_11ST_PRODUCTS.ordinal()) {
            ((Sk11StProductsViewHolder) holder).bind(position);
        } else if (holder.getItemViewType() == ViewType.COUPANG_BANNER.ordinal()) {
            ((CoupangBannerViewHolder) holder).bind(position);
        } else if (holder.getItemViewType() == ViewType.COUPANG_PRODUCTS.ordinal()) {
            ((CoupangProductsViewHolder) holder).bind(position);
        } else if (holder.getItemViewType() == ViewType.COUPANG_MORE.ordinal()) {
            ((CoupangMoreViewHolder) holder).bind(position);
        } else if (holder.getItemViewType() == ViewType.COUPANG_MORE2.ordinal()) {
            ((CoupangMore2ViewHolder) holder).bind(position);
        } else if (holder.getItemViewType() == ViewType.LUCKYWEEK_PRODUCTS.ordinal()) {
            ((LuckyweekProductsViewHolder) holder).bind(position, mProductList.get(position));
        } else if (holder.getItemViewType() == ViewType.PAST_PRODUCTS.ordinal()) {
            ((PastProductsViewHolder) holder).bind(position, mProductList.get(position));
        } else if (holder.getItemViewType() == ViewType.SCHEDULE_EMPTY.ordinal()) {
            onBindScheduleEmptyView((ScheduleEmptyViewHolder) holder, position);
        } else if (holder.getItemViewType() == ViewType.LABEL.ordinal()) {
            onBindProductDateView((ProductDateViewHolder) holder, position);
        } else if (holder.getItemViewType() == ViewType.IMAGE_PRODUCT.ordinal()) {
            onBindImageProductView((ImageProductViewHolder) holder, position);
        } else if (holder.getItemViewType() == ViewType.PRODUCT.ordinal()) {
            onBindProductView((ProductViewHolder) holder, position);
        } else if (holder.getItemViewType() == ViewType.PRODUCT_SUB.ordinal()) {
            onBindProductSubView((ProductSubViewHolder) holder, position);
        } else if (holder.getItemViewType() == ViewType.PRODUCT_MORE.ordinal()) {
            onBindProductMoreView((ProductMoreViewHolder) holder, position);
        } else if (holder.getItemViewType() == ViewType.PAST_MORE.ordinal()) {
            ((MoreHolder) holder).bind(position, mProductList.get(position));
        } else if (holder.getItemViewType() == ViewType.KEYWORDS.ordinal()) {
            onBindKeywordsViewHolder((KeywordsViewHolder) holder, position);
        } else if (holder.getItemViewType() == ViewType.LOADING.ordinal()) {
            onBindLoadingView((LoadingViewHolder) holder, position);
        } else if (holder.getItemViewType() == ViewType.MORE.ordinal()) {
            ((MoreViewHolder) holder).bind(position, mProductList.get(position));
        } else if (holder.getItemViewType() == ViewType.FOOTER.ordinal()) {
            onBindFooterView((FooterViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // One row per model. The three section lists are drawn inside their section rows and never
        // change this count.
        return mProductList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Whatever int the model holds is handed to onCreateViewHolder. A value outside the enum's
        // ordinals matches no branch there.
        return mProductList.get(position).viewType;
    }

    /**
     * Shows whether a keyword alarm exists for the current query.
     * PreferenceUtil.getKeywordId(mQuery) returning null means none exists, so the button is
     * unselected and the label offers to subscribe. Any id means subscribed, so the button is
     * selected and the label offers to cancel.
     */
    private void onBindHeaderView(final HeaderViewHolder holder, final int position) {
        if (PreferenceUtil.getKeywordId(mQuery) == null) {
            holder.button.setSelected(false);
            // Html.fromHtml turns the markup into styled text, so the query appears bold and in
            // quotes. The query is placed into the markup unescaped.
            holder.alarmTextView.setText(Html.fromHtml(String.format(
                    "<font color='#000000'><b>'%s'</b></font> <font color='#000000'>알림신청</font>",
                    mQuery)));
        } else {
            holder.button.setSelected(true);
            holder.alarmTextView.setText(Html.fromHtml(String.format(
                    "<font color='#000000'><b>'%s'</b></font> <font color='#000000'>알림취소</font>",
                    mQuery)));
        }

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subscription is checked again at click time, not taken from bind time. The
                // dialog therefore matches the current preference even if it changed after the
                // header was drawn.
                if (PreferenceUtil.getKeywordId(mQuery) == null) {
                    AlarmUtils.createKeywordAlertDialog(mActivity, mQuery, new AlarmUtils.OnAlertDialogListener() {
                        @Override
                        public void onSuccess() {
                            // Rebinding the header re-reads the preference, which flips the button
                            // and the label. The position is the one captured when this header was
                            // bound.
                            notifyItemChanged(position);
                        }

                        @Override
                        public void onFail() {
                        }
                    }).show();
                } else {
                    AlarmUtils.createKeywordCancelAlertDialog(mActivity, mQuery, new AlarmUtils.OnAlertDialogListener() {
                        @Override
                        public void onSuccess() {
                            notifyItemChanged(position);

                            // Called inside the anonymous listener, getClass() names that
                            // anonymous class, not SearchAdapter. The name is what the event
                            // carries as its source. The event is posted only after a successful
                            // cancel.
                            EventBus.getDefault().post(new ProgramSubscriptionEvent(getClass().getName()));
                        }

                        @Override
                        public void onFail() {
                        }
                    }).show();
                }
            }
        });

        // Rebuilds the chips on every bind from the current keywords list.
        makeRelationKeywordView(holder.relationKeywordLayout, holder.keywordsFlexboxLayout, false);

        // Restores the expanded state after a rebind. This needs the flexbox's direct parent to be
        // a FixedHeightFrameLayout, otherwise the cast fails.
        if (mIsRelationKeywordExpended) {
            ((FixedHeightFrameLayout) holder.keywordsFlexboxLayout.getParent()).setHeightWrapContent(true);
            holder.keywordsFlexboxLayout.expand();
        }

        // A new more chip is inflated on every bind and handed to the flexbox. Presumably
        // ExFlexboxLayout shows it when the chips overflow, but that class is not shown.
        View moreView = View.inflate(mActivity, R.layout.item_search_relation_keyword_more_item, null);
        ((TextView) moreView.findViewById(R.id.txt_title)).setText("+더보기");
        moreView.findViewById(R.id.layout_keyword1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set first so that any later rebind also comes up expanded, not only
                // this one view.
                mIsRelationKeywordExpended = true;
                ((FixedHeightFrameLayout) holder.keywordsFlexboxLayout.getParent()).setHeightWrapContent(true);
                holder.keywordsFlexboxLayout.expand();
            }
        });
        holder.keywordsFlexboxLayout.setMoreView(moreView);
    }

    private void makeRelationKeywordView(View relationKeywordLayout, ExFlexboxLayout keywordsFlexboxLayout, boolean isFooter) {
        // Old chips are removed first. Without this, a recycled holder would pile new chips on top
        // of the ones from its last bind.
        keywordsFlexboxLayout.removeAllViews();

        // The whole relation block is hidden when there are no keywords, so an empty chip area
        // never shows.
        if (keywords.size() == 0) {
            relationKeywordLayout.setVisibility(View.GONE);
        } else {
            relationKeywordLayout.setVisibility(View.VISIBLE);
        }

        // Reads the last tag from the host activity's search field so the chip for the active
        // keyword can be highlighted. This requires the activity to be a SearchResultActivity.
        String currentKeyword = ((SearchResultActivity) mActivity).getSearchEditText().getLastTagName();

        List<View> views = new ArrayList<>();
        for (int i = 0; i < keywords.size(); ++i) {
            View view = View.inflate(mActivity, R.layout.item_search_relation_keyword_item, null);
            final String keyword = keywords.get(i);
            ((TextView) view.findViewById(R.id.txt_title)).setText(keyword);

            // An empty or null current keyword selects no chip. Otherwise only an exact,
            // case-sensitive match is selected. For example, with keywords "a" and "b" and last
            // tag "b", only the second chip is selected.
            if (!TextUtils.isEmpty(currentKeyword)) {
                if (keyword.equals(currentKeyword)) {
                    view.findViewById(R.id.layout_keyword1).setSelected(true);
                }
            }

            // Passes true so the chip area stays expanded after the host reloads for the chosen
            // keyword.
            view.findViewById(R.id.layout_keyword1).setOnClickListener(v -> selectRelationKeyword(keyword, true));

            keywordsFlexboxLayout.addView(view);
            views.add(view);
        }
    }

    private void onBindScheduleEmptyView(ScheduleEmptyViewHolder viewHolder, int position) {
        // Looks the text view up on each bind, because ScheduleEmptyViewHolder holds no fields.
        // The string resource is rendered as HTML by PTextView.setHtmlText.
        PTextView emptyTextView = viewHolder.itemView.findViewById(R.id.txt_no_list);
        emptyTextView.setHtmlText(mContext.getString(R.string.msg_no_search_schedule_goods));
    }

    private void onBindKeywordsViewHolder(KeywordsViewHolder holder, int position) {
        final ProductModel productModel = mProductList.get(position);
        // The title and keywords come from the row's own model, not from the adapter's keywords
        // list.
        holder.title.setText(productModel.keyword.title);

        // Clears chips left over from an earlier bind before adding new ones. The loop stops at
        // whichever comes first, the list end or the limit: 12 keywords give chips for indices 0
        // to 8, and 4 keywords give all four.
        holder.keywordsFlexboxLayout.removeAllViews();
        // shows at most nine keywords
        for (int i = 0; i < productModel.keyword.list.size() && i != 9; ++i) {
            View view = View.inflate(mActivity, R.layout.item_search_recent_keyword_item, null);
            final String keyword = productModel.keyword.list.get(i);
            ((TextView) view.findViewById(R.id.txt_title)).setText(keyword);

            holder.keywordsFlexboxLayout.addView(view);

            // A recent keyword chip asks the activity to switch the search to that keyword through
            // changeKeyword. Relation chips use selectRelationKeyword instead.
            view.setOnClickListener(v -> selectKeyword(keyword));
        }
    }

    private void onBindLoadingView(LoadingViewHolder viewHolder, int position) {
        // Looks at the row just above, so a loading row must never be at index 0, where get(-1)
        // throws.
        ProductModel prevProductModel = mProductList.get(position - 1);

        // Directly under product rows, the spinner gets only bottom padding. After any other row,
        // a section gap is added on top as well, so the spinner stands apart from non-product
        // blocks.
        if (prevProductModel.viewType == ViewType.PRODUCT.ordinal() ||
                prevProductModel.viewType == ViewType.PRODUCT_SUB.ordinal() ||
                prevProductModel.viewType == ViewType.PRODUCT_MORE.ordinal() ||
                prevProductModel.viewType == ViewType.IMAGE_PRODUCT.ordinal()) {
            viewHolder.itemView.setPadding(0, 0, 0,
                    viewHolder.itemView.getContext()
                            .getResources().getDimensionPixelSize(R.dimen.overlay_icon_size));
        } else {
            viewHolder.itemView.setPadding(0,
                    viewHolder.itemView.getContext()
                            .getResources().getDimensionPixelSize(R.dimen.separate_section_height),
                    0,
                    viewHolder.itemView.getContext()
                            .getResources().getDimensionPixelSize(R.dimen.overlay_icon_size));
        }
    }

    private void onBindProductDateView(ProductDateViewHolder viewHolder, int position) {
        ProductModel productModel = mProductList.get(position);

        // The right icon is hidden first so a recycled holder cannot keep it from an earlier
        // label. Only the text branch below shows it again.
        viewHolder.labelRightImage.setVisibility(View.GONE);

        // Picks one of three looks in order: a remote label image when a URL is present, else a
        // local logo when imageResId is not -1, else plain text. For example, an empty image URL
        // with imageResId -1 falls through to the text branch.
        if (!TextUtils.isEmpty(productModel.label.image)) {
            viewHolder.labelTxt.setVisibility(View.GONE);
            viewHolder.labelImage.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadImage(productModel.label.image, viewHolder.labelImage);
        } else if (productModel.label.imageResId != -1) {
            viewHolder.labelTxt.setVisibility(View.GONE);
            viewHolder.logoImage.setVisibility(View.VISIBLE);
            viewHolder.logoImage.setImageResource(productModel.label.imageResId);
        } else {
            viewHolder.labelTxt.setVisibility(View.VISIBLE);
            viewHolder.labelImage.setVisibility(View.GONE);
            viewHolder.logoImage.setVisibility(View.GONE);

            viewHolder.labelTxt.setText(productModel.label.title);

            // A right icon appears only on text labels, and only when its resource id is not -1.
            if (productModel.label.rightImageResId != -1) {
                viewHolder.labelRightImage.setVisibility(View.VISIBLE);
                viewHolder.labelRightImage.setImageResource(productModel.label.rightImageResId);
            }
        }
    }

    private void onBindProductMoreView(ProductMoreViewHolder viewHolder, int position) {
        final ProductModel moreModel = mProductList.get(position);
        // Shows the size of the hidden group and a suffix that depends on the toggle: the suffix
        // offers to show more when collapsed and to close when expanded.
        viewHolder.hiddenProductCnt.setText(String.valueOf(moreModel.more.hiddenProductCnt));

        if (!moreModel.more.toggle) {
            viewHolder.expendTxt.setText("개 더보기");
        } else {
            viewHolder.expendTxt.setText("개 닫기");
        }

        // The model is captured, not the position, because expanding or collapsing shifts the rows
        // and the bind-time position would go stale.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the current index through indexOf, then moves the group. Example with
                // three hidden products and the more row at 10, collapsed: remove at 10, insert at
                // 10, 11 and 12, re-add at 13. Expanded with the more row at 13: remove at 13,
                // remove at 12, 11 and 10, re-add at 10.
                int moreIdx = mProductList.indexOf(moreModel);
                removeData(moreIdx);

                // The map must hold an entry for this key, otherwise the size() call below fails
                // on null.
                ArrayList<ProductModel> hiddenProductList = mHiddenProductsMap.get(moreModel.more.hiddenProductsKey);
                for (int i = 0; i < hiddenProductList.size(); ++i) {
                    // The toggle is read before it is flipped below, so inside this loop it still
                    // describes the state before the click.
                    if (moreModel.more.toggle == false) {
                        addData(hiddenProductList.get(i), moreIdx++);
                    } else {
                        removeData(--moreIdx);
                    }
                }

                moreModel.more.toggle = !moreModel.more.toggle;
                // The more row is re-added at moreIdx, just after the moved block, and binds with
                // the new flag.
                addData(moreModel, moreIdx);
            }
        });
    }

    private void onBindImageProductView(ImageProductViewHolder viewHolder, int position) {
        // Binds a large image product card. Every optional view is hidden first so a recycled
        // holder starts clean, then each one is shown again only when its data calls for it.
        final ProductModel productModel = mProductList.get(position);
        final long startAt = productModel.product.startAt;
        final long endAt = productModel.product.endAt;
        Context context = mContext;

        viewHolder.siteLogo.setVisibility(View.GONE);
        viewHolder.broadcastTime.setVisibility(View.GONE);
        viewHolder.broadcastTime2.setVisibility(View.GONE);
        viewHolder.playBtn.setVisibility(View.GONE);
        viewHolder.eventIcon.setVisibility(View.GONE);

        // The logo is always visible on this row type. It overrides the GONE set just above.
        viewHolder.siteLogo.setVisibility(View.VISIBLE);

        // Default bottom padding for the card. Past products (state 0) replace it with a larger
        // past padding further down.
        viewHolder.itemView.setPadding(0, 0, 0,
                viewHolder.itemView.getResources()
                        .getDimensionPixelSize(R.dimen.product_2dan_search_bottom_padding));

        ImageLoaderUtils.loadLogoImage(context, viewHolder.siteLogo, productModel.product.siteId);
        CustomWidgetUtils.makeLuckyAlarm(viewHolder.alarmBtn, productModel.product.siteId, productModel.product.luckyalarmYn);
        ImageLoaderUtils.loadImageOnThumbnail(productModel.product.image1, productModel.product.image2, viewHolder.thumbnail);

        // The badge image is loaded only when the model's data map has a non-empty badge URL.
        // Otherwise the event icon stays hidden from the reset above.
        if (!TextUtils.isEmpty(productModel.data.get(Defines.OUT_BADGE))) {
            ImageLoaderUtils.loadImage(productModel.data.get(Defines.OUT_BADGE), viewHolder.eventIcon, false);
        }

        viewHolder.broadcastTime.setVisibility(View.VISIBLE);
        // Uses the three-argument date name with false. The plain product row below calls the
        // two-argument form.
        viewHolder.broadcastTime.setText(Html.fromHtml(Utils.getImageProductDateName(startAt, endAt, false)));

        viewHolder.title.setText(StringUtils.noBreak(productModel.product.title));

        // This overload takes no original price view. The plain product row passes one extra view.
        ViewUtils.setDiscountRate2(viewHolder.discountPercent, viewHolder.price, productModel.product.price, productModel.product.discount_price, productModel.product.categoryCode);
        ViewUtils.setReviewPromotionCard(viewHolder.reviewLayout, viewHolder.reviewScore,
                viewHolder.reviewCount, productModel.product.reviewScore, productModel.product.reviewCount
                , viewHolder.promotionCard, productModel.product.card);

        // One helper decides both the buy button and the alarm button from state, product id and
        // the raw data map. Plain and sub rows call the alarm and buy helpers separately.
        ViewUtils.setBuyAndAlarmBtn(viewHolder.buyButton, viewHolder.alarmBtn, productModel.product.state, productModel.product.productId, productModel.data, true);
        ViewUtils.setIsLiveSale(viewHolder.isLiveSale, productModel.product.state, productModel.product.isLiveSaleYn, productModel.product.soldOutYn);

        // Stores the model under the int key so the shared alarm listener can find it. The plain
        // tag set further down is the one goDetail reads, so the two tags do not clash.
        viewHolder.alarmBtn.setTag(TAG_ALARM_KEY, productModel);
        viewHolder.alarmBtn.setOnClickListener(mAlarmOnClickListener);

        // Only rows in state 1, which goDetail treats as live, can show the play button with a
        // countdown to endAt.
        if (productModel.product.state == 1) {
            Map siteData = CacheUtils.getSiteInfo(context, productModel.product.siteId);

            // The play button appears only when the cached site info has a non-empty Android URL;
            // a missing key counts as empty, a missing entry fails on the get.
            if (!TextUtils.isEmpty((String) siteData.get(Defines.OUT_HOMESHOPPING_ANDROID_URL))) {
                viewHolder.playBtn.setVisibility(View.VISIBLE);
                viewHolder.playBtn.setStopWatch(productModel.product.endAt);
            }
        } else if (productModel.product.state == 0) {
            viewHolder.buyButton.setVisibility(View.GONE);
            viewHolder.itemView.setPadding(0, 0, 0,
                    viewHolder.itemView.getResources()
                            .getDimensionPixelSize(R.dimen.product_2dan_search_past_bottom_padding));
        }

        // The card and its thumbnail carry the same model and open the same detail screen through
        // goDetail.
        viewHolder.itemView.setTag(productModel);
        viewHolder.itemView.setOnClickListener(mViewOnClickListener);
        viewHolder.thumbnailLayout.setTag(productModel);
        viewHolder.thumbnailLayout.setOnClickListener(mThumbnailOnClickListener);
    }

    private void onBindProductView(ProductViewHolder viewHolder, int position) {
        // Binds a standard product row. As with the image card, optional views are reset first
        // because holders are recycled.
        final ProductModel productModel = mProductList.get(position);
        final long startAt = productModel.product.startAt;
        final long endAt = productModel.product.endAt;
        Context context = mContext;

        viewHolder.topMarginView.setVisibility(View.GONE);
        viewHolder.siteLogo.setVisibility(View.GONE);
        viewHolder.broadcastTime.setVisibility(View.GONE);
        viewHolder.programName.setVisibility(View.GONE);
        viewHolder.playBtn.setVisibility(View.GONE);
        viewHolder.eventIcon.setVisibility(View.GONE);
        viewHolder.rocketLogo.setVisibility(View.GONE);
        // The buy wrapper is visible by default and hidden below only for past products.
        viewHolder.wrapBuyButton.setVisibility(View.VISIBLE);

        // Only the first product of a group shows the mall logo and broadcast time. Such a row
        // reads the row before it, so it must not sit at index 0.
        if (productModel.product.isFirst) {
            ProductModel prevModel = mProductList.get(position - 1);

            ViewType.LABEL.ordinal();

            viewHolder.siteLogo.setVisibility(View.VISIBLE);
            viewHolder.broadcastTime.setVisibility(View.VISIBLE);

            ImageLoaderUtils.loadLogoImage(context, viewHolder.siteLogo, productModel.product.siteId);

            // A startAt of 0 means no time is known, so no text is set on the time view.
            if (startAt != 0) {
                viewHolder.broadcastTime.setText(Html.fromHtml(Utils.getImageProductDateName(startAt, endAt)));
            }
        }

        CustomWidgetUtils.makeLuckyAlarm(viewHolder.alarmBtn, productModel.product.siteId, productModel.product.luckyalarmYn);
        ImageLoaderUtils.loadImageOnThumbnail2(productModel.product.image1, productModel.product.image2, viewHolder.thumbnail);

        if (!TextUtils.isEmpty(productModel.data.get(Defines.OUT_BADGE))) {
            ImageLoaderUtils.loadImage(productModel.data.get(Defines.OUT_BADGE), viewHolder.eventIcon, false);
        }

        viewHolder.title.setText(StringUtils.noBreak(productModel.product.title));

        // This overload also fills the original price view, which image and sub rows do not have.
        ViewUtils.setDiscountRate2(viewHolder.discountPercent, viewHolder.price, viewHolder.originPrice, productModel.product.price, productModel.product.discount_price, productModel.product.categoryCode);
        ViewUtils.setReviewPromotionCard(viewHolder.reviewLayout, viewHolder.reviewScore,
                viewHolder.reviewCount, productModel.product.reviewScore, productModel.product.reviewCount
                , viewHolder.promotionCard, productModel.product.card);

        // Alarm and buy are set by separate helpers here. The buy helper receives both the wrapper
        // and the inner button.
        ViewUtils.setAlarmBtn(viewHolder.alarmBtn, productModel.product.state, productModel.product.productId);
        ViewUtils.setBuyBtn(viewHolder.wrapBuyButton, viewHolder.buyButton, productModel.data);
        ViewUtils.setIsLiveSale(viewHolder.isLiveSale, productModel.product.state, productModel.product.isLiveSaleYn, productModel.product.soldOutYn);

        viewHolder.alarmBtn.setTag(TAG_ALARM_KEY, productModel);
        viewHolder.alarmBtn.setOnClickListener(mAlarmOnClickListener);

        if (productModel.product.state == 1) {
            Map siteData = CacheUtils.getSiteInfo(context, productModel.product.siteId);

            if (!TextUtils.isEmpty((String) siteData.get(Defines.OUT_HOMESHOPPING_ANDROID_URL))) {
                viewHolder.playBtn.setVisibility(View.VISIBLE);
                viewHolder.playBtn.setStopWatch(productModel.product.endAt);
            }
        } else if (productModel.product.state == 0) {
            // For past products the whole buy wrapper is hidden, not just the button.
            viewHolder.wrapBuyButton.setVisibility(View.GONE);
        }

        // Calls equals on siteId, so siteId must not be null. For this one site constant the buy
        // button is hidden, and a rocket logo appears when rocketYn is "y" in any letter case. A
        // null rocketYn counts as no.
        if (productModel.product.siteId.equals(SiteIdDefines.COUPANG)) {
            viewHolder.buyButton.setVisibility(View.GONE);

            if (productModel.product.rocketYn != null && productModel.product.rocketYn.equalsIgnoreCase("y")) {
                viewHolder.rocketLogo.setVisibility(View.VISIBLE);
            }
        }

        viewHolder.itemView.setTag(productModel);
        viewHolder.itemView.setOnClickListener(mViewOnClickListener);
        viewHolder.thumbnailLayout.setTag(productModel);
        viewHolder.thumbnailLayout.setOnClickListener(mThumbnailOnClickListener);
    }

    private void onBindProductSubView(ProductSubViewHolder viewHolder, int position) {
        // Binds a compact child product shown under an expanded group. It has no logo, time, play
        // button or promotion card, and uses the plain review helper.
        final ProductModel productModel = mProductList.get(position);

        CustomWidgetUtils.makeLuckyAlarm(viewHolder.alarmBtn, productModel.product.siteId, productModel.product.luckyalarmYn);
        ImageLoaderUtils.loadImageOnThumbnail(productModel.product.image1, productModel.product.image2, viewHolder.thumbnail);

        viewHolder.title.setText(StringUtils.noBreak(productModel.product.title));

        ViewUtils.setDiscountRate2(viewHolder.discountPercent, viewHolder.price, productModel.product.price, productModel.product.discount_price, productModel.product.categoryCode);
        ViewUtils.setReview(viewHolder.reviewLayout, viewHolder.reviewScore,
                viewHolder.reviewCount, productModel.product.reviewScore, productModel.product.reviewCount);
        ViewUtils.setAlarmBtn(viewHolder.alarmBtn, productModel.product.state, productModel.product.productId);
        ViewUtils.setBuyBtn(viewHolder.wrapBuyButton, viewHolder.buyButton, productModel.data);
        ViewUtils.setIsLiveSale(viewHolder.isLiveSale, productModel.product.state, productModel.product.isLiveSaleYn, productModel.product.soldOutYn);

        viewHolder.alarmBtn.setTag(TAG_ALARM_KEY, productModel);
        viewHolder.alarmBtn.setOnClickListener(mAlarmOnClickListener);

        // Only past products hide the buy wrapper here. Live rows get no play button on this row
        // type.
        if (productModel.product.state == 0) {
            viewHolder.wrapBuyButton.setVisibility(View.GONE);
        }

        viewHolder.itemView.setTag(productModel);
        viewHolder.itemView.setOnClickListener(mViewOnClickListener);
        viewHolder.thumbnailLayout.setTag(productModel);
        viewHolder.thumbnailLayout.setOnClickListener(mThumbnailOnClickListener);
    }

    private void onBindFooterView(FooterViewHolder holder, int position) {
        // Builds the same relation chips as the header, from the same keywords list, with isFooter
        // set to true.
        makeRelationKeywordView(holder.relationKeywordLayout, holder.keywordsFlexboxLayout, true);
    }

    /**
     * Opens the product detail from the model kept in the plain view tag.
     */
    View.OnClickListener mViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            goDetail(v);
        }
    };

    /**
     * Does the same as mViewOnClickListener. It is set on the thumbnail area so taps there also
     * open the detail.
     */
    View.OnClickListener mThumbnailOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            goDetail(v);
        }
    };
    View.OnClickListener mAlarmOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The model comes from the int-keyed tag that the bind routines set, not from the
            // plain tag.
            final ProductModel model = (ProductModel) v.getTag(TAG_ALARM_KEY);

            // A selected button means an alarm exists, so a tap offers to cancel. Otherwise a tap
            // opens the request dialog.
            if (v.isSelected()) {
                AlarmUtils.createProductCancelAlertDialog(mActivity, model.product.productId, new AlarmUtils.OnAlertDialogListener() {
                    @Override
                    public void onSuccess() {
                        // Rebinds every row, not just this one, so each alarm button redraws
                        // through ViewUtils.setAlarmBtn.
                        notifyDataSetChanged();
                        GaDefines.sendEvent("알림 취소", "검색 리스트", model.product.title);
                    }

                    @Override
                    public void onFail() {
                    }
                }).show();
            } else {
                // Shows the button as selected before the dialog answers. It reverts to unselected
                // only if the dialog reports failure.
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

                // These two analytics events are added when the request dialog opens, whatever its
                // outcome. The cancel event above is sent only on success.
                GaDefines.addEvent("알림 신청", "검색 리스트", model.product.title);
                GaDefines.addEvent("업체별 알림", model.product.siteName, model.product.title);
            }
        }
    };

    private void goDetail(View v) {
        // Expects the plain tag to be a ProductModel, as set on item views and thumbnails during
        // binding.
        final ProductModel model = (ProductModel) v.getTag();
        goDetail(model.data);
    }

    /**
     * Routes by the OUT_STATE string. Null opens the search detail, saves a recent item and tracks
     * an off-TV product. "0" opens the past product detail with its own analytics. Any other
     * number opens the product detail screen, marked live only for 1. A non-numeric state makes
     * Integer.parseInt throw.
     */
    private void goDetail(final Map<String, String> data) {
        if (data.get(Defines.OUT_STATE) == null) {
            IntentUtils.goProductDetailBySearch(mContext, data.get(Defines.OUT_URL),
                    "검색 v2", data.get(Defines.OUT_TITLE));

            PreferenceUtil.putRecentItem(data);

            // Casts mContext to Activity, the same object as mActivity.
            KoostUtils.trackProductOffTv((Activity) mContext, KoostUtils.Tag.RAT_BUY.toString(), data);
        } else if (Integer.parseInt(data.get(Defines.OUT_STATE)) == 0) {
            IntentUtils.goProductDetail(mContext, data.get(Defines.OUT_URL),
                    "검색 지난 상품 리스트 v2", data.get(Defines.OUT_TITLE));

            PreferenceUtil.putRecentItem(data);

            GaDefines.sendEvent("구매", "마감 주문", "검색 마감 리스트");
            GaDefines.sendEvent("업체별 구매", data.get(Defines.OUT_SITE_NAME), data.get(Defines.OUT_TITLE));

            KoostUtils.trackProductOnTv(mActivity, KoostUtils.Tag.RAT_VIEW.toString(), data);
        } else {
            boolean isLive = false;

            if (Integer.parseInt(data.get(Defines.OUT_STATE)) == 1) {
                isLive = true;
            }

            IntentUtils.startProductDetailActivity(mActivity, data, isLive, "검색 상세");

            // The second label depends on the state: 1 and 2 each get their own label, and any
            // other value, such as 3, sends an empty string.
            GaDefines.sendEvent("상세",
                    Integer.parseInt(data.get(Defines.OUT_STATE)) == 1 ? "검색 생방송 리스트" :
                            Integer.parseInt(data.get(Defines.OUT_STATE)) == 2 ? "검색 예정 리스트" : "",
                    data.get(Defines.OUT_TITLE));

            GaDefines.sendEvent("업체별 상세", data.get(Defines.OUT_SITE_NAME), data.get(Defines.OUT_TITLE));
            GaDefinesV2.sendEvent("상품 클릭 v2", "검색 v2", data.get(Defines.OUT_TITLE));
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJsString(String value) {
        // A null input returns null, which String.format then writes as the text "null".
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslash added before a quote is not doubled
        // again. For example, it's becomes it\'s, and a\b becomes a\\b.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    public void selectRelationKeyword(String keyword, boolean isExpanded) {
        // Stores the expanded flag before asking the host to reload, so the rebuilt header comes
        // up in the right state.
        mIsRelationKeywordExpended = isExpanded;
        ((SearchResultActivity) mActivity).selectRelationKeyword(keyword);
    }

    public void selectKeyword(String keyword) {
        ((SearchResultActivity) mActivity).changeKeyword(keyword);
    }

    /**
     * Section row for one of the external product lists, shown vertically inside the page.
     */
    public class Sk11StProductsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.list_view_item)
        RecyclerView mRecyclerItemList;

        @BindView(R.id.layout_total_product)
        View totalProductLayout;

        private Sk11StProductAdapter mItemAdapter;

        public Sk11StProductsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bind(int position) {
            // Null shows the spinner while data loads. Empty hides the section; the spinner is not
            // touched then, but it sits inside the hidden layout.
            if (mSk11StProductList == null) {
                totalProductLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            } else if (mSk11StProductList.size() == 0) {
                totalProductLayout.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);
                totalProductLayout.setVisibility(View.VISIBLE);

                // Uses a vertical list, while the other section rows scroll horizontally.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);

                // A new child adapter is made on every bind. The null third argument gives it no
                // click callback, and it shows no more button and no thumbnail background.
                mItemAdapter = new Sk11StProductAdapter(mActivity, mSk11StProductList, null);
                mItemAdapter.setVisibleMore(false);
                mItemAdapter.setThumbnailBg(false);

                mRecyclerItemList.setLayoutManager(layoutManager);
                mRecyclerItemList.setAdapter(mItemAdapter);
                mItemAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The recommended products row. Both its own more button and the child list's more callback
     * lead to goMore.
     */
    public class RecommendProductsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.list_view_item)
        RecyclerView mRecyclerItemList;

        @BindView(R.id.layout_more)
        View moreButton;
        @BindView(R.id.layout_total_product)
        View totalProductLayout;

        private RecomendProductAdapter mItemAdapter;

        public RecommendProductsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bind(int position) {
            // The listener is set again on every bind, so a recycled holder always refers to this
            // adapter's current query.
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goMore();
                }
            });

            if (mTotalProductList == null) {
                totalProductLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            } else if (mTotalProductList.size() == 0) {
                totalProductLayout.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);
                totalProductLayout.setVisibility(View.VISIBLE);

                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);

                mItemAdapter = new RecomendProductAdapter(mActivity, mTotalProductList, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goMore();
                    }
                });
                mItemAdapter.setThumbnailBg(false);

                mRecyclerItemList.setLayoutManager(layoutManager);
                mRecyclerItemList.setAdapter(mItemAdapter);
                mItemAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Opens a fuller search screen. The map carries the query and mSiteId, which is null if
         * setSiteId was never called. The title is the quoted query plus a string resource, so the
         * query shoes gives 'shoes' followed by that text.
         */
        private void goMore() {
            Map<String, String> map = new HashMap<>();
            map.put(Defines.IN_Q, mQuery);
            map.put(Defines.IN_SITE_ID, mSiteId);
            String title = String.format("'%s' ", mQuery) + mActivity.getString(R.string.recommend_product);
            ActivityUtils.startDefaultActivity(mActivity, SearchElsatecFragment.class, title, map);
        }
    }


    /**
     * A row of ended products. It reads the list carried by its own model rather than an adapter
     * field.
     */
    public class PastProductsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.list_view_item)
        RecyclerView mRecyclerItemList;

        @BindView(R.id.layout_more)
        View moreButton;
        @BindView(R.id.layout_total_product)
        View totalProductLayout;

        @BindView(R.id.txt_cellSearchRecommendProducts_title)
        TextView titleTextView;

        private RecomendProductAdapter mItemAdapter;

        public PastProductsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bind(int position, final ProductModel model) {
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goMore();
                }
            });

            // Captured for the listeners below. Null means still loading, and empty hides the
            // section.
            final ArrayList<Map<String, String>> luckyweekProductList = model.luckyweek.luckyweekProductList;
            titleTextView.setText("방송종료 상품");

            if (luckyweekProductList == null) {
                totalProductLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            } else if (luckyweekProductList.size() == 0) {
                totalProductLayout.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);
                totalProductLayout.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);

                mItemAdapter = new RecomendProductAdapter(mActivity, luckyweekProductList, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goMore();
                    }
                });

                // The more button appears only for ten or more items. With 9 items it and the
                // child list's more cell are hidden; with 10 it is shown.
                if (luckyweekProductList.size() < 10) {
                    moreButton.setVisibility(View.GONE);
                    mItemAdapter.setVisibleMore(false);
                } else {
                    moreButton.setVisibility(View.VISIBLE);
                }

                mRecyclerItemList.setLayoutManager(layoutManager);
                mRecyclerItemList.setAdapter(mItemAdapter);
                mItemAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Requires the fragment passed to the constructor to be a SearchFragment.
         */
        private void goMore() {
            ((SearchFragment) mFragment).startPastSearchFragment();
        }
    }

    /**
     * A horizontal row of products from the model's own list, with no more button in the list and
     * an empty click callback.
     */
    public class LuckyweekProductsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.list_view_item)
        RecyclerView mRecyclerItemList;

        @BindView(R.id.layout_more)
        View moreButton;
        @BindView(R.id.layout_total_product)
        View totalProductLayout;

        private RecomendProductAdapter mItemAdapter;

        public LuckyweekProductsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bind(int position, ProductModel model) {
            ArrayList<Map<String, String>> luckyweekProductList = model.luckyweek.luckyweekProductList;

            if (luckyweekProductList == null) {
                totalProductLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            } else if (luckyweekProductList.size() == 0) {
                totalProductLayout.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);
                totalProductLayout.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);

                // The child adapter requires a listener, so an empty one is passed and its more
                // cell is turned off.
                mItemAdapter = new RecomendProductAdapter(mActivity, luckyweekProductList, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                mItemAdapter.setVisibleMore(false);

                mRecyclerItemList.setLayoutManager(layoutManager);
                mRecyclerItemList.setAdapter(mItemAdapter);
                mItemAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Holds the keyword alarm button and label plus the relation chip area. The chips' parent must
     * be a FixedHeightFrameLayout for expansion to work.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_alarm)
        TextView alarmTextView;
        @BindView(R.id.layout_btn_alarm)
        View button;
        @BindView(R.id.layout_relation_keywords)
        FrameLayout relationKeywordLayout;
        @BindView(R.id.flowlayout_keywords)
        ExFlexboxLayout keywordsFlexboxLayout;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Has no fields. onBindLoadingView changes only its padding.
     */
    private static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Binds its views by id, without ButterKnife. Views that are absent from the layout would be
     * null here.
     */
    private static final class ProductDateViewHolder extends RecyclerView.ViewHolder {
        TextView labelTxt;
        ImageView labelRightImage;
        ImageView labelImage;
        ImageView logoImage;

        public ProductDateViewHolder(View view) {
            super(view);
            labelTxt = (TextView) view.findViewById(R.id.label_txt);
            labelRightImage = view.findViewById(R.id.img_label_right);
            labelImage = view.findViewById(R.id.img_label);
            logoImage = view.findViewById(R.id.img_logo);
        }
    }

    private static final class ScheduleEmptyViewHolder extends RecyclerView.ViewHolder {
        public ScheduleEmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Uses a plain FlexboxLayout, so recent keyword chips cannot collapse or expand the way
     * relation chips do.
     */
    public static final class KeywordsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_item_searchResult_keywordsTitle)
        TextView title;
        @BindView(R.id.flowlayout_keywords)
        FlexboxLayout keywordsFlexboxLayout;

        public KeywordsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Two text views: the hidden item count and the show-more or close suffix.
     */
    private static final class ProductMoreViewHolder extends RecyclerView.ViewHolder {
        TextView hiddenProductCnt;
        TextView expendTxt;

        public ProductMoreViewHolder(View view) {
            super(view);
            hiddenProductCnt = (TextView) view.findViewById(R.id.btn_expend_number);
            expendTxt = (TextView) view.findViewById(R.id.btn_expend_txt);
        }
    }

    /**
     * Compact child product row. It shares the product cell's view ids but has no logo, time or
     * play views.
     */
    public static final class ProductSubViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_thumb_nail)
        ImageView thumbnail;
        @BindView(R.id.layout_thumb_nail)
        View thumbnailLayout;
        @BindView(R.id.txt_goods_title)
        TextView title;
        @BindView(R.id.ll_review)
        LinearLayout reviewLayout;
        @BindView(R.id.txt_review_score)
        TextView reviewScore;
        @BindView(R.id.txt_review_count)
        TextView reviewCount;
        @BindView(R.id.txt_discount_percent)
        TextView discountPercent;
        @BindView(R.id.txt_price)
        TextView price;
        @BindView(R.id.wrap_btn_buy)
        View wrapBuyButton;
        @BindView(R.id.btn_buy)
        TextView buyButton;
        @BindView(R.id.btn_alarm)
        StateListImageView alarmBtn;
        @BindView(R.id.txt_is_live_sale)
        TextView isLiveSale;

        public ProductSubViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            View cellView = view.findViewById(R.id.cell_product_schedule_item);
            // A resource id of 0 removes the cell's background, so the row shows the list's own
            // background.
            cellView.setBackgroundResource(0);
        }
    }

    /**
     * Standard product row with all optional parts: top margin, logo, time, program name, play
     * button, badge, rocket logo and original price.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_top_margin)
        View topMarginView;
        @BindView(R.id.txt_broadcast_time)
        TextView broadcastTime;
        @BindView(R.id.txt_program_name)
        TextView programName;
        @BindView(R.id.img_cell_mall_logo)
        ImageView siteLogo;
        @BindView(R.id.img_thumb_nail)
        ImageView thumbnail;
        @BindView(R.id.layout_thumb_nail)
        View thumbnailLayout;
        @BindView(R.id.img_play)
        PlayButtonView playBtn;
        @BindView(R.id.icon_event)
        ImageView eventIcon;
        @BindView(R.id.txt_goods_title)
        TextView title;
        @BindView(R.id.ll_review)
        LinearLayout reviewLayout;
        @BindView(R.id.txt_review_score)
        TextView reviewScore;
        @BindView(R.id.txt_review_count)
        TextView reviewCount;
        @BindView(R.id.txt_discount_percent)
        TextView discountPercent;
        @BindView(R.id.txt_origin_price)
        TextView originPrice;
        @BindView(R.id.txt_price)
        TextView price;
        @BindView(R.id.wrap_btn_buy)
        View wrapBuyButton;
        @BindView(R.id.btn_buy)
        TextView buyButton;
        @BindView(R.id.btn_alarm)
        StateListImageView alarmBtn;
        @BindView(R.id.img_logo_rocket)
        ImageView rocketLogo;
        @BindView(R.id.txt_promotion_card)
        TextView promotionCard;
        @BindView(R.id.txt_is_live_sale)
        TextView isLiveSale;

        public ProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            View cellView = view.findViewById(R.id.cell_product_schedule_item);
            cellView.setBackgroundResource(0);
        }
    }

    /**
     * Large image card row. It has a second time view, which the binder only ever hides.
     */
    public static final class ImageProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_cell_mall_logo)
        ImageView siteLogo;
        @BindView(R.id.txt_broadcast_time)
        TextView broadcastTime;
        @BindView(R.id.txt_broadcast_time2)
        TextView broadcastTime2;
        @BindView(R.id.img_thumb_nail)
        ImageView thumbnail;
        @BindView(R.id.layout_thumb_nail)
        View thumbnailLayout;
        @BindView(R.id.img_play)
        PlayButtonView playBtn;
        @BindView(R.id.icon_event)
        ImageView eventIcon;
        @BindView(R.id.txt_goods_title)
        TextView title;
        @BindView(R.id.ll_review)
        LinearLayout reviewLayout;
        @BindView(R.id.txt_review_score)
        TextView reviewScore;
        @BindView(R.id.txt_review_count)
        TextView reviewCount;
        @BindView(R.id.txt_discount_percent)
        TextView discountPercent;
        @BindView(R.id.txt_price)
        TextView price;
        @BindView(R.id.btn_buy)
        TextView buyButton;
        @BindView(R.id.btn_alarm)
        StateListImageView alarmBtn;
        @BindView(R.id.txt_promotion_card)
        TextView promotionCard;
        @BindView(R.id.txt_is_live_sale)
        TextView isLiveSale;

        public ImageProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            View cellView = view.findViewById(R.id.cell_product_schedule_item);
            cellView.setBackgroundResource(0);
        }
    }

    /**
     * Despite its name, this holder shows relation keyword chips, like the footer, built from the
     * same keywords list.
     */
    public class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relationKeywordLayout)
        LinearLayout relationKeywordLayout;
        @BindView(R.id.flowlayout_keywords)
        ExFlexboxLayout keywordsFlexboxLayout;

        public MoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bind(int position, ProductModel productModel) {
            makeRelationKeywordView(relationKeywordLayout, keywordsFlexboxLayout, true);
        }

    }

    /**
     * Opens the past products search when tapped. Its title view is bound but never changed here.
     */
    public class MoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_best_tab_title)
        TextView mTextTitle;

        public MoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        protected void bind(int position, ProductModel productModel) {
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchFragment) mFragment).startPastSearchFragment();
                }
            });
        }
    }

    /**
     * External product section shown as a horizontal list without mall logos.
     */
    public class CoupangProductsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.list_view_item)
        RecyclerView mRecyclerItemList;

        @BindView(R.id.layout_total_product)
        View totalProductLayout;

        private RecomendProductAdapter mItemAdapter;

        public CoupangProductsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bind(int position) {
            if (mCoupangProductList == null) {
                totalProductLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            } else if (mCoupangProductList.size() == 0) {
                totalProductLayout.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);
                totalProductLayout.setVisibility(View.VISIBLE);

                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);

                // A tap on the child adapter's callback opens the fuller search for the fixed site
                // constant, not for mSiteId.
                mItemAdapter = new RecomendProductAdapter(mActivity, mCoupangProductList, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goMore();
                    }
                });
                mItemAdapter.setVisibleLogo(false);
                mItemAdapter.setThumbnailBg(false);
                mItemAdapter.setVisibleMore(false);

                mRecyclerItemList.setLayoutManager(layoutManager);
                mRecyclerItemList.setAdapter(mItemAdapter);
                mItemAdapter.notifyDataSetChanged();
            }
        }

        private void goMore() {
            Map<String, String> map = new HashMap<>();
            map.put(Defines.IN_Q, mQuery);
            map.put(Defines.IN_SITE_ID, SiteIdDefines.COUPANG);
            String title = String.format("'%s' ", mQuery) + mActivity.getString(R.string.recommend_product);
            ActivityUtils.startDefaultActivity(mActivity, SearchElsatecFragment.class, title, map);
        }
    }

    /**
     * Either embeds a search widget page or opens a browser link, depending on the cached code
     * entry. The entry's "value" must be present, since equals is called on it. "data1" holds the
     * page or base URL.
     */
    public class CoupangMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.web_view)
        WebView webView;

        @BindView(R.id.layout_btn)
        LinearLayout layoutBtn;

        boolean isOnPageFinished = false;

        public CoupangMoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bind(int position) {
            Map<String, String> searchMap = CacheUtils.getCode(mActivity, "search_more2");

            final String searchType = searchMap.get("value");
            final String searchUrl = searchMap.get("data1");

            // In widget mode the page loads with JavaScript on. Links to the hard-coded link host
            // are sent to an outside app through ACTION_VIEW, while other links stay inside the
            // WebView.
            if (searchType.equals("widget")) {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        if (request.getUrl().getHost().indexOf("link.coupang.com") != -1) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                            // The new-task and single-top flags are set on the intent that leaves
                            // the WebView.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            mActivity.startActivity(intent);

                            return true;
                        }

                        return false;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(webView, url, favicon);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // The flag lets the button below click the page's search button only after
                        // a page has loaded. Before that, a tap does nothing.
                        isOnPageFinished = true;

                        // Puts the escaped query into the page's search box. Escaping keeps a
                        // quote in the query from ending the JavaScript string early.
                        String jsFormat = String.format("document.querySelector('.search-input').value = '%s'; ", escapeJsString(mQuery));
                        view.loadUrl(String.format("javascript:void((function(){ %s })())", jsFormat));
                    }
                });

                webView.loadUrl(searchUrl);
            }

            // In widget mode the button clicks the search button inside the page. Otherwise it
            // opens searchUrl plus the URL-encoded query, so red shoes becomes red+shoes.
            layoutBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (searchType.equals("widget")) {
                        if (isOnPageFinished) {
                            String jsFormat = String.format("document.querySelector('.search-button').click(); ", mQuery);
                            webView.loadUrl(String.format("javascript:void((function(){ %s })())", jsFormat));
                        }
                    } else {
                        Utils.sendToWeb(mActivity, searchUrl + URLEncoder.encode(mQuery));
                    }
                }
            });
        }
    }

    /**
     * Same widget-or-link behaviour as CoupangMoreViewHolder, but it reads the "search_more" code
     * entry and hides its top margin.
     */
    public class CoupangMore2ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_top_margin)
        View topMarginView;

        @BindView(R.id.web_view)
        WebView webView;

        @BindView(R.id.layout_btn)
        LinearLayout layoutBtn;

        boolean isOnPageFinished = false;

        public CoupangMore2ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Hidden once in the constructor, since no bind step makes it visible again.
            topMarginView.setVisibility(View.GONE);
        }

        private void bind(int position) {
            // Uses a different code key than CoupangMoreViewHolder, so the two rows can point at
            // different pages.
            Map<String, String> searchMap = CacheUtils.getCode(mActivity, "search_more");

            final String searchType = searchMap.get("value");
            final String searchUrl = searchMap.get("data1");

            if (searchType.equals("widget")) {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        if (request.getUrl().getHost().indexOf("link.coupang.com") != -1) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            mActivity.startActivity(intent);

                            return true;
                        }

                        return false;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(webView, url, favicon);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        isOnPageFinished = true;

                        String jsFormat = String.format("document.querySelector('.search-input').value = '%s'; ", escapeJsString(mQuery));
                        view.loadUrl(String.format("javascript:void((function(){ %s })())", jsFormat));
                    }
                });

                webView.loadUrl(searchUrl);
            }

            layoutBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click checks the same captured search type and load flag as
                    // CoupangMoreViewHolder.
                    if (searchType.equals("widget")) {
                        if (isOnPageFinished) {
                            String jsFormat = String.format("document.querySelector('.search-button').click(); ", mQuery);
                            webView.loadUrl(String.format("javascript:void((function(){ %s })())", jsFormat));
                        }
                    } else {
                        Utils.sendToWeb(mActivity, searchUrl + URLEncoder.encode(mQuery));
                    }
                }
            });
        }
    }

    /**
     * Combines the widget-or-link search from the "search_more3" code entry with a horizontal
     * banner list built from the adapter's external product list.
     */
    public class CoupangBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.list_view_item)
        RecyclerView mRecyclerItemList;

        @BindView(R.id.layout_total_product)
        View totalProductLayout;

        @BindView(R.id.web_view)
        WebView webView;

        @BindView(R.id.layout_btn)
        View layoutBtn;

        private CoupangBannerAdapter mItemAdapter;

        boolean isOnPageFinished = false;

        public CoupangBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bind(int position) {
            Map<String, String> searchMap = CacheUtils.getCode(mActivity, "search_more3");

            final String searchType = searchMap.get("value");
            final String searchUrl = searchMap.get("data1");

            if (searchType.equals("widget")) {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        if (request.getUrl().getHost().indexOf("link.coupang.com") != -1) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            mActivity.startActivity(intent);

                            return true;
                        }

                        return false;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(webView, url, favicon);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        isOnPageFinished = true;

                        String jsFormat = String.format("document.querySelector('.search-input').value = '%s'; ", escapeJsString(mQuery));
                        view.loadUrl(String.format("javascript:void((function(){ %s })())", jsFormat));
                    }
                });

                webView.loadUrl(searchUrl);
            }

            layoutBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (searchType.equals("widget")) {
                        if (isOnPageFinished) {
                            String jsFormat = String.format("document.querySelector('.search-button').click(); ", mQuery);
                            webView.loadUrl(String.format("javascript:void((function(){ %s })())", jsFormat));
                        }
                    } else {
                        Utils.sendToWeb(mActivity, searchUrl + URLEncoder.encode(mQuery));
                    }
                }
            });

            // Follows the same null, empty or filled rule as the other sections, reading the same
            // list as CoupangProductsViewHolder.
            if (mCoupangProductList == null) {
                totalProductLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            } else if (mCoupangProductList.size() == 0) {
                totalProductLayout.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);
                totalProductLayout.setVisibility(View.VISIBLE);

                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);

                // The banner adapter gets no click callback and shows neither a thumbnail
                // background nor a more cell.
                mItemAdapter = new CoupangBannerAdapter(mActivity, mCoupangProductList, null);
                mItemAdapter.setThumbnailBg(false);
                mItemAdapter.setVisibleMore(false);

                mRecyclerItemList.setLayoutManager(layoutManager);
                mRecyclerItemList.setAdapter(mItemAdapter);
                mItemAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Holds the footer's relation keyword block. onBindFooterView fills it through
     * makeRelationKeywordView.
     */
    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relationKeywordLayout)
        LinearLayout relationKeywordLayout;
        @BindView(R.id.flowlayout_keywords)
        ExFlexboxLayout keywordsFlexboxLayout;

        public FooterViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
