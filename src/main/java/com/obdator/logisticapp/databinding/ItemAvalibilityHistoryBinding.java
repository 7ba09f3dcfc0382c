/*
 * Gives typed access to the ten child views of the item_avalibility_history layout: three
 * LinearLayouts, six TextViews and one plain View, under a LinearLayout root. inflate builds the
 * tree and sends the root to bind, and bind can also be called on a view inflated by other code.
 * bind searches the ids one at a time in field order and constructs the binding only after all ten
 * are found. Otherwise it throws a NullPointerException naming the first id that failed. Every
 * public field of a returned instance is therefore non-null and belongs to the tree that getRoot
 * returns.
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

public final class ItemAvalibilityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreeAvailabilityDisponibilityHistory;

  @NonNull
  public final LinearLayout cancelAvailabilityDisponibilityHistory;

  @NonNull
  public final TextView hourFinalAvailabilityHistory;

  @NonNull
  public final TextView hourInitAvailabilityHistory;

  @NonNull
  public final TextView itemAddressAvailabilityHistory;

  @NonNull
  public final TextView itemDateAvailabilityHistory;

  @NonNull
  public final TextView itemStoreAvailabilityHistory;

  @NonNull
  public final TextView itemTimeAvailabilityHistory;

  /**
   * Typed as View, so the linea2_history lookup accepts any view class and callers see only View
   * methods.
   */
  @NonNull
  public final View linea2History;

  @NonNull
  public final LinearLayout linearLayout3History;

  /**
   * Private; bind is the only caller and passes values that each passed a null check.
   */
  private ItemAvalibilityHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreeAvailabilityDisponibilityHistory,
      @NonNull LinearLayout cancelAvailabilityDisponibilityHistory,
      @NonNull TextView hourFinalAvailabilityHistory, @NonNull TextView hourInitAvailabilityHistory,
      @NonNull TextView itemAddressAvailabilityHistory,
      @NonNull TextView itemDateAvailabilityHistory,
      @NonNull TextView itemStoreAvailabilityHistory,
      @NonNull TextView itemTimeAvailabilityHistory, @NonNull View linea2History,
      @NonNull LinearLayout linearLayout3History) {
    this.rootView = rootView;
    this.agreeAvailabilityDisponibilityHistory = agreeAvailabilityDisponibilityHistory;
    this.cancelAvailabilityDisponibilityHistory = cancelAvailabilityDisponibilityHistory;
    this.hourFinalAvailabilityHistory = hourFinalAvailabilityHistory;
    this.hourInitAvailabilityHistory = hourInitAvailabilityHistory;
    this.itemAddressAvailabilityHistory = itemAddressAvailabilityHistory;
    this.itemDateAvailabilityHistory = itemDateAvailabilityHistory;
    this.itemStoreAvailabilityHistory = itemStoreAvailabilityHistory;
    this.itemTimeAvailabilityHistory = itemTimeAvailabilityHistory;
    this.linea2History = linea2History;
    this.linearLayout3History = linearLayout3History;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The view given to bind, cast to LinearLayout when the binding was built.
    return rootView;
  }

  @NonNull
  public static ItemAvalibilityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvalibilityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root, not the parent. The
    // parent still lends layout params when it is given. When attachToParent is true, addView
    // needs a non-null parent or it throws.
    View root = inflater.inflate(R.layout.item_avalibility_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvalibilityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so a break leaves id on the first failing lookup.
    // Example: with hour_init_availability_history and linea2_history both absent, the first two
    // LinearLayouts and hour_final_availability_history are found. The break then happens at the
    // fourth lookup, and only hour_init_availability_history is named.
    missingId: {
      id = R.id.agree_availability_disponibility_history;
      // findChildViewById looks the id up among the root's descendants. The result is cast to the
      // variable's type, so a view of a different class under this id throws ClassCastException
      // instead of reaching the missing-id path.
      LinearLayout agreeAvailabilityDisponibilityHistory = ViewBindings.findChildViewById(rootView, id);
      if (agreeAvailabilityDisponibilityHistory == null) {
        break missingId;
      }

      id = R.id.cancel_availability_disponibility_history;
      LinearLayout cancelAvailabilityDisponibilityHistory = ViewBindings.findChildViewById(rootView, id);
      if (cancelAvailabilityDisponibilityHistory == null) {
        break missingId;
      }

      id = R.id.hour_final_availability_history;
      TextView hourFinalAvailabilityHistory = ViewBindings.findChildViewById(rootView, id);
      if (hourFinalAvailabilityHistory == null) {
        break missingId;
      }

      id = R.id.hour_init_availability_history;
      TextView hourInitAvailabilityHistory = ViewBindings.findChildViewById(rootView, id);
      if (hourInitAvailabilityHistory == null) {
        break missingId;
      }

      id = R.id.item_address_availability_history;
      TextView itemAddressAvailabilityHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressAvailabilityHistory == null) {
        break missingId;
      }

      id = R.id.item_date_availability_history;
      TextView itemDateAvailabilityHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemDateAvailabilityHistory == null) {
        break missingId;
      }

      id = R.id.item_store_availability_history;
      TextView itemStoreAvailabilityHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreAvailabilityHistory == null) {
        break missingId;
      }

      id = R.id.item_time_availability_history;
      TextView itemTimeAvailabilityHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeAvailabilityHistory == null) {
        break missingId;
      }

      id = R.id.linea2_history;
      View linea2History = ViewBindings.findChildViewById(rootView, id);
      if (linea2History == null) {
        break missingId;
      }

      id = R.id.linearLayout3_history;
      LinearLayout linearLayout3History = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3History == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; any other root type throws
      // ClassCastException after all ten children were found.
      return new ItemAvalibilityHistoryBinding((LinearLayout) rootView,
          agreeAvailabilityDisponibilityHistory, cancelAvailabilityDisponibilityHistory,
          hourFinalAvailabilityHistory, hourInitAvailabilityHistory, itemAddressAvailabilityHistory,
          itemDateAvailabilityHistory, itemStoreAvailabilityHistory, itemTimeAvailabilityHistory,
          linea2History, linearLayout3History);
    }
    // Only reached by a break. getResourceName turns the numeric id into its package:id/name form,
    // which the NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
