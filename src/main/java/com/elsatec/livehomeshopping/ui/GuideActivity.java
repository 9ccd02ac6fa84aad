/*
 * Shows a first-run guide as a ViewPager of three image pages, and records the first install in
 * preferences as soon as the screen is created. Each page is a map with one OUT_IMAGE entry
 * holding a drawable resource id as a decimal string, which GuideAdapter receives together with
 * the pager.
 */
package com.elsatec.livehomeshopping.ui;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.elsatec.livehomeshopping.Preference.AppPreferences;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.main.adapter.GuideAdapter;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class GuideActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_guide);
        ButterKnife.bind(this);

        // Recorded on create, before the user has paged through anything.
        AppPreferences.Default.setFirstInstall(getApplicationContext());

        ArrayList<Map<String, String>> data = new ArrayList<>();

        // Each page is an anonymous HashMap subclass whose initializer stores the resource int
        // turned into a string by concatenation.
        data.add(new HashMap<String, String>() {
            {
                put(Defines.OUT_IMAGE, R.drawable.bg_guide_1_raw + "");
            }
        });
        data.add(new HashMap<String, String>() {
            {
                put(Defines.OUT_IMAGE, R.drawable.bg_guide_2 + "");
            }
        });
        data.add(new HashMap<String, String>() {
            {
                put(Defines.OUT_IMAGE, R.drawable.bg_guide_3 + "");
            }
        });

        setViewPager(data);
    }

    private void setViewPager(ArrayList<Map<String, String>> data) {
        ViewPager viewPager = findViewById(R.id.pager_guide);
        // The adapter is given the pager itself as well as the page data.
        viewPager.setAdapter(new GuideAdapter(this, data, viewPager));
        viewPager.setCurrentItem(0);

        // All three callbacks are empty, so page changes trigger nothing here.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
}
