/*
 * Caches child-view lookups per view. The first get for an id calls findViewById and stores the
 * result in a SparseArray kept in the view's tag, and later calls return the cached view. The same
 * tag object can also hold a row map through setItem and getItem. The tag is cast to ViewAndItem,
 * so a view passed here must not carry any other tag.
 */
package com.elsatec.livehomeshopping.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

public class ViewHolder {

    private static class ViewAndItem {
        public SparseArray<View> sparseArray = new SparseArray<View>();
        public Map<String, String> item;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        ViewAndItem viewAndItem = (ViewAndItem) view.getTag();
        if (viewAndItem == null) {
            viewAndItem = new ViewAndItem();
            view.setTag(viewAndItem);
        }
        
        SparseArray<View> sparseArray = viewAndItem.sparseArray;
        if (sparseArray == null) {
            sparseArray = new SparseArray<View>();
            view.setTag(sparseArray);
        }

        View childView = sparseArray.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            sparseArray.put(id, childView);
        }
        return (T) childView;
    }
    
    public static TextView getTextView(View v, int id) {
    	return get(v, id); 
    }
    
    public static ImageView getImageView(View v, int id) {
    	return get(v, id); 
    }

    /**
     * Checks only what get has already cached: true after a get that found this id, false
     * otherwise, without searching the view hierarchy.
     */
    public static boolean existView(View view, int id) {
        ViewAndItem viewAndItem = (ViewAndItem) view.getTag();
        if (viewAndItem == null) {
            return false;
        }
        SparseArray<View> sparseArray = viewAndItem.sparseArray;
        if (sparseArray == null) {
            return false;
        }
        if (sparseArray.get(id) == null) {
            return false;
        }
        return true;
    }

    /**
     * Creates the tag holder if needed, so it can be called before or after get on the same view.
     */
    public static void setItem(View view, Map<String, String> item) {
        ViewAndItem viewAndItem = (ViewAndItem) view.getTag();
        if (viewAndItem == null) {
            viewAndItem = new ViewAndItem();
            view.setTag(viewAndItem);
        }
        viewAndItem.item = item;
    }

    /**
     * Needs a tag set earlier by get or setItem, otherwise viewAndItem is null and this throws
     * NullPointerException. After get alone it returns null.
     */
    public static Map<String, String> getItem(View view) {
        ViewAndItem viewAndItem = (ViewAndItem) view.getTag();
        return viewAndItem.item;
    }

}
