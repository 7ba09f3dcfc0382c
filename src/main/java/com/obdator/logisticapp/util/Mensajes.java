/*
 * Shows an alert titled with the app name, the given message and an OK button that only dismisses
 * it, skipping a null context or an Activity that is already finishing.
 */
package com.obdator.logisticapp.util;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.obdator.logisticapp.R;

/**
 * Simple informative dialogs.
 */
public class Mensajes {

    public static void mensajeGenerico(Context context, String mensaje) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage(mensaje)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
