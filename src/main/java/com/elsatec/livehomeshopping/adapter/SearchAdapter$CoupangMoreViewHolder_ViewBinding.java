/*
 * Binds the web view and button layout of a search row holder from its root view, and releases
 * both on unbind.
 */
package com.elsatec.livehomeshopping.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class SearchAdapter$CoupangMoreViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.CoupangMoreViewHolder target;

  public SearchAdapter$CoupangMoreViewHolder_ViewBinding(
      SearchAdapter.CoupangMoreViewHolder target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.CoupangMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call hits the null check above and throws
    // instead of running again.
    this.target = null;

    target.webView = null;
    target.layoutBtn = null;
  }
}
