/*
 * Binds the grid view field of SiteShortcutFragment from the inflated layout when constructed, and
 * clears it again on unbind.
 */
package com.elsatec.livehomeshopping.ui.main;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class SiteShortcutFragment_ViewBinding implements Unbinder {
  private SiteShortcutFragment target;

  public SiteShortcutFragment_ViewBinding(SiteShortcutFragment target, View source) {
    this.target = target;

    // Fails if the layout has no gridview_logo view of type GridView.
    target.mGirdShourtcuts = Utils.findRequiredViewAsType(source, R.id.gridview_logo, "field 'mGirdShourtcuts'", GridView.class);
  }

  @Override
  public void unbind() {
    SiteShortcutFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGirdShourtcuts = null;
  }
}
