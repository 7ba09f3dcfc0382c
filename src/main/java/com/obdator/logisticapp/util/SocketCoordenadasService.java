package com.obdator.logisticapp.util;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.obdator.logisticapp.SocketApplication;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Servicio en segundo plano para enviar las coordenadas del dispositivo con un intervalo de 2 segundos,
 * se usa la clase Almacenamiento para leer las coordenadas que se guardan en un archivo cada 3 segundos.
 */
public class SocketCoordenadasService extends Service {

    /**
     * Period in milliseconds between emissions once the server asks for coordinates.
     */
    public final static int notify = 2000;  //milisegundos
    SharedPreferences prefs;
    int count = 0;

    private Socket mSocket;

    private Handler mHandler = new Handler();
    private Timer mTimer = null;
    private TimerTask mTask = null;

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {

        // A fresh instance always has mTimer null here, so this always creates a new Timer.
        if (mTimer != null) // Cancel if already existed
            mTimer.cancel();
        else
            mTimer = new Timer();   //recreate new

        SocketApplication app = (SocketApplication) getApplication();
        mSocket = app.getSocket();
        // The socket comes from the application object, so it is shared with the rest of the app.
        mSocket.connect();

        try {
            mSocket.on("solicitud_coordenadas", onSolicitudCoordenadas);
            Log.d("socket", "SocketCoordenadasService milisengundo "+ notify);
        }catch (Exception e){
            Log.d("socket", "SocketCoordenadasService error timer "+ e.toString());

        }
    }

    /**
     * Inicia el envío periódico de las coordenadas cuando el servidor las solicita.
     */

    private Emitter.Listener onSolicitudCoordenadas = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {
            try {

                // Expects the first argument to be a JSONObject with a boolean "coordenadas";
                // anything else lands in the catch and is only logged.
                JSONObject data = (JSONObject) args[0];
                boolean entrega_json = data.getBoolean("coordenadas");

                Log.d("socket", "SocketCoordenadasService Started socket:onSolicitudCoordenadas " + entrega_json);

                if (entrega_json && mTask == null) {

                    // Only the first true request schedules the task; later ones find it running.
                    // The first run is immediate.
                    mTask = new TimeDisplay();
                    mTimer.scheduleAtFixedRate(mTask, 0, notify);
                    Log.d("socket", "SocketCoordenadasService Created");
                }

            } catch (Exception e) {
                Log.d("socket", "SocketCoordenadasService:onSolicitudCoordenadas_error_" + e.toString());
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The socket is the application's and stays connected; only this service's timer and
        // listeners are released.
        mTimer.cancel();
        mHandler.removeCallbacksAndMessages(null);
        mSocket.off("solicitud_coordenadas", onSolicitudCoordenadas);
        mSocket.off("finalizar-entrega", onFinalizarEntrega);

        Log.d("socket", "SocketCoordenadasService Stopped");
    }

    class TimeDisplay extends TimerTask {

        @Override
        public void run() {
            // se ejecuta en el hilo del Handler
            mHandler.post(new Runnable() {

                @Override
                public void run() {

                    try {
                        // Assigns the shared prefs field that onFinalizarEntrega reads; until this
                        // runs at least once, prefs is null.
                        prefs = Almacenamiento.getSharedPreferences(getApplicationContext());

                        Log.d("socket", "SocketCoordenadasService Started");
                        JSONObject data = new JSONObject();
                        data.put("token", prefs.getString("token_socket", ""));
                        mSocket.emit("finalizar-entrega", data);
                        // Removing before adding keeps exactly one onFinalizarEntrega registration
                        // even though this block runs every 2000 ms.
                        mSocket.off("finalizar-entrega", onFinalizarEntrega);
                        mSocket.on("finalizar-entrega", onFinalizarEntrega); //general, para delivery entregar

                    } catch (Exception e) {
                        Log.d("socket", "SocketCoordenadasService SocketCoordenadasService:" + e.toString());
                    }
                }
            });

        }
    }

    private Emitter.Listener onFinalizarEntrega = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {
            try {

                JSONObject data = (JSONObject) args[0];
                boolean entrega_json = data.getBoolean("activo");

                Log.d("socket", "SocketCoordenadasService Started socket:onFinalizarEntrega " + data.toString());

                if (entrega_json) {
                    JSONObject data_coordenadas = new JSONObject();
                    // Sends coordinates as the strings stored by MyLocationService; before any
                    // fix, they are empty strings.
                    data_coordenadas.put("token", prefs.getString("token_socket", ""));
                    data_coordenadas.put("lng", prefs.getString("longitud", ""));
                    data_coordenadas.put("lat", prefs.getString("latitud", ""));
                    mSocket.emit("enviar_coordenadas", data_coordenadas);

                    Log.d("Locations socket", prefs.getString("latitud", "") + "," + prefs.getString("longitud", ""));
                }
            } catch (Exception e) {
                Log.d("socket", "SocketCoordenadasService:onFinalizarEntrega" + e.toString());
            }
        }
    };

}
