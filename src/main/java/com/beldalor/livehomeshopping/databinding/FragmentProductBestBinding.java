/*
 * Wraps the fragment_product_best layout, a RelativeLayout root holding two buttons, a
 * LinearLayout, a ListView and an androidx SwipeRefreshLayout, in an object with one final field
 * per view. Both inflate overloads create the view tree and pass it to bind, which resolves the
 * five child IDs in order. bind either returns a fully filled instance or throws naming the first
 * ID it could not find, so a half-built binding is never returned.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class FragmentProductBestBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSite;

  @NonNull
  public final Button btnType;

  @NonNull
  public final LinearLayout layoutTopMenu;

  @NonNull
  public final ListView listViewFamous;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentProductBestBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSite,
      @NonNull Button btnType, @NonNull LinearLayout layoutTopMenu,
      @NonNull ListView listViewFamous, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnSite = btnSite;
    this.btnType = btnType;
    this.layoutTopMenu = layoutTopMenu;
    this.listViewFamous = listViewFamous;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container; equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only for layout params; attachToRoot stays false so the
    // returned root is this layout and bind receives it directly.
    View root = inflater.inflate(R.layout.fragment_product_best, parent, false);
    // Adding here instead of through the inflater keeps root pointing at the inflated layout;
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id still set to the ID just searched for,
    // skipping every later lookup.
    missingId: {
      id = R.id.btn_site;
      Button btnSite = ViewBindings.findChildViewById(rootView, id);
      if (btnSite == null) {
        break missingId;
      }

      id = R.id.btn_type;
      Button btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.layout_top_menu;
      LinearLayout layoutTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopMenu == null) {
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

      // Reached only when all five lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentProductBestBinding((RelativeLayout) rootView, btnSite, btnType,
          layoutTopMenu, listViewFamous, swipeContainer);
    }
    // Example: a layout lacking btn_type stops at the second lookup, so the message names btn_type
    // even if list_view_famous is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
