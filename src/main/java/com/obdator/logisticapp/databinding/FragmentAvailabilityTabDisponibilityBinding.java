/*
 * Holds the views of fragment_availability_tab_disponibility: a LinearLayout root, the imageView5
 * image, the layout_availability_disable_disponibility panel and the
 * recycler_view_availability_disponibility list. Both inflate overloads finish in bind, which
 * resolves the children in declared order and constructs the binding only when none is missing. It
 * has the same shape as the active-tab binding but uses its own layout, and imageView5 is the only
 * id name the two share.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class FragmentAvailabilityTabDisponibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RelativeLayout layoutAvailabilityDisableDisponibility;

  @NonNull
  public final RecyclerView recyclerViewAvailabilityDisponibility;

  private FragmentAvailabilityTabDisponibilityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView5,
      @NonNull RelativeLayout layoutAvailabilityDisableDisponibility,
      @NonNull RecyclerView recyclerViewAvailabilityDisponibility) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.layoutAvailabilityDisableDisponibility = layoutAvailabilityDisableDisponibility;
    this.recyclerViewAvailabilityDisponibility = recyclerViewAvailabilityDisponibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailabilityTabDisponibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailabilityTabDisponibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_availability_tab_disponibility, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailabilityTabDisponibilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.layout_availability_disable_disponibility;
      // Ids are resolved within this root only, so the imageView5 id also used by another layout
      // does not clash here.
      RelativeLayout layoutAvailabilityDisableDisponibility = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailabilityDisableDisponibility == null) {
        break missingId;
      }

      id = R.id.recycler_view_availability_disponibility;
      RecyclerView recyclerViewAvailabilityDisponibility = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAvailabilityDisponibility == null) {
        break missingId;
      }

      // Arriving here guarantees non-null views for all three fields; the root must be a
      // LinearLayout for the cast to succeed.
      return new FragmentAvailabilityTabDisponibilityBinding((LinearLayout) rootView, imageView5,
          layoutAvailabilityDisableDisponibility, recyclerViewAvailabilityDisponibility);
    }
    // For example, a tree lacking only layout_availability_disable_disponibility breaks out at the
    // second check and reports
    // com.obdator.logisticapp:id/layout_availability_disable_disponibility.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
