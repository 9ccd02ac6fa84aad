/*
 * Binds the keyword holder's web view, keyword grid and progress bar, and routes clicks on the
 * search-more text to the holder's onMore. The clicked view is kept in a field of this binding,
 * not of the holder, so unbind can remove its listener after clearing the holder's fields.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsatec.livehomeshopping.widget.CustomGridView;
import com.beldalor.livehomeshopping.R;

public class HomeAdapter$KeywordHolder_ViewBinding implements Unbinder {
  private HomeAdapter.KeywordHolder target;

  private View txtSearchMore;

  public HomeAdapter$KeywordHolder_ViewBinding(final HomeAdapter.KeywordHolder target,
      View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.mLiveKeywordGridView = Utils.findRequiredViewAsType(source, R.id.gridview_keyword, "field 'mLiveKeywordGridView'", CustomGridView.class);
    target.mWebViewProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_webview, "field 'mWebViewProgressBar'", ProgressBar.class);
    View view;
    // This view is needed only for its click, so it is fetched without a type check.
    view = Utils.findRequiredView(source, R.id.txt_search_more, "method 'onMore'");
    txtSearchMore = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so rapid taps reach onMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMore(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeAdapter.KeywordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mLiveKeywordGridView = null;
    target.mWebViewProgressBar = null;

    txtSearchMore.setOnClickListener(null);
    txtSearchMore = null;
  }
}
