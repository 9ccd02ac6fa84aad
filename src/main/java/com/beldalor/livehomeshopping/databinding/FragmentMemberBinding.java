/*
 * Gives typed access to the views of the fragment_member layout: a RelativeLayout root and seven
 * required children. These include the layout_login, layout_logout, layout_mypoint and
 * layout_withdraw containers and the txt_cur_point text. The inflate overloads build the tree and
 * pass the root to bind, which finds each child by ID in a fixed order and hands them to the
 * private constructor. The first ID not found stops the binding with a NullPointerException that
 * names it.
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

public final class FragmentMemberBinding implements ViewBinding {
  /**
   * The outer RelativeLayout, returned by getRoot; it is distinct from mainLayout, which is a
   * child found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final RelativeLayout layoutLogout;

  @NonNull
  public final RelativeLayout layoutMypoint;

  @NonNull
  public final RelativeLayout layoutWithdraw;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView txtCurPoint;

  /**
   * Private, so every instance comes from bind with all seven children already checked for null.
   */
  private FragmentMemberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull RelativeLayout layoutLogin, @NonNull RelativeLayout layoutLogout,
      @NonNull RelativeLayout layoutMypoint, @NonNull RelativeLayout layoutWithdraw,
      @NonNull LinearLayout mainLayout, @NonNull TextView txtCurPoint) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.layoutLogin = layoutLogin;
    this.layoutLogout = layoutLogout;
    this.layoutMypoint = layoutMypoint;
    this.layoutWithdraw = layoutWithdraw;
    this.mainLayout = mainLayout;
    this.txtCurPoint = txtCurPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. If attachToParent is true, parent must be non-null, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is updated before every lookup, so a break leaves it on the first absent view. For
    // example, a missing layout_mypoint stops the sequence before layout_withdraw, main_layout and
    // txt_cur_point are searched.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layout_login;
      RelativeLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_logout;
      RelativeLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layout_mypoint;
      RelativeLayout layoutMypoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutMypoint == null) {
        break missingId;
      }

      id = R.id.layout_withdraw;
      RelativeLayout layoutWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdraw == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.txt_cur_point;
      TextView txtCurPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtCurPoint == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new FragmentMemberBinding((RelativeLayout) rootView, imgArrow, layoutLogin,
          layoutLogout, layoutMypoint, layoutWithdraw, mainLayout, txtCurPoint);
    }
    // Converts the numeric ID into its resource name, such as one ending in ":id/txt_cur_point",
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
