package com.elsatec.livehomeshopping.ui.menu;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.beldalor.livehomeshopping.databinding.ActivityMenuRecentBinding;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.BaseFragmentActivity;
import com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter.MenuRecentProductAdapter;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The bottom menu's "recent products": the alarm strip, the recent products strip, then the
 * favorite products.
 */
public class MenuRecentProductsActivity extends BaseFragmentActivity {

    /**
     * Each row is a map. Section rows hold only VIEW_TYPE, and favorite rows are the stored
     * product maps.
     */
    private final ArrayList<Map<String, String>> mList = new ArrayList<>();
    private MenuRecentProductAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMenuRecentBinding binding = ActivityMenuRecentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mAdapter = new MenuRecentProductAdapter(this, mList);
        binding.listViewItem.setLayoutManager(new LinearLayoutManager(this));
        binding.listViewItem.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A product opened from here becomes a recent product, and alarms may have changed.
        refresh();
    }

    private void addSection(MenuRecentProductAdapter.ViewType viewType) {
        Map<String, String> row = new HashMap<>();
        // The view type is stored as the ordinal's text, so reordering ViewType changes what the
        // rows hold.
        row.put(Defines.VIEW_TYPE, String.valueOf(viewType.ordinal()));
        mList.add(row);
    }

    /** Rebuilds the list from the stored recent, favorite and alarm lists. */
    public void refresh() {
        mList.clear();
        // This order fixes the positions: alarm strip at 0, recent strip at 1, favorite header at
        // 2, and favorites from 3 on.
        addSection(MenuRecentProductAdapter.ViewType.ALARM_SECTION);
        addSection(MenuRecentProductAdapter.ViewType.RECENT_SECTION);
        addSection(MenuRecentProductAdapter.ViewType.FAVORITE_HEADER);
        // Favorite rows carry no view type.
        mList.addAll(PreferenceUtil.getFavoriteList());

        // The recent products go to the adapter for its strip, not into mList as rows.
        mAdapter.setTotalProductList(PreferenceUtil.getRecentList());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A recent product in the strip was deleted or its favorite mark changed: the strip and the
     * favorite rows below it are built again.
     */
    public void refreshFavorite() {
        // The strip and the favorite rows share this list, so the whole list is built again.
        refresh();
    }
}
