/*
 * Holds typed references into the fragment_webview_review layout: a RelativeLayout root, a
 * FrameLayout, a plain View and a WebView. inflate builds the tree and hands it to bind, which
 * looks up the three children in a fixed order and throws a NullPointerException naming the first
 * missing id.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class FragmentWebviewReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutHeader;

  /**
   * Typed as View, so whatever widget carries the view_loading id is accepted and only View
   * methods such as setVisibility are reachable without a cast.
   */
  @NonNull
  public final View viewLoading;

  @NonNull
  public final WebView webview;

  private FragmentWebviewReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutHeader, @NonNull View viewLoading, @NonNull WebView webview) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.viewLoading = viewLoading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewReviewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layout_header;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type passes every lookup and then
      // fails on this cast with ClassCastException.
      return new FragmentWebviewReviewBinding((RelativeLayout) rootView, layoutHeader, viewLoading,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
