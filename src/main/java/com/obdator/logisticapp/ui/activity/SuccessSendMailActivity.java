/*
 * Shows a confirmation screen whose close button returns to MainActivity. It clears any activities
 * stacked above MainActivity and reuses the existing instance instead of creating a new one.
 */
package com.obdator.logisticapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obdator.logisticapp.databinding.ActivitySuccessSendMailBinding;

public class SuccessSendMailActivity extends AppCompatActivity {
    private ActivitySuccessSendMailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuccessSendMailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    private void initViews() {
        binding.closeSuccessForgotPassword.setOnClickListener(view -> {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity instance in the task,
            // delivering the intent to that instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
