/*
 * Binds the cell_site_information layout, keeping three buttons for delivery search, service board
 * and service call, and a logo image, under a LinearLayout root. inflate builds the layout and
 * hands the root to bind, which looks up each id in turn and either builds the holder or throws,
 * naming the first id that is absent.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellSiteInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearchDelivery;

  @NonNull
  public final Button btnServiceBoard;

  @NonNull
  public final Button btnServiceCall;

  @NonNull
  public final ImageView imgCellMallLogo;

  /**
   * Only bind calls this, so all four references arrive already checked for null.
   */
  private CellSiteInformationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearchDelivery, @NonNull Button btnServiceBoard,
      @NonNull Button btnServiceCall, @NonNull ImageView imgCellMallLogo) {
    this.rootView = rootView;
    this.btnSearchDelivery = btnSearchDelivery;
    this.btnServiceBoard = btnServiceBoard;
    this.btnServiceCall = btnServiceCall;
    this.imgCellMallLogo = imgCellMallLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSiteInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSiteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without attaching; attachment follows below if
    // requested.
    View root = inflater.inflate(R.layout.cell_site_information, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSiteInformationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after this block, with id left at the id that was not
    // found.
    missingId: {
      id = R.id.btn_search_delivery;
      Button btnSearchDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchDelivery == null) {
        break missingId;
      }

      id = R.id.btn_service_board;
      Button btnServiceBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceBoard == null) {
        break missingId;
      }

      id = R.id.btn_service_call;
      Button btnServiceCall = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceCall == null) {
        break missingId;
      }

      id = R.id.img_cell_mall_logo;
      ImageView imgCellMallLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCellMallLogo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so an absent id is
      // reported before a wrong root type.
      return new CellSiteInformationBinding((LinearLayout) rootView, btnSearchDelivery,
          btnServiceBoard, btnServiceCall, imgCellMallLogo);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
