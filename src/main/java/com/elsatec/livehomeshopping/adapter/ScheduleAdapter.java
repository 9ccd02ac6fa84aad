/*
 * Shows a broadcast schedule as a RecyclerView list, where each entry of a shared ProductV2Model
 * list carries its own row kind. getItemViewType reads that kind, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder passes the holder to the bind method for that kind. The
 * kinds are a date header, a time label, a product, a sub product, an expandable "more" row, an
 * empty message, a loading row, and a footer of day buttons. The list belongs to the caller, so
 * addData and removeData change it in place and notify the view; the "more" row uses them to
 * splice hidden products from the shared map in and out. Day choices go back to the host through
 * OnScheduleInterface, and product taps open a detail screen.
 */
package com.elsatec.livehomeshopping.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsatec.common.widget.PlayButtonView;
import com.elsatec.common.widget.StateListImageView;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.listener.OnOneClickListener;
import com.elsatec.livehomeshopping.models.ProductV2Model;
import com.elsatec.livehomeshopping.ui.menu.base.Holders;
import com.elsatec.livehomeshopping.utils.AlarmUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.StringUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.elsatec.livehomeshopping.widget.CustomWidgetUtils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive as plain ViewHolders and are cast to the
 * kind that getItemViewType reported.
 */
public class ScheduleAdapter extends RecyclerView.Adapter {

    /**
     * Key for the model stored on each alarm button through View.setTag(int, Object). View rejects
     * keys whose top byte is below 2, and 0x03000000 passes that check.
     */
    private static final int TAG_ALARM_KEY = 0x03000000;

    /**
     * The ordinal() of each constant is the int view type, and each model's viewType field must
     * hold one of those ordinals. Reordering the constants therefore changes what already stored
     * values mean.
     */
    public enum ViewType {
        DATE,
        FOOTER,

        PRODUCT,
        PRODUCT_SUB,
        TIME,
        PRODUCT_MORE,

        EMPTY,
        LOADING,
    }

    /**
     * Lists of hidden products, keyed by the hiddenProductsKey of each more row. They are read
     * when a row expands or collapses and are never changed here.
     */
    private Map<String, ArrayList<ProductV2Model>> mHiddenProductsMap;

    /**
     * Twelve clock faces. Any index used on this array must be in 0..11, or the lookup throws.
     */
    int arrayClock[] = {R.drawable.clock_1, R.drawable.clock_2,
            R.drawable.clock_3, R.drawable.clock_4,
            R.drawable.clock_5, R.drawable.clock_6,
            R.drawable.clock_7, R.drawable.clock_8,
            R.drawable.clock_9, R.drawable.clock_10,
            R.drawable.clock_11, R.drawable.clock_12};

    private OnScheduleInterface mOnScheduleInterface;

    /**
     * This is the caller's list itself, not a copy. Every row position in this adapter is an index
     * into it, and changes made here are seen by the caller.
     */
    private List<ProductV2Model> items;
    /**
     * The selected day as a date string. It starts as today, and the footer compares it with
     * strings from Utils.getDifferenceDay, so it must use the same format.
     */
    private String curDate;

    private LayoutInflater mInflater;
    private RecyclerView mRecyclerView;
    private Activity mActivity;
    private Context mContext;

    private boolean isAllProducts;

    public ScheduleAdapter(Context context,
                           OnScheduleInterface onScheduleInterface,
                           RecyclerView recyclerView,
                           List<ProductV2Model> pModels,
                           Map<String, ArrayList<ProductV2Model>> hiddenProductsMap) {
        // The context is cast to Activity, so any other Context fails at construction. The
        // Activity is needed later for dialogs, text styles, string lookups and starting the
        // detail screen.
        mActivity = ((Activity) context);
        mContext = context;
        mOnScheduleInterface = onScheduleInterface;

        mRecyclerView = recyclerView;
        items = pModels;

        mHiddenProductsMap = hiddenProductsMap;
        mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        curDate = Utils.getDateToday();
    }

    /**
     * Inserts at index in the shared list and notifies only that slot. index may equal the list
     * size, which appends.
     */
    public void addData(ProductV2Model model, int index) {
        items.add(index, model);
        notifyItemInserted(index);
    }

