/*
 * Binds the activity_success_send_mail layout. inflate creates the tree under a ConstraintLayout
 * root, and bind finds a CardView, a Button and a LinearLayout by id, throwing a
 * NullPointerException that names the first missing id. Callers then use the three public fields.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class ActivitySuccessSendMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button closeSuccessForgotPassword;

  @NonNull
  public final LinearLayout layoutOrderFinished;

  private ActivitySuccessSendMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull Button closeSuccessForgotPassword,
      @NonNull LinearLayout layoutOrderFinished) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeSuccessForgotPassword = closeSuccessForgotPassword;
    this.layoutOrderFinished = layoutOrderFinished;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessSendMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessSendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the ConstraintLayout root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_success_send_mail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessSendMailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches card_view, close_success_forgot_password and layout_order_finished in that order.
    // If card_view is missing, the block breaks at once and the other two ids are never searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_success_forgot_password;
      Button closeSuccessForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (closeSuccessForgotPassword == null) {
        break missingId;
      }

      id = R.id.layout_order_finished;
      LinearLayout layoutOrderFinished = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderFinished == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySuccessSendMailBinding((ConstraintLayout) rootView, cardView,
          closeSuccessForgotPassword, layoutOrderFinished);
    }
    // id still holds the id whose lookup failed, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
