/*
 * Wraps the sticky header layout. inflate builds R.layout.include_sticky_header, and bind finds
 * the label_txt text view under a LinearLayout root, which is also stored as layoutStickerHeader.
 * It shares that field name, root type and label id with IncludeScheduleHeaderBinding but has no
 * clock image or inner label layout.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class IncludeStickyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTxt;

  /**
   * This is the same object as rootView, filled by casting the root.
   */
  @NonNull
  public final LinearLayout layoutStickerHeader;

  private IncludeStickyHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView labelTxt,
      @NonNull LinearLayout layoutStickerHeader) {
    this.rootView = rootView;
    this.labelTxt = labelTxt;
    this.layoutStickerHeader = layoutStickerHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back. A parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.include_sticky_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStickyHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // Only label_txt is searched, so a failure always reports that id.
    missingId: {
      id = R.id.label_txt;
      TextView labelTxt = ViewBindings.findChildViewById(rootView, id);
      if (labelTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout layoutStickerHeader = (LinearLayout) rootView;

      return new IncludeStickyHeaderBinding((LinearLayout) rootView, labelTxt, layoutStickerHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
