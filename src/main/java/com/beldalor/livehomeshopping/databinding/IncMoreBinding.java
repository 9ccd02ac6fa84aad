/*
 * Wraps the inc_more layout, a LinearLayout root holding the TextView with id text_more, so
 * callers reach the text through a field. The inflate overloads build the tree and pass it to
 * bind, which finds the TextView below the root. If it is absent, bind throws NullPointerException
 * carrying its resource name.
 */
package com.beldalor.livehomeshopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldalor.livehomeshopping.R;

public final class IncMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMore;

  private IncMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView textMore) {
    this.rootView = rootView;
    this.textMore = textMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so inflate returns this layout's root for bind; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.inc_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.text_more;
      TextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new IncMoreBinding((LinearLayout) rootView, textMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this, and id then holds text_more.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
