/*
 * Runs a foreground service that asks the fused location provider for high-accuracy fixes about
 * every 3 seconds and keeps only the latest latitude and longitude as strings in shared
 * preferences. onCreate builds the request and client once. Each onStartCommand first promotes the
 * service to the foreground and then registers the callback if location permission is granted. The
 * callback overwrites the "latitud" and "longitud" keys on every fix, so readers see only the most
 * recent position.
 */
package com.obdator.logisticapp.util;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.obdator.logisticapp.R;

/**
 * Servicio en segundo plano para obtener las coordenadas del dispositivo
 * cada 3 segundos y guardarlos en un archivo.
 */
public class MyLocationService extends Service {

    /**
     * 3 * 1000 = 3000 ms, used as the requested update interval; actual delivery may be faster or
     * slower.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 3 * 1000;

    private LocationRequest locationRequest;
    private LocationSettingsRequest locationSettingsRequest;
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Recibe las coordenanadas del dispositivo en intervalos de 3 segundos y las guarda en un archivo
     * usando la clase Almacenamiento.
     */
    private LocationCallback locationCallback = new LocationCallback(){
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);

            // When several locations arrive in one batch, only the newest is kept.
            Location lastLocation = locationResult.getLastLocation();
            Log.d("Locations gps", "" + lastLocation.getLatitude() + "," + lastLocation.getLongitude());
            //Guarda las coordenadas en un archivo
            SharedPreferences prefs = Almacenamiento.getSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = prefs.edit();
            // Values are stored as text, so -12.05 becomes "-12.05" and readers must parse it
            // back.
            editor.putString("latitud", String.valueOf(lastLocation.getLatitude()));
            editor.putString("longitud", String.valueOf(lastLocation.getLongitude()));
            // Both keys go in one edit, and commit writes synchronously, so a reader never sees a
            // latitude without its matching longitude.
            editor.commit();

        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        initData();
    }

    @SuppressWarnings("MissingPermission")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        prepareForegroundNotification();
        startLocationUpdates();
        // START_STICKY asks the system to recreate a killed service, which runs onStartCommand
        // again and re-registers the updates.
        return START_STICKY;
    }

    @SuppressWarnings("MissingPermission")
    private void startLocationUpdates(){
        // Either fine or coarse permission is enough; only when both are missing does it return
        // silently, leaving the notification up but no updates.
        if( ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED){
            return;
        }
        // Looper.myLooper() is the looper of the thread calling onStartCommand, the main thread,
        // so the callback runs there.
        mFusedLocationClient.requestLocationUpdates(locationRequest,locationCallback , Looper.myLooper());
    }

    /**
     * Crea el canal de notificaciones del servicio (Android 8.0 o superior) y pasa el servicio a
     * primer plano con su notificación, para que el sistema no lo detenga en segundo plano.
     */
    private void prepareForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("canal1", "Location Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager mNotificationManager = getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // The id "canal1" must match the channel created above; below Android 8.0 it is ignored.
        Notification notification = new NotificationCompat.Builder(this, "canal1")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .build();
        // The notification id must be non-zero, so 1 is used.
        startForeground(1, notification);
    }

    private void initData(){
        locationRequest = LocationRequest.create();
        locationRequest.setInterval( UPDATE_INTERVAL_IN_MILLISECONDS);

        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
