/*
 * Connects the fragment's annotated fields and click handlers to views in its inflated layout. The
 * constructor looks up each required view by id and casts the ones stored in fields to their
 * declared types. It also installs DebouncingOnClickListener instances that forward clicks to the
 * fragment's handler methods. The views with listeners are kept in fields so that unbind can
 * detach them. unbind then clears the fragment's fields and the listeners, and it may run only
 * once.
 */
package com.elsatec.livehomeshopping.ui.product;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsatec.common.widget.PTextView;
import com.beldalor.livehomeshopping.R;

public class ProductShortbangDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the guard against a second unbind.
   */
  private ProductShortbangDetailFragment target;

  /**
   * The click-bound views are held only so that unbind can remove their listeners.
   */
  private View videoPlayButtonView;

  private View videoStopButtonView;

  private View soundButtonView;

  private View detailTextView;

  private View backView;

  private View touchView;

  public ProductShortbangDetailFragment_ViewBinding(final ProductShortbangDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing from the layout, and the description string names the
    // field or method in that failure.
    target.mVideoLayout = Utils.findRequiredView(source, R.id.layout_video, "field 'mVideoLayout'");
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.btn_video_play, "field 'mVideoPlayButton' and method 'clickVideoPlayButton'");
    target.mVideoPlayButton = Utils.castView(view, R.id.btn_video_play, "field 'mVideoPlayButton'", ImageButton.class);
    videoPlayButtonView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not run the
    // fragment's handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickVideoPlayButton(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video_stop, "field 'mVideoStopButton' and method 'clickVideoStopButton'");
    target.mVideoStopButton = Utils.castView(view, R.id.btn_video_stop, "field 'mVideoStopButton'", ImageButton.class);
    videoStopButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickVideoStopButton(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sound, "field 'mSoundBtn' and method 'sound'");
    target.mSoundBtn = Utils.castView(view, R.id.btn_sound, "field 'mSoundBtn'", ImageButton.class);
    soundButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sound(clicked);
      }
    });
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_detail, "field 'mDetailTextView' and method 'clickDetail'");
    target.mDetailTextView = Utils.castView(view, R.id.txt_detail, "field 'mDetailTextView'", PTextView.class);
    detailTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickDetail(clicked);
      }
    });
    // The back and touch views have click handlers but no fragment fields.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBack(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_touch, "method 'clickTouchView'");
    touchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickTouchView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProductShortbangDetailFragment target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoLayout = null;
    target.mVideoView = null;
    target.mVideoPlayButton = null;
    target.mVideoStopButton = null;
    target.mSoundBtn = null;
    target.mImageView = null;
    target.mTitleTextView = null;
    target.mDetailTextView = null;

    // Detaching the listeners stops the views from holding a reference to the fragment after
    // unbind.
    videoPlayButtonView.setOnClickListener(null);
    videoPlayButtonView = null;
    videoStopButtonView.setOnClickListener(null);
    videoStopButtonView = null;
    soundButtonView.setOnClickListener(null);
    soundButtonView = null;
    detailTextView.setOnClickListener(null);
    detailTextView = null;
    backView.setOnClickListener(null);
    backView = null;
    touchView.setOnClickListener(null);
    touchView = null;
  }
}
