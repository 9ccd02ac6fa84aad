/*
 * Wraps the fragment_my_pop_program layout, giving typed access to a RelativeLayout, a ListView, a
 * SwipeRefreshLayout and a TextView found below its root. Either inflate overload inflates the
 * layout and passes the root to bind, which looks up the four children by id in order and
 * constructs the binding only when all exist; otherwise it throws, naming the first missing id.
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

public final class FragmentMyPopProgramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutNoList;

  @NonNull
  public final ListView listRecentSearch;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView txtNoList;

  /**
   * Private and reachable only from bind after every view was found, so none of these fields is
   * null.
   */
  private FragmentMyPopProgramBinding(@NonNull RelativeLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentMyPopProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPopProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without attaching; attaching, if asked, happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_pop_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPopProgramBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in this order, so if layout_no_list and txt_no_list are both missing, id still
    // holds layout_no_list when the block is left and that name is reported.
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

      // The root is cast to RelativeLayout; a layout whose top element is another type fails here
      // with ClassCastException.
      return new FragmentMyPopProgramBinding((RelativeLayout) rootView, layoutNoList,
          listRecentSearch, swipeContainer, txtNoList);
    }
    // getResourceName resolves id to a package:type/entry string for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
