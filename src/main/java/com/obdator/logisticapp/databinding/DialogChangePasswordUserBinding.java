/*
 * Inflates dialog_change_password_user and exposes its LinearLayout root plus the one required
 * close_dialog_change_password button. inflate feeds the new root into bind, which either returns
 * a binding with the button set or throws naming the missing id.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class DialogChangePasswordUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeDialogChangePassword;

  private DialogChangePasswordUserBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeDialogChangePassword) {
    this.rootView = rootView;
    this.closeDialogChangePassword = closeDialogChangePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_password_user, parent, false);
    // A caller passing true must also pass a parent, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only required child, so a missing close button is the one path to the
      // exception below, reported as com.obdator.logisticapp:id/close_dialog_change_password.
      id = R.id.close_dialog_change_password;
      Button closeDialogChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogChangePassword == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new DialogChangePasswordUserBinding((LinearLayout) rootView, closeDialogChangePassword
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
