/*
 * Binds the log_out_session_user layout, a LinearLayout root with two Buttons, a TextView and a
 * nested LinearLayout, to typed fields. inflate builds the view tree, optionally adds it to a
 * parent, and passes it to bind. bind resolves all four children by id and refuses to build an
 * instance if any is absent. Callers reach the buttons through the public fields and the whole
 * tree through getRoot.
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

public final class LogOutSessionUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLogOutSession;

  @NonNull
  public final Button cancelLogOut;

  @NonNull
  public final TextView createLayoutTaskText;

  /**
   * Unlike the root-typed fields of the item bindings, this one is found by id under the root, so
   * it is a separate LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout layoutLogOut;

  private LogOutSessionUserBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonLogOutSession, @NonNull Button cancelLogOut,
      @NonNull TextView createLayoutTaskText, @NonNull LinearLayout layoutLogOut) {
    this.rootView = rootView;
    this.buttonLogOutSession = buttonLogOutSession;
    this.cancelLogOut = cancelLogOut;
    this.createLayoutTaskText = createLayoutTaskText;
    this.layoutLogOut = layoutLogOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogOutSessionUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogOutSessionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. addView then runs only
    // when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.log_out_session_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogOutSessionUserBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Four lookups run in field order. If cancel_log_out is absent, id is left at that value and
    // the block is exited before create_layout_task_text is tried.
    missingId: {
      id = R.id.button_log_out_session;
      Button buttonLogOutSession = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogOutSession == null) {
        break missingId;
      }

      id = R.id.cancel_log_out;
      Button cancelLogOut = ViewBindings.findChildViewById(rootView, id);
      if (cancelLogOut == null) {
        break missingId;
      }

      id = R.id.create_layout_task_text;
      TextView createLayoutTaskText = ViewBindings.findChildViewById(rootView, id);
      if (createLayoutTaskText == null) {
        break missingId;
      }

      // The search runs beneath the root, so this must be a descendant LinearLayout; the root
      // itself is not matched here.
      id = R.id.layout_log_out;
      LinearLayout layoutLogOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogOut == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found. A root of another
      // type throws ClassCastException.
      return new LogOutSessionUserBinding((LinearLayout) rootView, buttonLogOutSession,
          cancelLogOut, createLayoutTaskText, layoutLogOut);
    }
    // Named by resource name so the exception points to the exact entry in the layout, not just a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
