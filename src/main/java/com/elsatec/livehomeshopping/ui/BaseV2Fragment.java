/*
 * Abstract fragment base that binds ButterKnife views once the view exists, then runs the subclass
 * hooks createView, init and load in that order. Lifecycle methods log through LogUtils under a
 * debug flag that is off. isFragmentSafe lets async callbacks check that the fragment still has an
 * activity and a view before touching the UI.
 */
package com.elsatec.livehomeshopping.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.elsatec.livehomeshopping.utils.LogUtils;

public abstract class BaseV2Fragment extends Fragment {
    private boolean DEBUG = false;
    protected Activity mContext;
    protected Fragment mFragment;
    protected boolean mFirstCalled = false;
    protected View mView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtils.t(getClass().getSimpleName(), "onCreate()", DEBUG);
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        mFragment = this;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.t(getClass().getSimpleName(), "onCreateView()", DEBUG);
        // Returns the Fragment default, so subclasses override this to inflate their layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LogUtils.t(getClass().getSimpleName(), "onViewCreated()", DEBUG);
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before the hooks so bound fields are already set when createView runs.
        ButterKnife.bind(this, view);
        mView = view;

        // Runs on every view creation, so the three hooks run again when the view is recreated.
        createView(savedInstanceState);
        init();
        load();
    }

    protected abstract void createView(@Nullable Bundle savedInstanceState);
    protected abstract void init();
    protected abstract void load();

    @Override
    public void onResume() {
        LogUtils.t(getClass().getSimpleName(), "onResume()", DEBUG);
        super.onResume();
    }

    @Override
    public void onPause() {
        LogUtils.t(getClass().getSimpleName(), "onPause()", DEBUG);
        super.onPause();

    }

    @Override
    public void onStop() {
        LogUtils.t(getClass().getSimpleName(), "onStop()", DEBUG);
        super.onStop();
    }

    protected boolean isFragmentSafe() {
        // All five conditions must hold. For example, after onDestroyView getView returns null, so
        // the check fails.
        return !isRemoving() && getActivity() != null && !isDetached() && isAdded() && getView() != null;
    }
}
