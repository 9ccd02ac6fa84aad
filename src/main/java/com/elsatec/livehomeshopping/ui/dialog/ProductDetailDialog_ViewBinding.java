/*
 * Connects ProductDetailDialog's title, WebView and progress bar fields, looked up in the window's
 * decor view, and routes the close button to its onClick. unbind reverses all of this and throws
 * if it is called twice.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class ProductDetailDialog_ViewBinding implements Unbinder {
  private ProductDetailDialog target;

  private View btnCloseView;

  public ProductDetailDialog_ViewBinding(ProductDetailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailDialog_ViewBinding(final ProductDetailDialog target, View source) {
    this.target = target;

    View view;
    target.txt_main_title = Utils.findRequiredViewAsType(source, R.id.txt_activity_title, "field 'txt_main_title'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mWebViewProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_webview, "field 'mWebViewProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    btnCloseView = view;
    // The debouncing listener filters out rapid repeated taps before it forwards the click to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_main_title = null;
    target.mWebView = null;
    target.mWebViewProgressBar = null;

    // The click listener is removed so the close view no longer holds this binding or its target.
    // The view reference is then dropped.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
