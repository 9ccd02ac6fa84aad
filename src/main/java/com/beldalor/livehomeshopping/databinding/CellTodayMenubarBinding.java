/*
 * Holds direct references to the ten child views of the cell_today_menubar layout so callers can
 * reach them without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and passes the new root to bind, or by calling bind on a view they already
 * have. bind looks up each required child by ID in a fixed order and builds the binding only when
 * all ten are found. Otherwise it throws a NullPointerException naming the first missing ID.
 * Instances keep no state beyond these final references.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class CellTodayMenubarBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the incoming view to LinearLayout, so the layout's top element
   * must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBestShortcut;

  @NonNull
  public final TextView btnMenuCoupangShotcurt;

  @NonNull
  public final TextView btnMenuJumsin;

  @NonNull
  public final TextView btnMenuLuckyweek;

  @NonNull
  public final TextView btnMenuOnairDiscount;

  @NonNull
  public final TextView btnMenuPopKeywords;

  @NonNull
  public final TextView btnMenuTip;

  @NonNull
  public final TextView btnProgramShortcut;

  @NonNull
  public final ImageView imgMenuJumsin;

  @NonNull
  public final FrameLayout wrapMenuJumsin;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once
   * built.
   */
  private CellTodayMenubarBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBestShortcut,
      @NonNull TextView btnMenuCoupangShotcurt, @NonNull TextView btnMenuJumsin,
      @NonNull TextView btnMenuLuckyweek, @NonNull TextView btnMenuOnairDiscount,
      @NonNull TextView btnMenuPopKeywords, @NonNull TextView btnMenuTip,
      @NonNull TextView btnProgramShortcut, @NonNull ImageView imgMenuJumsin,
      @NonNull FrameLayout wrapMenuJumsin) {
    this.rootView = rootView;
    this.btnBestShortcut = btnBestShortcut;
    this.btnMenuCoupangShotcurt = btnMenuCoupangShotcurt;
    this.btnMenuJumsin = btnMenuJumsin;
    this.btnMenuLuckyweek = btnMenuLuckyweek;
    this.btnMenuOnairDiscount = btnMenuOnairDiscount;
    this.btnMenuPopKeywords = btnMenuPopKeywords;
    this.btnMenuTip = btnMenuTip;
    this.btnProgramShortcut = btnProgramShortcut;
    this.imgMenuJumsin = imgMenuJumsin;
    this.wrapMenuJumsin = wrapMenuJumsin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodayMenubarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodayMenubarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // that parent from the root's attributes. It also makes inflate return the layout's own root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.cell_today_menubar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodayMenubarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Example: if btn_menu_tip is absent, the six lookups before it succeed, id holds
      // R.id.btn_menu_tip at the break, and the later lookups never run.
      id = R.id.btn_best_shortcut;
      TextView btnBestShortcut = ViewBindings.findChildViewById(rootView, id);
      if (btnBestShortcut == null) {
        break missingId;
      }

      id = R.id.btn_menu_coupang_shotcurt;
      TextView btnMenuCoupangShotcurt = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuCoupangShotcurt == null) {
        break missingId;
      }

      id = R.id.btn_menu_jumsin;
      TextView btnMenuJumsin = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuJumsin == null) {
        break missingId;
      }

      id = R.id.btn_menu_luckyweek;
      TextView btnMenuLuckyweek = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuLuckyweek == null) {
        break missingId;
      }

      id = R.id.btn_menu_onair_discount;
      TextView btnMenuOnairDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuOnairDiscount == null) {
        break missingId;
      }

      id = R.id.btn_menu_pop_keywords;
      TextView btnMenuPopKeywords = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuPopKeywords == null) {
        break missingId;
      }

      id = R.id.btn_menu_tip;
      TextView btnMenuTip = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuTip == null) {
        break missingId;
      }

      id = R.id.btn_program_shortcut;
      TextView btnProgramShortcut = ViewBindings.findChildViewById(rootView, id);
      if (btnProgramShortcut == null) {
        break missingId;
      }

      id = R.id.img_menu_jumsin;
      ImageView imgMenuJumsin = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuJumsin == null) {
        break missingId;
      }

      id = R.id.wrap_menu_jumsin;
      FrameLayout wrapMenuJumsin = ViewBindings.findChildViewById(rootView, id);
      if (wrapMenuJumsin == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new CellTodayMenubarBinding((LinearLayout) rootView, btnBestShortcut,
          btnMenuCoupangShotcurt, btnMenuJumsin, btnMenuLuckyweek, btnMenuOnairDiscount,
          btnMenuPopKeywords, btnMenuTip, btnProgramShortcut, imgMenuJumsin, wrapMenuJumsin);
    }
    // This local missingId does not clash with the block label, because labels live in a separate
    // namespace. getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
