/*
 * Holds typed references into the fragment_webview_news layout: a RelativeLayout root with a
 * Button, a FrameLayout and a WebView. inflate builds the tree and passes it to bind, which finds
 * the three children by id in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class FragmentWebviewNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKeyword;

  @NonNull
  public final FrameLayout layoutHeader;

  /**
   * The WebView comes straight from the layout with no settings applied here; any configuration is
   * left to whoever uses the holder.
   */
  @NonNull
  public final WebView webview;

  private FragmentWebviewNewsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnKeyword,
      @NonNull FrameLayout layoutHeader, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnKeyword = btnKeyword;
    this.layoutHeader = layoutHeader;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is attached below just when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewNewsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    // If btn_keyword is missing, layout_header and webview are never looked up, so the error names
    // btn_keyword even when all three are absent.
    missingId: {
      id = R.id.btn_keyword;
      Button btnKeyword = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyword == null) {
        break missingId;
      }

      id = R.id.layout_header;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentWebviewNewsBinding((RelativeLayout) rootView, btnKeyword, layoutHeader,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
