/*
 * Wraps the cancel_active_dialog layout: a LinearLayout root holding two buttons and three text
 * views for date, hour and store. Either inflate overload inflates the layout, optionally adds it
 * to a parent, then hands the root to bind. bind resolves the five children in field order and
 * leaves the labelled block at the first null. It calls the private constructor only after all
 * five are found, so every public field of a returned binding refers to a view inside this root.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class CancelActiveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelDialogActive;

  @NonNull
  public final TextView itemDateWantCancelAvailability;

  @NonNull
  public final TextView itemHourCancelAvailability;

  @NonNull
  public final TextView itemStoreCancelAvailability;

  @NonNull
  public final Button wantCancelAvailabilityActive;

  private CancelActiveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelDialogActive, @NonNull TextView itemDateWantCancelAvailability,
      @NonNull TextView itemHourCancelAvailability, @NonNull TextView itemStoreCancelAvailability,
      @NonNull Button wantCancelAvailabilityActive) {
    this.rootView = rootView;
    this.cancelDialogActive = cancelDialogActive;
    this.itemDateWantCancelAvailability = itemDateWantCancelAvailability;
    this.itemHourCancelAvailability = itemHourCancelAvailability;
    this.itemStoreCancelAvailability = itemStoreCancelAvailability;
    this.wantCancelAvailabilityActive = wantCancelAvailabilityActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelActiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelActiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_active_dialog, parent, false);
    // When attachToParent is true, parent must not be null. The explicit addView follows an
    // inflate with attach false, so the returned root is the dialog layout itself rather than the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelActiveDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so after a break id still holds the one that
      // failed. For example, a layout lacking item_hour_cancel_availability breaks at the third
      // check, after the first two views were found.
      id = R.id.cancel_dialog_active;
      Button cancelDialogActive = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogActive == null) {
        break missingId;
      }

      id = R.id.itemDateWantCancelAvailability;
      TextView itemDateWantCancelAvailability = ViewBindings.findChildViewById(rootView, id);
      if (itemDateWantCancelAvailability == null) {
        break missingId;
      }

      id = R.id.item_hour_cancel_availability;
      TextView itemHourCancelAvailability = ViewBindings.findChildViewById(rootView, id);
      if (itemHourCancelAvailability == null) {
        break missingId;
      }

      id = R.id.item_store_cancel_availability;
      TextView itemStoreCancelAvailability = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreCancelAvailability == null) {
        break missingId;
      }

      id = R.id.want_cancel_availability_active;
      Button wantCancelAvailabilityActive = ViewBindings.findChildViewById(rootView, id);
      if (wantCancelAvailabilityActive == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null views; the cast requires the
      // layout root to be a LinearLayout.
      return new CancelActiveDialogBinding((LinearLayout) rootView, cancelDialogActive,
          itemDateWantCancelAvailability, itemHourCancelAvailability, itemStoreCancelAvailability,
          wantCancelAvailabilityActive);
    }
    // The message carries the missing view's full resource name, such as
    // com.obdator.logisticapp:id/item_hour_cancel_availability.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
