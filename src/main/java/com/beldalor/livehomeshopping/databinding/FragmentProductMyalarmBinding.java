/*
 * Binds the fragment_product_myalarm layout: a no-list container, its text view, and a ListView of
 * alarms, with the RelativeLayout root also exposed as mainLayout. inflate builds the tree and
 * calls bind; bind searches for three child IDs and takes the fourth reference straight from the
 * root. An instance is built only when all three searches succeed, otherwise bind throws naming
 * the first missing ID.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class FragmentProductMyalarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutNoList;

  @NonNull
  public final ListView listViewAlarm;

  /**
   * The same object as rootView and getRoot(), as bind assigns it from the root itself.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView txtNoList;

  private FragmentProductMyalarmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutNoList, @NonNull ListView listViewAlarm,
      @NonNull RelativeLayout mainLayout, @NonNull TextView txtNoList) {
    this.rootView = rootView;
    this.layoutNoList = layoutNoList;
    this.listViewAlarm = listViewAlarm;
    this.mainLayout = mainLayout;
    this.txtNoList = txtNoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductMyalarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductMyalarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, not the parent; attaching,
    // if asked for, follows below with a parent that must be non-null.
    View root = inflater.inflate(R.layout.fragment_product_myalarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductMyalarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id at the first missing view.
    missingId: {
      id = R.id.layout_no_list;
      RelativeLayout layoutNoList = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoList == null) {
        break missingId;
      }

      id = R.id.list_view_alarm;
      ListView listViewAlarm = ViewBindings.findChildViewById(rootView, id);
      if (listViewAlarm == null) {
        break missingId;
      }

      // Taken by casting the root rather than searching, so this step cannot break out and needs
      // no null check; it also means a non-RelativeLayout root fails here with ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.txt_no_list;
      TextView txtNoList = ViewBindings.findChildViewById(rootView, id);
      if (txtNoList == null) {
        break missingId;
      }

      // Example: if list_view_alarm is missing, the block exits before mainLayout and txt_no_list,
      // and the exception names list_view_alarm.
      return new FragmentProductMyalarmBinding((RelativeLayout) rootView, layoutNoList,
          listViewAlarm, mainLayout, txtNoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
