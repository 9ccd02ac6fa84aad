/*
 * Tab entry whose constructor maps a category id to a black and a white icon drawable and a hex
 * colour string. The id is matched against CategoryCode.ALL and a fixed set of H codes. An unknown
 * id leaves both icon fields at 0 and color null, so callers must handle a tab with no icon. id
 * must not be null, since equals is called on it.
 */
package com.elsatec.livehomeshopping.models;

import com.elsatec.livehomeshopping.define.CategoryCode;
import com.beldalor.livehomeshopping.R;

public class Tab {
    public String id;
    public String title;
    public boolean selected = false;
    public int iconBlack;
    public int iconWhite;
    public String color;

    /**
     * Example: new Tab("H02", t) gets the lipstick icons and colour #d22e60, while new Tab("H05",
     * t) matches no branch and gets no icon or colour.
     */
    public Tab(String id, String title) {
        // Branches are not in numeric order, and H05, H07, H08 and H10 have no branch at all.
        if (id.equals(CategoryCode.ALL)) {
            iconBlack = R.drawable.icon_tab_all_b;
            iconWhite = R.drawable.icon_tab_all_w;
            color = "#9d7a6d";
        } else if (id.equals("H01")) {
            iconBlack = R.drawable.icon_tab_dress_b;
            iconWhite = R.drawable.icon_tab_dress_w;
            color = "#f6699e";
        } else if (id.equals("H02")) {
            iconBlack = R.drawable.icon_tab_lipstick_b;
            iconWhite = R.drawable.icon_tab_lipstick_w;
            color = "#d22e60";
        } else if (id.equals("H03")) {
            iconBlack = R.drawable.icon_tab_kitchen_b;
            iconWhite = R.drawable.icon_tab_kitchen_w;
            color = "#db6641";
        } else if (id.equals("H04")) {
            iconBlack = R.drawable.icon_tab_apple_b;
            iconWhite = R.drawable.icon_tab_apple_w;
            color = "#ee9200";
        } else if (id.equals("H13")) {
            iconBlack = R.drawable.ic_16_category_luxury_b;
            iconWhite = R.drawable.ic_16_category_luxury_w;
            color = "#00aad4";
        } else if (id.equals("H06")) {
            iconBlack = R.drawable.icon_tab_appliance_b;
            iconWhite = R.drawable.icon_tab_appliance_w;
            color = "#5868be";
        } else if (id.equals("H14")) {
            iconBlack = R.drawable.ic_16_category_jewelry_b;
            iconWhite = R.drawable.ic_16_category_jewelry_w;
            color = "#254e98";
        } else if (id.equals("H09")) {
            iconBlack = R.drawable.icon_tab_airplane_b;
            iconWhite = R.drawable.icon_tab_airplane_w;
            color = "#00b599";
        } else if (id.equals("H15")) {
            iconBlack = R.drawable.ic_16_category_healtydrug_b;
            iconWhite = R.drawable.ic_16_category_healtydrug_w;
            color = "#00aab4";
        } else if (id.equals("H11")) {
            iconBlack = R.drawable.icon_tab_cloth_b;
            iconWhite = R.drawable.icon_tab_cloth_w;
            color = "#1992df";
        } else if (id.equals("H12")) {
            iconBlack = R.drawable.icon_tab_underware_b;
            iconWhite = R.drawable.icon_tab_underware_w;
            color = "#83be41";
        }

        // These fields are assigned after the lookup, which reads only the parameter, so moving
        // these lines does not change the result.
        this.id = id;
        this.title = title;
    }
}
