/*
 * Caches references to the eight named child views of the item_availability_active layout: a
 * Button, an ImageView, three TextViews, two LinearLayouts and a plain View. The inflate overloads
 * build the layout and feed its root to bind, and bind can also be called alone on a view inflated
 * elsewhere. bind checks each id in turn and throws on the first one it cannot find. Every public
 * field of a returned binding is therefore non-null and points into the same view tree that
 * getRoot returns.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class ItemAvailabilityActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agreeAvailabilityDisponibilityUser;

  @NonNull
  public final ImageView cancelAvailabilityDisponibilityAccount;

  @NonNull
  public final TextView itemStoreAvailabilityActive;

  @NonNull
  public final TextView itemTextViewAvailabilityActive;

  @NonNull
  public final TextView itemTimeAvailabilityActive;

  @NonNull
  public final LinearLayout layoutAvailabilityInit;

  @NonNull
  public final LinearLayout layoutAvailabilityTimeInit;

  /**
   * Declared as a plain View, so the lookup accepts whatever view class the layout uses for
   * linea2, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View linea2;

  /**
   * Reachable only through bind, after each argument has passed its null check.
   */
  private ItemAvailabilityActiveBinding(@NonNull LinearLayout rootView,
      @NonNull Button agreeAvailabilityDisponibilityUser,
      @NonNull ImageView cancelAvailabilityDisponibilityAccount,
      @NonNull TextView itemStoreAvailabilityActive,
      @NonNull TextView itemTextViewAvailabilityActive,
      @NonNull TextView itemTimeAvailabilityActive,
      @NonNull LinearLayout layoutAvailabilityInit,
      @NonNull LinearLayout layoutAvailabilityTimeInit,
      @NonNull View linea2) {
    this.rootView = rootView;
    this.agreeAvailabilityDisponibilityUser = agreeAvailabilityDisponibilityUser;
    this.cancelAvailabilityDisponibilityAccount = cancelAvailabilityDisponibilityAccount;
    this.itemStoreAvailabilityActive = itemStoreAvailabilityActive;
    this.itemTextViewAvailabilityActive = itemTextViewAvailabilityActive;
    this.itemTimeAvailabilityActive = itemTimeAvailabilityActive;
    this.layoutAvailabilityInit = layoutAvailabilityInit;
    this.layoutAvailabilityTimeInit = layoutAvailabilityTimeInit;
    this.linea2 = linea2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemAvailabilityActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent: the root is left unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailabilityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root that bind needs rather
    // than the parent. When attaching is asked for, addView does it, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_availability_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityActiveBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break leave the failing id behind for the error
    // message. Checks run in field order, so if agree_availability_disponibility_user and linea2
    // were both missing, only the first would be reported.
    missingId: {
      id = R.id.agree_availability_disponibility_user;
      // The result is cast to the local variable's type. A view of another class under this id
      // fails with ClassCastException, not with the missing-id error below.
      Button agreeAvailabilityDisponibilityUser = ViewBindings.findChildViewById(rootView, id);
      if (agreeAvailabilityDisponibilityUser == null) {
        break missingId;
      }

      id = R.id.cancel_availability_disponibility_account;
      ImageView cancelAvailabilityDisponibilityAccount = ViewBindings.findChildViewById(rootView, id);
      if (cancelAvailabilityDisponibilityAccount == null) {
        break missingId;
      }

      id = R.id.itemStoreAvailabilityActive;
      TextView itemStoreAvailabilityActive = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreAvailabilityActive == null) {
        break missingId;
      }

      id = R.id.itemTextViewAvailabilityActive;
      TextView itemTextViewAvailabilityActive = ViewBindings.findChildViewById(rootView, id);
      if (itemTextViewAvailabilityActive == null) {
        break missingId;
      }

      id = R.id.itemTimeAvailabilityActive;
      TextView itemTimeAvailabilityActive = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeAvailabilityActive == null) {
        break missingId;
      }

      id = R.id.layout_availability_init;
      LinearLayout layoutAvailabilityInit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailabilityInit == null) {
        break missingId;
      }

      id = R.id.layout_availability_time_init;
      LinearLayout layoutAvailabilityTimeInit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailabilityTimeInit == null) {
        break missingId;
      }

      id = R.id.linea2;
      View linea2 = ViewBindings.findChildViewById(rootView, id);
      if (linea2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemAvailabilityActiveBinding((LinearLayout) rootView,
          agreeAvailabilityDisponibilityUser, cancelAvailabilityDisponibilityAccount,
          itemStoreAvailabilityActive, itemTextViewAvailabilityActive, itemTimeAvailabilityActive,
          layoutAvailabilityInit, layoutAvailabilityTimeInit, linea2);
    }
    // Only reached via break; the message carries the resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
