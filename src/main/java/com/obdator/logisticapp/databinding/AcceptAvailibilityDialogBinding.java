/*
 * Gives typed access to a dialog layout with two buttons. inflate builds the tree from
 * R.layout.accept_availibility_dialog and passes its root to bind. bind finds both buttons by id
 * and keeps them, with the root, in final fields.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class AcceptAvailibilityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button aggreeDialogAcceptAvailability;

  @NonNull
  public final Button cancelDialogAcceptAvailability;

  private AcceptAvailibilityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button aggreeDialogAcceptAvailability,
      @NonNull Button cancelDialogAcceptAvailability) {
    this.rootView = rootView;
    this.aggreeDialogAcceptAvailability = aggreeDialogAcceptAvailability;
    this.cancelDialogAcceptAvailability = cancelDialogAcceptAvailability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptAvailibilityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptAvailibilityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root for that
    // parent, and leaves adding it to attachToParent; that flag set with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.accept_availibility_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptAvailibilityDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.aggree_dialog_accept_availability;
      Button aggreeDialogAcceptAvailability = ViewBindings.findChildViewById(rootView, id);
      if (aggreeDialogAcceptAvailability == null) {
        break missingId;
      }

      id = R.id.cancel_dialog_accept_availability;
      Button cancelDialogAcceptAvailability = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogAcceptAvailability == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AcceptAvailibilityDialogBinding((LinearLayout) rootView,
          aggreeDialogAcceptAvailability, cancelDialogAcceptAvailability);
    }
    // Reached only by a break, so id still holds the lookup that came back null. If the first
    // button is found and the second is not, the message names cancel_dialog_accept_availability.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
