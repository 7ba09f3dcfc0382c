/*
 * Binds the availability history screen: an included toolbar, a RecyclerView of history entries, a
 * RelativeLayout and an ImageView. inflate creates the tree and passes its root to bind. bind
 * finds the four children in a fixed order and wraps the toolbar view in a
 * ToolbarWithBackArrowBinding. It returns all of them in final fields next to the LinearLayout
 * root.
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

public final class ActivityHistoryAvailabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView15;

  /**
   * Held as a RelativeLayout so the caller can work on it as a group, separate from
   * recyclerViewAvailabilityHistory.
   */
  @NonNull
  public final RelativeLayout layoutAvailabilityDisableHistory;

  @NonNull
  public final RecyclerView recyclerViewAvailabilityHistory;

  /**
   * A nested binding over the included toolbar, not the toolbar's raw view.
   */
  @NonNull
  public final ToolbarWithBackArrowBinding toolbarWithBackArrow;

  private ActivityHistoryAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView15, @NonNull RelativeLayout layoutAvailabilityDisableHistory,
      @NonNull RecyclerView recyclerViewAvailabilityHistory,
      @NonNull ToolbarWithBackArrowBinding toolbarWithBackArrow) {
    this.rootView = rootView;
    this.imageView15 = imageView15;
    this.layoutAvailabilityDisableHistory = layoutAvailabilityDisableHistory;
    this.recyclerViewAvailabilityHistory = recyclerViewAvailabilityHistory;
    this.toolbarWithBackArrow = toolbarWithBackArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_history_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryAvailabilityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.layout_availability_disable_history;
      RelativeLayout layoutAvailabilityDisableHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailabilityDisableHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view_availability_history;
      RecyclerView recyclerViewAvailabilityHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAvailabilityHistory == null) {
        break missingId;
      }

      id = R.id.toolbar_with_back_arrow;
      View toolbarWithBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWithBackArrow == null) {
        break missingId;
      }
      // The toolbar is looked up last, so the ImageView, layout and list must all be present
      // before its nested bind runs.
      ToolbarWithBackArrowBinding binding_toolbarWithBackArrow = ToolbarWithBackArrowBinding.bind(toolbarWithBackArrow);

      // All four lookups succeeded; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityHistoryAvailabilityBinding((LinearLayout) rootView, imageView15,
          layoutAvailabilityDisableHistory, recyclerViewAvailabilityHistory,
          binding_toolbarWithBackArrow);
    }
    // id is the one set just before the failing lookup. If only imageView15 is found, the message
    // names layout_availability_disable_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
