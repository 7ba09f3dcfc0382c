/*
 * Binds the item_availability_running layout: a LinearLayout root holding one Button and three
 * TextViews. The inflate overloads create that tree and hand its root to bind, and bind can also
 * wrap a view inflated elsewhere. bind looks up the four ids in order and throws on the first one
 * that is absent. A binding it returns holds only non-null references into that single tree.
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

public final class ItemAvailabilityRunningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAvailabilityRunning;

  @NonNull
  public final TextView itemDateAvailabilityRunning;

  @NonNull
  public final TextView itemHourAvailabilityRunning;

  @NonNull
  public final TextView itemStoreAvailabilityRunning;

  /**
   * Private, so the null checks in bind are the only gate before these fields are set.
   */
  private ItemAvailabilityRunningBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAvailabilityRunning, @NonNull TextView itemDateAvailabilityRunning,
      @NonNull TextView itemHourAvailabilityRunning,
      @NonNull TextView itemStoreAvailabilityRunning) {
    this.rootView = rootView;
    this.btnAvailabilityRunning = btnAvailabilityRunning;
    this.itemDateAvailabilityRunning = itemDateAvailabilityRunning;
    this.itemHourAvailabilityRunning = itemHourAvailabilityRunning;
    this.itemStoreAvailabilityRunning = itemStoreAvailabilityRunning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view that was passed to bind, as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemAvailabilityRunningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailabilityRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. Attaching is done afterwards
    // by addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_availability_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityRunningBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so a break leaves the missing one in place. If
    // btn_availability_running is absent, the three TextView lookups are skipped and that id is
    // reported.
    missingId: {
      id = R.id.btn_availability_running;
      // A view found under this id that is not a Button throws ClassCastException rather than the
      // missing-id error.
      Button btnAvailabilityRunning = ViewBindings.findChildViewById(rootView, id);
      if (btnAvailabilityRunning == null) {
        break missingId;
      }

      id = R.id.item_date_availability_running;
      TextView itemDateAvailabilityRunning = ViewBindings.findChildViewById(rootView, id);
      if (itemDateAvailabilityRunning == null) {
        break missingId;
      }

      id = R.id.item_hour_availability_running;
      TextView itemHourAvailabilityRunning = ViewBindings.findChildViewById(rootView, id);
      if (itemHourAvailabilityRunning == null) {
        break missingId;
      }

      id = R.id.item_store_availability_running;
      TextView itemStoreAvailabilityRunning = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreAvailabilityRunning == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAvailabilityRunningBinding((LinearLayout) rootView, btnAvailabilityRunning,
          itemDateAvailabilityRunning, itemHourAvailabilityRunning, itemStoreAvailabilityRunning);
    }
    // Only reached by break; the message gives the id's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
