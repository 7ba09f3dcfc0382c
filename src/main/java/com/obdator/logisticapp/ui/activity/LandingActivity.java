/*
 * Entry screen with four buttons; each opens its target on top of this screen, which stays in the
 * back stack.
 */
package com.obdator.logisticapp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obdator.logisticapp.databinding.ActivityLandingBinding;
import com.obdator.logisticapp.util.AppConstants;

/**
 * Entry screen: leads to login, to the access request form, to the terms and to the data policy
 * page.
 */
public class LandingActivity extends AppCompatActivity {

    ActivityLandingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView and before the listeners reach its
        // views.
        binding = ActivityLandingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.landingInicio.setOnClickListener(v ->
                startActivity(new Intent(LandingActivity.this, MainActivity.class)));

        binding.solicitarLanding.setOnClickListener(v ->
                startActivity(new Intent(LandingActivity.this, SolicitarAccesoActivity.class)));

        binding.terminos.setOnClickListener(v ->
                startActivity(new Intent(LandingActivity.this, TerminosActivity.class)));

        // The policy link goes to whatever app handles ACTION_VIEW for that URI; if none is
        // installed, startActivity throws ActivityNotFoundException.
        binding.politicas.setOnClickListener(v -> {
            Intent intentPoliticas = new Intent(Intent.ACTION_VIEW);
            intentPoliticas.setData(Uri.parse(AppConstants.RIGHTS_RESERVED_URL));
            startActivity(intentPoliticas);
        });
    }
}
