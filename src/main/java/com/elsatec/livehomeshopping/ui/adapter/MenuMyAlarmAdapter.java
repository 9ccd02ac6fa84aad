/*
 * Feeds a RecyclerView list that mixes headers and rows for followed programs, followed keywords
 * and product alarms, plus a footer. Each model reports its view type as an enum ordinal, and
 * onCreateViewHolder maps that ordinal to a layout and a holder class. The holders then fill their
 * views from the model in bindView. Every holder keeps the hosting activity. Cancel, delete-all
 * and tab clicks cast it to MenuMyAlarmActivity, while row taps open program product pages, search
 * results or product detail. The alarm header writes the selected tab into the model's tabIndex.
 */
package com.elsatec.livehomeshopping.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.adapter.model.MenuMyAlarmModel;
import com.elsatec.livehomeshopping.ui.menu.MenuMyAlarmActivity;
import com.elsatec.livehomeshopping.ui.menu.search.SearchResultActivity;
import com.elsatec.livehomeshopping.ui.product.ProgramProductsFragment;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.KoostUtils;
import com.elsatec.livehomeshopping.utils.RecentKeywordUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuMyAlarmAdapter extends AbstractRecyclerAdapter<MenuMyAlarmModel> {

    /**
     * The activity is handed to every holder. Cancel, delete-all and tab handlers cast it to
     * MenuMyAlarmActivity, so any other activity type throws ClassCastException on those clicks.
     */
    public MenuMyAlarmAdapter(Activity context, List<MenuMyAlarmModel> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // holder stays null for any view type not matched below, and that null is returned as is.
        RecyclerView.ViewHolder holder = null;
        View view;

        // Types are compared against enum ordinals, so the model's getViewType must return
        // ordinals of this same enum for any branch to match.
        if (viewType == MenuMyAlarmModel.ViewType.PROGRAM_HEADER.ordinal()) {
            view = mInflater.inflate(R.layout.item_my_program_header, parent, false);
            holder = new ProgramHeaderViewHolder(mActivity, view);
        } else if (viewType == MenuMyAlarmModel.ViewType.PROGRAM_ITEM.ordinal()) {
            view = mInflater.inflate(R.layout.item_my_program_item, parent, false);
            holder = new ProgramItemViewHolder(mActivity, view);
        } else if (viewType == MenuMyAlarmModel.ViewType.KEYWORD_HEADER.ordinal()) {
            view = mInflater.inflate(R.layout.item_my_keyword_header, parent, false);
            holder = new KeywordHeaderViewHolder(mActivity, view);
        } else if (viewType == MenuMyAlarmModel.ViewType.KEYWORD_ITEM.ordinal()) {
            // Keyword rows reuse the program row layout, which is why both row holders bind the
            // same txt_title and btn_cancel ids.
            view = mInflater.inflate(R.layout.item_my_program_item, parent, false);
            holder = new KeywordItemViewHolder(mActivity, view);
        } else if (viewType == MenuMyAlarmModel.ViewType.ALARM_HEADER.ordinal()) {
            view = mInflater.inflate(R.layout.item_my_alarm_header, parent, false);
            holder = new AlarmHeaderViewHolder(mActivity, view);
        } else if (viewType == MenuMyAlarmModel.ViewType.ALARM_ITEM.ordinal()) {
            view = mInflater.inflate(R.layout.item_my_alarm_item, parent, false);
            holder = new AlarmItemViewHolder(mActivity, view);
        } else if (viewType == MenuMyAlarmModel.ViewType.FOOTER_ITEM.ordinal()) {
            view = mInflater.inflate(R.layout.include_bottom_msg, parent, false);
            holder = new FooterItemViewHolder(mActivity, view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item picks its own row layout through the type stored in its model.
        return getItem(position).getViewType();
    }

    /**
     * Header for the followed-program section, showing an empty message until the model reports
     * items.
     */
    public static class ProgramHeaderViewHolder extends AbstractRecyclerViewHolder<MenuMyAlarmModel> {

        @BindView(R.id.btn_delete_all)
        Button allDeleteButton;

        @BindView(R.id.layout_empty)
        View emptyLayout;

        Activity mActivity;

        public ProgramHeaderViewHolder(Activity activity, View itemView) {
            super(itemView);
            mActivity = activity;
        }

        /**
         * Start state for a fresh holder: empty message shown, delete-all hidden.
         */
        @Override
        protected void initView() {
            allDeleteButton.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        /**
         * Only a positive count changes anything. itemCount 0 leaves the empty message visible,
         * and itemCount 2 hides it. Delete-all ends up GONE in both cases.
         */
        @Override
        protected void bindView(int position, MenuMyAlarmModel item) {
            if (item.itemCount > 0) {
                allDeleteButton.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.btn_program_more)
        void onGoClick(View view) {
            Map<String, String> map = new HashMap<>();
            // The id "all" is passed instead of a single program id, and the popular-program title
            // string becomes the screen title.
            map.put(Defines.OUT_ID, "all");
            ActivityUtils.startDefaultActivity(mActivity, ProgramProductsFragment.class,
                    mActivity.getString(R.string.title_pop_program), map, 1000);
        }

    }

    /**
     * Row for one followed program. A tap on the row opens its products, and the cancel button
     * asks the activity to unfollow it.
     */
    public static class ProgramItemViewHolder extends AbstractRecyclerViewHolder<MenuMyAlarmModel> {

        @BindView(R.id.txt_title)
        TextView title;

        Activity mActivity;

        public ProgramItemViewHolder(Activity activity, View itemView) {
            super(itemView);
            mActivity = activity;
        }

        @Override
        protected void initView() {

        }

        @Override
        protected void bindView(int position, MenuMyAlarmModel item) {
            title.setText(item.program.title);
            // The listener is set on every bind so it captures the item now shown. A recycled row
            // replaces the previous listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> map = new HashMap<>();
                    // program_id, not id, selects the product page; the cancel path below sends
                    // both ids.
                    map.put(Defines.OUT_ID, item.program.program_id);
                    ActivityUtils.startDefaultActivity(mActivity, ProgramProductsFragment.class,
                            item.program.title, map);
                    // Analytics event labelled with the program title.
                    GaDefines.sendEvent("인기프로그램",
                            "인기프로그램 리스트", item.program.title);
                }
            });
        }

        /**
         * Hands the activity the row position and the program's id, program_id and title, taken
         * from the holder's mPosition and mItem.
         */
        @OnClick(R.id.btn_cancel)
        void onCancelClick(View view) {
            ((MenuMyAlarmActivity) mActivity).cancelUserProgram(mPosition,
                    mItem.program.id,
                    mItem.program.program_id,
                    mItem.program.title);
        }

    }

    /**
     * Header for the followed-keyword section. Its visibility rules match the program header, and
     * its more button opens the search screen.
     */
    public static class KeywordHeaderViewHolder extends AbstractRecyclerViewHolder<MenuMyAlarmModel> {

        @BindView(R.id.btn_delete_all)
        Button allDeleteButton;

        @BindView(R.id.layout_empty)
        View emptyLayout;

        Activity mActivity;

        public KeywordHeaderViewHolder(Activity activity, View itemView) {
            super(itemView);
            mActivity = activity;
        }

        @Override
        protected void initView() {
            allDeleteButton.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        @Override
        protected void bindView(int position, MenuMyAlarmModel item) {
            if (item.itemCount > 0) {
                allDeleteButton.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.btn_keyword_more)
        void onKeywordMoreClick(View view) {
            IntentUtils.startSearchActivity(mActivity, false);
        }
    }

    /**
     * Row for one followed keyword. A tap runs a search for it, and cancel asks the activity to
     * unfollow it.
     */
    public static class KeywordItemViewHolder extends AbstractRecyclerViewHolder<MenuMyAlarmModel> {

        @BindView(R.id.txt_title)
        TextView title;

        @BindView(R.id.btn_cancel)
        ImageButton cancelButton;

        Activity mActivity;

        public KeywordItemViewHolder(Activity activity, View itemView) {
            super(itemView);
            mActivity = activity;
        }

        @Override
        protected void initView() {
            // Restores visibility that a null-keyword bind may have set on a recycled view.
            title.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
        }

        @Override
        protected void bindView(int position, final MenuMyAlarmModel item) {

            // A model without a keyword becomes a blank placeholder. INVISIBLE keeps the row's
            // space, and the early return skips setting text and a click listener.
            if (item.keyword == null) {
                title.setVisibility(View.INVISIBLE);
                cancelButton.setVisibility(View.INVISIBLE);
                return;
            }

            title.setText(item.keyword.keyword);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap stores the keyword in the recent list, opens SearchResultActivity
                    // with the keyword and is_private set to true, then records the search in
                    // analytics and KoostUtils tracking.
                    String keyword = item.keyword.keyword;
                    RecentKeywordUtils.add(mActivity, keyword);
                    Intent intent = new Intent(mActivity, SearchResultActivity.class);
                    intent.putExtra(Defines.OUT_PARAM, keyword);
                    intent.putExtra("is_private", true);
                    ActivityUtils.startActivity(mActivity, intent);
                    GaDefines.sendEvent("키워드 클릭",
                            keyword,
                            null);
                    KoostUtils.trackSearch(mActivity, keyword);
                }
            });
        }

        /**
         * Passes the row position with the keyword's id and text.
         */
        @OnClick(R.id.btn_cancel)
        void onCancelClick(View view) {
            ((MenuMyAlarmActivity) mActivity).cancelUserKeyword(mPosition,
                    mItem.keyword.id,
                    mItem.keyword.keyword);
        }
    }

    /**
     * Header for the alarm section. Two tabs switch the list, and a delete-all button clears every
     * alarm.
     */
    public static class AlarmHeaderViewHolder extends AbstractRecyclerViewHolder<MenuMyAlarmModel> {

        /**
         * Index 0 is btn_tab1 and index 1 is btn_tab2; the label, count and selection code all use
         * these indexes.
         */
        @BindViews({R.id.btn_tab1, R.id.btn_tab2})
        Button[] tabButton;

        @BindView(R.id.btn_delete_all)
        Button allDeleteButton;

        @BindView(R.id.layout_empty)
        View emptyLayout;

        Activity mActivity;

        public AlarmHeaderViewHolder(Activity activity, View itemView) {
            super(itemView);
            mActivity = activity;
        }

        @Override
        protected void initView() {
            // INVISIBLE rather than GONE keeps the button's space while the list is empty.
            allDeleteButton.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
            tabButton[0].setText("알림 예정");
            tabButton[1].setText("알림 종료");
        }

        @Override
        protected void bindView(int position, MenuMyAlarmModel item) {
            // Only the selected tab gets the count appended. With tabIndex 1 and itemCount 4 the
            // second tab reads "알림 종료 (4)", and the first keeps the label it already has.
            selectTab(item.tabIndex);
            if (item.itemCount != 0) {
                allDeleteButton.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                if (mItem.tabIndex == 0) {
                    tabButton[0].setText(String.format("알림 예정 (%d)", mItem.itemCount));
                } else if (mItem.tabIndex == 1) {
                    tabButton[1].setText(String.format("알림 종료 (%d)", mItem.itemCount));
                }
            }
        }

        /**
         * The index is written back into the model, so a later rebind shows the same tab. Values
         * other than 0 or 1 are stored but change no selection.
         */
        private void selectTab(int tabIndex) {
            mItem.tabIndex = tabIndex;
            if (tabIndex == 0) {
                tabButton[0].setSelected(true);
                tabButton[1].setSelected(false);
            } else if (tabIndex == 1) {
                tabButton[0].setSelected(false);
                tabButton[1].setSelected(true);
            }
        }

        @OnClick({R.id.btn_delete_all})
        void onAllDeleteClick(View view) {
            ((MenuMyAlarmActivity) mActivity).cancelAllAlarm();
        }

        @OnClick({R.id.btn_tab1, R.id.btn_tab2})
        void onTabClick(View view) {
            // Defaults to 0, so a view with neither tab id selects the first tab.
            int tabIndex = 0;
            if (view.getId() == R.id.btn_tab1) {
                tabIndex = 0;
            } else if (view.getId() == R.id.btn_tab2) {
                tabIndex = 1;
            }
            // The holder updates its own highlight before telling the activity, so the selection
            // shows even before the list is reloaded.
            selectTab(tabIndex);
            ((MenuMyAlarmActivity) mActivity).selectTab(tabIndex);
        }
    }

    /**
     * Row for one alarmed product. It is filled from a string map of product fields, and a tap
     * opens product detail.
     */
    public static class AlarmItemViewHolder extends AbstractRecyclerViewHolder<MenuMyAlarmModel> {

        @BindView(R.id.img_thumb_nail)
        ImageView thumbnailImageView;

        @BindView(R.id.txt_broadcast_time)
        TextView broadcastTimeTextView;

        @BindView(R.id.img_cell_mall_logo)
        ImageView logoImageView;

        @BindView(R.id.txt_goods_title)
        TextView titleTextView;

        @BindView(R.id.txt_program_name)
        TextView programNameTextView;

        @BindView(R.id.txt_origin_price)
        TextView originPrice;

        @BindView(R.id.txt_price)
        TextView price;

        @BindView(R.id.txt_discount_percent)
        TextView discountPercent;

        @BindView(R.id.txt_is_live_sale)
        TextView isLiveSale;

        Activity mActivity;

        public AlarmItemViewHolder(Activity activity, View itemView) {
            super(itemView);
            mActivity = activity;
        }

        @Override
        protected void initView() {
            // Clears any logo left from a recycled row before the new logo is loaded.
            logoImageView.setImageResource(android.R.color.transparent);
        }

        @Override
        protected void bindView(int position, MenuMyAlarmModel item) {

            final Map<String, String> item1 = item.alarmProduct;

            // The map holds start and end times in seconds, and multiplying by 1000 gives
            // milliseconds; "60" becomes 60000. A missing or non-numeric value makes
            // Long.parseLong throw NumberFormatException.
            Long startDate = Long.parseLong(item1.get(Defines.OUT_START_AT)) * 1000L;
            Long endDate = Long.parseLong(item1.get(Defines.OUT_END_AT)) * 1000L;

            ImageLoaderUtils.loadImageOnThumbnail(item1.get(Defines.OUT_IMAGE1), item1.get(Defines.OUT_IMAGE2), thumbnailImageView);
            // The date text is HTML markup, so it is rendered through Html.fromHtml, not set as
            // plain text.
            broadcastTimeTextView.setText(Html.fromHtml(Utils.getDisplayDateName(startDate, endDate)));
            ImageLoaderUtils.loadLogoImage(mActivity, logoImageView, item1.get(Defines.OUT_SITE_ID));
            titleTextView.setText(item1.get(Defines.OUT_TITLE));

            ViewUtils.setProgramName(programNameTextView, item1.get(Defines.OUT_PROGRAM_NAME));
            // One helper fills the discount, price and original-price views together from the same
            // map.
            ViewUtils.setDiscountRate2(discountPercent, price, originPrice, item1);
            ViewUtils.setIsLiveSale(isLiveSale, item1);
            // The tap opens detail for this map's product and sends two analytics events, one by
            // list and one by seller name.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.setIntentData(mActivity, item1, false, "알람 상세");
                    GaDefines.sendEvent("상세", "알람 리스트", item1.get(Defines.OUT_TITLE));
                    GaDefines.sendEvent("업체별 상세",
                            item1.get(Defines.OUT_SITE_NAME),
                            item1.get(Defines.OUT_TITLE));
                }
            });
        }

        /**
         * Passes the row position with the product id and title read from the alarm map.
         */
        @OnClick({R.id.btn_cancel})
        void onCancelClick(View view) {
            ((MenuMyAlarmActivity) mActivity).cancelAlarm(mPosition,
                    mItem.alarmProduct.get(Defines.OUT_PRODUCT_ID),
                    mItem.alarmProduct.get(Defines.OUT_TITLE));
        }
    }
}
