/*
 * Binds fragment_availability_tab_active: a LinearLayout root, the imageView5 image, the
 * layout_availability_disable panel and the recycler_view_availability_active list. inflate hands
 * the new tree to bind, which finds the three children in field order and builds the binding only
 * when all exist. The first absent id ends the search and is reported in a NullPointerException.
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

public final class FragmentAvailabilityTabActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RelativeLayout layoutAvailabilityDisable;

  @NonNull
  public final RecyclerView recyclerViewAvailabilityActive;

  private FragmentAvailabilityTabActiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView5, @NonNull RelativeLayout layoutAvailabilityDisable,
      @NonNull RecyclerView recyclerViewAvailabilityActive) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.layoutAvailabilityDisable = layoutAvailabilityDisable;
    this.recyclerViewAvailabilityActive = recyclerViewAvailabilityActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailabilityTabActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attachment, so the caller is responsible for
    // placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailabilityTabActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_availability_tab_active, parent, false);
    // With attachToParent true the parent must be non-null. The root is inflated unattached first,
    // so bind receives the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailabilityTabActiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView5;
      // findChildViewById searches below rootView, so these ids must belong to descendants; the
      // root's own id would not match.
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.layout_availability_disable;
      RelativeLayout layoutAvailabilityDisable = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailabilityDisable == null) {
        break missingId;
      }

      id = R.id.recycler_view_availability_active;
      RecyclerView recyclerViewAvailabilityActive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAvailabilityActive == null) {
        break missingId;
      }

      // All three lookups succeeded here. The cast requires the root element to be a LinearLayout,
      // or a ClassCastException follows.
      return new FragmentAvailabilityTabActiveBinding((LinearLayout) rootView, imageView5,
          layoutAvailabilityDisable, recyclerViewAvailabilityActive);
    }
    // For a missing list, the message reads Missing required view with ID:
    // com.obdator.logisticapp:id/recycler_view_availability_active.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
