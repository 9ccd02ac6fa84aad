/*
 * Binds the MdChoice holder's item list and title text and forwards clicks on the more text to the
 * holder's onMore through a debounced listener, which unbind removes after clearing the holder's
 * fields.
 */
package com.elsatec.livehomeshopping.ui.menu.homeshopping.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldalor.livehomeshopping.R;

public class HomeAdapter$MdChoiceHolder_ViewBinding implements Unbinder {
  private HomeAdapter.MdChoiceHolder target;

  private View txtMdchoiceMore;

  public HomeAdapter$MdChoiceHolder_ViewBinding(final HomeAdapter.MdChoiceHolder target,
      View source) {
    this.target = target;

    // list_view_item is the same ID the lucky-week holder binds as its RecyclerView; each holder
    // resolves it only within its own source view.
    target.mRecyclerItemList = Utils.findRequiredViewAsType(source, R.id.list_view_item, "field 'mRecyclerItemList'", RecyclerView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_mdchoice_title, "field 'mTextTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_mdchoice_more, "method 'onMore'");
    txtMdchoiceMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMore(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeAdapter.MdChoiceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerItemList = null;
    target.mTextTitle = null;

    // The more text is detached here even though it is not a holder field, since only this binding
    // holds it.
    txtMdchoiceMore.setOnClickListener(null);
    txtMdchoiceMore = null;
  }
}
