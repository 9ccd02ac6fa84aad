/*
 * Binds a FrameLayout-rooted layout holding a WebView and a ProgressBar, giving typed references
 * to both. The inflate overloads build the hierarchy from its layout resource and pass it to bind.
 * bind checks the progress bar first and then the web view, throwing for the first one that is
 * absent.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class FragmentHanatourBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBarWebview;

  @NonNull
  public final WebView webView;

  private FragmentHanatourBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBarWebview, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBarWebview = progressBarWebview;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHanatourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHanatourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the explicit addView below does it, so a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hanatour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHanatourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views were missing, only progress_bar_webview would be reported, because it is
      // looked up first.
      id = R.id.progress_bar_webview;
      ProgressBar progressBarWebview = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWebview == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after both
      // lookups have passed.
      return new FragmentHanatourBinding((FrameLayout) rootView, progressBarWebview, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
