/*
 * Shows the account-security screen. It inflates its layout through view binding, titles the
 * toolbar and wires its back arrow, labels the change-password section and hides that section's
 * arrow. Tapping the section opens a bottom dialog for changing the password.
 */
package com.obdator.logisticapp.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.databinding.ActivityAccountSecurityBinding;

import java.util.Objects;

public class SecurityAccountActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before initViews runs, and initViews depends on it.
     */
    ActivityAccountSecurityBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountSecurityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }
    public void initViews() {
        // findViewById works here because the binding's root view was already set as the content
        // view.
        TextView title = findViewById(R.id.toolbar_title_with_arrow);
        title.setText(getText(R.string.user_security_context));

        ConstraintLayout changePassword = findViewById(R.id.section_change_password_account);
        inflateSection(changePassword, getString(R.string.change_password_label_dialog));

        binding.toolbarWithBackArrow.backArrowPressed.setOnClickListener(view -> onBackPressed());

        // The change-password section shows no arrow.
        binding.sectionChangePasswordAccount.arrowSection.setVisibility(View.GONE);

        binding.sectionChangePasswordAccount.containerSection.setOnClickListener(view -> {
            showBottomDialogChangePassword();
        });

    }
    /**
     * Only sets the label of the text_section child inside an already-inflated layout. No views
     * are inflated here.
     */
    private void inflateSection(ConstraintLayout layout, String text) {
        TextView textSection = layout.findViewById(R.id.text_section);
        textSection.setText(text);
    }

    /**
     * Opens the change-password layout. The dialog uses a transparent
     * background and full width, sits at the bottom, and animates with DialogAnimation.
     */
    private void showBottomDialogChangePassword() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_change_password_user);
        // requireNonNull throws if the dialog has no window. The getWindow calls after it rely on
        // that check.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();

        // The close button is looked up after show(). It is the only view in the dialog that gets
        // a listener here.
        Button closeDialog = dialog.findViewById(R.id.close_dialog_change_password);
        closeDialog.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }
}
