/*
 * Wraps the include_bottom_buttons layout, a LinearLayout root holding the Button with id
 * btn_move_top, exposed as a field. Both inflate overloads build the view tree and pass it to
 * bind; bind can also wrap a tree inflated elsewhere. bind looks the button up below the root and
 * throws when it is missing.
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

public final class IncludeBottomButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMoveTop;

  private IncludeBottomButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMoveTop) {
    this.rootView = rootView;
    this.btnMoveTop = btnMoveTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so its result is the layout root bind expects. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.include_bottom_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomButtonsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.btn_move_top;
      Button btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a LinearLayout.
      return new IncludeBottomButtonsBinding((LinearLayout) rootView, btnMoveTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name of btn_move_top, the only id
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
