/*
 * Binds the activity_ad_popup layout, whose root is a RelativeLayout, to six children: a button, a
 * checkbox, two LinearLayouts, a ProgressBar and a WebView. A caller inflates through either
 * inflate overload or hands an inflated view to bind. Every path resolves all six children before
 * a binding exists, so each public field is non-null on a returned instance.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityAdPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMove;

  @NonNull
  public final CheckBox checkBoxDisable;

  @NonNull
  public final LinearLayout layoutBottomButtons;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressBarWebview;

  @NonNull
  public final WebView webView;

  private ActivityAdPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMove,
      @NonNull CheckBox checkBoxDisable, @NonNull LinearLayout layoutBottomButtons,
      @NonNull LinearLayout mainLayout, @NonNull ProgressBar progressBarWebview,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnMove = btnMove;
    this.checkBoxDisable = checkBoxDisable;
    this.layoutBottomButtons = layoutBottomButtons;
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
  public static ActivityAdPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which suits content views set on an activity
    // directly.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, and parent.addView below does it instead.
    // A true flag with a null parent would fail there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ad_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdPopupBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order and stop at the first absent child. If btn_move and
    // checkBox_disable are found but layout_bottom_buttons is not, the exception names
    // layout_bottom_buttons, and main_layout, progress_bar_webview and web_view are never looked
    // up.
    missingId: {
      id = R.id.btn_move;
      Button btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      id = R.id.checkBox_disable;
      CheckBox checkBoxDisable = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDisable == null) {
        break missingId;
      }

      id = R.id.layout_bottom_buttons;
      LinearLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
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
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind only accepts a view whose type matches the
      // layout's root.
      return new ActivityAdPopupBinding((RelativeLayout) rootView, btnMove, checkBoxDisable,
          layoutBottomButtons, mainLayout, progressBarWebview, webView);
    }
    // The integer id is turned into its resource name so the message is readable. It is thrown as
    // a NullPointerException rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
