/*
 * Inflates the activity_menu_recent layout and binds its required views, a RecyclerView, a no-list
 * panel and its text, to final typed fields. inflate delegates to bind, which checks each view in
 * turn and throws a NullPointerException naming the first missing id rather than returning a
 * partial binding.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityMenuRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, so layoutMain and getRoot() refer to one object.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutNoList;

  @NonNull
  public final RecyclerView listViewItem;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView txtNoList;

  private ActivityMenuRecentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMain, @NonNull RelativeLayout layoutNoList,
      @NonNull RecyclerView listViewItem, @NonNull RelativeLayout mainLayout,
      @NonNull TextView txtNoList) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.layoutNoList = layoutNoList;
    this.listViewItem = listViewItem;
    this.mainLayout = mainLayout;
    this.txtNoList = txtNoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done below only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_menu_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuRecentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    missingId: {
      // Taken from the root by cast before any id is assigned, so it cannot take the missing-view
      // path; a root that is not a LinearLayout fails here with a ClassCastException instead.
      LinearLayout layoutMain = (LinearLayout) rootView;

      // From here on, the first null lookup decides the reported id: if list_view_item and
      // txt_no_list were both absent, only list_view_item is named.
      id = R.id.layout_no_list;
      RelativeLayout layoutNoList = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoList == null) {
        break missingId;
      }

      id = R.id.list_view_item;
      RecyclerView listViewItem = ViewBindings.findChildViewById(rootView, id);
      if (listViewItem == null) {
        break missingId;
      }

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

      return new ActivityMenuRecentBinding((LinearLayout) rootView, layoutMain, layoutNoList,
          listViewItem, mainLayout, txtNoList);
    }
    // Only reached through a break, so id always holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
