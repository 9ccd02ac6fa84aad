/*
 * Wraps the retry layout. inflate builds R.layout.include_retry, and bind finds the btn_retry
 * button and keeps the LinearLayout root as both rootView and layoutRetry. Callers reach the
 * button through btnRetry and the whole row through getRoot or layoutRetry. A missing btn_retry
 * makes bind throw instead of returning a partial binding.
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

public final class IncludeRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout layoutRetry;

  private IncludeRetryBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout layoutRetry) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.layoutRetry = layoutRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflated root is returned. parent, when given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.include_retry, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRetryBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The root is reused by cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout layoutRetry = (LinearLayout) rootView;

      return new IncludeRetryBinding((LinearLayout) rootView, btnRetry, layoutRetry);
    }
    // Reached only through the break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
