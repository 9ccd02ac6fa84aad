/*
 * Looks up the WebView and progress bar in the inflated view by id, checks their types and assigns
 * them to the fragment's fields. unbind nulls both fields and the stored target, and a second
 * unbind throws IllegalStateException.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class HanatourFragment_ViewBinding implements Unbinder {
  private HanatourFragment target;

  @UiThread
  public HanatourFragment_ViewBinding(HanatourFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.mWebViewProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_webview, "field 'mWebViewProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HanatourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mWebViewProgressBar = null;
  }
}
