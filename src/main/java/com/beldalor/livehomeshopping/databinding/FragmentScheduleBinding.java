/*
 * Inflates or wraps the fragment_schedule layout and exposes its child views as typed final
 * fields. Callers get an instance either from inflate, which inflates the layout and then
 * delegates to bind, or from bind on a tree that is already inflated; the constructor is private,
 * so these are the only ways in. bind resolves every required id in a fixed order and either
 * returns a fully populated binding or throws, so a returned object never holds a null field. The
 * ids btn_category and btn_live_discount are wrapped in their own binding types, IncFilterBinding
 * and IncDiscountBinding, rather than exposed as plain views.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.SiteCategoryView;
import com.beldalor.livehomeshopping.R;

public final class FragmentScheduleBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and handed out through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a binding object rather than a View, so callers reach the views inside that part of
   * the layout through this field.
   */
  @NonNull
  public final IncFilterBinding btnCategory;

  @NonNull
  public final IncDiscountBinding btnLiveDiscount;

  @NonNull
  public final Button btnMoveTop;

  @NonNull
  public final LinearLayout layoutCateory;

  @NonNull
  public final LinearLayout layoutDates;

  @NonNull
  public final SiteCategoryView layoutSiteCategory;

  @NonNull
  public final LinearLayout layoutTopCategory;

  @NonNull
  public final LinearLayout layoutTopMenu;

  @NonNull
  public final RecyclerView listViewSchedule;

  @NonNull
  public final LinearLayout lytBottomBtn;

  @NonNull
  public final HorizontalScrollView scrollCategory;

  @NonNull
  public final HorizontalScrollView scrollDates;

  @NonNull
  public final TextView tooltiopLiveDiscount;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * known to be non-null.
   */
  private FragmentScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull IncFilterBinding btnCategory, @NonNull IncDiscountBinding btnLiveDiscount,
      @NonNull Button btnMoveTop, @NonNull LinearLayout layoutCateory,
      @NonNull LinearLayout layoutDates, @NonNull SiteCategoryView layoutSiteCategory,
      @NonNull LinearLayout layoutTopCategory, @NonNull LinearLayout layoutTopMenu,
      @NonNull RecyclerView listViewSchedule, @NonNull LinearLayout lytBottomBtn,
      @NonNull HorizontalScrollView scrollCategory, @NonNull HorizontalScrollView scrollDates,
      @NonNull TextView tooltiopLiveDiscount) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.btnLiveDiscount = btnLiveDiscount;
    this.btnMoveTop = btnMoveTop;
    this.layoutCateory = layoutCateory;
    this.layoutDates = layoutDates;
    this.layoutSiteCategory = layoutSiteCategory;
    this.layoutTopCategory = layoutTopCategory;
    this.layoutTopMenu = layoutTopMenu;
    this.listViewSchedule = listViewSchedule;
    this.lytBottomBtn = lytBottomBtn;
    this.scrollCategory = scrollCategory;
    this.scrollDates = scrollDates;
    this.tooltiopLiveDiscount = tooltiopLiveDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams from the root's layout_ attributes;
    // whichever container the root is added to later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root gets LayoutParams built for it, and attaching happens by hand on
    // the next lines. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_category;
      // This lookup is typed as a plain View because it is only handed to IncFilterBinding.bind on
      // the next step and is not stored.
      View btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }
      // The included part is bound as soon as its view is found, before the remaining ids are
      // checked, so if IncFilterBinding.bind throws, no later missing id is reported.
      IncFilterBinding binding_btnCategory = IncFilterBinding.bind(btnCategory);

      id = R.id.btn_live_discount;
      View btnLiveDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveDiscount == null) {
        break missingId;
      }
      IncDiscountBinding binding_btnLiveDiscount = IncDiscountBinding.bind(btnLiveDiscount);

      id = R.id.btn_move_top;
      // findChildViewById is generic, so the declared variable type decides the cast; a view with
      // this id but of another class raises ClassCastException here instead of reaching the null
      // check.
      Button btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
        break missingId;
      }

      id = R.id.layout_cateory;
      LinearLayout layoutCateory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCateory == null) {
        break missingId;
      }

      id = R.id.layout_dates;
      LinearLayout layoutDates = ViewBindings.findChildViewById(rootView, id);
      if (layoutDates == null) {
        break missingId;
      }

      id = R.id.layout_site_category;
      SiteCategoryView layoutSiteCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSiteCategory == null) {
        break missingId;
      }

      id = R.id.layout_top_category;
      LinearLayout layoutTopCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopCategory == null) {
        break missingId;
      }

      id = R.id.layout_top_menu;
      LinearLayout layoutTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopMenu == null) {
        break missingId;
      }

      id = R.id.list_view_schedule;
      RecyclerView listViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (listViewSchedule == null) {
        break missingId;
      }

      id = R.id.lyt_bottom_btn;
      LinearLayout lytBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (lytBottomBtn == null) {
        break missingId;
      }

      id = R.id.scroll_category;
      HorizontalScrollView scrollCategory = ViewBindings.findChildViewById(rootView, id);
      if (scrollCategory == null) {
        break missingId;
      }

      id = R.id.scroll_dates;
      HorizontalScrollView scrollDates = ViewBindings.findChildViewById(rootView, id);
      if (scrollDates == null) {
        break missingId;
      }

      id = R.id.tooltiop_live_discount;
      TextView tooltiopLiveDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tooltiopLiveDiscount == null) {
        break missingId;
      }

      // This cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException at this point, even though all the lookups passed.
      return new FragmentScheduleBinding((RelativeLayout) rootView, binding_btnCategory,
          binding_btnLiveDiscount, btnMoveTop, layoutCateory, layoutDates, layoutSiteCategory,
          layoutTopCategory, layoutTopMenu, listViewSchedule, lytBottomBtn, scrollCategory,
          scrollDates, tooltiopLiveDiscount);
    }
    // Reached only through a break, so id holds the first id in lookup order that had no view. For
    // example, if both layout_dates and scroll_dates are missing, the search stops at layout_dates
    // and getResourceName returns a name of the form package:id/layout_dates for the message;
    // scroll_dates is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
