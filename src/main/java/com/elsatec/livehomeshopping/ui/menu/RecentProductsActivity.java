/*
 * Shows all recent products in a two-column grid. The products are reloaded from stored
 * preferences on every resume, and a no-list message is shown when none are stored.
 */
package com.elsatec.livehomeshopping.ui.menu;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.beldalor.livehomeshopping.databinding.ActivityMenuRecentBinding;
import com.elsatec.livehomeshopping.ui.BaseFragmentActivity;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter.RecentProductAdapter;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.Map;

/**
 * All recent products, opened by "more" on the recent products strip of MenuRecentProductsActivity.
 */
public class RecentProductsActivity extends BaseFragmentActivity {

    private ActivityMenuRecentBinding mBinding;
    /**
     * Shared with mAdapter and refilled in place by refresh.
     */
    private final ArrayList<Map<String, String>> mList = new ArrayList<>();
    private RecentProductAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMenuRecentBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mAdapter = new RecentProductAdapter(this, mList);
        mBinding.listViewItem.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.listViewItem.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the grid follows changes made to the stored
        // recent list meanwhile.
        refresh();
    }

    /** Rebuilds the list from the stored recent products; with none left the empty message shows. */
    public void refresh() {
        mList.clear();
        mList.addAll(PreferenceUtil.getRecentList());
        mAdapter.notifyDataSetChanged();
        // Checked after the refill, so the message shows exactly when the stored list is empty.
        mBinding.layoutNoList.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
