/*
 * Registers the device's push-notification token with the server through one asynchronous call. No
 * view is involved, so the result is only written to the debug log under one tag. A failed
 * registration is not shown to the user, and this code does not retry it.
 */
package com.obdator.logisticapp.presenter.listadopedidos;

import android.content.Context;
import android.util.Log;

import com.obdator.logisticapp.modelos.BaseNotificacionPush;
import com.obdator.logisticapp.modelos.EnviarDevicePush;
import com.obdator.logisticapp.retrofit.Enpoints;
import com.obdator.logisticapp.retrofit.RetrofitService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListadoPedidosPresenter implements IListadoPedidosPresenter{

    Context context;
    Enpoints enpoints;

    public ListadoPedidosPresenter(Context context) {
        this.context = context;
        enpoints = new RetrofitService().getRetrofit();
    }

    @Override
    public void enviarTokenPush(String token, EnviarDevicePush enviarDevicePush) {

        enpoints.registrarTokenPush(enviarDevicePush, token).enqueue(new Callback<BaseNotificacionPush>() {
            @Override
            public void onResponse(Call<BaseNotificacionPush> call, Response<BaseNotificacionPush> response) {

                // Only 201 counts as a successful registration. Any other status, 200 included, is
                // logged as not ok.
                if (response.code()==201) {
                    //token FCM se envió al servidor con exito.
                    Log.d("explat_android", "fcm ok");
                }
                else {
                    Log.d("explat_android", "fcm no ok");
                }
            }

            @Override
            public void onFailure(Call<BaseNotificacionPush> call, Throwable t) {
                Log.d("explat_android", "falla enviarTokenPush "+t.toString());
            }
        });
    }
}
