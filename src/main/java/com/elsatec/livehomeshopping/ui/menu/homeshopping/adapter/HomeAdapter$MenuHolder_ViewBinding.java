/*
 * Binds the views of one HomeAdapter.MenuHolder row, in the ButterKnife style. The constructor
 * looks up ten views inside the row's source view and stores five of them in the holder's fields.
 * It also attaches a listener to nine of them, each forwarding to a holder method. unbind reverses
 * this: it clears the holder fields and detaches every listener, after which the binding cannot be
 * used again.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class HomeAdapter$MenuHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private HomeAdapter.MenuHolder target;

  /**
   * Kept only so unbind can detach this view's listener. Each view field below plays the same role
   * for its own view.
   */
  private View view7f0a00cb;

  private View view7f0a00c8;

  private View view7f0a04ea;

  private View view7f0a00ca;

  private View view7f0a00cc;

  private View view7f0a0086;

  private View view7f0a00e1;

  private View view7f0a00cd;

  private View view7f0a00d1;

  @UiThread
  public HomeAdapter$MenuHolder_ViewBinding(final HomeAdapter.MenuHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent from source. The description
    // string only names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_menu_luckyweek, "field 'mLuckyWeekMenuBtn' and method 'onClickLuckyWeekMenuBtn'");
    // castView checks that the found view really is a TextView before it is stored in the holder.
    target.mLuckyWeekMenuBtn = Utils.castView(view, R.id.btn_menu_luckyweek, "field 'mLuckyWeekMenuBtn'", TextView.class);
    view7f0a00cb = view;
    // The debouncing listener ignores further clicks until its reset has run on the main thread,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLuckyWeekMenuBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu_coupang_shotcurt, "field 'menuCoupangShortcutBtn' and method 'onClickCoupangMenuBtn'");
    target.menuCoupangShortcutBtn = Utils.castView(view, R.id.btn_menu_coupang_shotcurt, "field 'menuCoupangShortcutBtn'", TextView.class);
    view7f0a00c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCoupangMenuBtn(p0);
      }
    });
    // This image is only stored as a field; it gets no listener, so unbind needs no view reference
    // for it.
    target.menujumsinImageView = Utils.findRequiredViewAsType(source, R.id.img_menu_jumsin, "field 'menujumsinImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wrap_menu_jumsin, "field 'wrapJumsinShortcutBtn' and method 'onClickJumsinMenuBtn'");
    // Stored uncast, as a plain View, because only the generic View type is needed for this
    // wrapper.
    target.wrapJumsinShortcutBtn = view;
    view7f0a04ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJumsinMenuBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu_jumsin, "field 'menuJumsinShortcutBtn' and method 'onLongClickJumsinMenuBtn'");
    target.menuJumsinShortcutBtn = Utils.castView(view, R.id.btn_menu_jumsin, "field 'menuJumsinShortcutBtn'", TextView.class);
    view7f0a00ca = view;
    // A long-click listener is bound here instead of a click listener. Returning true consumes the
    // event, so the view's click handling does not also fire.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClickJumsinMenuBtn(p0);
        return true;
      }
    });
    // From here on, views are bound only for their click handlers; the holder has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.btn_menu_onair_discount, "method 'onClickOnairDiscount'");
    view7f0a00cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOnairDiscount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_best_shortcut, "method 'onClickBestShortcutBtn'");
    view7f0a0086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBestShortcutBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_program_shortcut, "method 'onClickProgramShortcutBtn'");
    view7f0a00e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProgramShortcutBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu_pop_keywords, "method 'onClickPopKeywordsMenuBtn'");
    view7f0a00cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPopKeywordsMenuBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu_tip, "method 'onClickMenuTipBtn'");
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenuTipBtn(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.MenuHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLuckyWeekMenuBtn = null;
    target.menuCoupangShortcutBtn = null;
    target.menujumsinImageView = null;
    target.wrapJumsinShortcutBtn = null;
    target.menuJumsinShortcutBtn = null;

    // Clearing each listener drops the anonymous listener's reference to the holder; the view
    // reference is then released.
    view7f0a00cb.setOnClickListener(null);
    view7f0a00cb = null;
    view7f0a00c8.setOnClickListener(null);
    view7f0a00c8 = null;
    view7f0a04ea.setOnClickListener(null);
    view7f0a04ea = null;
    // This view got a long-click listener, so that is the one removed.
    view7f0a00ca.setOnLongClickListener(null);
    view7f0a00ca = null;
    view7f0a00cc.setOnClickListener(null);
    view7f0a00cc = null;
    view7f0a0086.setOnClickListener(null);
    view7f0a0086 = null;
    view7f0a00e1.setOnClickListener(null);
    view7f0a00e1 = null;
    view7f0a00cd.setOnClickListener(null);
    view7f0a00cd = null;
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
  }
}
