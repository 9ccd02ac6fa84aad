/*
 * Binds the cell_more layout: it either inflates the layout or takes an already inflated tree,
 * finds the one required text view under the root, and keeps both in final fields. Both inflate
 * overloads end in bind, so every instance has passed the same lookup, and a missing child fails
 * creation with the view's resource name instead of leaving a null field.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

/**
 * 
 * Class to define cell_more.xml
 *
 */
public final class CellMoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView txtBestTabTitle;

    /**
     * Private, so an instance can only come from bind, after the child has been found.
     */
    private CellMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView txtBestTabTitle) {
        this.rootView = rootView;
        this.txtBestTabTitle = txtBestTabTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that the root's layout params are built for it, and
        // attaching is done separately; attachToParent true with a null parent fails on the
        // addView call.
        View root = inflater.inflate(R.layout.cell_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellMoreBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.txt_best_tab_title;
            TextView txtBestTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtBestTabTitle == null) {
                break missingId;
            }

            return new CellMoreBinding((FrameLayout) rootView, txtBestTabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
