package com.elsatec.livehomeshopping.ui.menu.search;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatec.common.widget.ViewFinder;
import com.elsatec.livehomeshopping.models.ProductModel;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.beldalor.livehomeshopping.R;

import java.util.List;

/**
 * 스크롤 위치에 따라 라벨 아이템을 고정 헤더로 표시하고, 알람 헤더의 노출을 조정한다.
 */

public class SearchStickyDecoration extends RecyclerView.ItemDecoration {

    List<ProductModel> items;
    // 보조 헤더
    View mAlarmHeader;
    String mQuery;
    // 하나의 고정 헤더
    View mStickyHeader;
    // 라벨 뷰의 type
    int mLabelViewType;
    // 예외 처리중인 뷰 타입들
    int[] mExceptViewType = {-1};

    /**
     * Keys and values are both item positions taken from the items list; keys are appended in
     * ascending order, which the backward step in onDrawOver relies on.
     */
    SparseIntArray mStickyPositions = new SparseIntArray();
    /**
     * Position of the label currently shown in the sticky header, or -1 before any label has been
     * pinned.
     */
    int mCurrentStickyPosition = -1;

    /**
     * @param stickyHeader    하나의 고정 헤더 뷰
     * @param items           리스트에 올려져 있는 아이템 리스트
     * @param labelViewType   해당 헤더의 뷰 타입
     */
    public SearchStickyDecoration(View stickyHeader, List<ProductModel> items, int labelViewType) {
        this.items = items;
        mStickyHeader = stickyHeader;
        mLabelViewType = labelViewType;
        // The header starts hidden; only onDrawOver and setStickHeader make it visible.
        mStickyHeader.setVisibility(View.GONE);
    }

