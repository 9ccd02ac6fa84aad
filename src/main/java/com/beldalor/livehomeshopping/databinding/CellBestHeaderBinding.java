/*
 * Gives typed access to the four child views of the cell_best_header layout (an icon, a title
 * container, the title text and a bar view) under a RelativeLayout root. Both inflate overloads
 * end in bind, and bind can also wrap a view inflated elsewhere. bind finds each child by id in a
 * fixed order and throws, at the first one missing, with that id's resource name. A built instance
 * only hands back the references it was given.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellBestHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBestTabIcon;

    @NonNull
    public final RelativeLayout layoutBestTabTitle;

    @NonNull
    public final TextView txtBestTabTitle;

    @NonNull
    public final View viewHomeshoppingBestBar;

    /**
     * Private, so instances come only from bind, after every reference has been checked for null.
     */
    private CellBestHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgBestTabIcon,
            @NonNull RelativeLayout layoutBestTabTitle, @NonNull TextView txtBestTabTitle,
            @NonNull View viewHomeshoppingBestBar) {
        this.rootView = rootView;
        this.imgBestTabIcon = imgBestTabIcon;
        this.layoutBestTabTitle = layoutBestTabTitle;
        this.txtBestTabTitle = txtBestTabTitle;
        this.viewHomeshoppingBestBar = viewHomeshoppingBestBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellBestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from one, so whoever adds it later must
        // supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellBestHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, but passing parent still lets it build layout
        // params for that parent type. Attaching is done by hand below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.cell_best_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellBestHeaderBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.img_best_tab_icon;
            ImageView imgBestTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgBestTabIcon == null) {
                break missingId;
            }

            id = R.id.layout_best_tab_title;
            RelativeLayout layoutBestTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutBestTabTitle == null) {
                break missingId;
            }

            id = R.id.txt_best_tab_title;
            TextView txtBestTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtBestTabTitle == null) {
                break missingId;
            }

            id = R.id.view_homeshopping_best_bar;
            View viewHomeshoppingBestBar = ViewBindings.findChildViewById(rootView, id);
            if (viewHomeshoppingBestBar == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a RelativeLayout.
            return new CellBestHeaderBinding((RelativeLayout) rootView, imgBestTabIcon,
                    layoutBestTabTitle, txtBestTabTitle, viewHomeshoppingBestBar);
        }
        // Reached only by a break, so id holds the first missing id in lookup order. For example,
        // if the title text is absent, the message ends with txt_best_tab_title even though the
        // bar view after it was never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
