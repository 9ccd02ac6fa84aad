/*
 * Binds the item_search_pop_keyword_header layout, whose root is a LinearLayout, to typed fields
 * for its text view and web view. inflate builds the tree and passes it to bind, which resolves
 * both children by id before the constructor runs, so a constructed instance never holds a null
 * view.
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

public final class ItemSearchPopKeywordHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtGo;

  @NonNull
  public final WebView webView;

  private ItemSearchPopKeywordHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView txtGo,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.txtGo = txtGo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPopKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPopKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so inflation can produce layout params from it; the view is added
    // manually, so calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_search_pop_keyword_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPopKeywordHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in the order txt_go then web_view; if both are missing, only txt_go is named in
      // the exception.
      id = R.id.txt_go;
      TextView txtGo = ViewBindings.findChildViewById(rootView, id);
      if (txtGo == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemSearchPopKeywordHeaderBinding((LinearLayout) rootView, txtGo, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
