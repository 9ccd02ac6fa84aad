/*
 * Binds the cell_today_mdchoice layout: a LinearLayout root with three required child views.
 * inflate builds the tree, optionally adds it to a parent, and delegates to bind. bind finds each
 * child by id in turn and constructs the binding only when all three are present; otherwise it
 * throws with the name of the first one that is absent.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellTodayMdchoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listViewItem;

  @NonNull
  public final FrameLayout txtMdchoiceMore;

  @NonNull
  public final TextView txtMdchoiceTitle;

  private CellTodayMdchoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listViewItem, @NonNull FrameLayout txtMdchoiceMore,
      @NonNull TextView txtMdchoiceTitle) {
    this.rootView = rootView;
    this.listViewItem = listViewItem;
    this.txtMdchoiceMore = txtMdchoiceMore;
    this.txtMdchoiceTitle = txtMdchoiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodayMdchoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns the root alone, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodayMdchoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent, but the inflater does not attach it; that is
    // left to addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_today_mdchoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodayMdchoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id set to that view, so only a root containing all three
    // children reaches the constructor.
    missingId: {
      id = R.id.list_view_item;
      RecyclerView listViewItem = ViewBindings.findChildViewById(rootView, id);
      if (listViewItem == null) {
        break missingId;
      }

      id = R.id.txt_mdchoice_more;
      FrameLayout txtMdchoiceMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMdchoiceMore == null) {
        break missingId;
      }

      id = R.id.txt_mdchoice_title;
      TextView txtMdchoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMdchoiceTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CellTodayMdchoiceBinding((LinearLayout) rootView, listViewItem, txtMdchoiceMore,
          txtMdchoiceTitle);
    }
    // Reached only after a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
