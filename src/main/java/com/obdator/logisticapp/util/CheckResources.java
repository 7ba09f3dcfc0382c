/*
 * Device and network checks. getImeiPrimeraVez reads a device identifier once and saves it under
 * Almacenamiento.imei, and getImei later returns that saved value without asking the device. The
 * connectivity helpers ask ConnectivityManager about Wi-Fi and mobile links, and hasStorage looks
 * for a second external files directory.
 */
package com.obdator.logisticapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;

public class CheckResources {

    /**
     * Returned by getImei when no identifier has been saved yet, and used as the starting value in
     * getImeiPrimeraVez.
     */
    public static final String IMEI_VAL = "000000000000000";

    private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";

    private static String uniqueID = null;

    /**
     * Reads the telephony identifier that matches the SDK level and falls back to
     * Settings.Secure.ANDROID_ID when it is null or empty. Whichever value results is saved and
     * returned. Any exception, such as a SecurityException when the phone-state permission is
     * missing, also leads to ANDROID_ID being saved and returned.
     */
    public static String getImeiPrimeraVez(Context context) {
        String imei = IMEI_VAL;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imei = telephonyManager.getImei();
                } else {
                    imei =  telephonyManager.getDeviceId();
                }
            }
            if(imei==null || imei.length()==0)
            {
                String android_id = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);

                imei=android_id;
            }
            Log.i("logistica_android", "imei: "+imei);

            SharedPreferences prefs=Almacenamiento.getSharedPreferences(context);
            SharedPreferences.Editor editor=prefs.edit();
            editor.putString(Almacenamiento.imei,imei);
            editor.commit();

        } catch (Exception e) {
            String android_id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            imei=android_id;

            SharedPreferences prefs=Almacenamiento.getSharedPreferences(context);
            SharedPreferences.Editor editor=prefs.edit();
            editor.putString(Almacenamiento.imei,imei);
            editor.commit();

            return imei;
        }
        return imei;
    }

    /**
     * Does not query the device. It returns the value saved by getImeiPrimeraVez, or IMEI_VAL if
     * that method never ran.
     */
    public static String getImei(Context context) {

        SharedPreferences prefs=Almacenamiento.getSharedPreferences(context);
        return prefs.getString(Almacenamiento.imei,IMEI_VAL);
    }



    /**
     * Checks Wi-Fi, then mobile, then whatever network is active, and returns true at the first
     * connected one.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;

    }

    public static boolean wifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;

    }

    public static boolean datos(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;

    }

    /**
     * Returns 1 for a connected mobile link, 2 for connected Wi-Fi and 3 for neither. Mobile wins
     * when both are connected.
     */
    public static int datosWifi(Context context) {
        int valor = 3;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (netInfo != null && netInfo.isConnected()) {
            valor = 1;
        } else {
            netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (netInfo != null && netInfo.isConnected()) {
                valor = 2;
            }

        }

        return valor;

    }


    public static boolean hasStorage(boolean requireWriteAccess,Context context) {

        try{
            File[] appDirectories = ContextCompat.getExternalFilesDirs(context, null);
            // Entry 0 is the primary volume, so the method returns true only when a second
            // external storage volume is present and mounted.
            if (appDirectories.length > 1 && appDirectories[0] != null && appDirectories[1] != null) {
                return true;

            }
        }catch (Exception e){
            // Any failure while listing the directories counts as no storage.
            return false;

        }
        return false;
    }


}
