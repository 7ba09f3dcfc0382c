/*
 * Binds the tool_bar_history_with_back_arrow layout, a Toolbar with two ImageViews and a TextView,
 * to typed fields. Every inflate path ends in bind, which finds each child by id and throws,
 * naming the first one absent. The root Toolbar is exposed both through getRoot and the toolbar
 * field. The back_arrow_pressed id is shared with ToolbarWithBackArrowBinding, but each lookup
 * searches only under its own root.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class ToolBarHistoryWithBackArrowBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backArrowPressed;

  @NonNull
  public final ImageView historyAvailability;

  /**
   * Holds the root cast to Toolbar, not a child found by id, so it equals getRoot.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleWithArrowHistory;

  private ToolBarHistoryWithBackArrowBinding(@NonNull Toolbar rootView,
      @NonNull ImageView backArrowPressed, @NonNull ImageView historyAvailability,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleWithArrowHistory) {
    this.rootView = rootView;
    this.backArrowPressed = backArrowPressed;
    this.historyAvailability = historyAvailability;
    this.toolbar = toolbar;
    this.toolbarTitleWithArrowHistory = toolbarTitleWithArrowHistory;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarHistoryWithBackArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarHistoryWithBackArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while attaching is deferred to addView below. A null parent is
    // acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.tool_bar_history_with_back_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarHistoryWithBackArrowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The three ids are tried in field order. If history_availability is absent, binding stops
    // there and the title is never looked up.
    missingId: {
      id = R.id.back_arrow_pressed;
      ImageView backArrowPressed = ViewBindings.findChildViewById(rootView, id);
      if (backArrowPressed == null) {
        break missingId;
      }

      id = R.id.history_availability;
      ImageView historyAvailability = ViewBindings.findChildViewById(rootView, id);
      if (historyAvailability == null) {
        break missingId;
      }

      // A root that is not a Toolbar throws ClassCastException here, before the title lookup.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title_with_arrow_history;
      TextView toolbarTitleWithArrowHistory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleWithArrowHistory == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, so rootView and toolbar reference one view.
      return new ToolBarHistoryWithBackArrowBinding((Toolbar) rootView, backArrowPressed,
          historyAvailability, toolbar, toolbarTitleWithArrowHistory);
    }
    // The message carries the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
