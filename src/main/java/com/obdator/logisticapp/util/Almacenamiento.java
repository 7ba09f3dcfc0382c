/*
 * Holds the key names that the app uses in one private SharedPreferences file, and the method that
 * opens that file, so every caller reads and writes the same store.
 */
package com.obdator.logisticapp.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Almacenamiento {

    public static final String token = "token";
    public static final String tokenSocket = "token_socket";
    public static final String pk = "pk";
    public static final String username = "username";
    public static final String first_name = "first_name";
    public static final String last_name = "last_name";
    public static final String email = "email";
    public static final String last_login = "last_login";
    public static final String refresh_token = "refresh_token";
    public static final String longitud = "longitud";
    public static final String latidud = "latitud";
    public static final String percentage_photo = "percentage_photo";
    public static final String store_id = "store_id";
    public static final String store_name = "store_name";
    public static final String terminos = "terminos";
    public static final String milisegundos = "milisegundos";

    public  static final String imei = "imei";

    public static final String imeiUpdate = "imei_update";


    public static SharedPreferences getSharedPreferences(Context context) {
        SharedPreferences prefs;
        // Every caller gets the same file name, so keys must not collide between features.
        // MODE_PRIVATE limits the file to this app.
        prefs= context.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        return prefs;
    }


}
