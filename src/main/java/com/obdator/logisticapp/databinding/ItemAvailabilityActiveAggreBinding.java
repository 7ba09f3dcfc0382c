/*
 * Holds typed references to the views of the item_availability_active_aggre layout, so callers can
 * reach them without repeated lookups. A caller either gets a binding from one of the inflate
 * overloads, which build the layout and pass its root to bind, or calls bind directly on a view
 * inflated elsewhere. bind resolves all seven child ids before it builds the instance. A returned
 * binding therefore has every public field non-null, and a missing view aborts with an exception
 * instead.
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

public final class ItemAvailabilityActiveAggreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelAvailabilityActive;

  @NonNull
  public final TextView itemActiveAddress;

  @NonNull
  public final TextView itemActiveDate;

  @NonNull
  public final TextView itemActiveStore;

  @NonNull
  public final TextView itemHourActive;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView orderTimeItemView;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemAvailabilityActiveAggreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelAvailabilityActive, @NonNull TextView itemActiveAddress,
      @NonNull TextView itemActiveDate, @NonNull TextView itemActiveStore,
      @NonNull TextView itemHourActive, @NonNull LinearLayout linearLayout3,
      @NonNull TextView orderTimeItemView) {
    this.rootView = rootView;
    this.cancelAvailabilityActive = cancelAvailabilityActive;
    this.itemActiveAddress = itemActiveAddress;
    this.itemActiveDate = itemActiveDate;
    this.itemActiveStore = itemActiveStore;
    this.itemHourActive = itemHourActive;
    this.linearLayout3 = linearLayout3;
    this.orderTimeItemView = orderTimeItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given at construction, which is the inflated or bound view itself
    // and not any parent it was later added to.
    return rootView;
  }

  @NonNull
  public static ItemAvailabilityActiveAggreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailabilityActiveAggreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that inflate returns the layout's own root rather than the parent. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_availability_active_aggre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityActiveAggreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the first id not found. For example, if item_active_address and item_active_date are
    // both absent, the break happens at the second lookup and the message names only
    // item_active_address.
    missingId: {
      id = R.id.cancel_availability_active;
      LinearLayout cancelAvailabilityActive = ViewBindings.findChildViewById(rootView, id);
      if (cancelAvailabilityActive == null) {
        break missingId;
      }

      id = R.id.item_active_address;
      TextView itemActiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemActiveAddress == null) {
        break missingId;
      }

      id = R.id.item_active_date;
      TextView itemActiveDate = ViewBindings.findChildViewById(rootView, id);
      if (itemActiveDate == null) {
        break missingId;
      }

      id = R.id.item_active_store;
      TextView itemActiveStore = ViewBindings.findChildViewById(rootView, id);
      if (itemActiveStore == null) {
        break missingId;
      }

      id = R.id.item_hour_active;
      TextView itemHourActive = ViewBindings.findChildViewById(rootView, id);
      if (itemHourActive == null) {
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

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ItemAvailabilityActiveAggreBinding((LinearLayout) rootView,
          cancelAvailabilityActive, itemActiveAddress, itemActiveDate, itemActiveStore,
          itemHourActive, linearLayout3, orderTimeItemView);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
