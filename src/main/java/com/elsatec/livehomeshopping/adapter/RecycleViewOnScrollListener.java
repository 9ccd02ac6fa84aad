/*
 * Watches a RecyclerView that uses a LinearLayoutManager, showing a scroll-to-top button and
 * asking mHttpRequestListener for more data when scrolling stops near the end. onScrolled caches
 * the first visible, last completely visible and total item positions. onScrollStateChanged
 * decides from those cached values, so it acts on the positions recorded by the latest scroll
 * event.
 */
package com.elsatec.livehomeshopping.adapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatec.livehomeshopping.ui.menu.homeshopping.listener.HttpRequestListener;

public class RecycleViewOnScrollListener extends RecyclerView.OnScrollListener {

	private static final String TAG = "RecycleViewOnScrollListener";
	private HttpRequestListener mHttpRequestListener;
	private int mLastCompletelyVisibleItemPosition, mTotalCount, mFirstVisibleItemPosition;

	private View mBtnMoveTop;
	private int mPreLoadCount = 0;	//남은것 가져오는 기준. 지정 되지 않을경우 기본 0

	public RecycleViewOnScrollListener() {
	}

	public RecycleViewOnScrollListener(HttpRequestListener httpRequestListener, View btnMoveTop) {
		mHttpRequestListener = httpRequestListener;
		mBtnMoveTop = btnMoveTop;
	}

	public RecycleViewOnScrollListener(HttpRequestListener httpRequestListener, int preLoadCount){
		mHttpRequestListener = httpRequestListener;
		mPreLoadCount = preLoadCount;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		// The cast requires the RecyclerView's layout manager to be a LinearLayoutManager.
		LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		mFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
		mLastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
		mTotalCount = linearLayoutManager.getItemCount();

		// 맨 위로 가기 버튼 표시
		if (mBtnMoveTop != null) {
			// The button appears once the first visible position passes 3, that is, from item
			// index 4 onward.
			if (mFirstVisibleItemPosition > 3) {
				mBtnMoveTop.setVisibility(View.VISIBLE);
			} else {
				mBtnMoveTop.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		switch (newState) {
			case RecyclerView.SCROLL_STATE_IDLE:
				Log.w("onIdle","ImageLoader resume");
				break;
			case RecyclerView.SCROLL_STATE_DRAGGING:
				break;
			case RecyclerView.SCROLL_STATE_SETTLING:
				Log.w("onFling","ImageLoader pause");
				break;
		}

		Log.w("tester","lastCompletelyVisibleItemPosition:" + mLastCompletelyVisibleItemPosition +",totalCount:"+mTotalCount);
		// The preload rule applies only when mPreLoadCount is positive and the first visible item
		// is not index 0. For example, with 20 items and mPreLoadCount 5, an idle stop with last
		// completely visible index 14 gives 15 >= 15 and triggers a request.
		if (mFirstVisibleItemPosition != 0 && 0 < mPreLoadCount) {
			//맨처음 페이지 아닌경우
			if (newState == RecyclerView.SCROLL_STATE_IDLE && (mLastCompletelyVisibleItemPosition + 1) >= mTotalCount - mPreLoadCount) {
				mHttpRequestListener.request();
			}
		} else if (newState == RecyclerView.SCROLL_STATE_IDLE && (mLastCompletelyVisibleItemPosition + 1) == mTotalCount) {
			mHttpRequestListener.request();
		}
	}
}
