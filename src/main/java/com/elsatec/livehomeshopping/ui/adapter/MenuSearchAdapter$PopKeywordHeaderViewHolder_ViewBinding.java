/*
 * Finds the web_view WebView in the item view and assigns it to
 * PopKeywordHeaderViewHolder.webView. unbind clears that field and the saved target, and throws
 * IllegalStateException if it is called a second time.
 */
package com.elsatec.livehomeshopping.ui.adapter;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class MenuSearchAdapter$PopKeywordHeaderViewHolder_ViewBinding implements Unbinder {
  private MenuSearchAdapter.PopKeywordHeaderViewHolder target;

  @UiThread
  public MenuSearchAdapter$PopKeywordHeaderViewHolder_ViewBinding(
      MenuSearchAdapter.PopKeywordHeaderViewHolder target, View source) {
    this.target = target;

    // Throws if web_view is missing from source or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuSearchAdapter.PopKeywordHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
