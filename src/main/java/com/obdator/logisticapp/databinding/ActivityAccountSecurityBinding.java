/*
 * Binds the account security screen, which holds two included layouts: a change-password section
 * and a toolbar. inflate creates the tree and calls bind. bind finds each include by id, in that
 * order, and converts each into its own binding. It then returns one object holding both, plus the
 * LinearLayout root.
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

import com.obdator.logisticapp.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included section layout, reached as a group rather than as a single
   * view.
   */
  @NonNull
  public final SectionItemUserAccountBinding sectionChangePasswordAccount;

  @NonNull
  public final ToolbarWithBackArrowBinding toolbarWithBackArrow;

  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull SectionItemUserAccountBinding sectionChangePasswordAccount,
      @NonNull ToolbarWithBackArrowBinding toolbarWithBackArrow) {
    this.rootView = rootView;
    this.sectionChangePasswordAccount = sectionChangePasswordAccount;
    this.toolbarWithBackArrow = toolbarWithBackArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false means parent only shapes layout params; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.section_change_password_account;
      View sectionChangePasswordAccount = ViewBindings.findChildViewById(rootView, id);
      if (sectionChangePasswordAccount == null) {
        break missingId;
      }
      // The section view is bound before the toolbar is looked up, so a later failure leaves this
      // nested binding unused.
      SectionItemUserAccountBinding binding_sectionChangePasswordAccount = SectionItemUserAccountBinding.bind(sectionChangePasswordAccount);

      id = R.id.toolbar_with_back_arrow;
      View toolbarWithBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWithBackArrow == null) {
        break missingId;
      }
      ToolbarWithBackArrowBinding binding_toolbarWithBackArrow = ToolbarWithBackArrowBinding.bind(toolbarWithBackArrow);

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView,
          binding_sectionChangePasswordAccount, binding_toolbarWithBackArrow);
    }
    // Names whichever of the two include ids was set last before the break, e.g.
    // toolbar_with_back_arrow when only the section was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
