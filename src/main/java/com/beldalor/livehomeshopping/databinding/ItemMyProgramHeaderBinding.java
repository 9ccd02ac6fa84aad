/*
 * Binds the item_my_program_header layout: a LinearLayout root with two buttons and a nested
 * LinearLayout. inflate builds the view tree and hands it to bind, which resolves each id in order
 * and returns a binding only when all three are present, throwing with the first missing id
 * otherwise. The ids btn_delete_all and layout_empty are the same ones ItemMyKeywordHeaderBinding
 * uses; btn_program_more is the only one unique to this header.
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

public final class ItemMyProgramHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteAll;

  @NonNull
  public final Button btnProgramMore;

  @NonNull
  public final LinearLayout layoutEmpty;

  private ItemMyProgramHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeleteAll,
      @NonNull Button btnProgramMore, @NonNull LinearLayout layoutEmpty) {
    this.rootView = rootView;
    this.btnDeleteAll = btnDeleteAll;
    this.btnProgramMore = btnProgramMore;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProgramHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProgramHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes the root's LayoutParams, and addView
    // below does the attaching when asked. If bind then throws, the root stays in the parent.
    View root = inflater.inflate(R.layout.item_my_program_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProgramHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If both btn_program_more and layout_empty are missing, id holds R.id.btn_program_more at the
    // break, so only that one is named.
    missingId: {
      id = R.id.btn_delete_all;
      Button btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.btn_program_more;
      Button btnProgramMore = ViewBindings.findChildViewById(rootView, id);
      if (btnProgramMore == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. A root of another class fails this cast
      // with ClassCastException.
      return new ItemMyProgramHeaderBinding((LinearLayout) rootView, btnDeleteAll, btnProgramMore,
          layoutEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
