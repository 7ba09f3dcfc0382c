/*
 * Exposes the dialog_update_version layout as typed fields: a RelativeLayout root, the
 * lab_continue and lab_update_info text views and the layout_buttons container. inflate creates
 * the view tree and always passes it through bind. bind's chain of lookups stops at the first
 * absent id and throws, so a binding exists only for a tree that has all three views.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labContinue;

  @NonNull
  public final TextView labUpdateInfo;

  @NonNull
  public final LinearLayout layoutButtons;

  private DialogUpdateVersionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView labContinue, @NonNull TextView labUpdateInfo,
      @NonNull LinearLayout layoutButtons) {
    this.rootView = rootView;
    this.labContinue = labContinue;
    this.labUpdateInfo = labUpdateInfo;
    this.layoutButtons = layoutButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lab_continue;
      TextView labContinue = ViewBindings.findChildViewById(rootView, id);
      if (labContinue == null) {
        break missingId;
      }

      id = R.id.lab_update_info;
      TextView labUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (labUpdateInfo == null) {
        break missingId;
      }

      // layout_buttons is checked last, so it is reported only when both labels were found. A tree
      // missing lab_continue throws for lab_continue regardless of the other two views.
      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      return new DialogUpdateVersionBinding((RelativeLayout) rootView, labContinue, labUpdateInfo,
          layoutButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
