/*
 * Binds the item_availability_disable layout, keeping its LinearLayout root plus two children,
 * layout_availability_init and linea2. inflate creates the view tree and passes it to bind. bind
 * checks both ids, then either returns a binding whose fields are all non-null or throws naming
 * the first absent id.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class ItemAvailabilityDisableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAvailabilityInit;

  @NonNull
  public final View linea2;

  private ItemAvailabilityDisableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAvailabilityInit, @NonNull View linea2) {
    this.rootView = rootView;
    this.layoutAvailabilityInit = layoutAvailabilityInit;
    this.linea2 = linea2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailabilityDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailabilityDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_availability_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityDisableBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exception below can name the one that failed. If
    // layout_availability_init is missing, linea2 is never looked up.
    missingId: {
      id = R.id.layout_availability_init;
      LinearLayout layoutAvailabilityInit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailabilityInit == null) {
        break missingId;
      }

      id = R.id.linea2;
      View linea2 = ViewBindings.findChildViewById(rootView, id);
      if (linea2 == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root view is a LinearLayout.
      return new ItemAvailabilityDisableBinding((LinearLayout) rootView, layoutAvailabilityInit,
          linea2);
    }
    // Only reached by a break; getResourceName turns the failing id into its package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
