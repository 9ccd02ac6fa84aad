/*
 * Wraps the "more" search cell layout, a LinearLayout root with a button row, a title TextView, a
 * spacer View and a WebView, as public final fields. inflate builds the view tree and passes its
 * root to bind, which looks up the four children in order and fails on the first one absent. The
 * result gives direct access to those views and to the root through getRoot.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellSearchCoupangMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView txtBestTabTitle;

  @NonNull
  public final View viewTopMargin;

  @NonNull
  public final WebView webView;

  private CellSearchCoupangMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBtn, @NonNull TextView txtBestTabTitle,
      @NonNull View viewTopMargin, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutBtn = layoutBtn;
    this.txtBestTabTitle = txtBestTabTitle;
    this.viewTopMargin = viewTopMargin;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchCoupangMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is left unattached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearchCoupangMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below, so bind always
    // receives the inflated root itself; a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.cell_search_coupang_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchCoupangMoreBinding bind(@NonNull View rootView) {
    int id;
    // Every break in this labelled block jumps to the throw below, with id naming the lookup that
    // failed.
    missingId: {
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

      id = R.id.view_top_margin;
      // Typed as plain View, so any view class with this id passes the lookup.
      View viewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMargin == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new CellSearchCoupangMoreBinding((LinearLayout) rootView, layoutBtn, txtBestTabTitle,
          viewTopMargin, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as package:id/web_view when only the
    // WebView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
