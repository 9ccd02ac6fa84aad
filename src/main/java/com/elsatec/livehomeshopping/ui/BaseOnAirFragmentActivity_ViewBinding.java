/*
 * Binds the seven views of BaseOnAirFragmentActivity by id onto its package-private fields, and
 * clears them again on unbind, following ButterKnife's binding pattern.
 */
package com.elsatec.livehomeshopping.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elsatec.common.widget.PlayButtonView;
import com.beldalor.livehomeshopping.R;

public class BaseOnAirFragmentActivity_ViewBinding implements Unbinder {
  private BaseOnAirFragmentActivity target;

  public BaseOnAirFragmentActivity_ViewBinding(BaseOnAirFragmentActivity target) {
    // Searches the window's decor view, so it only finds the views after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public BaseOnAirFragmentActivity_ViewBinding(BaseOnAirFragmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name appears in that error.
    target.mLayoutFloatVideo = Utils.findRequiredViewAsType(source, R.id.layout_float_video, "field 'mLayoutFloatVideo'", LinearLayout.class);
    target.mFloatView = Utils.findRequiredViewAsType(source, R.id.floatView, "field 'mFloatView'", PlayerView.class);
    target.mImagePlayMini = Utils.findRequiredViewAsType(source, R.id.btn_video_play_mini, "field 'mImagePlayMini'", ImageView.class);
    target.mImageCloseMini = Utils.findRequiredViewAsType(source, R.id.btn_video_close_mini, "field 'mImageCloseMini'", ImageView.class);
    target.mFloatProgress = Utils.findRequiredViewAsType(source, R.id.layout_float_progress, "field 'mFloatProgress'", ProgressBar.class);
    target.mProductTitleTextView = Utils.findRequiredViewAsType(source, R.id.bottom_menu_txt_product_title, "field 'mProductTitleTextView'", TextView.class);
    target.mStopWatchView = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'mStopWatchView'", PlayButtonView.class);
  }

  @Override
  public void unbind() {
    BaseOnAirFragmentActivity target = this.target;
    // Unbinding works only once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.mLayoutFloatVideo = null;
    target.mFloatView = null;
    target.mImagePlayMini = null;
    target.mImageCloseMini = null;
    target.mFloatProgress = null;
    target.mProductTitleTextView = null;
    target.mStopWatchView = null;
  }
}
