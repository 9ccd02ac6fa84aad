/*
 * Wraps the banner search cell layout, a FrameLayout root holding two LinearLayouts, a
 * RecyclerView, a ProgressBar and a WebView, and exposes them as public final fields. Both inflate
 * overloads end in bind, which finds each child by id and hands them to the private constructor,
 * so every instance has every field set. Callers never construct it directly; they inflate or
 * bind, then read the fields and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellSearchCoupangBannerBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to FrameLayout, and is what getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutTotalProduct;

  @NonNull
  public final RecyclerView listViewItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private CellSearchCoupangBannerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutTotalProduct,
      @NonNull RecyclerView listViewItem, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutBtn = layoutBtn;
    this.layoutTotalProduct = layoutTotalProduct;
    this.listViewItem = listViewItem;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchCoupangBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearchCoupangBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching,
    // when asked, is done by addView below. parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_search_coupang_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchCoupangBannerBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break out of the labelled block the exception can
    // name the view that was not found.
    int id;
    missingId: {
      id = R.id.layout_btn;
      // Lookups run in this fixed order and stop at the first miss; for example, if layout_btn is
      // found but layout_total_product is not, the block breaks with id equal to
      // R.id.layout_total_product.
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_total_product;
      LinearLayout layoutTotalProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalProduct == null) {
        break missingId;
      }

      id = R.id.list_view_item;
      RecyclerView listViewItem = ViewBindings.findChildViewById(rootView, id);
      if (listViewItem == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new CellSearchCoupangBannerBinding((FrameLayout) rootView, layoutBtn,
          layoutTotalProduct, listViewItem, progressBar, webView);
    }
    // Reached only through a break; getResourceName returns the full name in the form
    // package:id/entry, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
