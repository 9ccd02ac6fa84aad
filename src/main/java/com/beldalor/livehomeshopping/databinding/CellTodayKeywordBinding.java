/*
 * Binds the cell_today_keyword layout: a LinearLayout root with four required child views, one of
 * them a WebView. inflate builds the tree from the layout resource and hands the root to bind.
 * bind resolves the four children by id in a fixed order and either returns a binding holding all
 * of them or throws with the first missing id.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.livehomeshopping.widget.CustomGridView;
import com.beldalor.livehomeshopping.R;

public final class CellTodayKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGridView gridviewKeyword;

  @NonNull
  public final ProgressBar progressBarWebview;

  @NonNull
  public final FrameLayout txtSearchMore;

  @NonNull
  public final WebView webView;

  private CellTodayKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGridView gridviewKeyword, @NonNull ProgressBar progressBarWebview,
      @NonNull FrameLayout txtSearchMore, @NonNull WebView webView) {
    this.rootView = rootView;
    this.gridviewKeyword = gridviewKeyword;
    this.progressBarWebview = progressBarWebview;
    this.txtSearchMore = txtSearchMore;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodayKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodayKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params to the root; attaching is deferred to
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_today_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodayKeywordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if gridview_keyword and progress_bar_webview are found but txt_search_more is not,
    // the third lookup breaks out and the message names txt_search_more, without web_view ever
    // being looked up.
    missingId: {
      id = R.id.gridview_keyword;
      CustomGridView gridviewKeyword = ViewBindings.findChildViewById(rootView, id);
      if (gridviewKeyword == null) {
        break missingId;
      }

      id = R.id.progress_bar_webview;
      ProgressBar progressBarWebview = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWebview == null) {
        break missingId;
      }

      id = R.id.txt_search_more;
      FrameLayout txtSearchMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchMore == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout root is another view
      // type.
      return new CellTodayKeywordBinding((LinearLayout) rootView, gridviewKeyword,
          progressBarWebview, txtSearchMore, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
