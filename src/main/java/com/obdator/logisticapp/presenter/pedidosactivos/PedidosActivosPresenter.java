package com.obdator.logisticapp.presenter.pedidosactivos;

import android.content.Context;
import android.content.SharedPreferences;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.modelos.BaseActualizarToken;
import com.obdator.logisticapp.modelos.BaseInfoHistorica;
import com.obdator.logisticapp.modelos.BaseListadoMotorizado;
import com.obdator.logisticapp.modelos.EnviarRefrescarToken;
import com.obdator.logisticapp.retrofit.Enpoints;
import com.obdator.logisticapp.retrofit.RetrofitService;
import com.obdator.logisticapp.ui.IPedidosActivosView;
import com.obdator.logisticapp.util.Almacenamiento;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for active orders; each call is asynchronous and reports to the view from the Retrofit
 * callback.
 */
public class PedidosActivosPresenter implements IPedidosActivosPresenter {

   IPedidosActivosView iPedidosActivosView;
    Context context;
    Enpoints enpoints;
    // The token a refresh just gave, read once by the next history reply: rejecting it ends the session.
    String tokenRenovado;

    public PedidosActivosPresenter(IPedidosActivosView iPedidosActivosView, Context context) {
        this.iPedidosActivosView = iPedidosActivosView;
        this.context = context;
        enpoints = new RetrofitService().getRetrofit();
    }


    @Override
    public void solicitarHistorialPedido(String token) {
        /*Metodo para solicitar consumir el servicio web si la respuesta es correcta el
          token se valida correctamente si no mostrará un mensaje
         */

        enpoints.informacionHistorica(token).enqueue(new Callback<BaseInfoHistorica>() {
            @Override
            public void onResponse(Call<BaseInfoHistorica> call, Response<BaseInfoHistorica> response) {
                // The try also covers a 200 with a null body or an exception thrown by the view,
                // both reported as "no history".
                try {
                    // Unlike solicitarListadoMotorizado, a 400 or 401 here triggers a token
                    // refresh instead of logging out, unless the rejected token is the one just refreshed.
                    boolean renovado = token.equals(tokenRenovado);
                    tokenRenovado = null;
                    if (response.code() == 200)
                        iPedidosActivosView.muestraInfoPedidos(response.body());
                    else if ((response.code() == 401 || response.code() == 400) && renovado)
                        iPedidosActivosView.cerrarSesion();
                    else if (response.code() == 401 || response.code() == 400)
                        actualizarTokenVencidoHistorialPedido(token);
                    else
                        iPedidosActivosView.errorInfoPedidos(context.getString(R.string.nohistorico));

                } catch (Exception ex) {
                    iPedidosActivosView.errorInfoPedidos(context.getString(R.string.nohistorico));
                }
            }

            @Override
            public void onFailure(Call<BaseInfoHistorica> call, Throwable t) {
                iPedidosActivosView.errorInfoPedidos(context.getString(R.string.nohistorico));
            }
        });
    }

    @Override
    public void solicitarListadoMotorizado(String token) {
        /*Metodo para solicitar consumir el servicio web si la respuesta es correcta el
          token se valida correctamente si no mostrará un mensaje
       */
        iPedidosActivosView.showProgress();
        enpoints.listadoMotorizado(token).enqueue(new Callback<BaseListadoMotorizado>() {
            @Override
            public void onResponse(Call<BaseListadoMotorizado> call, Response<BaseListadoMotorizado> response) {
                iPedidosActivosView.hideProgress();
                if (response.code() == 200) {
                    // A 200 with a null body or null list throws here, as this callback has no
                    // try/catch.
                    if (response.body().getResultMotorizados().size() > 0) {
                        iPedidosActivosView.muestraListadoMotorizado(response.body().getResultMotorizados());
                        iPedidosActivosView.cantidadServicio(response.body().getResultMotorizados().size());
                    } else {
                        iPedidosActivosView.errorPedidosMotorizado(context.getString(R.string.sinlistado), false);
                        // The count is reset to 0 on every non-listing outcome so the view never
                        // keeps a stale number.
                        iPedidosActivosView.cantidadServicio(0);
                    }
                } else if (response.code() == 401 || response.code() == 400)
                    iPedidosActivosView.cerrarSesion();
                else {
                    // The "1. " and "2. " prefixes tell an HTTP error apart from a transport
                    // failure in the same message; the boolean marks these as errors, false for an
                    // empty list.
                    iPedidosActivosView.errorPedidosMotorizado("1. "+context.getString(R.string.errorcarguelistado), true);
                    iPedidosActivosView.cantidadServicio(0);
                }
            }

            @Override
            public void onFailure(Call<BaseListadoMotorizado> call, Throwable t) {
                iPedidosActivosView.hideProgress();
                iPedidosActivosView.errorPedidosMotorizado("2. "+context.getString(R.string.errorcarguelistado), true);
                iPedidosActivosView.cantidadServicio(0);
            }
        });
    }

    @Override
    public void actualizarTokenVencidoHistorialPedido(String token) {
        /*Metodo para obtener el nuevo token en caso de vencimiento del anterior y se realiza
        la llamada del metodo para solicitar el historial de pedidos
       */
        String partir[] = token.split(" ");

        EnviarRefrescarToken enviarRefrescarToken = new EnviarRefrescarToken();
        // The token is expected as "<scheme> <value>"; only the part after the first space is sent
        // for refresh, so a token with no space throws ArrayIndexOutOfBoundsException here.
        enviarRefrescarToken.setToken(partir[1]);
        enpoints.actualizarToken(enviarRefrescarToken).enqueue(new Callback<BaseActualizarToken>() {
            @Override
            public void onResponse(Call<BaseActualizarToken> call, Response<BaseActualizarToken> response) {

                // Any non-success code closes the session, as a failed request does.
                if (!response.isSuccessful()) {
                    iPedidosActivosView.cerrarSesion();
                } else {
                    SharedPreferences sharedPreferences = Almacenamiento.getSharedPreferences(context);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Stored with the same scheme prefix from R.string.jwt so the value read back
                    // has the "<scheme> <value>" shape that split(" ") above expects.
                    editor.putString("token", context.getString(R.string.jwt) + " " + response.body().getToken());
                    // commit() writes synchronously, so the getString below reads the new token
                    // rather than the old one.
                    editor.commit();
                    String token = sharedPreferences.getString("token", "");
                    // A refreshed token that is again rejected with 400 or 401 closes the session
                    // instead of starting another refresh.
                    tokenRenovado = token;
                    solicitarHistorialPedido(token);
                }
            }

            @Override
            public void onFailure(Call<BaseActualizarToken> call, Throwable t) {
                iPedidosActivosView.cerrarSesion();
            }
        });
    }


}
