/*
 * Connects ShareDialog's buttons to its handlers: close goes to onCloseClick, and all five share
 * buttons go to onClick. Each uses a DebouncingOnClickListener, so rapid repeat taps are
 * collapsed. The one-argument constructor searches the dialog window's decor view, so it works
 * only after the content view is set. The View fields exist so unbind can detach the listeners.
 * unbind clears target first and throws if it is called a second time.
 */
package com.elsatec.livehomeshopping.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class ShareDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ShareDialog target;

  private View btnCloseView;
  private View btnKakaoTalkView;
  private View btnFacebookView;
  private View btnBandView;
  private View btnKakaoStoryView;
  private View btnLinkView;

  public ShareDialog_ViewBinding(ShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
    // All share buttons share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_kakao_talk, "method 'onClick'");
    btnKakaoTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_facebook, "method 'onClick'");
    btnFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_band, "method 'onClick'");
    btnBandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kakao_story, "method 'onClick'");
    btnKakaoStoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_link, "method 'onClick'");
    btnLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops taps from reaching the dialog, and nulling the fields drops the
    // view references.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnKakaoTalkView.setOnClickListener(null);
    btnKakaoTalkView = null;
    btnFacebookView.setOnClickListener(null);
    btnFacebookView = null;
    btnBandView.setOnClickListener(null);
    btnBandView = null;
    btnKakaoStoryView.setOnClickListener(null);
    btnKakaoStoryView = null;
    btnLinkView.setOnClickListener(null);
    btnLinkView = null;
  }
}
