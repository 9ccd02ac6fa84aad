/*
 * Wraps a share bottom sheet holding five text buttons and one image button in final, typed
 * fields. inflate loads the layout resource and passes its root to bind, which looks up the six
 * children in a fixed order and builds the holder only if all are found. The first child that is
 * not found ends the search, so the error names only that id even when others are missing too.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class BottomSheetShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBand;

  /**
   * This is an ImageButton while the other five are plain Buttons, so its lookup uses a different
   * target type.
   */
  @NonNull
  public final ImageButton btnEmail;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnKakaoStory;

  @NonNull
  public final Button btnKakaoTalk;

  @NonNull
  public final Button btnLink;

  /**
   * Private: only bind assembles the full set of six views.
   */
  private BottomSheetShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBand,
      @NonNull ImageButton btnEmail, @NonNull Button btnFacebook, @NonNull Button btnKakaoStory,
      @NonNull Button btnKakaoTalk, @NonNull Button btnLink) {
    this.rootView = rootView;
    this.btnBand = btnBand;
    this.btnEmail = btnEmail;
    this.btnFacebook = btnFacebook;
    this.btnKakaoStory = btnKakaoStory;
    this.btnKakaoTalk = btnKakaoTalk;
    this.btnLink = btnLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by addView after inflating, so the binding's root is the inflated sheet
    // even when it is attached; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that came back null;
    // if the first two buttons exist but the third lookup fails, the message names the third
    // button's resource.
    missingId: {
      id = R.id.btn_band;
      Button btnBand = ViewBindings.findChildViewById(rootView, id);
      if (btnBand == null) {
        break missingId;
      }

      id = R.id.btn_email;
      ImageButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      Button btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_kakao_story;
      Button btnKakaoStory = ViewBindings.findChildViewById(rootView, id);
      if (btnKakaoStory == null) {
        break missingId;
      }

      id = R.id.btn_kakao_talk;
      Button btnKakaoTalk = ViewBindings.findChildViewById(rootView, id);
      if (btnKakaoTalk == null) {
        break missingId;
      }

      id = R.id.btn_link;
      Button btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast assumes a ConstraintLayout
      // at the top of the layout.
      return new BottomSheetShareBinding((ConstraintLayout) rootView, btnBand, btnEmail, btnFacebook,
          btnKakaoStory, btnKakaoTalk, btnLink);
    }
    // getResourceName gives the id's full package:type/name form, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
