/*
 * Handles clicks on the activity's menu buttons and keeps the recent-products button in step with
 * stored history. The constructor looks up the recent-goods frame and image views once, so the
 * activity's layout must already be set when it runs. onClick checks a shared touch-block flag in
 * CacheUtils, sets it, and clears it 500 ms later. It then opens a screen by button id and sends
 * an analytics event. refreshRecentProducts reads the stored recent list and shows either the
 * first stored item's image or a tinted default icon.
 */
package com.elsatec.livehomeshopping.listener;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.elsatec.livehomeshopping.ga.GaDefines;
import com.elsatec.livehomeshopping.ga.GaDefinesV2;
import com.elsatec.livehomeshopping.http.Defines;
import com.elsatec.livehomeshopping.ui.menu.MenuHomeShoppingActivity;
import com.elsatec.livehomeshopping.ui.menu.MenuMoreActivity;
import com.elsatec.livehomeshopping.ui.menu.MenuRecentProductsActivity;
import com.elsatec.livehomeshopping.utils.ActivityUtils;
import com.elsatec.livehomeshopping.utils.CacheUtils;
import com.elsatec.livehomeshopping.utils.ImageLoaderUtils;
import com.elsatec.livehomeshopping.utils.IntentUtils;
import com.elsatec.livehomeshopping.utils.PreferenceUtil;
import com.beldalor.livehomeshopping.R;

import java.util.ArrayList;
import java.util.Map;

public class MenuClickListener implements View.OnClickListener {

    private Activity mActivity;
    private FrameLayout layout_menu_recent_goods;
    private ImageView image_menu_recent;

    /**
     * Construct only after the activity's content view is set, because both views are found here
     * and cached for refreshRecentProducts.
     */
    public MenuClickListener(Activity activity) {
        mActivity = activity;
        layout_menu_recent_goods = (FrameLayout) mActivity
                .findViewById(R.id.layout_menu_recent_goods);
        image_menu_recent = (ImageView) mActivity
                .findViewById(R.id.image_menu_recent_goods);
    }

    @Override
    public void onClick(View v) {
        // A click that arrives while the flag is still set, for example 200 ms after a previous
        // click, is ignored entirely.
        if (CacheUtils.isTouchBlock()) {
            return;
        }
        CacheUtils.setTouchBlock(true);
        // new Handler() binds to the current thread's looper, which is the main thread for click
        // callbacks, so the flag is cleared on that thread after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CacheUtils.setTouchBlock(false);
            }
        }, 500);
        // Ids not listed here do nothing, but they still set the touch block for 500 ms.
        switch (v.getId()) {
            case R.id.btn_menu_category: {
                Intent intent = new Intent(mActivity, MenuMoreActivity.class);
                mActivity.startActivity(intent);
                // The transition override is called right after startActivity so that it applies
                // to this launch.
                mActivity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                GaDefinesV2.sendEvent("\ub354\ubcf4\uae30 \ubc84\ud2bc \ud074\ub9ad v2", "\ud648 v2", null);
            }
            break;
            case R.id.btn_menu_home_shopping: {
                Intent intent = new Intent(mActivity, MenuHomeShoppingActivity.class);
                mActivity.startActivity(intent);
                // Finishing here replaces the current screen with the home-shopping screen instead
                // of stacking on top of it.
                mActivity.finish();
                GaDefines.sendEvent("\uba54\uc778", "\uba54\ub274 \ud074\ub9ad", "\ud648\uc1fc\ud551");
            }
            break;
            case R.id.btn_menu_recent_goods: {
                Intent intent = new Intent(mActivity, MenuRecentProductsActivity.class);
                ActivityUtils.startActivity(mActivity, intent);
                GaDefines.sendEvent("\uba54\uc778", "\uba54\ub274 \ud074\ub9ad", "\ucd5c\uadfc\ubcf8\uc0c1\ud488");
            }
            break;
            case R.id.btn_menu_search: {
                IntentUtils.startSearchActivity(mActivity, false);
                GaDefines.sendEvent("\uba54\uc778", "\uba54\ub274 \ud074\ub9ad", "\uac80\uc0c9");
            }
            break;
        }
    }

    // 최근 본 상품 랜딩
    public void refreshRecentProducts() {
        // Only entry 0 of the stored list drives the icon; an empty list switches back to the
        // default drawable.
        ArrayList<Map<String, String>> listRecentItem = PreferenceUtil.getRecentList();
        Log.d("kawon", "PreferenceUtil.getRecentList().size():" + listRecentItem.size());
        if (listRecentItem.size() > 0) {
            String imageUrl = listRecentItem.get(0).get(Defines.OUT_IMAGE1);
            Log.d("kawon", "imageUrl:" + imageUrl);
            ImageLoaderUtils.loadRecnetImage(imageUrl, image_menu_recent);
            layout_menu_recent_goods.setBackgroundResource(R.drawable.sel_btn_recent);
            // Removing the tint shows the loaded product image in its own colours; the else branch
            // puts the overlay tint back on the default icon.
            ImageViewCompat.setImageTintList(image_menu_recent, null);
            Log.d("kawon", "PreferenceUtil.getRecentList().size():" + listRecentItem.size());
        } else {
            image_menu_recent.setImageResource(R.drawable.sel_bottommenu_recent);
            // Resource id 0 clears the background that the non-empty branch sets.
            layout_menu_recent_goods.setBackgroundResource(0);
            ImageViewCompat.setImageTintList(image_menu_recent, ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.menu_overlay_color)));
        }
    }
}
