/*
 * Binds one HomeAdapter.ProgramHolder row. It stores a RecyclerView and a TopCropImageView from
 * the source view in the holder. A tap on the image calls the holder's onMore. unbind clears both
 * fields and the image's listener, and may run only once.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsatec.common.widget.TopCropImageView;
import com.beldalor.livehomeshopping.R;

public class HomeAdapter$ProgramHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ProgramHolder target;

  /**
   * Kept only so unbind can detach the image's click listener.
   */
  private View view7f0a01ed;

  @UiThread
  public HomeAdapter$ProgramHolder_ViewBinding(final HomeAdapter.ProgramHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView.
    target.mRecyclerProgramList = Utils.findRequiredViewAsType(source, R.id.list_view_program, "field 'mRecyclerProgramList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_program_bg, "field 'mImageBackground' and method 'onMore'");
    target.mImageBackground = Utils.castView(view, R.id.image_program_bg, "field 'mImageBackground'", TopCropImageView.class);
    view7f0a01ed = view;
    // Debounced, so repeated quick taps on the background call onMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMore(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.ProgramHolder target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerProgramList = null;
    target.mImageBackground = null;

    view7f0a01ed.setOnClickListener(null);
    view7f0a01ed = null;
  }
}
