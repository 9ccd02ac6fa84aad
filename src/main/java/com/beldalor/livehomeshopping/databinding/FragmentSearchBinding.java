/*
 * Binds the fragment_search layout. inflate inflates it, attaches it to a parent if asked, and
 * passes the root to bind, which collects thirteen required child views into public final fields.
 * bind checks each id in the order the fields are declared and stops at the first one that is
 * absent, so a binding is returned only when all thirteen views were found. Unlike the schedule
 * binding, every field here is a plain view, with no nested binding objects. Some ids also occur
 * in other layouts of this package, but each layout fixes its own view type for them.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.elsatec.common.widget.SiteCategoryView;
import com.beldalor.livehomeshopping.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot as a RelativeLayout; bind casts the incoming view to
   * this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnHome;

  @NonNull
  public final Button btnMoveTop;

  @NonNull
  public final LinearLayout btnQuickChannel;

  @NonNull
  public final ImageView imageMenuRecentGoods;

  @NonNull
  public final LinearLayout layoutBtnAlarm;

  @NonNull
  public final FrameLayout layoutMenuRecentGoods;

  @NonNull
  public final SiteCategoryView layoutSiteCategory;

  /**
   * In this layout list_view_schedule is bound as a RecyclerView, while
   * FragmentSearchElsatecBinding binds the same id name as a ListView.
   */
  @NonNull
  public final RecyclerView listViewSchedule;

  @NonNull
  public final LottieAnimationView lottieLive;

  /**
   * A ConstraintLayout here, although FragmentScheduleBinding types lyt_bottom_btn as a
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout lytBottomBtn;

  @NonNull
  public final PSwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView txtStickyAlarm;

  @NonNull
  public final LinearLayout warpBtnAlarm;

  /**
   * Private, so instances come only from bind, which passes views that have already passed their
   * null checks.
   */
  private FragmentSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnHome,
      @NonNull Button btnMoveTop, @NonNull LinearLayout btnQuickChannel,
      @NonNull ImageView imageMenuRecentGoods, @NonNull LinearLayout layoutBtnAlarm,
      @NonNull FrameLayout layoutMenuRecentGoods, @NonNull SiteCategoryView layoutSiteCategory,
      @NonNull RecyclerView listViewSchedule, @NonNull LottieAnimationView lottieLive,
      @NonNull ConstraintLayout lytBottomBtn, @NonNull PSwipeRefreshLayout swipeContainer,
      @NonNull TextView txtStickyAlarm, @NonNull LinearLayout warpBtnAlarm) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnMoveTop = btnMoveTop;
    this.btnQuickChannel = btnQuickChannel;
    this.imageMenuRecentGoods = imageMenuRecentGoods;
    this.layoutBtnAlarm = layoutBtnAlarm;
    this.layoutMenuRecentGoods = layoutMenuRecentGoods;
    this.layoutSiteCategory = layoutSiteCategory;
    this.listViewSchedule = listViewSchedule;
    this.lottieLive = lottieLive;
    this.lytBottomBtn = lytBottomBtn;
    this.swipeContainer = swipeContainer;
    this.txtStickyAlarm = txtStickyAlarm;
    this.warpBtnAlarm = warpBtnAlarm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only shapes LayoutParams, and
    // attaching is done separately, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_home;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException instead of failing the null check.
      ImageButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_move_top;
      Button btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
        break missingId;
      }

      id = R.id.btn_quick_channel;
      LinearLayout btnQuickChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickChannel == null) {
        break missingId;
      }

      id = R.id.image_menu_recent_goods;
      ImageView imageMenuRecentGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageMenuRecentGoods == null) {
        break missingId;
      }

      id = R.id.layout_btn_alarm;
      LinearLayout layoutBtnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAlarm == null) {
        break missingId;
      }

      id = R.id.layout_menu_recent_goods;
      FrameLayout layoutMenuRecentGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuRecentGoods == null) {
        break missingId;
      }

      id = R.id.layout_site_category;
      SiteCategoryView layoutSiteCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSiteCategory == null) {
        break missingId;
      }

      id = R.id.list_view_schedule;
      RecyclerView listViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (listViewSchedule == null) {
        break missingId;
      }

      id = R.id.lottie_live;
      LottieAnimationView lottieLive = ViewBindings.findChildViewById(rootView, id);
      if (lottieLive == null) {
        break missingId;
      }

      id = R.id.lyt_bottom_btn;
      ConstraintLayout lytBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (lytBottomBtn == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      PSwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.txt_sticky_alarm;
      TextView txtStickyAlarm = ViewBindings.findChildViewById(rootView, id);
      if (txtStickyAlarm == null) {
        break missingId;
      }

      id = R.id.warp_btn_alarm;
      LinearLayout warpBtnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (warpBtnAlarm == null) {
        break missingId;
      }

      // All thirteen lookups succeeded by this point, and the remaining requirement is that the
      // root itself be a RelativeLayout, or this cast throws.
      return new FragmentSearchBinding((RelativeLayout) rootView, btnHome, btnMoveTop,
          btnQuickChannel, imageMenuRecentGoods, layoutBtnAlarm, layoutMenuRecentGoods,
          layoutSiteCategory, listViewSchedule, lottieLive, lytBottomBtn, swipeContainer,
          txtStickyAlarm, warpBtnAlarm);
    }
    // id was last set just before the failing lookup. For example, if layout_btn_alarm and
    // warp_btn_alarm are both absent, the search breaks at layout_btn_alarm, so only that name, in
    // the form package:id/layout_btn_alarm, ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
