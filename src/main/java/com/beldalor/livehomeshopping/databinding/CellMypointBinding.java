/*
 * Binds the cell_mypoint layout, whose root is a RelativeLayout, to three required text views.
 * Callers go through inflate or bind. bind looks the children up in a fixed order and either
 * returns a binding with all three set or throws, so a half-filled binding can't exist. The fields
 * are final and public so they can be read directly after creation.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

/**
 * 
 * Class to define cell_mypoint.xml file
 *
 */
public final class CellMypointBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtPoint;

    private CellMypointBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtContent,
            @NonNull TextView txtDate, @NonNull TextView txtPoint) {
        this.rootView = rootView;
        this.txtContent = txtContent;
        this.txtDate = txtDate;
        this.txtPoint = txtPoint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellMypointBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created without parent layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellMypointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_mypoint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellMypointBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // The lookups run content, date, point, and when several views are absent only the
            // first in this order is reported. For example, without txt_date the message ends in
            // <package>:id/txt_date, because id was last set to that value.
            id = R.id.txt_content;
            TextView txtContent = ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.txt_date;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_point;
            TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
            if (txtPoint == null) {
                break missingId;
            }

            // The cast comes after the lookups, so a root that is not a RelativeLayout throws
            // ClassCastException only when all three children exist.
            return new CellMypointBinding((RelativeLayout) rootView, txtContent, txtDate, txtPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
