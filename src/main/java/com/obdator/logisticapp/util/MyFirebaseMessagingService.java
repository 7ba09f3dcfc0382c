/*
 * Handles Firebase Cloud Messaging events for the app. A new registration token is sent to the
 * backend together with the stored session token. When a message carries a notification and its
 * data has the enviar_cordenadas flag, an asynchronous Retrofit call posts the stored coordinates.
 * A system notification that opens ListadoPedidosActivity is then shown. Coordinates and session
 * values come from the Almacenamiento preferences, so they are whatever the app last saved.
 */
package com.obdator.logisticapp.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.modelos.BaseEnviarCoordenada;
import com.obdator.logisticapp.modelos.EnviarDevicePush;
import com.obdator.logisticapp.modelos.EnviarCoordenadas;
import com.obdator.logisticapp.presenter.listadopedidos.ListadoPedidosPresenter;
import com.obdator.logisticapp.retrofit.RetrofitService;
import com.obdator.logisticapp.ui.activity.ListadoPedidosActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        Log.d("logistica_android", "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }




    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("logistica_android", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("logistica_android", "Message data payload: " + remoteMessage.getData());

            scheduleJob();

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("logistica_android", "Message Notification Body: " + remoteMessage.getNotification().getBody());
            Log.d("logistica_android", "Message Notification Body2: " + remoteMessage.getData().toString());

            try{
                // The flag is read only for messages that also carry a notification, so a
                // data-only message never triggers a coordinate send. The value must be exactly
                // the string "true".
                if(remoteMessage.getData().containsKey("enviar_cordenadas")&& remoteMessage.getData().get("enviar_cordenadas").equals("true")){
                    // The key is passed to the server unchanged and is null if the data does not
                    // contain it.
                    String key = remoteMessage.getData().get("key");
                    SharedPreferences prefs=Almacenamiento.getSharedPreferences(getApplicationContext());
                    String token=prefs.getString(Almacenamiento.token,"");
                    EnviarCoordenadas enviarCoordenadas=new EnviarCoordenadas();
                    enviarCoordenadas.setKey(key);
                    // pk falls back to 0, and latitude and longitude to empty strings, when
                    // nothing is stored.
                    enviarCoordenadas.setMotorizado(prefs.getLong(Almacenamiento.pk, 0));
                    enviarCoordenadas.setLatitud(prefs.getString(Almacenamiento.latidud, ""));
                    enviarCoordenadas.setLongitud(prefs.getString(Almacenamiento.longitud, ""));

                    // enqueue returns at once and both callbacks only log the HTTP code or the
                    // failure, so nothing is retried.
                    new RetrofitService().getRetrofit().registrarCoordenada(enviarCoordenadas, token).enqueue(new Callback<BaseEnviarCoordenada>() {
                        @Override
                        public void onResponse(Call<BaseEnviarCoordenada> call, Response<BaseEnviarCoordenada> response) {
                            Log.d("logistica_android", "MyFirebaseMessagingService onResponse "+response.code());


                        }

                        @Override
                        public void onFailure(Call<BaseEnviarCoordenada> call, Throwable t) {
                            Log.d("logistica_android", "MyFirebaseMessagingService onFailure "+t.toString());


                        }
                    });

                }

            }catch (Exception e){
                Log.d("logistica_android", "Exception "+e.toString());
            }


            // Runs whether or not the coordinate send was attempted, because the catch above
            // swallows its errors.
            sendNotification(remoteMessage);
        }
    }


    private void scheduleJob() {


    }

    private void handleNow() {
        Log.d("logistica_android", "Short lived task is done.");
    }


    /**
     * Runs on every token refresh. If no session is stored, an empty session token is sent along
     * with the device token.
     */
    private void sendRegistrationToServer(String token) {
        // The FCM token is registered with the stored session token as Authorization.
        String sessionToken = Almacenamiento.getSharedPreferences(getApplicationContext()).getString(Almacenamiento.token, "");
        new ListadoPedidosPresenter(this).enviarTokenPush(sessionToken, new EnviarDevicePush(token, "android"));
    }

    private void sendNotification(RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, ListadoPedidosActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent fire once. CLEAR_TOP brings an existing
        // ListadoPedidosActivity to the front instead of stacking another one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        String channelId = "fcm_default_channel";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(remoteMessage.getNotification().getBody())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId(channelId);
        }

        // Because the id is fixed at 2, each new notification replaces the previous one instead of
        // adding another.
        notificationManager.notify(2, notificationBuilder.build());
        Log.d("logistica_android", "Message Notification Body7: " + remoteMessage.getData().toString());
    }
}
