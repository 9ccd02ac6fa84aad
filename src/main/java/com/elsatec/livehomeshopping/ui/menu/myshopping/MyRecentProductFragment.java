/*
 * Shows the user's recently viewed products, read from stored preferences rather than the network.
 * onCreateView builds the list through setRecentListAdapter, and the delete-all button opens a
 * confirmation dialog whose OK action clears the stored list and rebuilds the list view. The
 * network hooks inherited from BaseListFragment are left empty. refresh() rebuilds the adapter
 * only when the shared static isRefresh flag is set and the fragment is attached.
 */
package com.elsatec.livehomeshopping.ui.menu.myshopping;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elsatec.livehomeshopping.adapter.CommonProductAdapter;
import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.ui.menu.base.BaseListFragment;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public final class MyRecentProductFragment extends BaseListFragment {
    private View footerLoadingView;
    protected ListView list_view_schedule;
    /**
     * Static, so one flag is shared by every instance; refresh() clears it before rebuilding, so a
     * single request triggers only one rebuild.
     */
    public static boolean isRefresh = false;

    private ArrayList<Map<String, String>> mObjects = new ArrayList<Map<String, String>>();
    private CommonProductAdapter mAdapter;


    public static MyRecentProductFragment newInstance(String text) {
        return new MyRecentProductFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // view_schedule is inherited from BaseListFragment, and the adapter and visibility helpers
        // below look up their child views through it.
        view_schedule = inflater.inflate(R.layout.fragment_product_myrecent, null);
        list_view_schedule = (ListView) view_schedule.findViewById(R.id.list_view_recent_goods);

        // The adapter is filled directly from preferences; callFirst() does nothing here, so no
        // request adds to the list.
        setRecentListAdapter();
        callFirst();

        // Ask for confirmation before clearing the whole recent product list
        view_schedule.findViewById(R.id.btn_delete_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each click, so the message and buttons are set up fresh
                // each time.
                final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                dialog.setMessage(getString(R.string.msg_delete_recent_product));
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The stored list must be cleared first so that the rebuild below reads
                        // the now-empty list.
                        PreferenceUtil.resetRecentList();
                        // Rebuild the adapter from the cleared stored list, then toggle the empty
                        // view and the delete button.
                        setRecentListAdapter();
                        // This call is what hides the delete button once the list is empty;
                        // setRecentListAdapter alone only toggles the empty view.
                        setRecentGoodsListAdapter();
                        GaDefines.sendEvent("\uad00\uc2ec\uc0c1\ud488", "\ucd5c\uadfc\ubcf8 \uc0c1\ud488 \uc0ad\uc81c", "");
                    }
                });

                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                dialog.show();
            }
        });

        return view_schedule;
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Left empty because all data here is local, so there is no first request to start.
     */
    @Override
    public void callFirst() {

    }

    @Override
    public void scheduleExecute(boolean firstDate) {

    }




    @Override
    public void httpAsyncTaskExecute(Map<String, String> result, Map<String, String> params, String url) {


    }


    /**
     * Rereads the stored list and installs a new adapter each time instead of notifying the old
     * one. For example, an empty or null list shows layout_no_list, and three stored products hide
     * it and give the adapter three rows.
     */
    private void setRecentListAdapter() {

        ArrayList<Map<String, String>> list = PreferenceUtil.getRecentList();

        if (list != null && list.size() > 0) {
            view_schedule.findViewById(R.id.layout_no_list).setVisibility(View.GONE);
        } else {
            view_schedule.findViewById(R.id.layout_no_list).setVisibility(View.VISIBLE);
        }

        mAdapter = new CommonProductAdapter(this, R.layout.cell_product_pop, 2000, list);
        list_view_schedule.setAdapter(mAdapter);
    }


    /**
     * Changes only visibility and leaves the adapter alone: a non-empty list hides the empty view
     * and shows the delete button, and an empty or null list does the opposite.
     */
    private void setRecentGoodsListAdapter() {

        ArrayList<Map<String, String>> list = PreferenceUtil.getRecentList();

        if (list != null && list.size() > 0) {
            view_schedule.findViewById(R.id.layout_no_list).setVisibility(View.GONE);
            view_schedule.findViewById(R.id.btn_delete_all).setVisibility(View.VISIBLE);
        } else {
            view_schedule.findViewById(R.id.layout_no_list).setVisibility(View.VISIBLE);
            view_schedule.findViewById(R.id.btn_delete_all).setVisibility(View.GONE);
        }
    }


    @Override
    public void refresh() {
        // When the fragment is not added, nothing happens and the flag stays set, so a later call
        // can still apply the rebuild.
        if (isRefresh && isAdded()) {
            isRefresh = false;
            setRecentListAdapter();
        }
    }

    @Override
    public void scrollTop() {
        list_view_schedule.setSelection(0);
    }


}
