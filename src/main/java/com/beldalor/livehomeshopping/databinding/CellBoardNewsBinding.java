/*
 * Holds direct references to the date, site name and title text views of one cell_board_news tree,
 * so a caller can set them without repeated lookups. The inflate methods build the tree from the
 * layout and pass it to bind. bind resolves each child by id in a fixed order and constructs the
 * holder only when all three are found.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellBoardNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtTitle;

  private CellBoardNewsBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtDate,
      @NonNull TextView txtSiteName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtSiteName = txtSiteName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBoardNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBoardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the new root instead of parent, while parent
    // still supplies layout parameters. The addView call then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_board_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBoardNewsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.txt_date;
      // findChildViewById searches the tree for the id and yields null when no view has it. The
      // result is cast to the declared type, so a view with this id but of another class fails
      // with ClassCastException.
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_site_name;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new CellBoardNewsBinding((RelativeLayout) rootView, txtDate, txtSiteName, txtTitle);
    }
    // Only the first missing view in lookup order is reported. For example, with txt_date present
    // and txt_site_name absent, id holds R.id.txt_site_name and txt_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
