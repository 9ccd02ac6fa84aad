/*
 * Drives a sticky header View that sits outside the RecyclerView, showing the time label and clock
 * icon of the section above the first visible row. getItemOffsets rebuilds the list of header
 * positions, which are the items whose viewType equals mViewType. onDrawOver decides whether the
 * header is visible and which header item it reflects. The item list is held by reference and
 * indexed directly with adapter positions. The RecyclerView must use a LinearLayoutManager.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatec.common.widget.P;
import com.elsatec.livehomeshopping.adapter.ScheduleAdapter;
import com.elsatec.livehomeshopping.models.ProductV2Model;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.Calendar;
import java.util.List;

public class ScheduleStickyDecoration extends RecyclerView.ItemDecoration {

    View mStickyHeader;
    List<ProductV2Model> items;
    int mViewType;
    /**
     * Keys and values are both the item position; only the keys are read, and they ascend because
     * they are appended in increasing order.
     */
    SparseIntArray mStickyPositions = new SparseIntArray();
    /**
     * The position of the header item whose data the sticky view currently shows; it is reset to 0
     * whenever positions are rebuilt.
     */
    int mCurrentStickyPosition = 0;
    /**
     * Twelve entries, with clock_1 at index 0 and clock_12 at index 11.
     */
    int[] arrayClock = {R.drawable.clock_1, R.drawable.clock_2, R.drawable.clock_3,
            R.drawable.clock_4, R.drawable.clock_5, R.drawable.clock_6,
            R.drawable.clock_7, R.drawable.clock_8, R.drawable.clock_9,
            R.drawable.clock_10, R.drawable.clock_11, R.drawable.clock_12};

    public ScheduleStickyDecoration(View stickyHeader, List<ProductV2Model> items, int viewType) {
        this.items = items;
        mStickyHeader = stickyHeader;
        mViewType = viewType;
        mStickyHeader.setVisibility(View.GONE);
    }

    /**
     * Resetting mCurrentStickyPosition to 0 makes the next onDrawOver pick the header again from
     * scratch.
     */
    public void notifyStickyPosition() {
        mCurrentStickyPosition = 0;
        mStickyPositions.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).viewType == mViewType) {
                mStickyPositions.append(i, i);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();

        // The layout manager reports -1 when nothing is laid out or no row is fully visible, for
        // example when a single row is taller than the list.
        if (firstVisibleItemPosition == -1 || firstCompletelyVisibleItemPosition == -1) {
            return;
        }

        ProductV2Model item = items.get(firstVisibleItemPosition);
        if (firstVisibleItemPosition == 0 && firstCompletelyVisibleItemPosition == 0) {
            mStickyHeader.setVisibility(View.GONE);
            return;
        }

        // When a date or time row is itself the first visible row, the real row is on screen, so
        // the sticky copy is hidden.
        if (item.viewType == ScheduleAdapter.ViewType.DATE.ordinal()) {
            mStickyHeader.setVisibility(View.GONE);
            return;
        } else if(item.viewType == ScheduleAdapter.ViewType.TIME.ordinal()){
            mStickyHeader.setVisibility(View.GONE);
            return;
        }

        //상품이 3개 이상부터 표시되면 보여주기
        int productCount = 0;
        // The scan starts up to three rows before the first fully visible row. PRODUCT and
        // PRODUCT_SUB rows add to the count, PRODUCT_MORE leaves it alone, and any other type
        // resets it (before that row) or hides the header (from that row on). For example, TIME,
        // PRODUCT, PRODUCT and then a fully visible PRODUCT reaches 3 and shows the header. If the
        // list ends first, visibility is left as it was.
        for (int i = firstCompletelyVisibleItemPosition - 3; i < items.size(); i++) {
            if(i < 0) continue;
            ProductV2Model itemP = items.get(i);
            if (i < firstCompletelyVisibleItemPosition) {
                if (itemP.viewType == ScheduleAdapter.ViewType.PRODUCT.ordinal() || itemP.viewType == ScheduleAdapter.ViewType.PRODUCT_SUB.ordinal()) {
                    productCount++;
                } else if(itemP.viewType == ScheduleAdapter.ViewType.PRODUCT_MORE.ordinal()){
                    //keep
                } else {
                    productCount = 0;
                }
            } else {
                if (itemP.viewType == ScheduleAdapter.ViewType.PRODUCT.ordinal() || itemP.viewType == ScheduleAdapter.ViewType.PRODUCT_SUB.ordinal() ) {
                    productCount++;
                    if (productCount >= 3) {
                        mStickyHeader.setVisibility(View.VISIBLE);
                        break;
                    }
                }else if(itemP.viewType == ScheduleAdapter.ViewType.PRODUCT_MORE.ordinal()){
                    //keep
                }else{
                    mStickyHeader.setVisibility(View.GONE);
                    return;
                }
            }
        }

        // Scrolling down picks the last header above the first visible row. For example, with
        // header keys {0, 5, 12}, first visible 8 and current 0, index becomes 5.
        if (mCurrentStickyPosition < firstVisibleItemPosition) {
            int index = -1;
            for (int i = 0; i < mStickyPositions.size(); i++) {
                if (mStickyPositions.keyAt(i) < firstVisibleItemPosition) {
                    index = mStickyPositions.keyAt(i);
                }
            }
            if (index == -1) {
                return;
            }
            setStickHeader(index, parent.getContext());
        } else if (mCurrentStickyPosition > firstCompletelyVisibleItemPosition) {
            int index = mStickyPositions.indexOfKey(mCurrentStickyPosition) - 1;
            if (index < 0) {
                return;
            }
            setStickHeader(mStickyPositions.keyAt(index), parent.getContext());
        }
    }

    private void setStickHeader(int stickyPosition, Context context) {
        mCurrentStickyPosition = stickyPosition;

        ProductV2Model model = items.get(stickyPosition);

        int color = context.getResources().getColor(android.R.color.white);

        P.setText(mStickyHeader,
                R.id.label_txt,
                model.date.time,
                color);


        if (mStickyHeader.getVisibility() != View.VISIBLE) {
            mStickyHeader.setVisibility(View.VISIBLE);
        }

        // During a live broadcast the clock shows the current hour. Calendar.HOUR ranges 0 to 11,
        // so it is shifted to match clock_1 at index 0, with hour 0 showing clock_12.
        if (model.product.state == 1) {
            //방송 중에 위치 할 경우
            int t = (Calendar.getInstance().get(Calendar.HOUR) + 11) % 12;
            // At 3 o'clock HOUR is 3, so t = (3 + 11) % 12 = 2 and clock_3 is shown; at 12 o'clock
            // HOUR is 0, giving t = 11 and clock_12.
            P.imageView(mStickyHeader, R.id.img_clock)
                    .setImageResource(arrayClock[t]);
        } else {
            // The returned index goes straight into the twelve-entry array, so it must fall
            // between 0 and 11.
            int t = Utils.getTimeIndexWithFormat(model.date.dateTime);
            P.imageView(mStickyHeader, R.id.img_clock)
                    .setImageResource(arrayClock[t]);
        }

        // The header view is reused, so for -1 and unlisted states the background from the
        // previously shown header stays in place.
        switch (model.product.state) {
            case -1:
                //변경 없음.
                break;
            case 0:
                P.setBackgroundResource(mStickyHeader, R.id.layout_label, R.drawable.retangle_date_label_0);
                break;
            case 1:
                P.setBackgroundResource(mStickyHeader, R.id.layout_label, R.drawable.retangle_date_label_1);
                break;
            case 2:
                P.setBackgroundResource(mStickyHeader, R.id.layout_label, R.drawable.retangle_date_label_2);
                break;
            default:
                //변경 없음
                break;
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // This runs on every item offset query, so the positions are rebuilt and the current
        // sticky position is reset throughout each layout pass; the offsets themselves stay at the
        // default.
        notifyStickyPosition();
    }
}
