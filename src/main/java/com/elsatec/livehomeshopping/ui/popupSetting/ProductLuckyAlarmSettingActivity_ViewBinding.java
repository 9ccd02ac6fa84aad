/*
 * Connects ProductLuckyAlarmSettingActivity's fields and click handlers to its layout views.
 * ButterKnife.bind(this) in onCreate creates this binding, and unbind releases it.
 */
package com.elsatec.livehomeshopping.ui.popupSetting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class ProductLuckyAlarmSettingActivity_ViewBinding implements Unbinder {
  private ProductLuckyAlarmSettingActivity target;

  private View privateTermsView;

  private View submitView;

  public ProductLuckyAlarmSettingActivity_ViewBinding(ProductLuckyAlarmSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up the banner image and the phone EditText as required views. It also wires the terms
   * text to privateTerms and the receive button to submit through debouncing listeners, which drop
   * rapid repeat taps.
   */
  public ProductLuckyAlarmSettingActivity_ViewBinding(final ProductLuckyAlarmSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mLuckyalarmBanner2Img = Utils.findRequiredViewAsType(source, R.id.img_luckyalarm_banner2, "field 'mLuckyalarmBanner2Img'", ImageView.class);
    target.cellphone2EditText = Utils.findRequiredViewAsType(source, R.id.txt_cellphone_2, "field 'cellphone2EditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textview2, "method 'privateTerms'");
    privateTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.privateTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_receive_alarm, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit();
      }
    });
  }

  /**
   * Can be called once. A second call finds target null and throws. It clears the activity's bound
   * fields and removes both click listeners.
   */
  @Override
  public void unbind() {
    ProductLuckyAlarmSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLuckyalarmBanner2Img = null;
    target.cellphone2EditText = null;

    privateTermsView.setOnClickListener(null);
    privateTermsView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
