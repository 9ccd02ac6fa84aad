/*
 * Binds item_schedule_category: a LinearLayout root with a FrameLayout and a TextView, both
 * required. The inflate overloads hand the new view tree to bind, which checks layout_keyword1 and
 * then txt_title. It returns the binding only when both exist and otherwise throws with the
 * resource name of the first one missing.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ItemScheduleCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutKeyword1;

  @NonNull
  public final TextView txtTitle;

  private ItemScheduleCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutKeyword1, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutKeyword1 = layoutKeyword1;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container LayoutParams and no attaching; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; addView attaches when asked, and a true flag with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_schedule_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With both views absent, layout_keyword1 is the one reported, since it is checked first.
      id = R.id.layout_keyword1;
      FrameLayout layoutKeyword1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyword1 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      // txt_title is also looked up by ItemMyProgramItemBinding, but each search is confined to
      // its own root.
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast comes only after both lookups succeed; a root of another class throws
      // ClassCastException.
      return new ItemScheduleCategoryBinding((LinearLayout) rootView, layoutKeyword1, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
