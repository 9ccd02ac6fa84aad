/*
 * Binds the six child views of the activity_product_review_popup layout: a close button, a title
 * bar with its text, a LinearLayout and a ProgressBar for loading, and a WebView, all under a
 * LinearLayout root. inflate produces the view tree and passes its root to bind. bind checks each
 * id in order and returns a binding only when all six are present; otherwise it throws, naming the
 * first missing id.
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
 * The constructor is private and is called only after bind has found every view, so each public
 * field of an instance is non-null.
 */
public final class ActivityProductReviewPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final RelativeLayout layoutActivityTitle;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final ProgressBar progressBarWebview;

  @NonNull
  public final TextView txtActivityTitle;

  @NonNull
  public final WebView webView;

  private ActivityProductReviewPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull RelativeLayout layoutActivityTitle,
      @NonNull LinearLayout llProgressBar, @NonNull ProgressBar progressBarWebview,
      @NonNull TextView txtActivityTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutActivityTitle = layoutActivityTitle;
    this.llProgressBar = llProgressBar;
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
  public static ActivityProductReviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductReviewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the layout's
    // LinearLayout rather than the parent, which is what bind must search and cast. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_product_review_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductReviewPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id left at the failing entry, skipping
    // construction and going to the throw below; later lookups are not attempted.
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

      // ll_progress_bar is checked before progress_bar_webview. A layout lacking both therefore
      // reports ll_progress_bar, and only after that is restored does it report the ProgressBar.
      id = R.id.ll_progress_bar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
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

      // Reached only when all six lookups succeeded. The cast requires a LinearLayout root, and
      // the arguments follow the constructor's parameter order.
      return new ActivityProductReviewPopupBinding((LinearLayout) rootView, btnClose,
          layoutActivityTitle, llProgressBar, progressBarWebview, txtActivityTitle, webView);
    }
    // getResourceName yields the id's package:id/entry name, for example one ending in
    // id/web_view, which makes the thrown message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
