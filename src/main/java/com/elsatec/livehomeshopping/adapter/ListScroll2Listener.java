/*
 * A scroll listener that records how far a list has been scrolled and shows or hides an optional
 * move-to-top button. When scrolling comes to rest within the last ten rows, it asks its
 * HttpRequestListener for more data. onScroll stores offSet and totalCount, and
 * onScrollStateChanged reads these later.
 */
package com.elsatec.livehomeshopping.adapter;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

import com.elsatec.livehomeshopping.ui.menu.homeshopping.listener.HttpRequestListener;

public class ListScroll2Listener implements AbsListView.OnScrollListener {

    /**
     * This is the number of rows from the end at which the next request is made.
     */
    private static final int END_ROW_COUNT = 10;

    private HttpRequestListener mHttpRequestListener;
    private View mBtnMoveTop;
    private int offSet;
    private int totalCount;

    public ListScroll2Listener() {

    }

    public ListScroll2Listener(HttpRequestListener httpRequestListener) {
        mHttpRequestListener = httpRequestListener;
    }

    public ListScroll2Listener(HttpRequestListener httpRequestListener, View view) {
        mHttpRequestListener = httpRequestListener;
        mBtnMoveTop = view;
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // offSet is one past the last visible index. For example, firstVisibleItem 30 with 8
        // visible rows gives 38.
        this.offSet = firstVisibleItem + visibleItemCount;
        this.totalCount = totalItemCount;

        if (mBtnMoveTop != null) {
            // The button appears once the first row has scrolled off screen and hides again at the
            // very top.
            if (view.getFirstVisiblePosition() > 0) {
                mBtnMoveTop.setVisibility(View.VISIBLE);
            } else {
                mBtnMoveTop.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {


        // This switch only writes log lines and has no effect on loading.
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                Log.w("onIdle", "ImageLoader resume");
                break;
            case SCROLL_STATE_FLING:
                Log.w("onFling", "ImageLoader pause");
                break;
        }


        // The check uses the values from the most recent onScroll. With a total of 50 rows and an
        // offSet of 40, 40 >= 50 - 10 holds and request() runs. Every idle stop within that range
        // calls request() again.
        if (scrollState == SCROLL_STATE_IDLE && scrollState != SCROLL_STATE_FLING) {

            // request the next page once the list stops near its end
            if (this.offSet >= this.totalCount - END_ROW_COUNT) {
                mHttpRequestListener.request();
            }

        }

    }

}
