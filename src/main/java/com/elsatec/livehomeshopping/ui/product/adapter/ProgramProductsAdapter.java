/*
 * Shows one program's product list in a RecyclerView: a program header with a subscribe button,
 * label rows, product and sub-product rows, an expandable "more" row, and empty, loading and
 * footer rows. Each ProductModel in items carries its own viewType, an ordinal of ViewType.
 * getItemViewType returns it, and onCreateViewHolder and onBindViewHolder both dispatch on it.
 * Product rows keep their ProductModel in view tags, so a few shared click listeners can open the
 * detail screen or toggle alarms and send analytics events. The "more" row moves products from
 * mHiddenProductsMap into items and back out, using addData and removeData so each change is
 * notified.
 */
package com.elsatec.livehomeshopping.ui.product.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsatec.common.event.ProgramSubscriptionEvent;
import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.common.widget.StateListImageView;
import com.elsatec.common.widget.TopCropImageView;
import com.elsatec.common.widget.ViewFinder;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.ga.GaDefinesV2;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.models.ProductModel;
import com.elsatec.livehomeshopping.models.Program;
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

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProgramProductsAdapter extends RecyclerView.Adapter {
    /**
     * Key for the alarm button's keyed tag. It is separate from the plain tag that item and
     * thumbnail views use for the same ProductModel.
     */
    private final static int TAG_ALARM_KEY = 50331648;
    /**
     * Row kinds whose ordinals serve as the RecyclerView view types. Every ProductModel.viewType
     * must hold one of these ordinals, and reordering the constants changes the numbers.
     */
    public static enum ViewType {
        HEADER, FOOTER, PRODUCT, PRODUCT_SUB, PRODUCT_MORE, EMPTY, LABEL, LOADING
    }

    ArrayList<Map<String , String>> mTotalProductList;
    /**
     * The caller's list, held by reference: addData, removeData and the "more" click change it in
     * place.
     */
    private List<ProductModel> items;
    /**
     * Products collapsed behind "more" rows, keyed by each more entry's hiddenProductsKey.
     */
    private Map<String, ArrayList<ProductModel>> mHiddenProductsMap;
    private Fragment mFragment;
    private RecyclerView mRecyclerView;
    private String mSiteId;

    /**
     * Program shown in the header. When it is null the header binds nothing and product rows show
     * their own program name.
     */
    private Program mProgram;
    private String mProgramId;
    private String mProgramName;
    private String mProgramDate;
    private Bundle mBundle;
    private Context mContext;
    private Activity mActivity;
    private boolean mLoadedPopProgram = false;
    private String curDate;
    private LayoutInflater mInflater;
    /**
     * Caches title and date for the subscribe request and analytics; a null program leaves both
     * empty. It does not notify, so visible rows update only on the next bind.
     */
    public void setProgram(Program program) {
        mProgram = program;
        if (mProgram != null) {
            mProgramName = mProgram.title;
            mProgramDate = mProgram.date;
        } else {
            mProgramName = "";
            mProgramDate = "";
        }
    }

    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    public void setSiteId(String siteId) {
        mSiteId = siteId;
    }

    /**
     * Clears mLoadedPopProgram; the header's subscribe handlers call it after a successful change.
     */
    public void setRefresh() {
        mLoadedPopProgram = false;
    }

    /**
     * pos must lie in 0..size; the row is inserted into the shared list and announced as one
     * insertion.
     */
    public void addData(ProductModel item, int pos) {
        this.items.add(pos, item);
        notifyItemInserted(pos);
    }

    public void removeData(int pos) {
        this.items.remove(pos);
        notifyItemRemoved(pos);
    }

    /**
     * Flips the more entry's toggle and rebinds that row, which swaps its label text. Unlike the
     * row's own click handler, it does not move any hidden products. The item at pos must have a
     * non-null more.
     */
    public void toggleMore(int pos) {
        ProductModel item = getItem(pos);
        item.more.toggle = !item.more.toggle;
        notifyItemChanged(pos);
    }

    public void changeDate(String curDate) {
        this.curDate = curDate;
    }

    public ProductModel getItem(int pos) {
        return items.get(pos);
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException. mProgramName comes from
     * the argument rather than from program, and mProgramDate stays null until setProgram runs.
     */
    public ProgramProductsAdapter(Context context, Fragment fragment, RecyclerView recyclerView, Program program, List<ProductModel> items, Map<String, ArrayList<ProductModel>> hiddenProductsMap, String programId, String programName) {
        this.mActivity = (Activity)context;
        this.mContext = context;
        mFragment = fragment;
        mRecyclerView = recyclerView;
        mProgram = program;
        this.items = items;
        this.mHiddenProductsMap = hiddenProductsMap;

        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Today's date is the default until changeDate replaces it.
        curDate = Utils.getDateToday();

        mProgramId = programId;
        mProgramName = programName;

    }

    /**
     * Inflates the layout and builds the holder for a view type. A value outside the cases below
     * falls through to null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewType.HEADER.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_program_header_wide, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == ViewType.EMPTY.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_search_empty, parent, false);
            return new EmptyViewHolder(view);
        } else if (viewType == ViewType.PRODUCT.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_schedule_item, parent, false);
            return new ProductViewHolder(view);
        } else if (viewType == ViewType.PRODUCT_SUB.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_schedule_sub_item, parent, false);
            return new ProductSubViewHolder(view);
        } else if (viewType == ViewType.LABEL.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.label_seach, parent, false);
            return new ProductDateViewHolder(view);
        } else if (viewType == ViewType.PRODUCT_MORE.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_schedule_more, parent, false);
            return new ProductMoreViewHolder(view);
        } else if (viewType == ViewType.LOADING.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_main_list_loading, parent, false);
            return new LoadingViewHolder(view);
        } else if (viewType == ViewType.FOOTER.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.footer_common, parent, false);
            return new FooterViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Logs the position of each bind.
        Log.d(this.getClass().getName(), "position : " + position);
        // Dispatch uses the holder's own type, so each cast matches the holder that
        // onCreateViewHolder built for that type.
        if (holder.getItemViewType() == ViewType.HEADER.ordinal()) {
            onBindHeaderView((HeaderViewHolder) holder, position);
        } else if (holder.getItemViewType() == ViewType.EMPTY.ordinal()) {
            onBindEmptyView((EmptyViewHolder) holder, position);
        } else if (holder.getItemViewType() == ViewType.LABEL.ordinal()) {
            onBindProductDateView((ProductDateViewHolder) holder, position);
        } else if (holder.getItemViewType() == ViewType.PRODUCT.ordinal()) {
            onBindProductView((ProductViewHolder) holder, position);
        } else if (holder.getItemViewType() == ViewType.PRODUCT_SUB.ordinal()) {
            onBindProductSubView((ProductSubViewHolder) holder, position);
        } else if (holder.getItemViewType() == ViewType.PRODUCT_MORE.ordinal()) {
            onBindProductMoreView((ProductMoreViewHolder) holder, position);
        } else if (holder.getItemViewType() == ViewType.LOADING.ordinal()) {
            onBindLoadingView((LoadingViewHolder) holder, position);
        } else if (holder.getItemViewType() == ViewType.FOOTER.ordinal()) {
            onBindFooterView((FooterViewHolder) holder, position);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the model itself, so items decides the row kind at each position.
        return items.get(position).viewType;
    }

    /**
     * Skips binding entirely when mProgram is null. Otherwise it refreshes mProgramId from the
     * program, and the subscribe click handler reads that value.
     */
    private void onBindHeaderView(HeaderViewHolder holder, int position) {
        if (mProgram == null) {
            return;
        }
        mProgramId = mProgram.id;
        Point size = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(size);
        // Height scales the screen width by 468/1080; for example, width 1080 gives 468 and width
        // 720 gives 312. Multiplying before dividing keeps integer division from truncating the
        // ratio to 0.
        holder.mMainImage.getLayoutParams().height = size.x * 468/1080;

        //프로그램 아이템 이미지 로딩
        ImageLoaderUtils.loadImage(mProgram.image1, holder.mMainImage);

        //프로그램 아이템 텍스트 로딩
        holder.mTextTitle.setText(mProgram.title);
        holder.mTextDate.setText(mProgram.date);

        //구독 여부
        if(PreferenceUtil.getProgramId(mProgramId) == null) {
            holder.mLayoutSubscribeBtn.setBackgroundResource(R.drawable.btn_program_subscribe);
            holder.mTextSubscribeBtn.setTextColor(Color.parseColor("#ffffff"));
            // The count is shown only above 50: 51 gives the label plus the formatted 51, while 50
            // gives the plain label.
            if(mProgram.subscription_cnt > 50) {
                holder.mTextSubscribeBtn.setText("구독 000");
                holder.mTextSubscribeBtn.setText("구독 "+ StringUtils.formatNumber(mProgram.subscription_cnt));
            } else {
                holder.mTextSubscribeBtn.setText("구독");
            }
        } else {
            holder.mTextSubscribeBtn.setTextColor(Color.parseColor("#333333"));
            holder.mLayoutSubscribeBtn.setBackgroundResource(R.drawable.btn_program_subscribe_ing);
            holder.mTextSubscribeBtn.setText("구독중");
        }
    }

    private void onBindEmptyView(EmptyViewHolder holder, int position) {
        ViewFinder.setText(holder.itemView, R.id.txt_no_list, mActivity.getString(R.string.msg_no_subscription_goods));
    }

    private void onBindProductDateView(ProductDateViewHolder holder, int position) {
        ProductModel item = items.get(position);
        holder.labelTxt.setText(item.label.title);

        // -1 means the label has no right image; GONE keeps the image from taking up space.
        if (item.label.rightImageResId != -1) {
            holder.labelRightImage.setVisibility(View.VISIBLE);
            holder.labelRightImage.setImageResource(item.label.rightImageResId);
        } else {
            holder.labelRightImage.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the count and the expand or collapse label, then sets a click handler that moves the
     * hidden products. Example, collapsed with 3 hidden products and the row at 5: the row is
     * removed, products are added at 5, 6 and 7, the row returns at 8 and toggle becomes true.
     * Expanded from 8: rows 7, 6 and 5 are removed, the row returns at 5 and toggle becomes false.
     */
    private void onBindProductMoreView(ProductMoreViewHolder holder, int position) {
        ProductModel moreModel = items.get(position);
        holder.hiddenProductCnt.setText(String.valueOf(moreModel.more.hiddenProductCnt));
        if (moreModel.more.toggle == false) {
            holder.expendTxt.setText("개 더보기");
        } else {
            holder.expendTxt.setText("개 닫기");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is looked up at click time because earlier inserts and removals can
                // shift the row after it was bound.
                int pos = items.indexOf(moreModel);
                removeData(pos);
                // The key must be present in the map. Collapsing assumes the expanded products sit
                // directly above the more row.
                ArrayList<ProductModel> hiddenProducts = mHiddenProductsMap.get(moreModel.more.hiddenProductsKey);
                for (int i = 0 ; i < hiddenProducts.size(); i++) {
                    if (moreModel.more.toggle == false) {
                        addData(hiddenProducts.get(i), pos);
                        pos++;
                    } else {
                        pos--;
                        removeData(pos);
                    }
                }
                // The "more" row is put back at pos, after the expanded items or in place of the
                // collapsed ones, and that position is notified.
                addData(moreModel, pos);
                // The flip comes after the loop, which still needs the old state to choose between
                // adding and removing.
                moreModel.more.toggle = !moreModel.more.toggle;
                notifyItemChanged(pos);
            }
        });
    }

    /**
     * Binds a full product row. Optional views are hidden first because holders are recycled, and
     * later steps re-show them only when the current item calls for it.
     */
    private void onBindProductView(ProductViewHolder holder, int position) {
        ProductModel item = items.get(position);
        long startAt = item.product.startAt;
        long endAt = item.product.endAt;

        holder.topMarginView.setVisibility(View.GONE);
        holder.alarmBtn.setVisibility(View.GONE);
        holder.playBtn.setVisibility(View.GONE);
        holder.eventIcon.setVisibility(View.GONE);

        CustomWidgetUtils.makeLuckyAlarm(holder.alarmBtn, item.product.siteId, item.product.luckyalarmYn);
        holder.alarmCnt.setVisibility(View.GONE);

        if (item.product.isFirst) {
            int prevViewType = items.get(position - 1).viewType;
        }

        ImageLoaderUtils.loadLogoImage(mContext, holder.siteLogo, item.product.siteId);

        // The event badge loads only when data has a non-empty OUT_BADGE value; otherwise
        // eventIcon keeps the GONE state set above.
        if (!TextUtils.isEmpty(item.data.get(Defines.OUT_BADGE))) {
            ImageLoaderUtils.loadImage(item.data.get(Defines.OUT_BADGE), holder.eventIcon, false);
        }

        holder.title.setText(StringUtils.noBreak(item.product.title));
        //프로그램 뷰를 visible
        if(mProgram == null) {
            holder.programName.setVisibility(View.VISIBLE);
        } else {
            holder.programName.setVisibility(View.GONE);
        }
        ViewUtils.setProgramName(holder.programName, item.product.programName);
        ImageLoaderUtils.loadImageOnThumbnail(item.product.image1, item.product.image2, holder.thumbnail);

        ViewUtils.setDiscountRate2(holder.discountPercent, holder.price, holder.originPrice, item.product.price,
                item.product.discount_price, item.product.categoryCode);

        // A long original price is hidden: "1,234,567원" has 10 characters and is hidden, while
        // "123,456원" with 8 is kept.
        if (holder.originPrice.length() >= 10) {
            holder.originPrice.setVisibility(View.GONE);
        }

        ViewUtils.setReviewPromotionCard(holder.reviewLayout, holder.reviewScore,
                holder.reviewCount, item.product.reviewScore, item.product.reviewCount,
                holder.promotionCard, item.product.card);
        ViewUtils.setAlarmBtn(holder.alarmBtn, item.product.state, item.product.productId);
        ViewUtils.setBuyBtn(holder.wrapBuyButton, holder.buyButton, item.data);
        ViewUtils.setIsLiveSale(holder.isLiveSale, item.product.state, item.product.isLiveSaleYn, item.product.soldOutYn);
        holder.broadcastTime.setText(Html.fromHtml(Utils.getImageProductDateName(startAt, endAt)));
        // The play button appears only for state 1 when the site has a non-empty Android
        // homeshopping URL; a missing URL entry counts as empty.
        if (item.product.state == 1 &&
                !TextUtils.isEmpty(CacheUtils.getSiteInfo(mContext, item.product.siteId).get(Defines.OUT_HOMESHOPPING_ANDROID_URL))) {
            holder.playBtn.setVisibility(View.VISIBLE);
            // The play button receives the broadcast end time.
            holder.playBtn.setStopWatch(item.product.endAt);

        }

        // The listeners are shared fields, so each row passes its model through tags: the keyed
        // tag for the alarm and the plain tag for goDetail.
        holder.alarmBtn.setTag(TAG_ALARM_KEY, item);
        holder.alarmBtn.setOnClickListener(mAlarmOnClickListener);
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(mViewOnClickListener);
        holder.thumbnailLayout.setTag(item);
        holder.thumbnailLayout.setOnClickListener(mThumbnailOnClickListener);
    }

    /**
     * A lighter version of the product bind: no visibility resets, site logo, badge, program name,
     * play button or broadcast time. The price helper gets no original-price view, and reviews are
     * shown without a promotion card.
     */
    private void onBindProductSubView(ProductSubViewHolder holder, int position) {
        ProductModel item = items.get(position);

        CustomWidgetUtils.makeLuckyAlarm(holder.alarmBtn, item.product.siteId, item.product.luckyalarmYn);

        ImageLoaderUtils.loadImageOnThumbnail(item.product.image1, item.product.image2, holder.thumbnail);

        holder.title.setText(StringUtils.noBreak(item.product.title));

        ViewUtils.setDiscountRate2(holder.discountPercent, holder.price, item.product.price,
                item.product.discount_price, item.product.categoryCode);

        ViewUtils.setReview(holder.reviewLayout, holder.reviewScore,
                holder.reviewCount, item.product.reviewScore, item.product.reviewCount);

        ViewUtils.setAlarmBtn(holder.alarmBtn, item.product.state, item.product.productId);
        ViewUtils.setBuyBtn(holder.wrapBuyButton, holder.buyButton, item.data);
        ViewUtils.setIsLiveSale(holder.isLiveSale, item.product.state, item.product.isLiveSaleYn, item.product.soldOutYn);

        holder.alarmBtn.setTag(TAG_ALARM_KEY, item);
        holder.alarmBtn.setOnClickListener(mAlarmOnClickListener);
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(mViewOnClickListener);
        holder.thumbnailLayout.setTag(item);
        holder.thumbnailLayout.setOnClickListener(mThumbnailOnClickListener);
    }

    private void onBindFooterView(FooterViewHolder holder, int position) {}

    private void onBindLoadingView(LoadingViewHolder holder, int position) {}


    /**
     * Row taps and thumbnail taps both lead to goDetail, which reads the plain tag set while
     * binding.
     */
    View.OnClickListener mViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            goDetail(view);
        }
    };

    View.OnClickListener mThumbnailOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            goDetail(view);
        }
    };

    /**
     * The alarm button's selected state stands for an alarm being set. A selected button asks to
     * cancel, and on success every row is rebound so all alarm buttons refresh. An unselected
     * button is selected before the dialog shows and reverted if the request fails. The sign-up
     * analytics are sent at once, without waiting for the result.
     */
    View.OnClickListener mAlarmOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final ProductModel model = (ProductModel)v.getTag(TAG_ALARM_KEY);
            if(v.isSelected()) {
                AlarmUtils.createProductCancelAlertDialog(mActivity, model.product.productId, new AlarmUtils.OnAlertDialogListener() {
                    @Override
                    public void onSuccess() {
                        notifyDataSetChanged();

                        GaDefines.sendEvent("알림 취소",
                                "인기프로그램 리스트",
                                model.product.title);
                    }
                    @Override
                    public void onFail() {

                    }
                }).show();
            } else {
                v.setSelected(true);

                AlarmUtils.createProductAlertDialog(mActivity, model.data,
                        new AlarmUtils.OnAlertDialogListener() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFail() {
                                v.setSelected(false);
                            }
                        }).show();

                GaDefines.addEvent("알림 신청",
                        "인기프로그램 리스트",
                        model.product.title);

                GaDefines.addEvent("업체별 알림", model.product.siteName, model.product.title);
            }

        }
    };

    /**
     * OUT_STATE is parsed as an integer, so a missing or non-numeric value throws
     * NumberFormatException. State 0 opens OUT_URL in the browser. Any other state opens the
     * detail screen, with isHomeshopping true only for 1. For the detail event, 1 maps to the live
     * list and 2 to the scheduled list, and other values leave the action empty.
     */
    private void goDetail(View view) {
        ProductModel productModel = (ProductModel) view.getTag();
        Map<String, String> datas = productModel.data;


        boolean isHomeshopping = (Integer.parseInt(datas.get(Defines.OUT_STATE)) == 1);
        String goodsCategoryAction = "";

        if (Integer.parseInt(datas.get(Defines.OUT_STATE)) == 0) {
            Utils.sendToWeb(mActivity, datas.get(Defines.OUT_URL));
            GaDefines.sendEvent("구매",
                    "마감 주문",
                    "인기프로그램 마감 리스트");

            GaDefines.sendEvent("업체별 구매",
                    datas.get(Defines.OUT_SITE_NAME),
                    datas.get(Defines.OUT_TITLE));

        } else {
            IntentUtils.startProductDetailActivity(mActivity, datas, isHomeshopping,
                    "인기프로그램 상세");

            if (Integer.parseInt(datas.get(Defines.OUT_STATE)) == 1) {
                goodsCategoryAction = "인기프로그램 생방송 리스트";
            } else if (Integer.parseInt(datas.get(Defines.OUT_STATE)) == 2) {
                goodsCategoryAction = "인기프로그램 예정 리스트";
            } else if (Integer.parseInt(datas.get(Defines.OUT_STATE)) == 0) {
                goodsCategoryAction = "인기프로그램 마감 리스트";
            }
            GaDefines.sendEvent("상세", goodsCategoryAction,
                    datas.get(Defines.OUT_TITLE));

            GaDefines.sendEvent("업체별 상세", datas.get(Defines.OUT_SITE_NAME),
                    datas.get(Defines.OUT_TITLE));
        }

        // Sent on every tap whatever the state, tagged with the cached program name.
        GaDefines.sendEvent("인기프로그램", mProgramName,
                datas.get(Defines.OUT_TITLE));
    }

    /**
     * A non-static inner class, because its click handler reads mProgramId, mProgramName and
     * mProgramDate and calls the adapter's notify methods. On a successful subscribe or cancel it
     * clears the refresh flag and rebinds all rows, so the header redraws from PreferenceUtil. It
     * also posts a ProgramSubscriptionEvent on the default EventBus.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        TopCropImageView mMainImage;
        TextView mTextTitle;
        TextView mTextDate;
        RelativeLayout mLayoutSubscribeBtn;
        TextView mTextSubscribeBtn;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            mMainImage = (TopCropImageView)itemView.findViewById(R.id.img_program_image);
            mTextTitle = (TextView)itemView.findViewById(R.id.txt_show_host);
            mTextDate = (TextView)itemView.findViewById(R.id.txt_date);
            mLayoutSubscribeBtn = (RelativeLayout)itemView.findViewById(R.id.layout_program_subscribe_btn);
            mLayoutSubscribeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //구독요청
                    if(PreferenceUtil.getProgramId(mProgramId) == null) {
                        AlarmUtils.subscribeProgram(mActivity, mProgramId, mProgramName, mProgramDate, new AlarmUtils.OnAlertDialogListener() {
                            @Override
                            public void onSuccess() {
                                setRefresh();
                                notifyDataSetChanged();
                                EventBus.getDefault().post(new ProgramSubscriptionEvent("ProgramProductsFragment"));
                                //ga
                                GaDefinesV2.sendEvent("구독버튼 클릭 v2",
                                        "리스트 v2",
                                        mProgramName);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    } else { //구독취소
                        AlarmUtils.createProgramCancelAlertDialog2(mActivity, mProgramId, mProgramName, new AlarmUtils.OnAlertDialogListener() {
                            @Override
                            public void onSuccess() {
                                //기본화면 새로고침
                                setRefresh();
                                notifyDataSetChanged();
                                EventBus.getDefault().post(new ProgramSubscriptionEvent("ProgramProductsFragment"));
                                //ga
                                GaDefinesV2.sendEvent("구독취소버튼 클릭 v2",
                                        "리스트 v2",
                                        mProgramName);
                            }

                            @Override
                            public void onFail() {

                            }
                        }).show();
                    }
                }
            });
            mTextSubscribeBtn = (TextView)itemView.findViewById(R.id.txt_program_subscribe_btn);
        }
    }

    /**
     * The loading, empty and footer holders keep no views; only EmptyViewHolder's bind writes text
     * through ViewFinder.
     */
    private static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for LABEL rows: the label title and an optional right-hand image.
     */
    private static final class ProductDateViewHolder extends RecyclerView.ViewHolder {
        TextView labelTxt;
        ImageView labelRightImage;
        public ProductDateViewHolder(View itemView) {
            super(itemView);
            labelTxt = (TextView) itemView.findViewById(R.id.label_txt);
            labelRightImage = (ImageView) itemView.findViewById(R.id.img_label_right);
        }
    }

    /**
     * ButterKnife.bind fills the annotated fields, so each id must exist in
     * cell_product_schedule_item.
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
        @BindView(R.id.txt_alarm_cnt)
        TextView alarmCnt;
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

        public ProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The layout must also contain cell_product_schedule_item, or this lookup returns
            // null. Resource 0 removes that view's background.
            View linearLayout = view.findViewById(R.id.cell_product_schedule_item);
            linearLayout.setBackgroundResource(0);
        }

    }

    /**
     * Reuses the ids of the full product row, and its layout must likewise contain
     * cell_product_schedule_item for the background reset below.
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
        @BindView(R.id.txt_alarm_cnt)
        TextView alarmCnt;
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
            View linearLayout = itemView.findViewById(R.id.cell_product_schedule_item);
            linearLayout.setBackgroundResource(0);

        }
    }


    /**
     * Holder for the "more" row: the hidden-product count and the expand or collapse text that
     * onBindProductMoreView sets.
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
}
