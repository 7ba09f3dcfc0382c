/*
 * Wraps the account screen's layout so activity code can reach its views through typed final
 * fields instead of repeated id lookups. Either inflate method builds the layout from
 * R.layout.activity_my_account and hands its root to bind. Bind resolves every required id under
 * that root, wraps the three included sections and the toolbar in their own binding objects, and
 * only then calls the private constructor. Once built, a binding does not change: every field is
 * final and set once, so a caller can keep the instance for as long as it needs the views.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

/**
 * Every field is non-null, because bind throws before construction if any id is absent, so callers
 * need no null checks on these references.
 */
public final class ActivityMyAccountBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot; bind casts the
   * incoming view to LinearLayout, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLogOut;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final TextView cutoffStartEnd;

  @NonNull
  public final ImageView imageUserAccount;

  @NonNull
  public final ConstraintLayout layoutAccountUserState;

  /**
   * This and the next two fields share one binding type, but each is bound from a different id in
   * bind, so they are three separate instances over three separate views.
   */
  @NonNull
  public final SectionItemUserAccountBinding layoutAvailabilitySection;

  @NonNull
  public final SectionItemUserAccountBinding layoutSecuritySection;

  @NonNull
  public final SectionItemUserAccountBinding layoutSupportSection;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutAvailability;

  @NonNull
  public final TextView mailUserAccount;

  @NonNull
  public final TextView myAccountTextTitle;

  @NonNull
  public final TextView nameUserAccount;

  @NonNull
  public final TextView numberOrdersCount;

  @NonNull
  public final TextView rightsReservedAccount;

  @NonNull
  public final TextView termsAndConditionsAccount;

  /**
   * Held as a nested binding rather than a raw view; bind finds the included root by id and wraps
   * it with ToolbarWithBackArrowBinding.bind.
   */
  @NonNull
  public final ToolbarWithBackArrowBinding toolbarWithBackArrow;

  @NonNull
  public final ImageView userAccountImgOff;

  @NonNull
  public final ImageView userAccountImgOn;

  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  @NonNull
  public final TextView vrsWualaAccount;

  /**
   * Private so that bind is the only way in, which means every instance has passed all the id
   * checks. The argument order must match the call at the end of bind, since many parameters share
   * a type and a swap would still compile.
   */
  private ActivityMyAccountBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLogOut,
      @NonNull LinearLayout constraintLayout, @NonNull TextView cutoffStartEnd,
      @NonNull ImageView imageUserAccount, @NonNull ConstraintLayout layoutAccountUserState,
      @NonNull SectionItemUserAccountBinding layoutAvailabilitySection,
      @NonNull SectionItemUserAccountBinding layoutSecuritySection,
      @NonNull SectionItemUserAccountBinding layoutSupportSection, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout linearLayout2, @NonNull LinearLayout linearLayoutAvailability,
      @NonNull TextView mailUserAccount, @NonNull TextView myAccountTextTitle,
      @NonNull TextView nameUserAccount, @NonNull TextView numberOrdersCount,
      @NonNull TextView rightsReservedAccount, @NonNull TextView termsAndConditionsAccount,
      @NonNull ToolbarWithBackArrowBinding toolbarWithBackArrow,
      @NonNull ImageView userAccountImgOff, @NonNull ImageView userAccountImgOn,
      @NonNull View view, @NonNull View view3, @NonNull TextView vrsWualaAccount) {
    this.rootView = rootView;
    this.buttonLogOut = buttonLogOut;
    this.constraintLayout = constraintLayout;
    this.cutoffStartEnd = cutoffStartEnd;
    this.imageUserAccount = imageUserAccount;
    this.layoutAccountUserState = layoutAccountUserState;
    this.layoutAvailabilitySection = layoutAvailabilitySection;
    this.layoutSecuritySection = layoutSecuritySection;
    this.layoutSupportSection = layoutSupportSection;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutAvailability = linearLayoutAvailability;
    this.mailUserAccount = mailUserAccount;
    this.myAccountTextTitle = myAccountTextTitle;
    this.nameUserAccount = nameUserAccount;
    this.numberOrdersCount = numberOrdersCount;
    this.rightsReservedAccount = rightsReservedAccount;
    this.termsAndConditionsAccount = termsAndConditionsAccount;
    this.toolbarWithBackArrow = toolbarWithBackArrow;
    this.userAccountImgOff = userAccountImgOff;
    this.userAccountImgOn = userAccountImgOn;
    this.view = view;
    this.view3 = view3;
    this.vrsWualaAccount = vrsWualaAccount;
  }

  /**
   * Returns the same object bind received, narrowed to LinearLayout through the covariant return
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attach, so the root gets no layout params from a
   * container; it suits callers that will add the root themselves.
   */
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand when attachToParent is
   * true, so the parent still supplies layout params in both cases. Calling with attachToParent
   * true and a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets its LayoutParams type be applied to the root's layout attributes
    // without attaching the root yet.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first absent one, so only that id is reported
   * even when several are missing. For example, if button_log_out and view3 were both absent, the
   * message would name only button_log_out, because it is checked first.
   */
  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.button_log_out;
      // Searches below rootView and returns null rather than throwing when the id is not there,
      // which is what lets each step branch to the error.
      Button buttonLogOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogOut == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cutoff_start_end;
      TextView cutoffStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (cutoffStartEnd == null) {
        break missingId;
      }

      id = R.id.image_user_account;
      ImageView imageUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (imageUserAccount == null) {
        break missingId;
      }

      id = R.id.layout_account_user_state;
      ConstraintLayout layoutAccountUserState = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountUserState == null) {
        break missingId;
      }

      id = R.id.layout_availability_section;
      View layoutAvailabilitySection = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailabilitySection == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found, before later ids are checked, so
      // this nested bind has already run even if a later lookup then fails.
      SectionItemUserAccountBinding binding_layoutAvailabilitySection = SectionItemUserAccountBinding.bind(layoutAvailabilitySection);

      id = R.id.layout_security_section;
      View layoutSecuritySection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecuritySection == null) {
        break missingId;
      }
      SectionItemUserAccountBinding binding_layoutSecuritySection = SectionItemUserAccountBinding.bind(layoutSecuritySection);

      id = R.id.layout_support_section;
      View layoutSupportSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupportSection == null) {
        break missingId;
      }
      SectionItemUserAccountBinding binding_layoutSupportSection = SectionItemUserAccountBinding.bind(layoutSupportSection);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout_availability;
      LinearLayout linearLayoutAvailability = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAvailability == null) {
        break missingId;
      }

      id = R.id.mail_user_account;
      TextView mailUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (mailUserAccount == null) {
        break missingId;
      }

      id = R.id.my_account_text_title;
      TextView myAccountTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (myAccountTextTitle == null) {
        break missingId;
      }

      id = R.id.name_user_account;
      TextView nameUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (nameUserAccount == null) {
        break missingId;
      }

      id = R.id.number_orders_count;
      TextView numberOrdersCount = ViewBindings.findChildViewById(rootView, id);
      if (numberOrdersCount == null) {
        break missingId;
      }

      id = R.id.rights_reserved_account;
      TextView rightsReservedAccount = ViewBindings.findChildViewById(rootView, id);
      if (rightsReservedAccount == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_account;
      TextView termsAndConditionsAccount = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsAccount == null) {
        break missingId;
      }

      id = R.id.toolbar_with_back_arrow;
      View toolbarWithBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWithBackArrow == null) {
        break missingId;
      }
      ToolbarWithBackArrowBinding binding_toolbarWithBackArrow = ToolbarWithBackArrowBinding.bind(toolbarWithBackArrow);

      id = R.id.user_account_img_off;
      ImageView userAccountImgOff = ViewBindings.findChildViewById(rootView, id);
      if (userAccountImgOff == null) {
        break missingId;
      }

      id = R.id.user_account_img_on;
      ImageView userAccountImgOn = ViewBindings.findChildViewById(rootView, id);
      if (userAccountImgOn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.vrs_wuala_account;
      TextView vrsWualaAccount = ViewBindings.findChildViewById(rootView, id);
      if (vrsWualaAccount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityMyAccountBinding((LinearLayout) rootView, buttonLogOut, constraintLayout,
          cutoffStartEnd, imageUserAccount, layoutAccountUserState, binding_layoutAvailabilitySection,
          binding_layoutSecuritySection, binding_layoutSupportSection, linearLayout, linearLayout2,
          linearLayoutAvailability, mailUserAccount, myAccountTextTitle, nameUserAccount,
          numberOrdersCount, rightsReservedAccount, termsAndConditionsAccount,
          binding_toolbarWithBackArrow, userAccountImgOff, userAccountImgOn, view, view3,
          vrsWualaAccount);
    }
    // Reached only through a break, so id still holds the value whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so code that catches it must tell this case
    // apart by its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
