package com.elsatec.livehomeshopping.utils;

import android.graphics.Bitmap;
import android.view.View;

import com.beldalor.livehomeshopping.R;

import java.util.Hashtable;

/**
 * A process-wide bitmap cache keyed by URL, with no size limit or eviction. Entries live until
 * removed.
 */
public class ListViewImageCache {
    private static Hashtable<String, Bitmap> bitmapCache = new Hashtable<String, Bitmap>();

    /**
     * position is not used. The URL is stored under the img_thumb_nail tag key.
     */
    public static void setTag(View view, int position, String urlString) {
        view.setTag(R.id.img_thumb_nail, urlString);
    }

    public static boolean containsKey(String key) {
        return bitmapCache.containsKey(key);
    }

    public static Bitmap getImageBitmap(String urlString) {
        return bitmapCache.get(urlString);
    }

    public static void putImageBitmap(String url, Bitmap bitmap) {
        bitmapCache.put(url, bitmap);
    }

    public static void removeImageBitmap(View view, int position, String urlString) {
        // Runs only when the view's tag under the img_thumb_nail key differs from urlString, and then drops
        // both URLs. A null tag throws NullPointerException.
        if (view != null && !view.getTag(R.id.img_thumb_nail).equals(urlString)) {
            bitmapCache.remove(view.getTag(R.id.img_thumb_nail));
            bitmapCache.remove(urlString);
        }
    }
}
