/*
 * Maps the cell_program_header_wide layout to typed fields, with a custom TopCropImageView for the
 * program image. bind resolves five children by id and reuses the root itself as the header
 * container, so two fields of the binding point to one view. The inflate overloads build the tree
 * and then go through bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.TopCropImageView;
import com.beldalor.livehomeshopping.R;

public final class CellProgramHeaderWideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopCropImageView imgProgramImage;

  /**
   * Same object as rootView: bind assigns the cast root here, so changes through either reference
   * affect the one container.
   */
  @NonNull
  public final LinearLayout layoutHeaderContainer;

  @NonNull
  public final RelativeLayout layoutProgramSubscribeBtn;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtProgramSubscribeBtn;

  @NonNull
  public final TextView txtShowHost;

  private CellProgramHeaderWideBinding(@NonNull LinearLayout rootView,
      @NonNull TopCropImageView imgProgramImage, @NonNull LinearLayout layoutHeaderContainer,
      @NonNull RelativeLayout layoutProgramSubscribeBtn, @NonNull TextView txtDate,
      @NonNull TextView txtProgramSubscribeBtn, @NonNull TextView txtShowHost) {
    this.rootView = rootView;
    this.imgProgramImage = imgProgramImage;
    this.layoutHeaderContainer = layoutHeaderContainer;
    this.layoutProgramSubscribeBtn = layoutProgramSubscribeBtn;
    this.txtDate = txtDate;
    this.txtProgramSubscribeBtn = txtProgramSubscribeBtn;
    this.txtShowHost = txtShowHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProgramHeaderWideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProgramHeaderWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the following addView does, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cell_program_header_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProgramHeaderWideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first check also fixes the image type: a view with this id that is not a
      // TopCropImageView raises ClassCastException.
      id = R.id.img_program_image;
      TopCropImageView imgProgramImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProgramImage == null) {
        break missingId;
      }

      // No lookup is done here; the cast root serves as the container. The cast throws
      // ClassCastException before later lookups if the root is not a LinearLayout.
      LinearLayout layoutHeaderContainer = (LinearLayout) rootView;

      id = R.id.layout_program_subscribe_btn;
      RelativeLayout layoutProgramSubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgramSubscribeBtn == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_program_subscribe_btn;
      TextView txtProgramSubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramSubscribeBtn == null) {
        break missingId;
      }

      id = R.id.txt_show_host;
      TextView txtShowHost = ViewBindings.findChildViewById(rootView, id);
      if (txtShowHost == null) {
        break missingId;
      }

      return new CellProgramHeaderWideBinding((LinearLayout) rootView, imgProgramImage,
          layoutHeaderContainer, layoutProgramSubscribeBtn, txtDate, txtProgramSubscribeBtn,
          txtShowHost);
    }
    // Reached only by a break, with id set to the first child not found, for example
    // layout_program_subscribe_btn when that view is absent. The image id is named if the very
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
