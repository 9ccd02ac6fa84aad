/*
 * Binds the main list loading layout to a progress bar and a no-goods text view held under a
 * LinearLayout root. Both inflate overloads load the layout detached and pass its root to bind,
 * which looks both children up by id and throws if either is missing.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class LayoutMainListLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtNoGoods;

  private LayoutMainListLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView txtNoGoods) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.txtNoGoods = txtNoGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_list_loading, parent, false);
    // Attaching is left until after inflation so inflate returns this layout's root; the flag
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainListLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends at the first missing child: id still holds that child's id when the
    // break skips to the throw. With progress_bar found and txt_no_goods absent, the message names
    // txt_no_goods.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_no_goods;
      TextView txtNoGoods = ViewBindings.findChildViewById(rootView, id);
      if (txtNoGoods == null) {
        break missingId;
      }

      // Both children were found, so the only remaining failure is a root that is not a
      // LinearLayout, which raises ClassCastException.
      return new LayoutMainListLoadingBinding((LinearLayout) rootView, progressBar, txtNoGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
