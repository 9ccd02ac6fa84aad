/*
 * Connects a ProductReviewDialog to its views. The constructor looks up the title text, web view,
 * progress layout and progress bar by id and stores them in the dialog's fields. It also routes
 * clicks on the close button to the dialog's onClick. unbind reverses this by nulling those fields
 * and detaching the click listener, and it may be called only once.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class ProductReviewDialog_ViewBinding implements Unbinder {
  private ProductReviewDialog target;

  private View btnCloseView;

  /**
   * Looks the views up under the window's decor view, so the dialog's content must already be set
   * or the required lookups fail.
   */
  public ProductReviewDialog_ViewBinding(ProductReviewDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductReviewDialog_ViewBinding(final ProductReviewDialog target, View source) {
    this.target = target;

    target.txt_main_title = Utils.findRequiredViewAsType(source, R.id.txt_activity_title, "field 'txt_main_title'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mProgressBarLayout = Utils.findRequiredViewAsType(source, R.id.ll_progress_bar, "field 'mProgressBarLayout'", LinearLayout.class);
    target.mWebViewProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_webview, "field 'mWebViewProgressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    // Kept so that unbind can remove the listener again.
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductReviewDialog target = this.target;
    // Clearing target right after this check makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_main_title = null;
    target.mWebView = null;
    target.mProgressBarLayout = null;
    target.mWebViewProgressBar = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
