/*
 * Binds the fragment_product_myrecent layout: a delete-all button, a no-list container with its
 * text view, a ListView of recent goods, and a RelativeLayout found by the main_layout ID, all
 * under a LinearLayout root. inflate creates the tree and passes it to bind, which resolves five
 * IDs in a fixed order. bind returns an instance only after all five are found and otherwise
 * throws naming the first missing one.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class FragmentProductMyrecentBinding implements ViewBinding {
  /**
   * Unlike the other roots in this document, this root is a LinearLayout, which getRoot returns
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteAll;

  @NonNull
  public final RelativeLayout layoutNoList;

  @NonNull
  public final ListView listViewRecentGoods;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView txtNoList;

  private FragmentProductMyrecentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeleteAll, @NonNull RelativeLayout layoutNoList,
      @NonNull ListView listViewRecentGoods, @NonNull RelativeLayout mainLayout,
      @NonNull TextView txtNoList) {
    this.rootView = rootView;
    this.btnDeleteAll = btnDeleteAll;
    this.layoutNoList = layoutNoList;
    this.listViewRecentGoods = listViewRecentGoods;
    this.mainLayout = mainLayout;
    this.txtNoList = txtNoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductMyrecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with no container layout params applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductMyrecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; with attachToRoot false the inflater returns this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_product_myrecent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductMyrecentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so the failure path below can name the ID that broke
    // out.
    missingId: {
      id = R.id.btn_delete_all;
      Button btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.layout_no_list;
      RelativeLayout layoutNoList = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoList == null) {
        break missingId;
      }

      id = R.id.list_view_recent_goods;
      ListView listViewRecentGoods = ViewBindings.findChildViewById(rootView, id);
      if (listViewRecentGoods == null) {
        break missingId;
      }

      // Here mainLayout is searched for among the root's descendants by main_layout, so it can be
      // missing; in FragmentProductMyalarmBinding the same field is the root itself.
      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.txt_no_list;
      TextView txtNoList = ViewBindings.findChildViewById(rootView, id);
      if (txtNoList == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a RelativeLayout or other root throws
      // ClassCastException.
      return new FragmentProductMyrecentBinding((LinearLayout) rootView, btnDeleteAll,
          layoutNoList, listViewRecentGoods, mainLayout, txtNoList);
    }
    // Example: with btn_delete_all present and layout_no_list absent, the second lookup breaks and
    // the message ends in a name of the form package:id/layout_no_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
