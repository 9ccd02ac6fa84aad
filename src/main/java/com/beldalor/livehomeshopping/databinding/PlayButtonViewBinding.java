/*
 * Inflates or wraps the play_button_view layout and keeps typed references to its LinearLayout
 * root, the ImageView icoPlay and the TextView txtTime. Both inflate overloads end in bind, which
 * looks up each child by id and either builds the holder or throws, naming the first id it could
 * not find.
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

public final class PlayButtonViewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icoPlay;

  @NonNull
  public final TextView txtTime;

  private PlayButtonViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icoPlay,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.icoPlay = icoPlay;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters, and the call returns the
    // inflated view itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.play_button_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayButtonViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the shared throw, with id still
    // holding the id that was not found; when both children are found, the method returns from
    // inside the block and skips the throw.
    missingId: {
      id = R.id.ico_play;
      ImageView icoPlay = ViewBindings.findChildViewById(rootView, id);
      if (icoPlay == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new PlayButtonViewBinding((LinearLayout) rootView, icoPlay, txtTime);
    }
    // getResourceName turns the int id into its full resource name so the message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
