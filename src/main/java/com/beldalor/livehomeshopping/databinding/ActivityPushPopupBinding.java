/*
 * Binds the activity_push_popup layout, whose root is a RelativeLayout, to fields for a
 * LinearLayout and a WebView found beneath it. inflate builds the tree and passes its root to
 * bind, which resolves both views before constructing the binding, so a returned instance never
 * holds a null field.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityPushPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final WebView webView;

  private ActivityPushPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards, so bind gets the layout root whatever
    // attachToParent is. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_push_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies whichever of main_layout or
    // web_view was not found.
    missingId: {
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type raises
      // ClassCastException instead of the missing-view error.
      return new ActivityPushPopupBinding((RelativeLayout) rootView, mainLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
