/*
 * Shows the order tabs, registers the push token and starts the location and socket services.
 * onCreate sets up the toolbar and tabs, then asks the messaging library for a token
 * asynchronously and hands it, with the stored session token, to a new presenter. The location
 * permission is checked next: if fine or coarse is already granted the services start at once, and
 * otherwise they start from onRequestPermissionsResult once the user answers.
 */
package com.obdator.logisticapp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.databinding.ActivityListadoPedidosBinding;
import com.obdator.logisticapp.modelos.EnviarDevicePush;
import com.obdator.logisticapp.presenter.listadopedidos.ListadoPedidosPresenter;
import com.obdator.logisticapp.ui.fragment.TabPagerAdapter;
import com.obdator.logisticapp.util.Almacenamiento;
import com.obdator.logisticapp.util.MyLocationService;
import com.obdator.logisticapp.util.SocketCoordenadasService;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Orders home: active and completed orders as two tabs. It registers the device's push token
 * for the stored session, asks for the location permission and starts the location and socket
 * services once it is granted.
 */
public class ListadoPedidosActivity extends AppCompatActivity {

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION = 1;

    ActivityListadoPedidosBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListadoPedidosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbarInListActivity.toolbarTitleWithBurger.setText(getString(R.string.app_name));
        binding.toolbarInListActivity.userMyAccountButton.setOnClickListener(v ->
                startActivity(new Intent(ListadoPedidosActivity.this, MyAccountActivity.class)));

        // Tab titles, handed to TabPagerAdapter in this order.
        String[] titulos = {"Activos", "Realizados"};
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), titulos);
        binding.viewpager.setAdapter(tabPagerAdapter);
        // setupWithViewPager reads the page titles from the adapter, so it must come after
        // setAdapter.
        binding.tabs.setupWithViewPager(binding.viewpager);

        // Runs only on success, so a failed token fetch registers nothing. The session token falls
        // back to an empty string when none is stored.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(fcmToken ->
                new ListadoPedidosPresenter(this).enviarTokenPush(
                        Almacenamiento.getSharedPreferences(this).getString(Almacenamiento.token, ""),
                        new EnviarDevicePush(fcmToken, "android")));

        if (tienePermisoUbicacion()) {
            iniciarServicios();
        } else {
            // Both permissions are asked for in one dialog, and the answer comes back in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
    }

    /**
     * Either fine or coarse location is enough for MyLocationService.
     */
    private boolean tienePermisoUbicacion() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void iniciarServicios() {
        // Calling startService on a service that is already running only delivers a new start
        // command, so recreating this screen does not duplicate the services.
        startService(new Intent(this, MyLocationService.class));
        startService(new Intent(this, SocketCoordenadasService.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks the permissions instead of reading grantResults, so granting coarse alone is
        // enough. On denial nothing starts, and the user is not asked again until the screen is
        // created again.
        if (requestCode == REQUEST_LOCATION && tienePermisoUbicacion()) {
            iniciarServicios();
        }
    }
}
