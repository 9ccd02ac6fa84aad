/*
 * Holds typed references to the views of the cell_product_favorite layout, so callers use fields
 * instead of repeated id lookups. A caller either calls inflate, which builds the layout from
 * R.layout.cell_product_favorite and hands the new root to bind, or calls bind directly on a view
 * already inflated from that layout. bind looks up thirteen descendant views by id and passes them
 * with the root to the private constructor, after which every field is fixed. If any id is absent,
 * no binding is built and a NullPointerException names the first missing id.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatec.common.widget.PlayButtonView;
import com.beldalor.livehomeshopping.R;

public final class CellProductFavoriteBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to RelativeLayout only after every lookup
   * succeeds, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and non-null once bind returns, because bind builds the
   * object only when all thirteen lookups found a view.
   */
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageView iconEvent;

  @NonNull
  public final ImageView imgCellMallLogo;

  /**
   * Typed as TextView. bind assigns the view found under R.id.img_mark_number to a TextView
   * variable, so the layout must put a TextView or subclass at that id, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView imgMarkNumber;

  @NonNull
  public final PlayButtonView imgPlay;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final LinearLayout layoutRightColumn;

  @NonNull
  public final RelativeLayout layoutThumbNail;

  @NonNull
  public final TextView txtBroadcastTime;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProgramName;

  @NonNull
  public final TextView txtSalePercent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so an instance comes only from bind, which passes a view for every argument.
   */
  private CellProductFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull ImageView iconEvent, @NonNull ImageView imgCellMallLogo,
      @NonNull TextView imgMarkNumber, @NonNull PlayButtonView imgPlay,
      @NonNull ImageView imgThumbnail, @NonNull LinearLayout layoutRightColumn,
      @NonNull RelativeLayout layoutThumbNail, @NonNull TextView txtBroadcastTime,
      @NonNull TextView txtPrice, @NonNull TextView txtProgramName, @NonNull TextView txtSalePercent,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.iconEvent = iconEvent;
    this.imgCellMallLogo = imgCellMallLogo;
    this.imgMarkNumber = imgMarkNumber;
    this.imgPlay = imgPlay;
    this.imgThumbnail = imgThumbnail;
    this.layoutRightColumn = layoutRightColumn;
    this.layoutThumbNail = layoutThumbNail;
    this.txtBroadcastTime = txtBroadcastTime;
    this.txtPrice = txtPrice;
    this.txtProgramName = txtProgramName;
    this.txtSalePercent = txtSalePercent;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the view that was handed to bind, which for inflate is the freshly inflated layout
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container and the view stays detached.
   */
  @NonNull
  public static CellProductFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // for that parent, yet leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.cell_product_favorite, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported. If both txt_price and txt_title are absent,
   * the search stops at txt_price and the message carries only that name.
   */
  @NonNull
  public static CellProductFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // A break leaves the block before the constructor call and falls through to the throw, with id
    // still holding the failed lookup's id.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.icon_event;
      ImageView iconEvent = ViewBindings.findChildViewById(rootView, id);
      if (iconEvent == null) {
        break missingId;
      }

      id = R.id.img_cell_mall_logo;
      ImageView imgCellMallLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCellMallLogo == null) {
        break missingId;
      }

      id = R.id.img_mark_number;
      TextView imgMarkNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkNumber == null) {
        break missingId;
      }

      id = R.id.img_play;
      PlayButtonView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_rightColumn;
      LinearLayout layoutRightColumn = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightColumn == null) {
        break missingId;
      }

      id = R.id.layout_thumb_nail;
      RelativeLayout layoutThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbNail == null) {
        break missingId;
      }

      id = R.id.txt_broadcast_time;
      TextView txtBroadcastTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBroadcastTime == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_program_name;
      TextView txtProgramName = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramName == null) {
        break missingId;
      }

      id = R.id.txt_sale_percent;
      TextView txtSalePercent = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePercent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new CellProductFavoriteBinding((RelativeLayout) rootView, btnDelete, iconEvent,
          imgCellMallLogo, imgMarkNumber, imgPlay, imgThumbnail, layoutRightColumn,
          layoutThumbNail, txtBroadcastTime, txtPrice, txtProgramName, txtSalePercent, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, giving a readable
    // message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
