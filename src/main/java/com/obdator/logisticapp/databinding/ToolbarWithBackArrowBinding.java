/*
 * Binds the toolbar_with_back_arrow layout, a Toolbar with an ImageView and a TextView, to typed
 * fields. inflate optionally attaches the new tree to a parent and then calls bind. bind finds
 * both children by id or throws, naming the one missing.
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

public final class ToolbarWithBackArrowBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backArrowPressed;

  /**
   * Filled by casting the root in bind, so it is the same Toolbar as getRoot.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleWithArrow;

  private ToolbarWithBackArrowBinding(@NonNull Toolbar rootView,
      @NonNull ImageView backArrowPressed, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleWithArrow) {
    this.rootView = rootView;
    this.backArrowPressed = backArrowPressed;
    this.toolbar = toolbar;
    this.toolbarTitleWithArrow = toolbarTitleWithArrow;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithBackArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithBackArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but not attached to here. If attachToParent is true, it
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.toolbar_with_back_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithBackArrowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // back_arrow_pressed is checked first. A layout lacking both children is reported as missing
    // that id only.
    missingId: {
      id = R.id.back_arrow_pressed;
      ImageView backArrowPressed = ViewBindings.findChildViewById(rootView, id);
      if (backArrowPressed == null) {
        break missingId;
      }

      // The root must be a Toolbar or ClassCastException is thrown before the title is looked up.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title_with_arrow;
      TextView toolbarTitleWithArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleWithArrow == null) {
        break missingId;
      }

      return new ToolbarWithBackArrowBinding((Toolbar) rootView, backArrowPressed, toolbar,
          toolbarTitleWithArrow);
    }
    // id still names the lookup that returned null, and getResourceName makes it readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
