/*
 * Binds an autocomplete list item with a delete button, a date text and a keyword text under a
 * LinearLayout root. The inflate overloads load the layout detached and hand its root to bind.
 * bind looks up the three children in order and either builds the binding or throws, naming the id
 * that was not found.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ListItemAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtKeyword;

  private ListItemAutocompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull TextView txtDate, @NonNull TextView txtKeyword) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.txtDate = txtDate;
    this.txtKeyword = txtKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_autocomplete, parent, false);
    // Attaching is a separate step so inflate yields this layout's root; the parent must be
    // non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAutocompleteBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks to the throw with id set to that child's id. For example, with
    // btn_delete and txt_date present but txt_keyword missing, the exception names txt_keyword.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_keyword;
      TextView txtKeyword = ViewBindings.findChildViewById(rootView, id);
      if (txtKeyword == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must still be a LinearLayout or the
      // cast throws.
      return new ListItemAutocompleteBinding((LinearLayout) rootView, btnDelete, txtDate,
          txtKeyword);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
