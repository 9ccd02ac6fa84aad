/*
 * Binds the exit popup layout, a RelativeLayout top view holding a WebView with a ProgressBar, an
 * ImageView, two buttons and two layout containers. The inflate overloads produce the tree from
 * R.layout.activity_exit_popup and call bind. bind resolves eight ids in a fixed sequence, throws
 * on the first one that is absent, and otherwise passes all of them to the private constructor.
 * Every public field is therefore non-null and final. Callers reach the web content and its
 * progress indicator through webView and progressBarWebview, and display the popup through
 * getRoot.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityExitPopupBinding implements ViewBinding {
  /**
   * The popup's top view, typed as RelativeLayout and exposed only by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnCloseToday;

  @NonNull
  public final ImageView imgCoupang;

  @NonNull
  public final LinearLayout layoutBottomButtons;

  @NonNull
  public final FrameLayout layoutButton;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * A view separate from webView; the two are looked up under different ids and are not linked by
   * this class.
   */
  @NonNull
  public final ProgressBar progressBarWebview;

  @NonNull
  public final WebView webView;

  private ActivityExitPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnCloseToday, @NonNull ImageView imgCoupang,
      @NonNull LinearLayout layoutBottomButtons, @NonNull FrameLayout layoutButton,
      @NonNull LinearLayout mainLayout, @NonNull ProgressBar progressBarWebview,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseToday = btnCloseToday;
    this.imgCoupang = imgCoupang;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutButton = layoutButton;
    this.mainLayout = mainLayout;
    this.progressBarWebview = progressBarWebview;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated RelativeLayout rather than parent, so
    // bind can cast it. Attaching, when asked for, happens by hand just below.
    View root = inflater.inflate(R.layout.activity_exit_popup, parent, false);
    // attachToParent true assumes parent is non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Eight lookups run in field order, btn_close first and web_view last, and each one stops the
    // block as soon as it returns null.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_today;
      Button btnCloseToday = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseToday == null) {
        break missingId;
      }

      id = R.id.img_coupang;
      ImageView imgCoupang = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupang == null) {
        break missingId;
      }

      id = R.id.layout_bottom_buttons;
      LinearLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.layout_button;
      FrameLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_webview;
      ProgressBar progressBarWebview = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWebview == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Resolved last, so a missing web_view is reported only when all seven earlier ids exist.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout; any other type raises
      // ClassCastException.
      return new ActivityExitPopupBinding((RelativeLayout) rootView, btnClose, btnCloseToday,
          imgCoupang, layoutBottomButtons, layoutButton, mainLayout, progressBarWebview, webView);
    }
    // id still holds the failing lookup when control arrives here. If layout_button is absent, the
    // message names layout_button, and main_layout, progress_bar_webview and web_view are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
