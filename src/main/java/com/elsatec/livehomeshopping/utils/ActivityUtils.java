/*
 * Static helpers that launch activities with shared extras and a common top-in/top-out transition.
 * The overloads chain toward startActivityForResult, with startActivity passing request code -1
 * and animation defaulting to on. The Default helpers open a container activity, passing the
 * fragment's class name, a title and each map entry as string extras. The Context overload instead
 * starts any class with task flags and an optional Serializable payload.
 */
package com.elsatec.livehomeshopping.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elsatec.livehomeshopping.ui.common.DefaultActivity;
import com.elsatec.livehomeshopping.ui.common.DefaultPopupActivity;
import com.elsatec.livehomeshopping.ui.common.DefaultWebViewActivity;
import com.elsatec.livehomeshopping.ui.product.ProgramProductsFragment;
import com.beldalor.livehomeshopping.R;

import java.io.Serializable;
import java.util.Map;

public class ActivityUtils {
    /**
     * Public and non-final; the Default helpers below write the literal keys "fragment_class" and
     * "activity_title" rather than these constants.
     */
    public static String FRAGMENT_CLASS = "FRAGMENT_CLASS";
    public static String TITLE = "TITLE";
    public static String SERIALIZABLE_DATA = "SERIALIZABLE_DATA";

    public static void startActivity(Activity activity, Intent intent) {
        startActivityForResult(activity, intent, -1);
    }

    public static void startActivity(Activity activity, Intent intent, boolean useAnimation) {
        startActivityForResult(activity, intent, -1, useAnimation);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        startActivityForResult(activity, intent, requestCode, true);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, boolean useAnimation) {
        // Android delivers no result when the request code is negative, so the -1 passed by
        // startActivity makes this a plain start.
        activity.startActivityForResult(intent, requestCode);
        // The transition is overridden immediately after starting, which is when Android applies
        // it to that launch.
        if (useAnimation)
            activity.overridePendingTransition(R.anim.top_in, R.anim.top_out);
    }

    public static void startPopupActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.top_in, R.anim.top_out);
    }

    /**
     * This Fragment overload applies no custom transition.
     */
    public static void startActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    //common
    public static void startDefaultActivity(Activity activity, Class clazz, String TITLE, Map<String, String> map) {
        startDefaultActivity(activity, clazz, TITLE, map, -1);
    }

    public static void startDefaultActivity(Activity activity, Class clazz, String TITLE, Map<String, String> map, int requestCode) {
        // For ProgramProductsFragment the passed title is replaced by a string resource.
        if (clazz.equals(ProgramProductsFragment.class)) TITLE = activity.getString(R.string.favorite_program);
        Intent intent = new Intent(activity, DefaultActivity.class);
        intent.putExtra("fragment_class", clazz.getName());

        // Map entries are written after "fragment_class", so a map key with that name replaces it,
        // while "activity_title" is written afterward and always keeps TITLE.
        if (map != null)
            for (Map.Entry<String, String> entry : map.entrySet())
                intent.putExtra(entry.getKey(), entry.getValue());

        intent.putExtra("activity_title", TITLE);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.top_in, R.anim.top_out);
    }

    public static void startDefaultPopupActivity(Activity activity, Class clazz, String TITLE, Map<String, String> map) {
        Intent intent = new Intent(activity, DefaultPopupActivity.class);
        intent.putExtra("fragment_class", clazz.getName());
        intent.putExtra("activity_title", TITLE);

        // Here the title is written before the map, so a map key "activity_title" replaces TITLE.
        if (map != null)
            for (Map.Entry<String, String> entry : map.entrySet())
                intent.putExtra(entry.getKey(), entry.getValue());
        // Started without a request code, so no result returns to the caller.
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.top_in, R.anim.top_out);
    }

    //common
    public static void startDefaultWebActivity(Activity activity, Class clazz, String TITLE, Map<String, String> map) {
        Intent intent = new Intent(activity, DefaultWebViewActivity.class);
        intent.putExtra("fragment_class", clazz.getName());
        intent.putExtra("activity_title", TITLE);

        if (map != null)
            for (Map.Entry<String, String> entry : map.entrySet())
                intent.putExtra(entry.getKey(), entry.getValue());

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.top_in, R.anim.top_out);
    }

    public static void startActivity(Context context, Class<?> clazz, Serializable data) {
        Intent intent = new Intent(context, clazz);
        // NEW_TASK lets a non-Activity context start an activity; CLEAR_TOP finishes activities
        // above an existing instance of the target in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A null payload leaves the SERIALIZABLE_DATA extra absent.
        if (data != null)
            intent.putExtra(SERIALIZABLE_DATA, data);
        context.startActivity(intent);
    }
}
