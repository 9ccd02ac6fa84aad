/*
 * Binds the activity_toast_alarm layout: its LinearLayout root, also exposed as content, plus an
 * ImageView and a TextView found beneath it. inflate creates the tree and passes the root to bind,
 * which resolves the two children and throws naming the first one absent.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityToastAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imageToastAlarmBell;

  @NonNull
  public final TextView textToastAlarmBell;

  private ActivityToastAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView imageToastAlarmBell,
      @NonNull TextView textToastAlarmBell) {
    this.rootView = rootView;
    this.content = content;
    this.imageToastAlarmBell = imageToastAlarmBell;
    this.textToastAlarmBell = textToastAlarmBell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToastAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToastAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is this layout's root. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_toast_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToastAlarmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root itself by cast, assigned before id, so it never triggers the
      // missing-view path. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout content = (LinearLayout) rootView;

      // id is set ahead of each lookup, so the exception below can name the child that was not
      // found.
      id = R.id.image_toast_alarm_bell;
      ImageView imageToastAlarmBell = ViewBindings.findChildViewById(rootView, id);
      if (imageToastAlarmBell == null) {
        break missingId;
      }

      id = R.id.text_toast_alarm_bell;
      TextView textToastAlarmBell = ViewBindings.findChildViewById(rootView, id);
      if (textToastAlarmBell == null) {
        break missingId;
      }

      return new ActivityToastAlarmBinding((LinearLayout) rootView, content, imageToastAlarmBell,
          textToastAlarmBell);
    }
    // For example, with text_toast_alarm_bell absent but the image present, the message names
    // text_toast_alarm_bell in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
