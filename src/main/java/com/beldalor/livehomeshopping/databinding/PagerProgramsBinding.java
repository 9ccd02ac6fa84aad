/*
 * Binds the programs pager page, a FrameLayout root holding a CustomGridView. Both inflate
 * overloads load the layout detached and pass its root to bind. bind looks up the grid view by id
 * and either wraps both views or throws, naming the missing id.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.livehomeshopping.widget.CustomGridView;
import com.beldalor.livehomeshopping.R;

public final class PagerProgramsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomGridView gridviewLogo;

  private PagerProgramsBinding(@NonNull FrameLayout rootView,
      @NonNull CustomGridView gridviewLogo) {
    this.rootView = rootView;
    this.gridviewLogo = gridviewLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_programs, parent, false);
    // The parent must be non-null when this flag is true; adding it afterwards keeps inflate's
    // result as the FrameLayout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerProgramsBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports gridview_logo, whose id is still held in
    // id.
    missingId: {
      id = R.id.gridview_logo;
      CustomGridView gridviewLogo = ViewBindings.findChildViewById(rootView, id);
      if (gridviewLogo == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root throws ClassCastException
      // even when the grid view was found.
      return new PagerProgramsBinding((FrameLayout) rootView, gridviewLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
