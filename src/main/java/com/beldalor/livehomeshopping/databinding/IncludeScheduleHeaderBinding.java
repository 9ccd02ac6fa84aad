/*
 * Wraps the schedule header layout. inflate builds R.layout.include_schedule_header, and bind
 * collects the clock image, the label text and the inner label layout from under a LinearLayout
 * root. The root doubles as layoutStickerHeader, the same field name and root type that
 * IncludeStickyHeaderBinding uses. Both bindings also look up label_txt, so code handling either
 * header reaches the text the same way. bind stops at the first missing child and throws with that
 * child's resource name.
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

public final class IncludeScheduleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final TextView labelTxt;

  /**
   * This container is found by id among the descendants and is distinct from the root.
   */
  @NonNull
  public final LinearLayout layoutLabel;

  /**
   * This is the same object as rootView; it is filled by casting the root.
   */
  @NonNull
  public final LinearLayout layoutStickerHeader;

  private IncludeScheduleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClock, @NonNull TextView labelTxt, @NonNull LinearLayout layoutLabel,
      @NonNull LinearLayout layoutStickerHeader) {
    this.rootView = rootView;
    this.imgClock = imgClock;
    this.labelTxt = labelTxt;
    this.layoutLabel = layoutLabel;
    this.layoutStickerHeader = layoutStickerHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back. Attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_schedule_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScheduleHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // The checks run img_clock, then label_txt, then layout_label. If img_clock is present but
    // label_txt is absent, id equals R.id.label_txt when the break fires, and layout_label is
    // never searched.
    missingId: {
      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.label_txt;
      TextView labelTxt = ViewBindings.findChildViewById(rootView, id);
      if (labelTxt == null) {
        break missingId;
      }

      id = R.id.layout_label;
      LinearLayout layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout layoutStickerHeader = (LinearLayout) rootView;

      return new IncludeScheduleHeaderBinding((LinearLayout) rootView, imgClock, labelTxt,
          layoutLabel, layoutStickerHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
