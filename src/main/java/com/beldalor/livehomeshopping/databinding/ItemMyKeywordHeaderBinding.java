/*
 * Binds the item_my_keyword_header layout: a LinearLayout root holding two buttons and a nested
 * LinearLayout, all three required. The inflate overloads feed bind, which looks the views up in
 * order and either returns the full binding or throws with the first missing id. It shares the
 * btn_delete_all and layout_empty ids with ItemMyProgramHeaderBinding; only the second button's id
 * differs.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ItemMyKeywordHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteAll;

  @NonNull
  public final Button btnKeywordMore;

  @NonNull
  public final LinearLayout layoutEmpty;

  private ItemMyKeywordHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeleteAll,
      @NonNull Button btnKeywordMore, @NonNull LinearLayout layoutEmpty) {
    this.rootView = rootView;
    this.btnDeleteAll = btnDeleteAll;
    this.btnKeywordMore = btnKeywordMore;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from a container and no attaching; the caller places the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the root returned is this
    // header, not the parent. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_my_keyword_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyKeywordHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is btn_delete_all, btn_keyword_more, then layout_empty; when several are absent, the
    // first in that order is the one reported.
    missingId: {
      id = R.id.btn_delete_all;
      Button btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.btn_keyword_more;
      Button btnKeywordMore = ViewBindings.findChildViewById(rootView, id);
      if (btnKeywordMore == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // The cast runs only after all three children are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ItemMyKeywordHeaderBinding((LinearLayout) rootView, btnDeleteAll, btnKeywordMore,
          layoutEmpty);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
