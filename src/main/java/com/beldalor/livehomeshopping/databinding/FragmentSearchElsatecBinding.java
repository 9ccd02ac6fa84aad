/*
 * Binds the fragment_search_elsatec layout, turning its required child views into public final
 * fields that callers reach after inflate or bind. inflate inflates the layout without attaching
 * it, adds the root to the parent when asked, and hands the root to bind. bind looks up each id in
 * a fixed order, builds an IncFilterBinding for btn_category as soon as that view is found, and
 * throws on the first id that has no view. A returned binding therefore has every field set.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.elsatec.common.widget.SiteCategoryView;
import com.beldalor.livehomeshopping.R;

/**
 * Holds the views of R.layout.fragment_search_elsatec, whose root is a FrameLayout rather than a
 * RelativeLayout.
 */
public final class FragmentSearchElsatecBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wraps the btn_category view in its own binding, as FragmentScheduleBinding does for the same
   * id.
   */
  @NonNull
  public final IncFilterBinding btnCategory;

  @NonNull
  public final Button btnMoveTop;

  @NonNull
  public final SiteCategoryView layoutSiteCategory;

  @NonNull
  public final LinearLayout layoutTopMenu;

  /**
   * A ListView here, while the search layout binds list_view_schedule as a RecyclerView; code
   * shared between the two fragments cannot assume one type.
   */
  @NonNull
  public final ListView listViewSchedule;

  @NonNull
  public final LinearLayout lytBottomBtn;

  @NonNull
  public final PSwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView txtOrderHighPrice;

  @NonNull
  public final TextView txtOrderLowPrice;

  @NonNull
  public final TextView txtOrderRecommend;

  @NonNull
  public final FrameLayout wrapLayoutNoList;

  /**
   * Called only from bind after all lookups succeed, so every argument is non-null.
   */
  private FragmentSearchElsatecBinding(@NonNull FrameLayout rootView,
      @NonNull IncFilterBinding btnCategory, @NonNull Button btnMoveTop,
      @NonNull SiteCategoryView layoutSiteCategory, @NonNull LinearLayout layoutTopMenu,
      @NonNull ListView listViewSchedule, @NonNull LinearLayout lytBottomBtn,
      @NonNull PSwipeRefreshLayout swipeContainer, @NonNull TextView txtOrderHighPrice,
      @NonNull TextView txtOrderLowPrice, @NonNull TextView txtOrderRecommend,
      @NonNull FrameLayout wrapLayoutNoList) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.btnMoveTop = btnMoveTop;
    this.layoutSiteCategory = layoutSiteCategory;
    this.layoutTopMenu = layoutTopMenu;
    this.listViewSchedule = listViewSchedule;
    this.lytBottomBtn = lytBottomBtn;
    this.swipeContainer = swipeContainer;
    this.txtOrderHighPrice = txtOrderHighPrice;
    this.txtOrderLowPrice = txtOrderLowPrice;
    this.txtOrderRecommend = txtOrderRecommend;
    this.wrapLayoutNoList = wrapLayoutNoList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchElsatecBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no LayoutParams; the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchElsatecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attaching is
    // done manually below, and attachToParent true with a null parent would fail on addView.
    View root = inflater.inflate(R.layout.fragment_search_elsatec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchElsatecBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_category;
      // Typed as a plain View because it is only handed to IncFilterBinding.bind and is not
      // stored.
      View btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }
      // Bound before the later ids are checked, so if IncFilterBinding.bind throws, that exception
      // is raised instead of any missing-view error further down.
      IncFilterBinding binding_btnCategory = IncFilterBinding.bind(btnCategory);

      id = R.id.btn_move_top;
      Button btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
        break missingId;
      }

      id = R.id.layout_site_category;
      SiteCategoryView layoutSiteCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSiteCategory == null) {
        break missingId;
      }

      id = R.id.layout_top_menu;
      LinearLayout layoutTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopMenu == null) {
        break missingId;
      }

      id = R.id.list_view_schedule;
      // The generic lookup casts to ListView here; a RecyclerView under this id would throw
      // ClassCastException at this assignment.
      ListView listViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (listViewSchedule == null) {
        break missingId;
      }

      id = R.id.lyt_bottom_btn;
      LinearLayout lytBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (lytBottomBtn == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      PSwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.txt_order_high_price;
      TextView txtOrderHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderHighPrice == null) {
        break missingId;
      }

      id = R.id.txt_order_low_price;
      TextView txtOrderLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderLowPrice == null) {
        break missingId;
      }

      id = R.id.txt_order_recommend;
      TextView txtOrderRecommend = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderRecommend == null) {
        break missingId;
      }

      id = R.id.wrap_layout_no_list;
      FrameLayout wrapLayoutNoList = ViewBindings.findChildViewById(rootView, id);
      if (wrapLayoutNoList == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, which is checked only after all
      // eleven lookups have passed.
      return new FragmentSearchElsatecBinding((FrameLayout) rootView, binding_btnCategory,
          btnMoveTop, layoutSiteCategory, layoutTopMenu, listViewSchedule, lytBottomBtn,
          swipeContainer, txtOrderHighPrice, txtOrderLowPrice, txtOrderRecommend, wrapLayoutNoList);
    }
    // id names the first missing view in lookup order. If btn_move_top and wrap_layout_no_list are
    // both missing, the message carries a name of the form package:id/btn_move_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
