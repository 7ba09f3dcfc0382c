/*
 * Binds the availability screen, built from a TabLayout, an included toolbar and a ViewPager2.
 * inflate creates the view tree and hands its root to bind. bind checks the three children in a
 * fixed order. It wraps the toolbar's view in its own ToolBarHistoryWithBackArrowBinding and
 * returns one object holding them all. The tab and pager views are only held here; pairing them is
 * left to the caller.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obdator.logisticapp.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAccountAvailabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutAvailability;

  /**
   * Holds the included toolbar as a nested binding, not as a raw view, so its children are reached
   * through this object's fields.
   */
  @NonNull
  public final ToolBarHistoryWithBackArrowBinding toolbarWithBackArrow;

  @NonNull
  public final ViewPager2 viewPagerAvailability;

  private ActivityAccountAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutAvailability,
      @NonNull ToolBarHistoryWithBackArrowBinding toolbarWithBackArrow,
      @NonNull ViewPager2 viewPagerAvailability) {
    this.rootView = rootView;
    this.tabLayoutAvailability = tabLayoutAvailability;
    this.toolbarWithBackArrow = toolbarWithBackArrow;
    this.viewPagerAvailability = viewPagerAvailability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that adding the view happens only through the explicit addView
    // below, and only when asked.
    View root = inflater.inflate(R.layout.activity_account_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAvailabilityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tabLayoutAvailability;
      TabLayout tabLayoutAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutAvailability == null) {
        break missingId;
      }

      id = R.id.toolbar_with_back_arrow;
      View toolbarWithBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWithBackArrow == null) {
        break missingId;
      }
      // Only the view found under toolbar_with_back_arrow is handed to the nested bind, so that
      // binding searches just the included subtree.
      ToolBarHistoryWithBackArrowBinding binding_toolbarWithBackArrow = ToolBarHistoryWithBackArrowBinding.bind(toolbarWithBackArrow);

      id = R.id.viewPagerAvailability;
      ViewPager2 viewPagerAvailability = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAvailability == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new ActivityAccountAvailabilityBinding((LinearLayout) rootView, tabLayoutAvailability,
          binding_toolbarWithBackArrow, viewPagerAvailability);
    }
    // id is the last value set before the break. If tabs and toolbar are present but the pager is
    // absent, it is viewPagerAvailability.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
