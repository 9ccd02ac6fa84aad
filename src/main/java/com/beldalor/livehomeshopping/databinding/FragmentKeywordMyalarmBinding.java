/*
 * Binds the fragment_keyword_myalarm layout to typed fields: a RelativeLayout, a ListView, an
 * androidx SwipeRefreshLayout and a TextView, all inside a RelativeLayout root. A binding comes
 * from bind, either called directly on an inflated view or through the inflate overloads. bind
 * finds the four children by id and only then calls the private constructor, so every returned
 * binding holds all of them.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class FragmentKeywordMyalarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutNoList;

  @NonNull
  public final ListView listRecentSearch;

  /**
   * This is the androidx SwipeRefreshLayout, unlike the PSwipeRefreshLayout used by the best-more
   * and result bindings.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView txtNoList;

  private FragmentKeywordMyalarmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutNoList, @NonNull ListView listRecentSearch,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView txtNoList) {
    this.rootView = rootView;
    this.layoutNoList = layoutNoList;
    this.listRecentSearch = listRecentSearch;
    this.swipeContainer = swipeContainer;
    this.txtNoList = txtNoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, cast once at construction.
    return rootView;
  }

  @NonNull
  public static FragmentKeywordMyalarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeywordMyalarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_keyword_myalarm, parent, false);
    // The view is added here, after inflation, so attachToParent must only be true when a parent
    // is supplied.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeywordMyalarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // swipe_container is looked up before txt_no_list, so a layout lacking both reports
    // swipe_container.
    missingId: {
      id = R.id.layout_no_list;
      RelativeLayout layoutNoList = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoList == null) {
        break missingId;
      }

      id = R.id.list_recent_search;
      ListView listRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (listRecentSearch == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.txt_no_list;
      TextView txtNoList = ViewBindings.findChildViewById(rootView, id);
      if (txtNoList == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException.
      return new FragmentKeywordMyalarmBinding((RelativeLayout) rootView, layoutNoList,
          listRecentSearch, swipeContainer, txtNoList);
    }
    // getResourceName turns the int id into package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
