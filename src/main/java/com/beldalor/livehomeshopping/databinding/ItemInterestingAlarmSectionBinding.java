/*
 * Binds the views of one list-section layout to typed fields so callers reach them without further
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child by id and wraps the included view under layout_more in its own
 * IncMoreBinding. It then returns a holder whose fields never change and whose getRoot returns the
 * root. A caller that already has an inflated view can call bind directly; if any required child
 * is absent, bind throws instead of returning a partial binding.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ItemInterestingAlarmSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included view rather than the view itself, so that view's own
   * children are reached through it.
   */
  @NonNull
  public final IncMoreBinding layoutMore;

  @NonNull
  public final LinearLayout layoutTotalProduct;

  @NonNull
  public final RecyclerView listViewItem;

  @NonNull
  public final TextView txtCellSearchRecommendProductsTitle;

  @NonNull
  public final TextView txtEmptyMessage;

  private ItemInterestingAlarmSectionBinding(@NonNull LinearLayout rootView,
      @NonNull IncMoreBinding layoutMore, @NonNull LinearLayout layoutTotalProduct,
      @NonNull RecyclerView listViewItem, @NonNull TextView txtCellSearchRecommendProductsTitle,
      @NonNull TextView txtEmptyMessage) {
    this.rootView = rootView;
    this.layoutMore = layoutMore;
    this.layoutTotalProduct = layoutTotalProduct;
    this.listViewItem = listViewItem;
    this.txtCellSearchRecommendProductsTitle = txtCellSearchRecommendProductsTitle;
    this.txtEmptyMessage = txtEmptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestingAlarmSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestingAlarmSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is done by hand below; attachToParent may be true only with a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_interesting_alarm_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestingAlarmSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the single throw after it, so the
    // return inside is reached only when all five views were found.
    missingId: {
      id = R.id.layout_more;
      View layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }
      // The included view is bound at once, so a child missing inside it is reported by
      // IncMoreBinding.bind before any later id here is checked.
      IncMoreBinding binding_layoutMore = IncMoreBinding.bind(layoutMore);

      id = R.id.layout_total_product;
      LinearLayout layoutTotalProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalProduct == null) {
        break missingId;
      }

      id = R.id.list_view_item;
      RecyclerView listViewItem = ViewBindings.findChildViewById(rootView, id);
      if (listViewItem == null) {
        break missingId;
      }

      id = R.id.txt_cellSearchRecommendProducts_title;
      TextView txtCellSearchRecommendProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCellSearchRecommendProductsTitle == null) {
        break missingId;
      }

      id = R.id.txt_empty_message;
      TextView txtEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child was already found.
      return new ItemInterestingAlarmSectionBinding((LinearLayout) rootView, binding_layoutMore,
          layoutTotalProduct, listViewItem, txtCellSearchRecommendProductsTitle, txtEmptyMessage);
    }
    // id still holds the last id assigned, which is the one whose lookup failed: if layout_more
    // and layout_total_product are found but list_view_item is not, the message names
    // list_view_item by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
