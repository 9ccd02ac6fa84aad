/*
 * Binds the fragment_site_discount_saving layout to four required child views plus its
 * RelativeLayout root. inflate inflates and optionally attaches the layout, then calls bind, which
 * looks up each id in order and throws on the first one missing. Every binding that is returned
 * has all fields set.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class FragmentSiteDiscountSavingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMoveTop;

  @NonNull
  public final Button btnScheduleRefresh;

  @NonNull
  public final ListView listViewNews;

  /**
   * Typed as the androidx SwipeRefreshLayout, not the PSwipeRefreshLayout used by the search
   * bindings.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentSiteDiscountSavingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMoveTop, @NonNull Button btnScheduleRefresh,
      @NonNull ListView listViewNews, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnMoveTop = btnMoveTop;
    this.btnScheduleRefresh = btnScheduleRefresh;
    this.listViewNews = listViewNews;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteDiscountSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteDiscountSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies LayoutParams, and attaching
    // happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_site_discount_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteDiscountSavingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_move_top;
      // findChildViewById casts to the declared type, so a view of another class with this id
      // throws ClassCastException rather than failing the null check.
      Button btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
        break missingId;
      }

      id = R.id.btn_schedule_refresh;
      Button btnScheduleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnScheduleRefresh == null) {
        break missingId;
      }

      id = R.id.list_view_news;
      ListView listViewNews = ViewBindings.findChildViewById(rootView, id);
      if (listViewNews == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all four lookups have
      // succeeded.
      return new FragmentSiteDiscountSavingBinding((RelativeLayout) rootView, btnMoveTop,
          btnScheduleRefresh, listViewNews, swipeContainer);
    }
    // For example, if list_view_news is absent, the search stops there and the message names
    // package:id/list_view_news; swipe_container is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
