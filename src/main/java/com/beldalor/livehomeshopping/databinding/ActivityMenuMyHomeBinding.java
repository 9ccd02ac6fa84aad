/*
 * Inflates the activity_menu_my_home layout and holds a final, typed reference to each required
 * view in it, so callers reach the views through fields instead of repeated id lookups. Both
 * inflate overloads end in bind, and bind can also be called directly on a view tree that is
 * already inflated. bind resolves every view under the root and builds an instance only when all
 * of them are found. A missing view stops construction with a NullPointerException that names the
 * first id that failed, so no instance ever has a null field.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

/**
 * Instances come only from bind, through the private constructor, so every public field refers to
 * a view inside the tree returned by getRoot.
 */
public final class ActivityMenuMyHomeBinding implements ViewBinding {
  /**
   * The outermost view of the layout; it is kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageMyProfile;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final RelativeLayout layoutMyHome0;

  @NonNull
  public final RelativeLayout layoutMyHome1;

  @NonNull
  public final RelativeLayout layoutMyHome2;

  @NonNull
  public final RelativeLayout layoutMyProfile;

  @NonNull
  public final RelativeLayout layoutQna;

  @NonNull
  public final RelativeLayout layoutSiteDiscount;

  @NonNull
  public final RelativeLayout layoutSiteInformation;

  @NonNull
  public final RelativeLayout layoutTestMode;

  /**
   * Found by the main_layout id under the root, so it is a separate LinearLayout and not rootView
   * itself.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textMyHomeCount0;

  @NonNull
  public final TextView textMyHomeCount1;

  @NonNull
  public final TextView textMyHomeCount2;

  @NonNull
  public final TextView textMyProfileLogin;

  @NonNull
  public final TextView txtPlayerId;

  @NonNull
  public final TextView txtVersion;

  private ActivityMenuMyHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageMyProfile, @NonNull RelativeLayout layoutLogin,
      @NonNull RelativeLayout layoutMyHome0, @NonNull RelativeLayout layoutMyHome1,
      @NonNull RelativeLayout layoutMyHome2, @NonNull RelativeLayout layoutMyProfile,
      @NonNull RelativeLayout layoutQna, @NonNull RelativeLayout layoutSiteDiscount,
      @NonNull RelativeLayout layoutSiteInformation, @NonNull RelativeLayout layoutTestMode,
      @NonNull LinearLayout mainLayout, @NonNull TextView textLogin,
      @NonNull TextView textMyHomeCount0, @NonNull TextView textMyHomeCount1,
      @NonNull TextView textMyHomeCount2, @NonNull TextView textMyProfileLogin,
      @NonNull TextView txtPlayerId, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.imageMyProfile = imageMyProfile;
    this.layoutLogin = layoutLogin;
    this.layoutMyHome0 = layoutMyHome0;
    this.layoutMyHome1 = layoutMyHome1;
    this.layoutMyHome2 = layoutMyHome2;
    this.layoutMyProfile = layoutMyProfile;
    this.layoutQna = layoutQna;
    this.layoutSiteDiscount = layoutSiteDiscount;
    this.layoutSiteInformation = layoutSiteInformation;
    this.layoutTestMode = layoutTestMode;
    this.mainLayout = mainLayout;
    this.textLogin = textLogin;
    this.textMyHomeCount0 = textMyHomeCount0;
    this.textMyHomeCount1 = textMyHomeCount1;
    this.textMyHomeCount2 = textMyHomeCount2;
    this.textMyProfileLogin = textMyProfileLogin;
    this.txtPlayerId = txtPlayerId;
    this.txtVersion = txtVersion;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed as LinearLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params come from no container and
   * the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityMenuMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityMenuMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false; parent is passed only so the root
    // gets layout params suited to that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_menu_my_home, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing, the root has already been
      // added to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns a new binding only when all are
   * present.
   */
  @NonNull
  public static ActivityMenuMyHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only the success
    // path returns from inside it.
    missingId: {
      // The id is stored before the lookup, so on failure id still holds the view that could not
      // be found.
      id = R.id.image_my_profile;
      ImageView imageMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageMyProfile == null) {
        break missingId;
      }

      id = R.id.layout_login;
      RelativeLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_my_home_0;
      RelativeLayout layoutMyHome0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyHome0 == null) {
        break missingId;
      }

      // If layout_my_home_1 and layout_my_home_2 were both absent, the break here fires first and
      // the message names only layout_my_home_1; later lookups never run.
      id = R.id.layout_my_home_1;
      RelativeLayout layoutMyHome1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyHome1 == null) {
        break missingId;
      }

      id = R.id.layout_my_home_2;
      RelativeLayout layoutMyHome2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyHome2 == null) {
        break missingId;
      }

      id = R.id.layout_my_profile;
      RelativeLayout layoutMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyProfile == null) {
        break missingId;
      }

      id = R.id.layout_qna;
      RelativeLayout layoutQna = ViewBindings.findChildViewById(rootView, id);
      if (layoutQna == null) {
        break missingId;
      }

      id = R.id.layout_site_discount;
      RelativeLayout layoutSiteDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSiteDiscount == null) {
        break missingId;
      }

      id = R.id.layout_site_information;
      RelativeLayout layoutSiteInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutSiteInformation == null) {
        break missingId;
      }

      id = R.id.layout_test_mode;
      RelativeLayout layoutTestMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTestMode == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.text_login;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.text_my_home_count_0;
      TextView textMyHomeCount0 = ViewBindings.findChildViewById(rootView, id);
      if (textMyHomeCount0 == null) {
        break missingId;
      }

      id = R.id.text_my_home_count_1;
      TextView textMyHomeCount1 = ViewBindings.findChildViewById(rootView, id);
      if (textMyHomeCount1 == null) {
        break missingId;
      }

      id = R.id.text_my_home_count_2;
      TextView textMyHomeCount2 = ViewBindings.findChildViewById(rootView, id);
      if (textMyHomeCount2 == null) {
        break missingId;
      }

      id = R.id.text_my_profile_login;
      TextView textMyProfileLogin = ViewBindings.findChildViewById(rootView, id);
      if (textMyProfileLogin == null) {
        break missingId;
      }

      id = R.id.txt_player_id;
      TextView txtPlayerId = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerId == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Every lookup succeeded, so every argument is non-null; rootView is cast to LinearLayout,
      // which throws ClassCastException if the layout root has another type.
      return new ActivityMenuMyHomeBinding((LinearLayout) rootView, imageMyProfile, layoutLogin,
          layoutMyHome0, layoutMyHome1, layoutMyHome2, layoutMyProfile, layoutQna,
          layoutSiteDiscount, layoutSiteInformation, layoutTestMode, mainLayout, textLogin,
          textMyHomeCount0, textMyHomeCount1, textMyHomeCount2, textMyProfileLogin, txtPlayerId,
          txtVersion);
    }
    // Turns the numeric id of the first missing view into its resource name, in package:type/entry
    // form, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