    public SearchStickyDecoration(View stickyHeader, List<ProductModel> items, int labelViewType, int[] exceptViewType) {
        this.items = items;
        mStickyHeader = stickyHeader;
        mLabelViewType = labelViewType;
        mExceptViewType = exceptViewType;
        mStickyHeader.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the label positions from scratch, so it must run after the items list changes. An
     * empty list leaves no positions and the header never appears.
     */
    public void notifyStickyPosition() {
        mStickyPositions.clear();
        for (int index = 0; index < items.size(); index++) {
            final ProductModel item = items.get(index);
            if (item.viewType == mLabelViewType || isExceptStickyView(item.viewType)) {
                // append is valid here because the index only grows, which keeps the keys sorted.
                mStickyPositions.append(index, index);
            }
        }
    }

    public void setAlarmHeader(View alarmHeader, String query) {
        this.mAlarmHeader = alarmHeader;
        this.mQuery = query;
    }

    public void setQuery(String query) {
        this.mQuery = query;
    }

    /**
     * Throws if setAlarmHeader has not been called, since mAlarmHeader is only assigned there.
     */
    public void hideAlarmHeader() {
        this.mAlarmHeader.setVisibility(View.GONE);
    }

    /**
     * 아이템이 그려지기 전에 호출된다. 여기서는 별도로 그리지 않는다.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    /**
     * 그려진 상태에서 덧붙일 때 사용된다. 스크롤 위치에 따라 알람 헤더와 고정 헤더를 갱신한다.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        super.onDrawOver(c, parent, state);
        // Assumes a LinearLayoutManager; any other layout manager fails this cast on every draw.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        final int topPosition = layoutManager.findFirstVisibleItemPosition();
        final int bottomPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (mAlarmHeader != null) {
            if (topPosition > 0) {
                // The alarm header is only shown when no keyword id is saved for the current
                // query; an existing one is left as it is.
                if (PreferenceUtil.getKeywordId(mQuery) == null) {

                    mAlarmHeader.setVisibility(View.VISIBLE);
                }
            } else {
                mAlarmHeader.setVisibility(View.GONE);
            }
        }
        // 처음 보이는 아이템과 처음 완전히 보이는 아이템이 무엇인지 판별한다.
        if (topPosition == RecyclerView.NO_POSITION || bottomPosition == RecyclerView.NO_POSITION) return;
        // Both positions index straight into items, so the list must match what the adapter shows
        // or this goes out of range.
        ProductModel topItem = items.get(topPosition);
        ProductModel bottomItem = items.get(bottomPosition);
        // 맨 위에 있을 때는 고정 헤더를 숨긴다.
        if (topPosition == 0 && bottomPosition == 0) {
            mStickyHeader.setVisibility(View.GONE);
            return;
        }
        // top에서 이미 라벨을 만났다면
        if (topItem.viewType == mLabelViewType || isExceptStickyView(topItem.viewType)) {
            mCurrentStickyPosition = topPosition;
            mStickyHeader.setVisibility(View.GONE);
        }
        // bottom에서 이미 라벨을 만났다면
        else if (bottomItem.viewType == mLabelViewType || isExceptStickyView(bottomItem.viewType)) {
            mStickyHeader.setVisibility(View.GONE);
        }
        // 리스트를 스크롤할 때, 맨위, 맨아래가 아닌 중간 쯤에 있다면
        else {
            // 고정된 position보다 topPosition이 커졌을 때
            if (mCurrentStickyPosition < topPosition) {
                int newStickyPosition = -1;
                for (int index = 0; index < mStickyPositions.size(); index++) {
                    // 앞에서부터 검색하며, 현재 topPosition 이전인 마지막 position을 저장
                    if (mStickyPositions.keyAt(index) < topPosition) {
                        newStickyPosition = mStickyPositions.keyAt(index);
                    }
                }
                // topPosition 이전에 라벨이 없다면 바로 리턴
                if (newStickyPosition == -1) return;
                setStickHeader(newStickyPosition, parent.getContext());
            }
            // 고정된 position보다 bottomPosition이 작아졌을 때
            else if (mCurrentStickyPosition > bottomPosition) {
                // Moves to the label before the current one. If the current position is not a key,
                // indexOfKey is negative, this value falls below zero and the header is hidden.
                final int lowerStickyPosition = mStickyPositions.indexOfKey(mCurrentStickyPosition) - 1;
                if (lowerStickyPosition >= 0) {
                    setStickHeader(mStickyPositions.keyAt(lowerStickyPosition), parent.getContext());
                } else {
                    mStickyHeader.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * 헤더의 포지션 지정과 함께 내용 갱신 및 심어주기
     *
     * @param position position
     */
    private void setStickHeader(int position, Context context) {
        mCurrentStickyPosition = position;
        ProductModel label = items.get(position);
        int textColor = context.getResources().getColor(android.R.color.white);
        ViewFinder.setText(mStickyHeader, R.id.label_txt, label.label.title, textColor);
        mStickyHeader.setVisibility(View.VISIBLE);
        // Only states 0, 1, 2 and 99 change the background; any other state keeps the previous
        // color.
        switch (label.product.state) {
            case 0:
                mStickyHeader.setBackgroundColor(context.getResources().getColor(R.color.sticky_0));
                break;
            case 1:
                mStickyHeader.setBackgroundColor(context.getResources().getColor(R.color.sticky_1));
                break;
            case 2:
                mStickyHeader.setBackgroundColor(context.getResources().getColor(R.color.sticky_2));
                break;
            case 99:
                mStickyHeader.setBackgroundColor(context.getResources().getColor(R.color.sticky_99));
                break;
        }
    }

    /**
     * 리스트의 모든 position 에 대해서 고정 되어야하는 position 을 지정해준다.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Recounts the label positions for every item that gets offsets, so the scan over the
        // whole list repeats once per laid-out child.
        notifyStickyPosition();
    }

    // Case 1 : except Sticky type이 없을 때
    // Case 2 : except Sticky type이 있을 때
    private boolean isExceptStickyView(int viewType) {
        // An empty except array makes every view type count as a label. The default {-1} matches
        // nothing unless a view type equals -1.
        if (mExceptViewType.length == 0) return true;
        boolean isExcept = false;
        for (int index = 0; index < mExceptViewType.length; index++) {
            if (viewType == mExceptViewType[index]) {
                isExcept = true;
                break;
            }
        }
        return isExcept;
    }
}
