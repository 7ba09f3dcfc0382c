/*
 * Creates a single Socket.IO client while the application object is being constructed, and exposes
 * it through getSocket. The URL is the system property logistica.socket_url, or
 * AppConstants.SOCKET_URL when that property is unset.
 */
package com.obdator.logisticapp;

import android.app.Application;
import android.util.Log;

import com.obdator.logisticapp.util.AppConstants;

import io.socket.client.IO;
import io.socket.client.Socket;

public class SocketApplication extends Application {
    private Socket mSocket;
    {
        try {
            IO.Options opts = new IO.Options();
            mSocket = IO.socket(System.getProperty("logistica.socket_url", AppConstants.SOCKET_URL));
            Log.d("socket", "socket conexion_ok");
        } catch (Exception e) {
            Log.d("socket", "socket conexion_error:" +  e.toString());
            // Rethrowing aborts application construction, so getSocket never runs with a socket
            // that failed to build.
            throw new RuntimeException(e);
        }
    }

    public Socket getSocket() {
        return mSocket;
    }
}