    /**
     * Removes the row and notifies. Every later row shifts down by one position, and the more-row
     * splice depends on that shift.
     */
    public void removeData(int index) {
        items.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * Only stores the date and notifies nothing. The footer highlight and the empty message change
     * when those rows are next bound.
     */
    public void changeDate(String curDate) {
        this.curDate = curDate;
    }

    /**
     * A lookup with a bounds check: a negative index, or one at or past the end, gives null
     * instead of the exception items.get would throw.
     */
    public ProductV2Model getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    private static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView emptyMessageTextView;

        public EmptyViewHolder(View itemView) {
            super(itemView);

            emptyMessageTextView = (TextView) itemView.findViewById(R.id.txt_empty_message);
        }
    }

    private static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Footer holding the next-day button and nine day buttons.
     */
    private static final class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView bottomNextTextView;
        ArrayList<TextView> viewHolderList;
        public FooterViewHolder(View itemView) {
            super(itemView);

            bottomNextTextView = (TextView) itemView.findViewById(R.id.btn_bottom_next);

            // The order of the list matters: the button at position i is labelled and highlighted
            // as day i - 2 from today.
            viewHolderList = new ArrayList<>();

            viewHolderList.add((TextView) itemView.findViewById(R.id.btn_bottom_perv2));
            viewHolderList.add((TextView) itemView.findViewById(R.id.btn_bottom_perv1));
            viewHolderList.add((TextView) itemView.findViewById(R.id.btn_bottom_today));
            viewHolderList.add((TextView) itemView.findViewById(R.id.btn_bottom_next1));
            viewHolderList.add((TextView) itemView.findViewById(R.id.btn_bottom_next2));
            viewHolderList.add((TextView) itemView.findViewById(R.id.btn_bottom_next3));
            viewHolderList.add((TextView) itemView.findViewById(R.id.btn_bottom_next4));
            viewHolderList.add((TextView) itemView.findViewById(R.id.btn_bottom_next5));
            viewHolderList.add((TextView) itemView.findViewById(R.id.btn_bottom_next6));
        }
    }

    /**
     * Row that expands or collapses a group of hidden products. It shows their count and a text
     * that switches with the state.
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
     * Time label row: a coloured dot, the time text and a clock face.
     */
    private static final class ProductDateViewHolder extends RecyclerView.ViewHolder {
        ViewGroup point;
        TextView time;
        ImageView clock;

        public ProductDateViewHolder(View view) {
            super(view);

            point = (ViewGroup) view.findViewById(R.id.layout_point);
            time = (TextView) view.findViewById(R.id.txt_time);
            clock = (ImageView) view.findViewById(R.id.img_clock);
        }
    }

    /**
     * Date header that shows the day and the weekday.
     */
    public static final class TopViewHolder extends RecyclerView.ViewHolder{
        TextView mTextDate;
        TextView mTextWeek;

        public TopViewHolder(View itemView) {
            super(itemView);

            mTextDate = (TextView) itemView.findViewById(R.id.text_date);
            mTextWeek = (TextView) itemView.findViewById(R.id.text_week);
        }
    }

    /**
     * Main product row. Its fields are filled by ButterKnife.bind through
     * ScheduleAdapter$ProductViewHolder_ViewBinding, so every bound id must exist in the row
     * layout.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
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

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A smaller product row with no program name, broadcast time, site logo, play button or event
     * icon.
     */
    public static final class ProductSubViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_goods_title)
        TextView title;

        @BindView(R.id.txt_origin_price)
        TextView originPrice;

        @BindView(R.id.txt_price)
        TextView price;

        @BindView(R.id.txt_discount_percent)
        TextView discountPercent;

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

        @BindView(R.id.txt_promotion_card)
        TextView promotionCard;

        @BindView(R.id.txt_is_live_sale)
        TextView isLiveSale;

        public ProductSubViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks to the host. changeDate receives a day offset from today, which is -2 to 6 from
     * the footer buttons and 0 from the empty-list case. changeTomorrowDate is sent by the
     * next-day button.
     */
    public interface OnScheduleInterface {
        void changeDate(int dateIndex);
        void changeTomorrowDate();

        void toggleAllSchedue();
        void changeSiteCategory(String categoryTitle, String categoryKey);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == ViewType.DATE.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.top_schedule, parent, false);
            return new TopViewHolder(view);
        } else if (viewType == ViewType.FOOTER.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.footer_schedule, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == ViewType.EMPTY.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_schedule_empty, parent, false);
            return new EmptyViewHolder(view);
        } else if (viewType == ViewType.LOADING.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_schedule_loading, parent, false);
            return new LoadingViewHolder(view);
        } else if (viewType == ViewType.PRODUCT.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_schedule_item, parent, false);
            return new ProductViewHolder(view);
        } else if (viewType == ViewType.PRODUCT_SUB.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_schedule_sub_item, parent, false);
            return new ProductSubViewHolder(view);
        } else if (viewType == ViewType.TIME.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_schedule_date, parent, false);
            return new ProductDateViewHolder(view);
        }else if (viewType == ViewType.PRODUCT_MORE.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_product_schedule_more, parent, false);
            return new ProductMoreViewHolder(view);
        }


        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder's own view type. That is the type onCreateViewHolder built the
        // holder for, so each cast matches.
        if (holder.getItemViewType() == ViewType.DATE.ordinal()) {
            onBindTopView((TopViewHolder) holder, position);
        } else if (holder.getItemViewType() == ViewType.FOOTER.ordinal()) {
            onBindFooterView((FooterViewHolder) holder, position);
        } else if (holder.getItemViewType() == ViewType.EMPTY.ordinal()) {
            onBindEmptyView((EmptyViewHolder)holder, position);
        } else if (holder.getItemViewType() == ViewType.LOADING.ordinal()) {
            onBindLoadingView((LoadingViewHolder)holder, position);
        } else if (holder.getItemViewType() == ViewType.TIME.ordinal()) {
            onBindProductDateView((ProductDateViewHolder)holder, position);
        } else if (holder.getItemViewType() == ViewType.PRODUCT.ordinal()) {
            onBindProductView((ProductViewHolder)holder, position);
        } else if (holder.getItemViewType() == ViewType.PRODUCT_SUB.ordinal()) {
            onBindProductSubView((ProductSubViewHolder)holder, position);
        } else if (holder.getItemViewType() == ViewType.PRODUCT_MORE.ordinal()) {
            onBindProductMoreView((ProductMoreViewHolder)holder, position);
        }

        if (getItemCount() > position + 1) {
            int nextItemType = getItem(position + 1).viewType;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end report EMPTY. RecyclerView itself does not ask for them, because
        // getItemCount is the list size.
        if (position < items.size()) {
            return items.get(position).viewType;
        } else {
            return ViewType.EMPTY.ordinal();
        }
    }

    /**
     * The date header shows the word for today when dayIndex is 0. Otherwise it shows today
     * shifted by dayIndex as MM.dd, so dayIndex 1 gives tomorrow's month and day. The weekday of
     * the same shifted date follows in parentheses.
     */
    private void onBindTopView(TopViewHolder holder, int position) {
        ProductV2Model model = items.get(position);

        String formattedDate = "오늘";
        if (model.dayIndex != 0) {
            formattedDate = Utils.getDateWithFormat(Utils.getDifferenceDay(Utils.getDateToday(), model.dayIndex), "MM.dd");
        }

        holder.mTextDate.setText(formattedDate);
        holder.mTextWeek.setText("("+ Utils.getTodayOfStrDay(Utils.getDifferenceDay(Utils.getDateToday(),model.dayIndex))+")");
    }

    private void onBindFooterView(FooterViewHolder holder, int position) {
        // This label is set before the position check, and may be replaced below when the list
        // starts with an empty row.
        holder.bottomNextTextView.setText("다음날 편성표 보기");

        final int lastPosition = getItemCount() - 1;
        // A footer that is not the last row is shrunk to zero height instead of being removed, so
        // it takes no space but stays in the list.
        if (position != lastPosition) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT ,
                    0);

            holder.itemView.setLayoutParams(params);
            return;
        }

        // The last footer gets its full height back, because a reused holder may have been
        // collapsed earlier.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        holder.itemView.setLayoutParams(params);

        // Maps each day button id to its offset from today. A click looks up the pressed id here
        // and passes the offset to the host. The map is rebuilt on every bind and captured by the
        // listener below.
        SparseArray<Holders.DateIdHolder> dateIdHolders = new SparseArray<>();
        dateIdHolders.append(R.id.btn_bottom_perv2, new Holders.DateIdHolder(-2));
        dateIdHolders.append(R.id.btn_bottom_perv1, new Holders.DateIdHolder(-1));
        dateIdHolders.append(R.id.btn_bottom_today, new Holders.DateIdHolder(0));
        dateIdHolders.append(R.id.btn_bottom_next1, new Holders.DateIdHolder(1));
        dateIdHolders.append(R.id.btn_bottom_next2, new Holders.DateIdHolder(2));
        dateIdHolders.append(R.id.btn_bottom_next3, new Holders.DateIdHolder(3));
        dateIdHolders.append(R.id.btn_bottom_next4, new Holders.DateIdHolder(4));
        dateIdHolders.append(R.id.btn_bottom_next5, new Holders.DateIdHolder(5));
        dateIdHolders.append(R.id.btn_bottom_next6, new Holders.DateIdHolder(6));

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the nine buttons above get this listener, so the lookup always finds an
                // entry for the pressed id.
                Holders.DateIdHolder dateHolder = dateIdHolders.get(v.getId());
                mOnScheduleInterface.changeDate(dateHolder.mDiff);
            }
        };

        for (int i = 0; i < holder.viewHolderList.size(); i++) {
            // For example, i = 0 gives -2, i = 2 gives 0 (today) and i = 8 gives 6. These match
            // the offsets in dateIdHolders for the same ids.
            int diff = i - 2;
            String formattedDate = "오늘";

            if (diff != 0) {
                formattedDate = Utils.getDateWithFormat(Utils.getDifferenceDay(Utils.getDateToday(), diff), "MM.dd");
            }

            TextView textView = holder.viewHolderList.get(i);
            textView.setText(formattedDate + " ("+ Utils.getTodayOfStrDay(Utils.getDifferenceDay(Utils.getDateToday(), diff)) +")");

            // Only the button whose computed date string is exactly equal to curDate gets the
            // selected style.
            if (curDate.equals(Utils.getDifferenceDay(Utils.getDateToday(), diff))) {
                textView.setTextAppearance(mActivity, R.style.schedule_date_btn_text_selected);
            } else {
                textView.setTextAppearance(mActivity, R.style.schedule_date_btn_text);
            }
            textView.setOnClickListener(onClickListener);
        }
        // When the list starts with an empty row, the next-day button is relabelled to show
        // today's schedule.
        if (getItemViewType(0) == ViewType.EMPTY.ordinal()) {
            holder.bottomNextTextView.setText("오늘 편성표 보기");
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first row is checked when the click happens, not when the row is bound, so
                // the action follows the list contents at that moment: day 0 when it starts empty,
                // otherwise tomorrow.
                if (getItemViewType(0) == ViewType.EMPTY.ordinal()) {
                    mOnScheduleInterface.changeDate(0);
                } else {
                    mOnScheduleInterface.changeTomorrowDate();
                }
            }
        };

        holder.bottomNextTextView.setOnClickListener(clickListener);
    }

    /**
     * Formats curDate as month and day and places it into the empty-schedule message.
     */
    private void onBindEmptyView(EmptyViewHolder holder, int position) {
        String formattedDate = Utils.getDateWithFormat(curDate, "M월 dd일");
        String message = mActivity.getString(R.string.schedule_products_empty, formattedDate);

        holder.emptyMessageTextView.setText(message);
    }

    /**
     * The dot colour of a time label comes from the product state of the row after it, so a TIME
     * row must be followed by another row whose product is set.
     */
    private void onBindProductDateView(ProductDateViewHolder holder, int position) {
        ProductV2Model model = items.get(position);
        ProductV2Model nextModel = items.get(position + 1);

        // Only states 0, 1 and 2 set a background. Any other state leaves the background a reused
        // holder already had.
        if (nextModel.product.state == 0) {
            holder.point.setBackgroundResource(R.drawable.retangle_date_label_0);
        } else if (nextModel.product.state == 1) {
            holder.point.setBackgroundResource(R.drawable.retangle_date_label_1);
        } else if (nextModel.product.state == 2) {
            holder.point.setBackgroundResource(R.drawable.retangle_date_label_2);
        }

        holder.time.setText(model.date.time);

        // State 1 uses the current hour. Calendar.HOUR is 0 to 11, so it is shifted to match
        // clock_1 at index 0, with hour 0 showing clock_12. Other states take their index from
        // the scheduled time.
        if (model.product.state == 1) {
            int hour = (Calendar.getInstance().get(Calendar.HOUR) + 11) % 12;
            holder.clock.setImageResource(arrayClock[hour]);
        } else {
            // The value returned by Utils is used directly as the clock index, so it must fall in
            // 0..11.
            int imageIndex = Utils.getTimeIndexWithFormat(model.date.dateTime);
            holder.clock.setImageResource(arrayClock[imageIndex]);
        }
    }

    private void onBindProductMoreView(ProductMoreViewHolder holder, int position) {
        final ProductV2Model moreModel = items.get(position);
        // Shows the hidden-product count. The text after it reads as "more" while collapsed and
        // "close" while expanded.
        holder.hiddenProductCnt.setText(String.valueOf(moreModel.more.hiddenProductCnt));

        if (!moreModel.more.toggle) {
            holder.expendTxt.setText("개 더보기");
        } else {
            holder.expendTxt.setText("개 닫기");
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is found again at click time, because splices by other more rows
                // can move this row after it was bound. A result of -1 means the row is no longer
                // in the list.
                int index = items.indexOf(moreModel);
                if (index == -1) return;

                // The toggle is flipped first. The loop and the analytics below choose between
                // expand and collapse by its new value.
                moreModel.more.toggle = !moreModel.more.toggle;

                // The row itself is taken out first, then added back after the splice at the index
                // where the splice ends.
                removeData(index);

                ArrayList<ProductV2Model> pModels = mHiddenProductsMap.get(moreModel.more.hiddenProductsKey);
                // Example: expanding three hidden items with the row at 5 inserts them at 5, 6 and
                // 7, ends with index 8, and re-adds the row at 8. Collapsing from 8 removes rows
                // 7, 6 and 5 and re-adds the row at 5. The hidden items must therefore sit
                // directly before the row.
                for (int i = 0; i < pModels.size(); i++) {
                    if (moreModel.more.toggle) {
                        addData(pModels.get(i), index);
                        index++;
                    } else {
                        removeData(--index);
                    }
                }
                addData(moreModel, index);

                if (moreModel.more.toggle) {
                    // The analytics label is the title of the first hidden product in the group.
                    GaDefines.sendEvent("편성표", "더보기 클릭", pModels.get(0).data.title);
                } else {
                    GaDefines.sendEvent("편성표", "닫기 클릭", pModels.get(0).data.title);
                }

                // Rebinds the row at its new position so that its text matches the flipped toggle.
                notifyItemChanged(index);
            }
        };

        holder.itemView.setOnClickListener(onClickListener);
    }

    private void onBindProductView(ProductViewHolder holder,
                                   int position) {
        ProductV2Model model = items.get(position);

        long startAt = model.product.startAt;
        long endAt = model.product.endAt;

        // Both views are hidden first because holders are reused. They are shown again below only
        // when this model calls for it.
        holder.playBtn.setVisibility(View.GONE);
        holder.eventIcon.setVisibility(View.GONE);

        CustomWidgetUtils.makeLuckyAlarm(holder.alarmBtn,
                                          model.data.site_id,
                                          model.data.luckyalarm_yn);

        ImageLoaderUtils.loadImageOnThumbnail(model.data.image1,
                                              model.data.image2,
                                              holder.thumbnail);

        ImageLoaderUtils.loadLogoImage(mContext, holder.siteLogo, model.data.site_id);

        // The event icon is shown only when the model has a badge image.
        if (!TextUtils.isEmpty(model.data.badge)) {
            ImageLoaderUtils.loadImage(model.data.badge, holder.eventIcon, false);
            holder.eventIcon.setVisibility(View.VISIBLE);
        }

        holder.title.setText(StringUtils.noBreak(model.data.title));

        ViewUtils.setProgramName(holder.programName, model.product.programName);

        ViewUtils.setDiscountRate2(holder.discountPercent,
                holder.price,
                holder.originPrice,
                model.data.price,
                model.data.discount_price,
                model.data.category_code);

        ViewUtils.setReview(holder.reviewLayout,
                holder.reviewScore,
                holder.reviewCount,
                model.data.review_score,
                model.data.review_count);

        ViewUtils.setPromotionCard(holder.promotionCard,
                model.data.card,
                "");

        ViewUtils.setAlarmBtn(holder.alarmBtn, model.product.state, model.data.product_id);


        ViewUtils.setBuyBtn(holder.wrapBuyButton,
                holder.buyButton,
                model.data.getMap());

        ViewUtils.setIsLiveSale(holder.isLiveSale,
                model.product.state,
                model.data.is_live_sale_yn,
                model.data.soldout_yn);

        // This runs after setDiscountRate2, so for prices above 10,000,000 the original price
        // stays hidden whatever that call set.
        if (StringUtils.getNumber(model.data.price) > 10000000) {
            holder.originPrice.setVisibility(View.GONE);
        }

        // Broadcast window from the start and end timestamps, for example "14:00~15:00".
        holder.broadcastTime.setText(Utils.getTimeStampWithFormat(startAt, "HH:mm") + "~" + Utils.getTimeStampWithFormat(endAt, "HH:mm"));


        // The model is stored on the button, and the click reads the row's current model from it.
        // A listener from an earlier bind of a reused holder therefore never acts on an old model.
        holder.alarmBtn.setTag(TAG_ALARM_KEY, model);
        holder.alarmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProductV2Model model = (ProductV2Model) v.getTag(TAG_ALARM_KEY);
                // A selected button means an alarm is set, so a click asks to cancel it. On
                // success the whole list is rebound so that every alarm button refreshes.
                if (v.isSelected()) {
                    AlarmUtils.createProductCancelAlertDialog(mActivity,
                            model.data.product_id,
                            new AlarmUtils.OnAlertDialogListener() {
                                @Override
                                public void onSuccess() {
                                    ScheduleAdapter.this.notifyDataSetChanged();

                                    GaDefines.sendEvent("알림 취소", "편성표 리스트", model.data.title);
                                }

                                @Override
                                public void onFail() {
                                }
                            }).show();
                } else {
                    GaDefines.addEvent("알림 신청", "편성표 리스트", model.data.title);
                    GaDefines.addEvent("업체별 알림", model.data.site_name, model.data.title);

                    // The button is marked selected before the dialog answers, and onFail puts it
                    // back.
                    v.setSelected(true);
                    AlarmUtils.createProductAlertDialog(mActivity,
                            model.data.getMap(),
                            new AlarmUtils.OnAlertDialogListener() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFail() {
                                    v.setSelected(false);
                                }
                            }).show();
                }
            }
        });

        // Runs after setPromotionCard, so for consult products the card stays hidden.
        if (ViewUtils.isConsultProduct(model.data.discount_price, model.data.category_code)) {
            holder.promotionCard.setVisibility(View.GONE);
        }

        // The play button appears only for live products (state 1) that have an Android play link.
        // It is given the end time for its stopwatch.
        if (model.product.state == 1) {
            if (model.data.homeshopping_android_url.length() != 0) {
                holder.playBtn.setVisibility(View.VISIBLE);
                holder.playBtn.setStopWatch(model.product.endAt);
            }
        }

        // The row and the thumbnail area both carry the model as their plain tag, which the two
        // click listeners below read.
        holder.itemView.setTag(model);
        holder.itemView.setOnClickListener(mViewOnClickListener);

        holder.thumbnailLayout.setTag(model);
        holder.thumbnailLayout.setOnClickListener(mThumbnailOnClickListener);
    }

    private void onBindProductSubView(ProductSubViewHolder holder,
                                      int position) {
        ProductV2Model model = items.get(position);

        CustomWidgetUtils.makeLuckyAlarm(holder.alarmBtn,
                                          model.data.site_id,
                                          model.data.luckyalarm_yn);

        ImageLoaderUtils.loadImageOnThumbnail(model.data.image1,
                                              model.data.image2,
                                              holder.thumbnail);

        holder.title.setText(StringUtils.noBreak(model.data.title));

        ViewUtils.setDiscountRate2(holder.discountPercent,
                holder.price,
                holder.originPrice,
                model.data.price,
                model.data.discount_price,
                model.data.category_code);
        ViewUtils.setReviewPromotionCard(holder.reviewLayout,
                holder.reviewScore,
                holder.reviewCount,
                model.data.review_score,
                model.data.review_count,
                holder.promotionCard,
                model.data.card);

        ViewUtils.setAlarmBtn(holder.alarmBtn, model.product.state, model.data.product_id);

        ViewUtils.setBuyBtn(holder.wrapBuyButton,
                holder.buyButton,
                model.data.getMap());

        ViewUtils.setIsLiveSale(holder.isLiveSale,
                model.product.state,
                model.data.is_live_sale_yn,
                model.data.soldout_yn);

        // Runs after setReviewPromotionCard, so the card remains visible only for live,
        // non-consult products.
        if (model.product.state != 1
                || ViewUtils.isConsultProduct(model.data.discount_price, model.data.category_code)) {
            holder.promotionCard.setVisibility(View.GONE);
        }

        // Uses the same tag-then-read pattern as the main row, so a reused sub-row holder also
        // acts on its current model.
        holder.alarmBtn.setTag(TAG_ALARM_KEY, model);
        holder.alarmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProductV2Model model = (ProductV2Model) v.getTag(TAG_ALARM_KEY);
                if (v.isSelected()) {
                    AlarmUtils.createProductCancelAlertDialog(mActivity,
                                                              model.data.product_id,
                                                              new AlarmUtils.OnAlertDialogListener() {
                                                                  @Override
                                                                  public void onSuccess() {
                                                                      ScheduleAdapter.this.notifyDataSetChanged();

                                                                      GaDefines.sendEvent("알림 취소", "편성표 리스트", model.data.title);
                                                                  }

                                                                  @Override
                                                                  public void onFail() {
                                                                  }
                                                              }).show();
                } else {
                    GaDefines.addEvent("알림 신청", "편성표 리스트", model.data.title);
                    GaDefines.addEvent("업체별 알림", model.data.site_name, model.data.title);

                    v.setSelected(true);
                    AlarmUtils.createProductAlertDialog(mActivity,
                                                        model.data.getMap(),
                                                        new AlarmUtils.OnAlertDialogListener() {
                                                            @Override
                                                            public void onSuccess() {
                                                            }

                                                            @Override
                                                            public void onFail() {
                                                                v.setSelected(false);
                                                            }
                                                        }).show();
                }
            }
        });

        holder.itemView.setTag(model);
        holder.itemView.setOnClickListener(mViewOnClickListener);
    }

    /**
     * The loading row has nothing to bind.
     */
    private void onBindLoadingView(LoadingViewHolder holder, int position) {
    }

    /**
     * Opens the detail screen for the tapped row's model. The live flag is true only for state 1,
     * and the fixed category string labels where the visit came from.
     */
    OnOneClickListener mViewOnClickListener = new OnOneClickListener() {
        @Override
        public void onOneClick(View v) {
            ProductV2Model model = (ProductV2Model)v.getTag();

            Map<String, String> productData = model.data.getMap();
            boolean live = model.product.state == 1;
            final String GA_CATEGORY = "편성표 v2";

            IntentUtils.startProductDetailActivity(mActivity, productData, live, GA_CATEGORY);
        }
    };

    /**
     * Performs the same action as the row listener, for taps on the thumbnail area of main product
     * rows.
     */
    OnOneClickListener mThumbnailOnClickListener = new OnOneClickListener() {
        @Override
        public void onOneClick(View v) {
            ProductV2Model model = (ProductV2Model)v.getTag();

            Map<String, String> productData = model.data.getMap();
            boolean live = model.product.state == 1;
            final String GA_CATEGORY = "편성표 v2";

            IntentUtils.startProductDetailActivity(mActivity, productData, live, GA_CATEGORY);
        }
    };
}
