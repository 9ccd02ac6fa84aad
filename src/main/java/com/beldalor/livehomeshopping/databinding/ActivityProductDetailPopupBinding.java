/*
 * Binds the five child views of the activity_product_detail_popup layout: a close button, a title
 * bar and its text, a progress bar and a WebView, all under a LinearLayout root. inflate inflates
 * the layout and passes the root to bind. bind checks each id in turn and returns a binding only
 * when all five are present; otherwise it throws, naming the first one missing.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

/**
 * The constructor is private and is called only from bind after all five lookups succeed, so each
 * public field of an instance is non-null.
 */
public final class ActivityProductDetailPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final RelativeLayout layoutActivityTitle;

  @NonNull
  public final ProgressBar progressBarWebview;

  @NonNull
  public final TextView txtActivityTitle;

  @NonNull
  public final WebView webView;

  private ActivityProductDetailPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull RelativeLayout layoutActivityTitle,
      @NonNull ProgressBar progressBarWebview, @NonNull TextView txtActivityTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutActivityTitle = layoutActivityTitle;
    this.progressBarWebview = progressBarWebview;
    this.txtActivityTitle = txtActivityTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and attaching by hand keeps root as the layout's own
    // LinearLayout rather than the parent; the parent, if given, only supplies layout params. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_product_detail_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id left at the failing entry. For example, a
    // layout lacking progress_bar_webview stops at the third check, and the title text and WebView
    // lookups never run.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_activity_title;
      RelativeLayout layoutActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar_webview;
      ProgressBar progressBarWebview = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWebview == null) {
        break missingId;
      }

      id = R.id.txt_activity_title;
      TextView txtActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityProductDetailPopupBinding((LinearLayout) rootView, btnClose,
          layoutActivityTitle, progressBarWebview, txtActivityTitle, webView);
    }
    // Converts the failing numeric id into its package:id/entry name, so the thrown message names
    // the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
