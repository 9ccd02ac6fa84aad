/*
 * Binds the cell_news layout to an image, a nested RelativeLayout and two text views, all
 * required. inflate builds the view tree and hands its root to bind. bind searches the root's
 * descendants for each id and builds the binding only when all four are found; otherwise it
 * throws, naming the first id it could not find. The binding keeps the root and the four children
 * in final fields.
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

/**
 * 
 * Class to define cell_news.xml file
 *
 */
public final class CellNewsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final RelativeLayout layoutRightColumn;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtTitle;

    private CellNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
            @NonNull RelativeLayout layoutRightColumn, @NonNull TextView txtDate,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.layoutRightColumn = layoutRightColumn;
        this.txtDate = txtDate;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToRoot false, so it returns this layout's own root and
        // not the parent; the optional addView that follows then does the attaching.
        View root = inflater.inflate(R.layout.cell_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellNewsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.img_logo;
            // The search covers the root's children and their descendants but not the root itself,
            // so an id set on the root does not match.
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.layout_rightColumn;
            // The lookup is generic: if the view found under this id is not a RelativeLayout, the
            // assignment throws ClassCastException instead of breaking out to the missing-id
            // report.
            RelativeLayout layoutRightColumn = ViewBindings.findChildViewById(rootView, id);
            if (layoutRightColumn == null) {
                break missingId;
            }

            id = R.id.txt_date;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new CellNewsBinding((RelativeLayout) rootView, imgLogo, layoutRightColumn,
                    txtDate, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
