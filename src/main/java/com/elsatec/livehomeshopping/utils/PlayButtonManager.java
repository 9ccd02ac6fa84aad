/*
 * Tracks PlayButtonView instances grouped by the simple class name of the Activity that hosts
 * them, so an Activity can pause or resume all of its buttons together. A single lazily created
 * instance works on a static map from class name to list. Adding a view and resuming first drop
 * views whose Activity is gone; each view's Activity is found by walking its context wrappers.
 * Pausing does not drop any views.
 */
package com.elsatec.livehomeshopping.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.elsatec.common.widget.PlayButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class PlayButtonManager {
    /**
     * Keyed by the Activity's simple class name, so two live instances of the same Activity class
     * share one list and are paused or resumed together.
     */
    private static HashMap<String, ArrayList<PlayButtonView>> mMap;
    private static PlayButtonManager manager;

    public PlayButtonManager() {
        mMap = new HashMap<>();
    }

    public static PlayButtonManager getInstance() {
        if (manager == null) {
            manager = new PlayButtonManager();
        }

        return manager;
    }

    public void pauseAll(Activity activity) {
        String className = activity.getClass().getSimpleName();
        ArrayList<PlayButtonView> mList = mMap.get(className);
        if (mList != null) {
            for (PlayButtonView playButtonView : mList) {
                playButtonView.pause();
            }
        }
    }

    public void resumeAll(Activity activity) {
        removeDestroyedViews();
        String className = activity.getClass().getSimpleName();
        ArrayList<PlayButtonView> mList = mMap.get(className);
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).resume();
            }
        }
    }

    public void addPlayButtonView(PlayButtonView playButtonView) {
        Activity ac = getActivity(playButtonView);
        String classNmae = ac.getClass().getSimpleName();
        removeDestroyedViews();
        if (mMap.containsKey(classNmae)) {
            ArrayList<PlayButtonView> mList = mMap.get(classNmae);
            mList.add(playButtonView);
        } else {
            ArrayList<PlayButtonView> mList = new ArrayList<>();
            mList.add(playButtonView);
            mMap.put(classNmae, mList);
        }
    }

    /**
     * Drops views whose hosting Activity is finishing or already destroyed.
     */
    private void removeDestroyedViews() {
        for (ArrayList<PlayButtonView> list : mMap.values()) {
            for (Iterator<PlayButtonView> it = list.iterator(); it.hasNext(); ) {
                Activity a = getActivity(it.next());
                // A null Activity means the context chain ended without reaching an Activity, and
                // such views are dropped too. Removal goes through the iterator so the loop does
                // not hit ConcurrentModificationException.
                if (a == null || a.isFinishing() || a.isDestroyed()) {
                    it.remove();
                }
            }
        }
    }

    private Activity getActivity(View v) {
        Context context = v.getContext();
        // Unwraps nested ContextWrapper layers, such as a themed context around the Activity,
        // until an Activity is found or a context that is not a wrapper ends the chain.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
