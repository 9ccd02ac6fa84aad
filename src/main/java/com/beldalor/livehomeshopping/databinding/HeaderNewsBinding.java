/*
 * Holds typed references into the header_news layout: a RelativeLayout root with a nested
 * RelativeLayout and a TextView. inflate builds the tree and hands it to bind, which finds both
 * children by id and returns a holder with every field non-null, or throws a NullPointerException
 * naming the first id missing.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class HeaderNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutRightColumn;

  @NonNull
  public final TextView txtEventTitle;

  private HeaderNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRightColumn, @NonNull TextView txtEventTitle) {
    this.rootView = rootView;
    this.layoutRightColumn = layoutRightColumn;
    this.txtEventTitle = txtEventTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so a given parent supplies layout params only; the add below runs when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // layout_rightColumn is checked before txt_event_title, so if both are absent the message
      // names layout_rightColumn.
      id = R.id.layout_rightColumn;
      RelativeLayout layoutRightColumn = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightColumn == null) {
        break missingId;
      }

      id = R.id.txt_event_title;
      TextView txtEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEventTitle == null) {
        break missingId;
      }

      return new HeaderNewsBinding((RelativeLayout) rootView, layoutRightColumn, txtEventTitle);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the message shows
    // which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
