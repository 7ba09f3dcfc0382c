/*
 * Presenter for the order-cancellation screen. It loads the list of cancellation reasons and
 * submits a cancellation, each through an asynchronous call on its own Enpoints client. Both
 * operations show the view's progress indicator first and hide it in each of their callbacks, then
 * pass the outcome to the view. The boolean sent with a message is false for non-error outcomes
 * (an empty list, a successful submit) and true for failures. HTTP errors carry a "1." prefix and
 * transport failures a "2." prefix.
 */
package com.obdator.logisticapp.presenter.cancelarpedido;

import android.content.Context;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.modelos.BaseRazonCancelar;
import com.obdator.logisticapp.modelos.EnviarCancelar;
import com.obdator.logisticapp.modelos.RespuestaCancelacion;
import com.obdator.logisticapp.retrofit.Enpoints;
import com.obdator.logisticapp.retrofit.RetrofitService;
import com.obdator.logisticapp.ui.ICancelarPedidoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelarPedidoPresenter implements ICancelarPedidoPresenter{

    ICancelarPedidoView iCancelarPedidoView;
    Enpoints enpoints;
    Context context;

    public CancelarPedidoPresenter(ICancelarPedidoView iCancelarPedidoView, Context context) {
        this.iCancelarPedidoView = iCancelarPedidoView;
        this.context = context;
        // Each presenter instance builds its own Retrofit client, and the token is passed with
        // each call rather than kept here.
        enpoints = new RetrofitService().getRetrofit();
    }

    @Override
    public void listarRazonesCancelacion(String token) {

        iCancelarPedidoView.showProgress();

        enpoints.listarRazonCancelar(token).enqueue(new Callback<BaseRazonCancelar>() {
            @Override
            public void onResponse(Call<BaseRazonCancelar> call, Response<BaseRazonCancelar> response) {

                iCancelarPedidoView.hideProgress();

                // Only 200 counts as success here. Both 400 and 401 make the view close the
                // session, and any other status is reported as a load error.
                if (response.code() == 200) {

                    // A 200 reply with an empty reason list is reported with the false flag, not
                    // as a failure.
                    if (response.body().getResultRazonCancelars().size()>0) {
                        iCancelarPedidoView.listarTiposRazones(response.body());
                    }
                    else {
                        iCancelarPedidoView.errorlistarTiposRazones(context.getString(R.string.sinrazonesservicio), false);
                    }

                } else if (response.code() == 401 || response.code() == 400) {
                    iCancelarPedidoView.cerrarSesion();
                } else {
                    iCancelarPedidoView.errorlistarTiposRazones("1. "+context.getString(R.string.errorcarguerazones), true);
                }
            }

            @Override
            public void onFailure(Call<BaseRazonCancelar> call, Throwable t) {
                iCancelarPedidoView.hideProgress();
                // This branch is reached when no HTTP response arrived at all, so the "2." prefix
                // tells it apart from the "1." status errors.
                iCancelarPedidoView.errorlistarTiposRazones("2."+context.getString(R.string.errorcarguerazones), true);
            }
        });

    }

    @Override
    public void enviarCancelar(EnviarCancelar enviarCancelar, String token) {

        iCancelarPedidoView.showProgress();

        enpoints.enviarCancelacion(enviarCancelar, token).enqueue(new Callback<RespuestaCancelacion>() {
            @Override
            public void onResponse(Call<RespuestaCancelacion> call, Response<RespuestaCancelacion> response) {

                iCancelarPedidoView.hideProgress();

                // Only 201 is success, so any other status, 200 included, takes the error branch.
                // The success text itself goes through errorEnvioCancelar with the false flag.
                if (response.code() == 201) {
                    iCancelarPedidoView.errorEnvioCancelar(context.getString(R.string.exitoenviocancelar), false);
                } else {
                    iCancelarPedidoView.errorEnvioCancelar("1. "+context.getString(R.string.errorenviocancelar), true);
                }
            }

            @Override
            public void onFailure(Call<RespuestaCancelacion> call, Throwable t) {
                iCancelarPedidoView.hideProgress();
                iCancelarPedidoView.errorEnvioCancelar("2. "+context.getString(R.string.errorenviocancelar), true);
            }
        });

    }

}
