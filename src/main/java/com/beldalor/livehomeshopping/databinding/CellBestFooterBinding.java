/*
 * Binds the cell_best_footer layout: a FrameLayout root holding a LinearLayout, a TextView and a
 * WebView, all required. Both inflate overloads reach bind. bind looks up layout_btn,
 * txt_best_tab_title and web_view in that order and throws on the first one it cannot find.
 * Otherwise it passes the three views to the private constructor.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellBestFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView txtBestTabTitle;

  /**
   * This binding only stores the reference; it applies no WebView settings and loads no content.
   */
  @NonNull
  public final WebView webView;

  private CellBestFooterBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutBtn,
      @NonNull TextView txtBestTabTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutBtn = layoutBtn;
    this.txtBestTabTitle = txtBestTabTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBestFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBestFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attaching lets parent supply LayoutParams, while the returned
    // view stays the layout root that bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.cell_best_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBestFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Example: if only web_view is absent, the first two lookups succeed, id is left at
      // R.id.web_view, and the message names that id.
      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.txt_best_tab_title;
      TextView txtBestTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBestTabTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new CellBestFooterBinding((FrameLayout) rootView, layoutBtn, txtBestTabTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
