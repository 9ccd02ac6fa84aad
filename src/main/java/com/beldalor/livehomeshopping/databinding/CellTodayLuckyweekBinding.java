/*
 * Binds the cell_today_luckyweek layout: a LinearLayout root with two required children. inflate
 * creates the tree and passes its root to bind, which looks up both children by id. If both are
 * found, bind returns them in public fields; otherwise it throws naming the first one missing.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.TopCropImageView;
import com.beldalor.livehomeshopping.R;

public final class CellTodayLuckyweekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopCropImageView imageLuckyweekBg;

  @NonNull
  public final RecyclerView listViewItem;

  private CellTodayLuckyweekBinding(@NonNull LinearLayout rootView,
      @NonNull TopCropImageView imageLuckyweekBg, @NonNull RecyclerView listViewItem) {
    this.rootView = rootView;
    this.imageLuckyweekBg = imageLuckyweekBg;
    this.listViewItem = listViewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodayLuckyweekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodayLuckyweekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below does the attaching and fails if parent
    // is null while the flag is true.
    View root = inflater.inflate(R.layout.cell_today_luckyweek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodayLuckyweekBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // image_luckyweek_bg is checked first, so if both children are missing only that id appears in
    // the message.
    missingId: {
      id = R.id.image_luckyweek_bg;
      TopCropImageView imageLuckyweekBg = ViewBindings.findChildViewById(rootView, id);
      if (imageLuckyweekBg == null) {
        break missingId;
      }

      id = R.id.list_view_item;
      RecyclerView listViewItem = ViewBindings.findChildViewById(rootView, id);
      if (listViewItem == null) {
        break missingId;
      }

      return new CellTodayLuckyweekBinding((LinearLayout) rootView, imageLuckyweekBg, listViewItem);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
