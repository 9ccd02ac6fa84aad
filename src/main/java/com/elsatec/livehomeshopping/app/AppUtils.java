/*
 * Maps category codes to drawable ids: getCategoryIconId gives the selectable category icon and
 * getCategoryGreyIconId the "_b" tab icon. Both use a chain of string comparisons over the same
 * codes in the same order.
 */
package com.elsatec.livehomeshopping.app;

import com.beldalor.livehomeshopping.R;

public class AppUtils {
    /**
     * categoryId must not be null, since equals is called on it. The empty string selects the
     * "all" icon, and codes H01 to H15 each get their own drawable except H08, which is not
     * listed.
     */
    public static int getCategoryIconId(String categoryId) {
        int res = 0;
        // Any unmatched code falls to the last else, so "H08" or "X" both return sel_ca_rental,
        // the same icon as "H10"; res is never left at 0.
        if (categoryId.equals("")) res = R.drawable.ic_all_g;
        else if (categoryId.equals("H01")) res = R.drawable.sel_ca_womanclothes;
        else if (categoryId.equals("H02")) res = R.drawable.sel_ca_lipstick;
        else if (categoryId.equals("H03")) res = R.drawable.sel_ca_living_kitchen;
        else if (categoryId.equals("H04")) res = R.drawable.sel_ca_food;
        else if (categoryId.equals("H05")) res = R.drawable.sel_ca_baby;
        else if (categoryId.equals("H06")) res = R.drawable.sel_ca_appliance;
        else if (categoryId.equals("H07")) res = R.drawable.sel_ca_sports;
        else if (categoryId.equals("H09")) res = R.drawable.sel_ca_airplane;
        else if (categoryId.equals("H10")) res = R.drawable.sel_ca_rental;
        else if (categoryId.equals("H11")) res = R.drawable.sel_ca_menclothes;
        else if (categoryId.equals("H12")) res = R.drawable.sel_ca_underwear;
        else if (categoryId.equals("H13")) res = R.drawable.ic_26_category_luxury;
        else if (categoryId.equals("H14")) res = R.drawable.ic_26_category_jewelry;
        else if (categoryId.equals("H15")) res = R.drawable.ic_26_category_healthdrug;
        else res = R.drawable.sel_ca_rental;
        
        return res;
    }

    /**
     * Uses the same codes, the same null rule and the same empty-string "all" case as
     * getCategoryIconId.
     */
    public static int getCategoryGreyIconId(String categoryId) {
        int res=0;
        if(categoryId.equals(""))res = R.drawable.icon_tab_all_b;
        else if(categoryId.equals("H01")) res = R.drawable.icon_tab_dress_b;
        else if(categoryId.equals("H02")) res = R.drawable.icon_tab_lipstick_b;
        else if(categoryId.equals("H03")) res = R.drawable.icon_tab_kitchen_b;
        else if(categoryId.equals("H04")) res = R.drawable.icon_tab_apple_b;
        else if(categoryId.equals("H05")) res = R.drawable.icon_tab_bottle_b;
        else if(categoryId.equals("H06")) res = R.drawable.icon_tab_appliance_b;
        else if(categoryId.equals("H07")) res = R.drawable.icon_tab_ball_b;
        else if(categoryId.equals("H09")) res = R.drawable.icon_tab_airplane_b;
        else if(categoryId.equals("H10")) res = R.drawable.icon_tab_car_b;
        else if(categoryId.equals("H11")) res = R.drawable.icon_tab_cloth_b;
        else if(categoryId.equals("H12")) res = R.drawable.icon_tab_underware_b;
        else if(categoryId.equals("H13")) res = R.drawable.ic_16_category_luxury_b;
        else if(categoryId.equals("H14")) res = R.drawable.ic_16_category_jewelry_b;
        else if(categoryId.equals("H15")) res = R.drawable.ic_16_category_healtydrug_b;
        else res = R.drawable.sel_ca_rental;
        // An unmatched code returns sel_ca_rental rather than a "_b" tab icon, so "H08" gets an
        // icon from a different family than the listed codes.
        return res;
    }

}
