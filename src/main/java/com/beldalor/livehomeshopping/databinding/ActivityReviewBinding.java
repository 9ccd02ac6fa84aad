/*
 * Binds the activity_review layout to fields for two container layouts, a title TextView and a
 * WebView, all found beneath a RelativeLayout root. inflate creates the tree and forwards its root
 * to bind. bind resolves the four children in a fixed order and either returns a binding with
 * every field set or throws naming the first child it could not find.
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

public final class ActivityReviewBinding implements ViewBinding {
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

  private ActivityReviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mainLayout,
      @NonNull RelativeLayout mainTitleLayout, @NonNull TextView txtMainTitle,
      @NonNull WebView webView) {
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
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is this layout's root even when a
    // parent is given. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are absent, because id is
    // overwritten just before each search and the block exits at the first null.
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

      // The root must be a RelativeLayout for this cast to succeed, otherwise ClassCastException
      // is thrown.
      return new ActivityReviewBinding((RelativeLayout) rootView, mainLayout, mainTitleLayout,
          txtMainTitle, webView);
    }
    // For example, a layout lacking web_view leaves id at R.id.web_view, giving a message that
    // ends in package:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
