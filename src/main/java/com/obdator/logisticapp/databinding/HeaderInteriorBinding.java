/*
 * Wraps the header_interior layout, exposing only its RelativeLayout root through getRoot. The
 * inflate overloads create the tree and pass it to bind, which checks for null and casts, with no
 * child views to resolve.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdator.logisticapp.R;

public final class HeaderInteriorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HeaderInteriorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInteriorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_interior, parent, false);
    if (attachToParent) {
      // Passing true requires a non-null parent; the root is added explicitly after an unattached
      // inflate.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInteriorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Binding a root that is not a RelativeLayout fails here with ClassCastException.
    return new HeaderInteriorBinding((RelativeLayout) rootView);
  }
}
