/*
 * Wraps the header_pop layout, a LinearLayout root holding one CustomGridView, so callers reach
 * the grid through a field. Both inflate overloads build the view tree and pass it to bind, which
 * looks the grid up by id and throws if it is absent. bind also works on a tree inflated
 * elsewhere.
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

import com.elsatec.livehomeshopping.widget.CustomGridView;
import com.beldalor.livehomeshopping.R;

public final class HeaderPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGridView gridviewCategory;

  private HeaderPopBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGridView gridviewCategory) {
    this.rootView = rootView;
    this.gridviewCategory = gridviewCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and adding happens below. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.header_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.gridview_category;
      CustomGridView gridviewCategory = ViewBindings.findChildViewById(rootView, id);
      if (gridviewCategory == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the supplied root is not a LinearLayout.
      return new HeaderPopBinding((LinearLayout) rootView, gridviewCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree without gridview_category yields this prefix followed by that id's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
