/*
 * Gives typed access to nine child views of the item_availability_disponibility layout: two
 * LinearLayouts, four TextViews, a plain View, a third LinearLayout and one more TextView. Callers
 * get an instance from inflate, which creates the tree and forwards its root to bind, or from bind
 * on an existing view. bind is the only path to the private constructor. It stops at the first id
 * it cannot find, so a returned binding never has a null field.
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

public final class ItemAvailabilityDisponibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreeAvailabilityDisponibility;

  @NonNull
  public final LinearLayout cancelAvailabilityDisponibility;

  @NonNull
  public final TextView itemAddressAvailability;

  @NonNull
  public final TextView itemDateAvailability;

  @NonNull
  public final TextView itemStoreAvailability;

  @NonNull
  public final TextView itemTimeAvailability;

  /**
   * Typed as View, so any view class placed under linea2 satisfies the lookup.
   */
  @NonNull
  public final View linea2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView orderTimeItemView;

  /**
   * Only bind calls this, and only once all nine lookups have succeeded.
   */
  private ItemAvailabilityDisponibilityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreeAvailabilityDisponibility,
      @NonNull LinearLayout cancelAvailabilityDisponibility,
      @NonNull TextView itemAddressAvailability, @NonNull TextView itemDateAvailability,
      @NonNull TextView itemStoreAvailability, @NonNull TextView itemTimeAvailability,
      @NonNull View linea2, @NonNull LinearLayout linearLayout3,
      @NonNull TextView orderTimeItemView) {
    this.rootView = rootView;
    this.agreeAvailabilityDisponibility = agreeAvailabilityDisponibility;
    this.cancelAvailabilityDisponibility = cancelAvailabilityDisponibility;
    this.itemAddressAvailability = itemAddressAvailability;
    this.itemDateAvailability = itemDateAvailability;
    this.itemStoreAvailability = itemStoreAvailability;
    this.itemTimeAvailability = itemTimeAvailability;
    this.linea2 = linea2;
    this.linearLayout3 = linearLayout3;
    this.orderTimeItemView = orderTimeItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root handed to bind, not a parent it may have been attached to.
    return rootView;
  }

  @NonNull
  public static ItemAvailabilityDisponibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailabilityDisponibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. The optional
    // attach is then a separate addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_availability_disponibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityDisponibilityBinding bind(@NonNull View rootView) {
    int id;
    // Example: in a layout lacking item_time_availability and order_time_item_view, the lookups
    // pass through item_store_availability and break at item_time_availability with id set to it.
    // The later ids are never searched, and only item_time_availability is reported.
    missingId: {
      id = R.id.agree_availability_disponibility;
      // Returns null when no descendant has this id. A view of a different class under the id
      // surfaces as ClassCastException on assignment instead.
      LinearLayout agreeAvailabilityDisponibility = ViewBindings.findChildViewById(rootView, id);
      if (agreeAvailabilityDisponibility == null) {
        break missingId;
      }

      id = R.id.cancel_availability_disponibility;
      LinearLayout cancelAvailabilityDisponibility = ViewBindings.findChildViewById(rootView, id);
      if (cancelAvailabilityDisponibility == null) {
        break missingId;
      }

      id = R.id.item_address_availability;
      TextView itemAddressAvailability = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressAvailability == null) {
        break missingId;
      }

      id = R.id.item_date_availability;
      TextView itemDateAvailability = ViewBindings.findChildViewById(rootView, id);
      if (itemDateAvailability == null) {
        break missingId;
      }

      id = R.id.item_store_availability;
      TextView itemStoreAvailability = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreAvailability == null) {
        break missingId;
      }

      id = R.id.item_time_availability;
      TextView itemTimeAvailability = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeAvailability == null) {
        break missingId;
      }

      id = R.id.linea2;
      View linea2 = ViewBindings.findChildViewById(rootView, id);
      if (linea2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.order_time_item_view;
      TextView orderTimeItemView = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeItemView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise this cast throws even after every child
      // was found.
      return new ItemAvailabilityDisponibilityBinding((LinearLayout) rootView,
          agreeAvailabilityDisponibility, cancelAvailabilityDisponibility, itemAddressAvailability,
          itemDateAvailability, itemStoreAvailability, itemTimeAvailability, linea2, linearLayout3,
          orderTimeItemView);
    }
    // Reached only by breaking out of the block; the thrown message names the resource as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
