/*
 * Feeds a RecyclerView with a header cell, one product cell for each entry of mItemList, and a
 * tail cell. getItemViewType and getItem map adapter positions to that layout, and
 * onCreateViewHolder inflates a holder for each type. getItemCount adds the two extra cells to the
 * product count. Product cells open the product's detail screen, and the tail opens the program
 * products screen for all programs.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.listener.OnOneClickListener;
import com.elsatec.livehomeshopping.ui.adapter.AbstractRecyclerAdapter;
import com.elsatec.livehomeshopping.ui.product.ProgramProductsFragment;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.ViewUtils;
import com.beldalor.livehomeshopping.R;
import com.beldalor.livehomeshopping.databinding.CellTodayItemHeaderBinding;
import com.beldalor.livehomeshopping.databinding.CellTodayItemProgramBinding;
import com.beldalor.livehomeshopping.databinding.CellTodayItemTailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The home tab's program row: the products of today's programs, laid out like the lucky-week row
 * as one header cell, one cell per product, then one tail cell that opens the program list.
 * Adapter positions are shifted by one against mItemList.
 */
public class TodayProgramAdapter extends AbstractRecyclerAdapter<Map<String, String>> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_TAIL = 2;

    /**
     * The same list the base adapter receives; the position arithmetic reads its size.
     */
    private ArrayList<Map<String, String>> mItemList;

    public TodayProgramAdapter(Activity activity, ArrayList<Map<String, String>> list) {
        super(activity, list);
        mItemList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 products, position 0 is the header, 1 to 3 are the products and 4 is the tail.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position <= mItemList.size()) {
            return TYPE_ITEM;
        } else {
            return TYPE_TAIL;
        }
    }

    @Override
    public Map<String, String> getItem(int position) {
        // Products sit one place right of their index, so position 1 returns element 0; header and
        // tail positions return null.
        if (position > 0 && position <= mItemList.size())
            return mItemList.get(position - 1);
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new ItemHolder(CellTodayItemProgramBinding.inflate(mInflater, parent, false));
        } else if (viewType == TYPE_HEADER) {
            return new SpaceItemViewHolder(CellTodayItemHeaderBinding.inflate(mInflater, parent, false).getRoot());
        } else {
            return new TailHolder(CellTodayItemTailBinding.inflate(mInflater, parent, false).getRoot());
        }
    }

    @Override
    public int getItemCount() {
        // header and tail around the products; a null list shows nothing
        if (mItemList != null) {
            // 3 products give 5 cells; an empty list still gives the header and the tail.
            return mItemList.size() + 2;
        }
        return 0;
    }

    public class ItemHolder extends AbstractRecyclerViewHolder<Map<String, String>> {

        private final CellTodayItemProgramBinding mBinding;

        public ItemHolder(CellTodayItemProgramBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // Set once per holder; the product is read when the cell is tapped, not when the
            // holder is created.
            itemView.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View v) {
                    IntentUtils.goDetail(mActivity, getItem(), "오늘 프로그램 상품 v2");
                }
            });
        }

        @Override
        protected void bindView(int position, Map<String, String> item) {
            ImageLoaderUtils.loadImageOnThumbnail(item.get(Defines.OUT_IMAGE1), item.get(Defines.OUT_IMAGE2), mBinding.imgProductThumbnail);
            ImageLoaderUtils.loadImage(item.get(Defines.OUT_PROGRAM_IMAGE2), mBinding.iconProgram, false);
            mBinding.txtProductTitle.setText(item.get(Defines.OUT_TITLE));
            // Price, discount price and category code go together to ViewUtils, which fills both
            // the discount and price views.
            ViewUtils.setDiscountRate2(mBinding.txtDiscountPercent, mBinding.txtProductPrice, item.get(Defines.OUT_PRICE), item.get(Defines.OUT_DISCOUNT_PRICE), item.get(Defines.OUT_CATEGORY_CODE));

            // Only an on-air product (state 1) shows the play button with its countdown.
            if (Integer.parseInt(item.get(Defines.OUT_STATE)) == 1) {
                mBinding.imgPlay.setVisibility(View.VISIBLE);
                // The countdown runs to the product's end time.
                mBinding.imgPlay.setStopWatch(item.get(Defines.OUT_END_AT));
            } else {
                mBinding.imgPlay.setVisibility(View.GONE);
                // Paused as well as hidden, so a recycled cell does not keep the countdown it had
                // for an on-air product.
                mBinding.imgPlay.pause();
            }
        }
    }

    public class TailHolder extends AbstractRecyclerViewHolder<Map<String, String>> implements View.OnClickListener {

        public TailHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // the all-programs list, as the row's more button opens it
            Map<String, String> params = new HashMap<>();
            params.put(Defines.IN_DAY_OF_WEEK, "0");
            params.put(Defines.OUT_ID, "all");
            ActivityUtils.startDefaultActivity(mActivity, ProgramProductsFragment.class,
                    mContext.getString(R.string.title_pop_program), params);
        }
    }
}
