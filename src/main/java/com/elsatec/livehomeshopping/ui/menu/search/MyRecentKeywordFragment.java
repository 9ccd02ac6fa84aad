/*
 * Shows the user's recent search keywords, read from local storage through RecentKeywordUtils,
 * with a header row that holds a delete-all button. The adapter is rebuilt from storage when the
 * view is created and again on every resume. The delete-all button opens a confirmation dialog,
 * and its OK action clears storage and rebuilds the list. The network hooks inherited from
 * BaseListFragment stay empty, and refresh() only redraws the existing adapter.
 */
package com.elsatec.livehomeshopping.ui.menu.search;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elsatec.livehomeshopping.adapter.CommonSearchWordAdapter;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.utils.RecentKeywordUtils;
import com.elsatec.livehomeshopping.utils.Utils;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public final class MyRecentKeywordFragment extends BaseListFragment {

    protected ListView list_view_schedule;

    /**
     * Static and shared by all instances; refresh() clears it and only redraws the current
     * adapter, without rereading storage.
     */
    public static boolean isRefresh = false;

    private CommonSearchWordAdapter mAdapter;


    public static MyRecentKeywordFragment newInstance(String text) {
        return new MyRecentKeywordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        view_schedule = inflater.inflate(R.layout.fragment_keyword_myrecent, null);

        list_view_schedule = (ListView) view_schedule.findViewById(R.id.list_recent_search);
        list_view_schedule.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Utils.hideSoftKeyboard(getActivity());
                // Returning false keeps normal list scrolling and clicks working after the
                // keyboard is hidden.
                return false;
            }
        });

        // The delete-all button sits in a list header, so it scrolls with the keywords.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_recent_keyword, null);
        header.findViewById(R.id.btn_delete_all).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                dialog.setMessage(getString(R.string.msg_delete_recent_keyword));
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Storage is cleared first so the rebuild reads an empty list, which shows
                        // the empty view and hides the button.
                        RecentKeywordUtils.deleteAll();
                        setRecentListAdapter();
                    }
                });
                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                dialog.show();
                // The event is sent as soon as the dialog appears, whether or not the user then
                // confirms.
                GaDefines.sendEvent("\uac80\uc0c9", "\ucd5c\uadfc \uac80\uc0c9\uc5b4 \uc0ad\uc81c", "");
            }
        });

        // The header is added before the first setAdapter call.
        list_view_schedule.addHeaderView(header);
        setRecentListAdapter();
        return view_schedule;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Storage is reread on every resume, so keywords saved while this fragment was paused show
        // up.
        setRecentListAdapter();
    }


    @Override
    public void callFirst() {

    }


    @Override
    public void scheduleExecute(boolean firstDate) {

    }


    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {

    }


    public void setRecentListAdapter() {

        // Returns early when the fragment has no activity, leaving the views and adapter
        // unchanged.
        if (getActivity() == null) {
            return;
        }

        ArrayList<Map<String, String>> list = RecentKeywordUtils.list(mActivity);

        // For example, two stored keywords hide layout_no_list and show the delete button, while
        // an empty or null list shows the empty view and hides the button.
        if (list != null && list.size() > 0) {
            view_schedule.findViewById(R.id.layout_no_list).setVisibility(View.GONE);
            view_schedule.findViewById(R.id.btn_delete_all).setVisibility(View.VISIBLE);
        } else {
            view_schedule.findViewById(R.id.layout_no_list).setVisibility(View.VISIBLE);
            view_schedule.findViewById(R.id.btn_delete_all).setVisibility(View.GONE);
        }

        // A new adapter is built on each call, so the rows always match what storage held at that
        // moment.
        mAdapter = new CommonSearchWordAdapter(getActivity(), mFragment, R.layout.cell_keyword_recent, 5000, list);
        list_view_schedule.setAdapter(mAdapter);
    }


    @Override
    public void refresh() {
        // Only redraws the existing adapter; new keywords appear through setRecentListAdapter,
        // which is called in onResume.
        if (isRefresh) {
            isRefresh = false;

            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void scrollTop() {

    }
}
