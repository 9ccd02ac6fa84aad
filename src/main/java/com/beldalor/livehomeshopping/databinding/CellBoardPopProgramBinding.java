/*
 * Binds one cell_board_pop_program tree to final fields for direct access: a LinearLayout root
 * holding logo and thumbnail images, two RelativeLayout containers and five text views. Inflating
 * builds the tree from the layout and routes it through bind, which checks nine ids in turn and
 * stops at the first absent one. All fields are set once in the private constructor, so a holder
 * exists only for a tree where every one of them was found.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellBoardPopProgramBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot. It is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCellMallLogo;

  @NonNull
  public final ImageView imgThumbNail;

  @NonNull
  public final RelativeLayout layoutRightColumn;

  @NonNull
  public final RelativeLayout layoutThumbNail;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtShowHost;

  @NonNull
  public final TextView txtSubscribing;

  @NonNull
  public final TextView txtSubscriptionCnt;

  @NonNull
  public final TextView txtTitle;

  private CellBoardPopProgramBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCellMallLogo, @NonNull ImageView imgThumbNail,
      @NonNull RelativeLayout layoutRightColumn, @NonNull RelativeLayout layoutThumbNail,
      @NonNull TextView txtDate, @NonNull TextView txtShowHost, @NonNull TextView txtSubscribing,
      @NonNull TextView txtSubscriptionCnt, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCellMallLogo = imgCellMallLogo;
    this.imgThumbNail = imgThumbNail;
    this.layoutRightColumn = layoutRightColumn;
    this.layoutThumbNail = layoutThumbNail;
    this.txtDate = txtDate;
    this.txtShowHost = txtShowHost;
    this.txtSubscribing = txtSubscribing;
    this.txtSubscriptionCnt = txtSubscriptionCnt;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBoardPopProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBoardPopProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return this cell's root rather than parent,
    // while parent, if given, still supplies layout parameters. Because the attach step calls
    // parent.addView, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_board_pop_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBoardPopProgramBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.img_cell_mall_logo;
      // findChildViewById yields null when no descendant carries the id, which sends control to
      // the exception below. A match of the wrong class fails the implicit cast with
      // ClassCastException instead.
      ImageView imgCellMallLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCellMallLogo == null) {
        break missingId;
      }

      id = R.id.img_thumb_nail;
      ImageView imgThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbNail == null) {
        break missingId;
      }

      // Both this and layout_thumb_nail are bound as RelativeLayout. If the layout gives either id
      // to another view class, the assignment throws ClassCastException before the null check is
      // reached.
      id = R.id.layout_rightColumn;
      RelativeLayout layoutRightColumn = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightColumn == null) {
        break missingId;
      }

      id = R.id.layout_thumb_nail;
      RelativeLayout layoutThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbNail == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_show_host;
      TextView txtShowHost = ViewBindings.findChildViewById(rootView, id);
      if (txtShowHost == null) {
        break missingId;
      }

      id = R.id.txt_subscribing;
      TextView txtSubscribing = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribing == null) {
        break missingId;
      }

      id = R.id.txt_subscription_cnt;
      TextView txtSubscriptionCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionCnt == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout. Otherwise
      // ClassCastException is thrown even after all nine lookups succeeded.
      return new CellBoardPopProgramBinding((LinearLayout) rootView, imgCellMallLogo, imgThumbNail,
          layoutRightColumn, layoutThumbNail, txtDate, txtShowHost, txtSubscribing,
          txtSubscriptionCnt, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name. So when
    // txt_subscribing is the first absent view, the message reads Missing required view with ID:
    // <package>:id/txt_subscribing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
