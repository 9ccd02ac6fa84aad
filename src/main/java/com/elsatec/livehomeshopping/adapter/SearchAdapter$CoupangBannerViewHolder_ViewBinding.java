/*
 * Finds the web view, product list, progress bar and two layouts of one search row inside its
 * inflated view, and stores them in the holder. It clears them again on unbind. Binding must come
 * before the holder touches these fields, and after unbind they are null.
 */
package com.elsatec.livehomeshopping.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class SearchAdapter$CoupangBannerViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.CoupangBannerViewHolder target;

  public SearchAdapter$CoupangBannerViewHolder_ViewBinding(
      SearchAdapter.CoupangBannerViewHolder target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.totalProductLayout = Utils.findRequiredView(source, R.id.layout_total_product, "field 'totalProductLayout'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mRecyclerItemList = Utils.findRequiredViewAsType(source, R.id.list_view_item, "field 'mRecyclerItemList'", RecyclerView.class);
    target.layoutBtn = Utils.findRequiredView(source, R.id.layout_btn, "field 'layoutBtn'");
  }

  @Override
  public void unbind() {
    SearchAdapter.CoupangBannerViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.totalProductLayout = null;
    target.progressBar = null;
    target.mRecyclerItemList = null;
    target.layoutBtn = null;
  }
}
