/*
 * View binding for MenuSearchActivity. It looks up four required views by id and stores them in
 * the activity's fields. It also links the home button to onHomeClick through a debouncing click
 * listener. unbind clears those fields and the listener, then the base class bindings.
 */
package com.elsatec.livehomeshopping.ui.menu;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsatec.livehomeshopping.ui.BaseOnAirFragmentActivity_ViewBinding;
import com.beldalor.livehomeshopping.R;

public class MenuSearchActivity_ViewBinding extends BaseOnAirFragmentActivity_ViewBinding {
  private MenuSearchActivity target;

  /**
   * Kept so unbind can remove the home button's click listener.
   */
  private View view7f0a01d3;

  public MenuSearchActivity_ViewBinding(MenuSearchActivity target) {
    // Looks up the views in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MenuSearchActivity_ViewBinding(final MenuSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRootActivity = Utils.findRequiredView(source, R.id.activity_root, "field 'mRootActivity'");
    target.mSearchWrapScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_wrap_search, "field 'mSearchWrapScrollView'", HorizontalScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mWrapAutocompleteListviewView = Utils.findRequiredView(source, R.id.autocomplete_listview_wrap, "field 'mWrapAutocompleteListviewView'");
    view7f0a01d3 = Utils.findRequiredView(source, R.id.home, "method 'onHomeClick'");
    // DebouncingOnClickListener drops clicks that arrive too soon after an earlier one.
    view7f0a01d3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHomeClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    MenuSearchActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootActivity = null;
    target.mSearchWrapScrollView = null;
    target.mRecyclerView = null;
    target.mWrapAutocompleteListviewView = null;

    view7f0a01d3.setOnClickListener(null);
    view7f0a01d3 = null;

    super.unbind();
  }
}
