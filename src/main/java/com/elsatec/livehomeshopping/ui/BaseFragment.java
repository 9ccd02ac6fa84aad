package com.elsatec.livehomeshopping.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the plain (non-list) fragments: member page, suggestion form and the product detail
 * pages. mV is the root view the subclass inflates in onCreateView; mActivity and mFragment are
 * set on attach.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Taken from the runtime class, so log lines name the subclass, not this base.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Activity mActivity;
    protected Fragment mFragment;
    protected View mV;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Nothing here clears mActivity on detach, so callbacks that arrive later should check
        // isFragmentSafe before using it.
        mActivity = getActivity();
        mFragment = this;
    }

    /**
     * True only while the fragment is attached, not being removed, and has a view. Check it before
     * touching the UI from async callbacks.
     */
    protected boolean isFragmentSafe() {
        return !isRemoving() && getActivity() != null && !isDetached() && isAdded() && getView() != null;
    }

    /**
     * Whether the screen hosting this fragment should show the on-air mini player.
     */
    public boolean hasPipVideo() {
        // Off by default; a fragment that wants the mini player overrides this to return true.
        return false;
    }

    /** Called by the host when its mini player appears; subclasses make room for it. */
    public void onVideoConnected() {
    }

    /** Called by the host when its mini player goes away. */
    public void onVideoDisconnected() {
    }
}
