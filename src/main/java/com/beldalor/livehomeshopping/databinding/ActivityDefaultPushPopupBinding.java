/*
 * Binds the default push popup layout, a FrameLayout top view with two buttons, an image, a
 * background view and a bottom button row. Both inflate overloads build the tree from
 * R.layout.activity_default_push_popup and hand it to bind. bind looks up five ids one after
 * another and constructs the binding only when all of them are found, so each public field is
 * non-null. Nothing is reassigned after construction; callers work through getRoot and the fields.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityDefaultPushPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView image;

  /**
   * Declared as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View layoutBg;

  @NonNull
  public final LinearLayout layoutBottomButtons;

  private ActivityDefaultPushPopupBinding(@NonNull FrameLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnOk, @NonNull ImageView image, @NonNull View layoutBg,
      @NonNull LinearLayout layoutBottomButtons) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.image = image;
    this.layoutBg = layoutBg;
    this.layoutBottomButtons = layoutBottomButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultPushPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultPushPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the popup's own root, which bind then
    // casts to FrameLayout. When given, parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_default_push_popup, parent, false);
    // With attachToParent true, a null parent would fail at addView, so callers must pass both
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultPushPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The lookups run btn_close, btn_ok, image, layout_bg, layout_bottom_buttons, and the first
    // null decides which name the exception reports.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      View layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_bottom_buttons;
      LinearLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      // The layout's top element has to be a FrameLayout for this cast to succeed.
      return new ActivityDefaultPushPopupBinding((FrameLayout) rootView, btnClose, btnOk, image,
          layoutBg, layoutBottomButtons);
    }
    // For example, if btn_close and btn_ok resolve but image does not, id is R.id.image here, and
    // the thrown message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
