/*
 * Binds the pop_up_availability_init layout, a LinearLayout holding one TextView, to a typed
 * field. inflate optionally attaches the inflated root to a parent, then hands it to bind, which
 * finds the TextView or throws.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class PopUpAvailabilityInitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textErrorAvailabilityInit;

  private PopUpAvailabilityInitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textErrorAvailabilityInit) {
    this.rootView = rootView;
    this.textErrorAvailabilityInit = textErrorAvailabilityInit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpAvailabilityInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpAvailabilityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Adding happens below when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_up_availability_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpAvailabilityInitBinding bind(@NonNull View rootView) {
    // With a single lookup, a plain if replaces the labelled block used where several views are
    // checked; id is set once and reused for the message.
    int id = R.id.text_error_availability_init;
    TextView textErrorAvailabilityInit = ViewBindings.findChildViewById(rootView, id);
    // A missing text_error_availability_init ends binding here with a NullPointerException
    // carrying its resource name.
    if (textErrorAvailabilityInit == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new PopUpAvailabilityInitBinding((LinearLayout) rootView, textErrorAvailabilityInit);
  }
}
