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

/**
 * Holds the footer_promotion layout, with one button named wrapMore.
 */
public final class FooterPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button wrapMore;

  private FooterPromotionBinding(@NonNull LinearLayout rootView, @NonNull Button wrapMore) {
    this.rootView = rootView;
    this.wrapMore = wrapMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link FooterPromotionBinding} with no parent.
   */
  @NonNull
  public static FooterPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FooterPromotionBinding}.
   */
  @NonNull
  public static FooterPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; attaching is done below.
    View root = inflater.inflate(R.layout.footer_promotion, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code root} {@link View} into a new instance of {@link FooterPromotionBinding}.
   */
  @NonNull
  public static FooterPromotionBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.wrap_more;
      Button wrapMore = ViewBindings.findChildViewById(rootView, id);
      if (wrapMore == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws ClassCastException.
      return new FooterPromotionBinding((LinearLayout) rootView, wrapMore);
    }
    // Reached only when wrap_more was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
