/*
 * Wraps the include_bottom_onair layout, exposing its LinearLayout root and seven views found
 * below it: a TextView, two ImageViews, an ExoPlayer PlayerView, a ProgressBar, a LinearLayout and
 * a PlayButtonView. bind checks them in declaration order, stops at the first missing one and
 * reports its resource name. layoutFloatVideo is not looked up; it is the root itself, so it and
 * getRoot return one object.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elsatec.common.widget.PlayButtonView;
import com.beldalor.livehomeshopping.R;

public final class IncludeBottomOnairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomMenuTxtProductTitle;

  @NonNull
  public final ImageView btnVideoCloseMini;

  @NonNull
  public final ImageView btnVideoPlayMini;

  /**
   * Bound from id floatView; the layout and this lookup must use that exact camel-case spelling.
   */
  @NonNull
  public final PlayerView floatView;

  @NonNull
  public final ProgressBar layoutFloatProgress;

  /**
   * Same object as rootView; bind assigns it from the root without an id lookup.
   */
  @NonNull
  public final LinearLayout layoutFloatVideo;

  @NonNull
  public final LinearLayout layoutFloatVideoControl;

  @NonNull
  public final PlayButtonView playBtn;

  private IncludeBottomOnairBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomMenuTxtProductTitle, @NonNull ImageView btnVideoCloseMini,
      @NonNull ImageView btnVideoPlayMini, @NonNull PlayerView floatView,
      @NonNull ProgressBar layoutFloatProgress, @NonNull LinearLayout layoutFloatVideo,
      @NonNull LinearLayout layoutFloatVideoControl, @NonNull PlayButtonView playBtn) {
    this.rootView = rootView;
    this.bottomMenuTxtProductTitle = bottomMenuTxtProductTitle;
    this.btnVideoCloseMini = btnVideoCloseMini;
    this.btnVideoPlayMini = btnVideoPlayMini;
    this.floatView = floatView;
    this.layoutFloatProgress = layoutFloatProgress;
    this.layoutFloatVideo = layoutFloatVideo;
    this.layoutFloatVideoControl = layoutFloatVideoControl;
    this.playBtn = playBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomOnairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomOnairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root for bind. The parent then only
    // supplies layout params, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.include_bottom_onair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomOnairBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, reported below.
    int id;
    // Each id assignment comes before its lookup, so a break reports the view that failed. If only
    // play_btn is missing, every earlier view has been found and the message names play_btn.
    missingId: {
      id = R.id.bottom_menu_txt_product_title;
      TextView bottomMenuTxtProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuTxtProductTitle == null) {
        break missingId;
      }

      id = R.id.btn_video_close_mini;
      ImageView btnVideoCloseMini = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCloseMini == null) {
        break missingId;
      }

      id = R.id.btn_video_play_mini;
      ImageView btnVideoPlayMini = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPlayMini == null) {
        break missingId;
      }

      id = R.id.floatView;
      PlayerView floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.layout_float_progress;
      ProgressBar layoutFloatProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatProgress == null) {
        break missingId;
      }

      // No id is assigned here, so id still holds layout_float_progress. That value is never
      // reported, because this step cannot break.
      LinearLayout layoutFloatVideo = (LinearLayout) rootView;

      id = R.id.layout_float_video_control;
      LinearLayout layoutFloatVideoControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatVideoControl == null) {
        break missingId;
      }

      id = R.id.play_btn;
      PlayButtonView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      // rootView fills both the root slot and the layoutFloatVideo slot.
      return new IncludeBottomOnairBinding((LinearLayout) rootView, bottomMenuTxtProductTitle,
          btnVideoCloseMini, btnVideoPlayMini, floatView, layoutFloatProgress, layoutFloatVideo,
          layoutFloatVideoControl, playBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
