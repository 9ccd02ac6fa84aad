/*
 * Binds the cell_site_discount_saving layout, whose root is a FrameLayout, and keeps a detail
 * button, a logo image and four text views for title, description, period and payment date.
 * inflate builds the layout and passes the root to bind, which looks up the six ids in order and
 * either constructs the immutable holder or throws for the first id it could not find.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

/**
 * Each instance is tied to the single root it was bound from.
 */
public final class CellSiteDiscountSavingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as Button, so the view with id btn_detail must be a Button or a subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final Button btnDetail;

  @NonNull
  public final ImageView imgCellMallLogo;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPaymentDate;

  @NonNull
  public final TextView txtPeriod;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private: instances come only from bind, after every reference has been checked for null.
   */
  private CellSiteDiscountSavingBinding(@NonNull FrameLayout rootView, @NonNull Button btnDetail,
      @NonNull ImageView imgCellMallLogo, @NonNull TextView txtDescription,
      @NonNull TextView txtPaymentDate, @NonNull TextView txtPeriod, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.imgCellMallLogo = imgCellMallLogo;
    this.txtDescription = txtDescription;
    this.txtPaymentDate = txtPaymentDate;
    this.txtPeriod = txtPeriod;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSiteDiscountSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSiteDiscountSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.cell_site_discount_saving, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSiteDiscountSavingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can report it.
    int id;
    missingId: {
      id = R.id.btn_detail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      // The id name img_cell_mall_logo is also used by other layouts; the lookup searches only
      // this root's tree, so it finds this layout's view.
      id = R.id.img_cell_mall_logo;
      ImageView imgCellMallLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCellMallLogo == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_payment_date;
      TextView txtPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDate == null) {
        break missingId;
      }

      id = R.id.txt_period;
      TextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only if none of the six lookups broke out; the root must be a FrameLayout for the
      // cast.
      return new CellSiteDiscountSavingBinding((FrameLayout) rootView, btnDetail, imgCellMallLogo,
          txtDescription, txtPaymentDate, txtPeriod, txtTitle);
    }
    // For example, if txt_period is absent, lookups stop there and the message names txt_period,
    // even if txt_title is absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
