/*
 * Binds the views of the fragment_homeshopping_best_more layout to typed fields: a button, a
 * RecyclerView and a PSwipeRefreshLayout under a RelativeLayout root. Both inflate overloads end
 * in bind, which looks up each child by id. It builds the binding only when all three are found;
 * otherwise it throws, naming the first id it could not find.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.PSwipeRefreshLayout;
import com.beldalor.livehomeshopping.R;

public final class FragmentHomeshoppingBestMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnHomeshoppingBestMoveTop;

  @NonNull
  public final RecyclerView listHomeshoppingBestMore;

  @NonNull
  public final PSwipeRefreshLayout swipeBestContainer;

  /**
   * Called only from bind after every lookup has succeeded, so no field of a built binding is
   * null.
   */
  private FragmentHomeshoppingBestMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnHomeshoppingBestMoveTop,
      @NonNull RecyclerView listHomeshoppingBestMore,
      @NonNull PSwipeRefreshLayout swipeBestContainer) {
    this.rootView = rootView;
    this.btnHomeshoppingBestMoveTop = btnHomeshoppingBestMoveTop;
    this.listHomeshoppingBestMore = listHomeshoppingBestMore;
    this.swipeBestContainer = swipeBestContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeshoppingBestMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeshoppingBestMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent is still passed so the root gets layout params generated by that
    // parent.
    View root = inflater.inflate(R.layout.fragment_homeshopping_best_more, parent, false);
    // A true flag needs a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeshoppingBestMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break skips the return and falls to the throw, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.btn_homeshopping_best_move_top;
      Button btnHomeshoppingBestMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeshoppingBestMoveTop == null) {
        break missingId;
      }

      id = R.id.list_homeshopping_best_more;
      RecyclerView listHomeshoppingBestMore = ViewBindings.findChildViewById(rootView, id);
      if (listHomeshoppingBestMore == null) {
        break missingId;
      }

      id = R.id.swipe_best_container;
      PSwipeRefreshLayout swipeBestContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeBestContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout.
      return new FragmentHomeshoppingBestMoreBinding((RelativeLayout) rootView,
          btnHomeshoppingBestMoveTop, listHomeshoppingBestMore, swipeBestContainer);
    }
    // For example, if only the list is absent, this yields
    // <package>:id/list_homeshopping_best_more for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
