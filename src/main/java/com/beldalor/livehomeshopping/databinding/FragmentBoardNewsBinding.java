/*
 * Gives typed access to the three child views of the news board layout (a button, a list and a
 * swipe-refresh container) under a LinearLayout root. inflate builds the hierarchy and delegates
 * to bind, which resolves each child by ID and throws on the first one missing.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class FragmentBoardNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMoveTop;

  @NonNull
  public final ListView listViewFamous;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentBoardNewsBinding(@NonNull LinearLayout rootView, @NonNull Button btnMoveTop,
      @NonNull ListView listViewFamous, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnMoveTop = btnMoveTop;
    this.listViewFamous = listViewFamous;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_board_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardNewsBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return to the shared error path, with id left
    // holding the ID that failed.
    missingId: {
      id = R.id.btn_move_top;
      Button btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
        break missingId;
      }

      id = R.id.list_view_famous;
      ListView listViewFamous = ViewBindings.findChildViewById(rootView, id);
      if (listViewFamous == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException instead of
      // the missing-view error.
      return new FragmentBoardNewsBinding((LinearLayout) rootView, btnMoveTop, listViewFamous,
          swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
