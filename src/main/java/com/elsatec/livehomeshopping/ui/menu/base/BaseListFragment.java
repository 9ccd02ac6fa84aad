package com.elsatec.livehomeshopping.ui.menu.base;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elsatec.livehomeshopping.http.DefaultHttpAsyncTask;
import com.elsatec.livehomeshopping.http.IServiceCallback;
import com.elsatec.livehomeshopping.http.ResetClient;
import com.beldalor.livehomeshopping.R;

import java.util.Map;

/**
 * Base of the list fragments. A subclass inflates view_schedule in onCreateView, makes its first
 * request in callFirst (guarded by mFirstCalled), builds each request in scheduleExecute and sends
 * it with doExecute; the answer comes back in httpAsyncTaskExecute.
 *
 * Idle refresh: when the host calls enableRefreshable (the main screen does on the Home key), the
 * next onResume calls onRefreshFromIdle if the last recorded request (doExecute, or
 * setLastRequestedTime for fragments that send their own) is more than IDLE_REFRESH_TIME old.
 */
public abstract class BaseListFragment extends Fragment {
    /** Same span as the main screen's refresh on a tab switch. */
    private static final long IDLE_REFRESH_TIME = 5 * 60 * 1000;

    protected Activity mActivity;
    protected Fragment mFragment;
    protected View view_schedule;
    protected boolean mFirstCalled = false;

    private boolean mRefreshable = false;
    /** SystemClock.elapsedRealtime() of the last recorded request; 0 while there is none. */
    private long mLastRequestedTime = 0;

    /** For the move-to-top and refresh buttons of the list layouts. */
    protected View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_move_top:
                    scrollTop();
                    break;
                case R.id.btn_schedule_refresh:
                    refresh();
                    break;
            }
        }
    };

    public abstract void callFirst();

    public abstract void refresh();

    public abstract void scheduleExecute(boolean isShowProgress);

    /**
     * @param result the response's top-level keys, each value as text (a JSON array or object
     *               stays JSON text)
     * @param params the parameters the request was sent with
     * @param url    the url it was sent to
     */
    public abstract void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url);

    public abstract void scrollTop();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity stays null until attach, and doExecute sends through it.
        mActivity = getActivity();
        mFragment = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared on the first resume whether or not a refresh follows, so one
        // enableRefreshable gives at most one check.
        if (mRefreshable) {
            mRefreshable = false;
            // 0 means no request recorded yet, so a list never loaded is not refreshed here.
            // elapsedRealtime keeps counting in sleep and does not move with wall clock changes.
            if (mLastRequestedTime != 0 && SystemClock.elapsedRealtime() - mLastRequestedTime > IDLE_REFRESH_TIME)
                onRefreshFromIdle();
        }
    }

    /**
     * GETs url with params (through the CDN host where the app converts it, like the list paging
     * of ListScrollListener) and hands the answer to httpAsyncTaskExecute.
     */
    protected void doExecute(final String url, final Map<String, String> params, boolean isShowProgress) {
        ResetClient.getFromCdn(mActivity, url, params, isShowProgress, new IServiceCallback() {
            @Override
            public void execute(DefaultHttpAsyncTask task) {
                // Recorded when the answer arrives, not when the request is sent.
                setLastRequestedTime();
                // The answer can arrive after the view is gone; isFragmentSafe tells whether the
                // UI may be touched.
                httpAsyncTaskExecute(task.getResult(), params, url);
            }

            // Cancelling the network-failure dialog leaves the list as it is.
            @Override
            public void cancel() {
            }
        });
    }

    protected void setLastRequestedTime() {
        mLastRequestedTime = SystemClock.elapsedRealtime();
    }

    /** Lets the next onResume refresh the list if it has been idle too long. */
    public void enableRefreshable() {
        mRefreshable = true;
    }

    /**
     * Subclasses may override this to refresh in another way; by default it is a full refresh.
     */
    protected void onRefreshFromIdle() {
        refresh();
    }

    /** Loads the list again from its start, e.g. when its tab is tapped while selected. */
    public void reload() {
        refresh();
    }

    /** @return true if the fragment handled the back key, so the host must not. */
    public boolean onBackPressed() {
        // The default leaves the back key to the host.
        return false;
    }

    /** Whether the screen hosting this fragment should show the on-air mini player. */
    public boolean hasPipVideo() {
        return false;
    }

    /** Called by the host when its mini player appears; subclasses make room for it. */
    public void onVideoConnected() {
    }

    /** Called by the host when its mini player goes away. */
    public void onVideoDisconnected() {
    }

    /**
     * True only while the fragment is attached, not being removed, and has a view. Check it before
     * touching the UI from async callbacks.
     */
    protected boolean isFragmentSafe() {
        // Checks every stage of teardown, since each can be reached without the others.
        return !isRemoving() && getActivity() != null && !isDetached() && isAdded() && getView() != null;
    }
}
