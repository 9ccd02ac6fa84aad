/*
 * Finds a HeaderViewHolder's alarm button and alarm text view by resource id, and unbind()
 * releases them. Each lookup throws when its id is missing, and the typed lookup also throws when
 * the view has another type.
 */
package com.elsatec.livehomeshopping.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public final class KeywordResultAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private KeywordResultAdapter.HeaderViewHolder target;

  public KeywordResultAdapter$HeaderViewHolder_ViewBinding(KeywordResultAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.button = Utils.findRequiredView(source, R.id.layout_btn_alarm, "field 'button'");
    target.alarmTextView = Utils.findRequiredViewAsType(source, R.id.txt_alarm, "field 'alarmTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    KeywordResultAdapter.HeaderViewHolder target = this.target;
    // Clearing target first makes a second unbind() fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.alarmTextView = null;
  }
}
