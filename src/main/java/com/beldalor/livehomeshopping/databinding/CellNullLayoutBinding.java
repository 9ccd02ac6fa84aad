/*
 * Binds the cell_null_layout layout, which has a RelativeLayout root, to its single required text
 * view. Both inflate and bind end in the private constructor, which is reached only after the text
 * view has been found, so txtNoGoods is never null on a returned binding.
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
 * Class to define cell_null_layout.xml file
 *
 */
public final class CellNullLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView txtNoGoods;

    private CellNullLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtNoGoods) {
        this.rootView = rootView;
        this.txtNoGoods = txtNoGoods;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellNullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellNullLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_null_layout, parent, false);
        // Runs after inflation, so the view is added with the layout params the inflater built
        // from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellNullLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.txt_no_goods;
            TextView txtNoGoods = ViewBindings.findChildViewById(rootView, id);
            // A missing view breaks out of the labeled block; the code after it turns id into its
            // resource name and throws NullPointerException with that name appended.
            if (txtNoGoods == null) {
                break missingId;
            }

            return new CellNullLayoutBinding((RelativeLayout) rootView, txtNoGoods);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
