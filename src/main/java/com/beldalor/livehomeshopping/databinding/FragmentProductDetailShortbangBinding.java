/*
 * Gives typed access to the fragment_product_detail_shortbang layout: four image buttons, an
 * image, a video container, two text views, a VideoView and a plain View, all under a
 * RelativeLayout root. inflate creates the tree and hands it to bind; bind may also be called on
 * an existing tree. bind resolves the ten IDs one after another and constructs the binding only
 * after the last succeeds. Since the only constructor call follows those checks, each field of a
 * returned instance refers to a found view.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.PTextView;
import com.beldalor.livehomeshopping.R;

public final class FragmentProductDetailShortbangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnSound;

  @NonNull
  public final ImageButton btnVideoPlay;

  @NonNull
  public final ImageButton btnVideoStop;

  @NonNull
  public final ImageButton commonBack;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final PTextView txtDetail;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * Declared as plain View, so whatever widget carries view_touch in the layout is accepted; only
   * its presence is checked.
   */
  @NonNull
  public final View viewTouch;

  private FragmentProductDetailShortbangBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnSound, @NonNull ImageButton btnVideoPlay,
      @NonNull ImageButton btnVideoStop, @NonNull ImageButton commonBack,
      @NonNull ImageView image, @NonNull RelativeLayout layoutVideo,
      @NonNull PTextView txtDetail, @NonNull TextView txtTitle, @NonNull VideoView videoView,
      @NonNull View viewTouch) {
    this.rootView = rootView;
    this.btnSound = btnSound;
    this.btnVideoPlay = btnVideoPlay;
    this.btnVideoStop = btnVideoStop;
    this.commonBack = commonBack;
    this.image = image;
    this.layoutVideo = layoutVideo;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
    this.videoView = videoView;
    this.viewTouch = viewTouch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailShortbangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout params declared on the root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailShortbangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and from returning the parent, so root is
    // the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_product_detail_shortbang, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation; a null parent with attachToParent true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailShortbangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups share one id variable, so the exception reports only the first gap: a layout
    // missing both btn_sound and txt_title names btn_sound alone.
    missingId: {
      id = R.id.btn_sound;
      ImageButton btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.btn_video_play;
      ImageButton btnVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPlay == null) {
        break missingId;
      }

      id = R.id.btn_video_stop;
      ImageButton btnVideoStop = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoStop == null) {
        break missingId;
      }

      id = R.id.common_back;
      ImageButton commonBack = ViewBindings.findChildViewById(rootView, id);
      if (commonBack == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_video;
      RelativeLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      PTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The lookup is generic, so assigning it to VideoView casts the result; a view of another
      // class under this ID throws ClassCastException rather than being treated as missing.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_touch;
      // Because the target type is View, no cast can fail for this lookup, unlike the typed ones
      // above.
      View viewTouch = ViewBindings.findChildViewById(rootView, id);
      if (viewTouch == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new FragmentProductDetailShortbangBinding((RelativeLayout) rootView, btnSound,
          btnVideoPlay, btnVideoStop, commonBack, image, layoutVideo, txtDetail, txtTitle, videoView,
          viewTouch);
    }
    // id holds the failed lookup's ID, turned into a readable name of the form package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
