/*
 * Binds the activity_web_view_popup layout to fields for a LinearLayout, a RelativeLayout title
 * container, a title TextView and a WebView, all under a RelativeLayout root. inflate builds the
 * tree and hands its root to bind, which resolves the four children in a fixed order. The binding
 * is constructed only when every child is found; otherwise a NullPointerException names the first
 * missing id.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityWebViewPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout mainTitleLayout;

  @NonNull
  public final TextView txtMainTitle;

  @NonNull
  public final WebView webView;

  private ActivityWebViewPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull RelativeLayout mainTitleLayout,
      @NonNull TextView txtMainTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.mainTitleLayout = mainTitleLayout;
    this.txtMainTitle = txtMainTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root for bind. Attaching is then done
    // explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewPopupBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup's id, because each assignment comes before its
    // search.
    missingId: {
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      RelativeLayout mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityWebViewPopupBinding((RelativeLayout) rootView, mainLayout,
          mainTitleLayout, txtMainTitle, webView);
    }
    // For example, if main_title_layout is missing, the txt_main_title and web_view lookups never
    // run and the message ends with package:id/main_title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
