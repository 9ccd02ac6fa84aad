/*
 * Fills three view fields of a search row holder from its root view: a top margin view, a web view
 * and a button layout. It sets them to null on unbind.
 */
package com.elsatec.livehomeshopping.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class SearchAdapter$CoupangMore2ViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.CoupangMore2ViewHolder target;

  public SearchAdapter$CoupangMore2ViewHolder_ViewBinding(
      SearchAdapter.CoupangMore2ViewHolder target, View source) {
    this.target = target;

    target.topMarginView = Utils.findRequiredView(source, R.id.view_top_margin, "field 'topMarginView'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // The cast class must match the layout: if layout_btn is not a LinearLayout, the lookup throws
    // with the quoted field name in its message.
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.CoupangMore2ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topMarginView = null;
    target.webView = null;
    target.layoutBtn = null;
  }
}
