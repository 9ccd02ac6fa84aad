/*
 * Binds the cell_best_onair layout: a LinearLayout root holding one required LinearLayout,
 * list_view_schedule. Both inflate overloads end in bind, which looks that child up and throws
 * with its resource name if it is absent.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellBestOnairBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout listViewSchedule;

    private CellBestOnairBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout listViewSchedule) {
        this.rootView = rootView;
        this.listViewSchedule = listViewSchedule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellBestOnairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellBestOnairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind runs on the unattached root; addView then attaches
        // it, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.cell_best_onair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellBestOnairBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list_view_schedule;
            // findChildViewById searches below the root only, so this id must belong to a
            // descendant, not to the root itself.
            LinearLayout listViewSchedule = ViewBindings.findChildViewById(rootView, id);
            if (listViewSchedule == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new CellBestOnairBinding((LinearLayout) rootView, listViewSchedule);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
