/*
 * Holds typed references to the views of the activity_menu_my_alarm layout: its LinearLayout root,
 * a FrameLayout and a RecyclerView. bind fills layoutMain with the root itself, looks up only
 * main_layout and recycler, and throws on the first one missing. inflate builds the layout and
 * passes its root to bind.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class ActivityMenuMyAlarmBinding implements ViewBinding {
  /**
   * Same object as layoutMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final RecyclerView recycler;

  private ActivityMenuMyAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMain, @NonNull FrameLayout mainLayout,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.mainLayout = mainLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuMyAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuMyAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true. The root is attached only after
    // inflation, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_menu_my_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuMyAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root cast comes first, so a root that is not a LinearLayout fails with
    // ClassCastException before any lookup. id is then set per lookup so a break names the missing
    // view, for example recycler when only it is absent.
    missingId: {
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.main_layout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityMenuMyAlarmBinding((LinearLayout) rootView, layoutMain, mainLayout,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
