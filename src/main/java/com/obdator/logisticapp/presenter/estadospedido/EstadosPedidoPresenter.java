/*
 * Presenter for an order's state list. It fetches one order by id, sorts its states and hands them
 * to the screen view. It also submits a state change for a given state id and reports the result
 * to the adapter view passed in, not to the screen. Listing shows and hides the screen's progress
 * indicator, while a state change does not touch it. The state change sends the latitude and
 * longitude last saved in shared preferences.
 */
package com.obdator.logisticapp.presenter.estadospedido;

import android.content.Context;
import android.content.SharedPreferences;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.adapter.IEstadosPedidoAdapterView;
import com.obdator.logisticapp.modelos.BodyActualizarEstado;
import com.obdator.logisticapp.modelos.ResultMotorizado;
import com.obdator.logisticapp.modelos.StatesMotorizado;
import com.obdator.logisticapp.retrofit.Enpoints;
import com.obdator.logisticapp.retrofit.RetrofitService;
import com.obdator.logisticapp.ui.IEstadosPedidoView;
import com.obdator.logisticapp.util.Almacenamiento;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EstadosPedidoPresenter implements IEstadosPedidoPresenter{

    IEstadosPedidoView iEstadosPedidoView;
    Enpoints enpoints;
    Context context;

    public EstadosPedidoPresenter(Context context, IEstadosPedidoView iEstadosPedidoView) {
        this.context = context;
        this.iEstadosPedidoView = iEstadosPedidoView;
        enpoints = new RetrofitService().getRetrofit();
    }

    @Override
    public void listarEstadosPedidoSeleccionado(String idPedido, String token) {

        iEstadosPedidoView.showProgress();

        // The order id is spliced into the path with a trailing slash, e.g. id "42" gives
        // "/api/management/order/get/42/".
        String urlInfo = "/api/management/order/get/".concat(idPedido).concat("/");

        enpoints.informacionPedido(urlInfo, token).enqueue(new Callback<ResultMotorizado>() {
            @Override
            public void onResponse(Call<ResultMotorizado> call, Response<ResultMotorizado> response) {

                iEstadosPedidoView.hideProgress();

                // Only 200 is success. 400 and 401 make the view close the session, and any other
                // status reports a load error with the "1." prefix.
                if (response.code() == 200) {

                    if (response.body().getStates().size()>0) {
                        // The sort uses StatesMotorizado's natural ordering and reorders the
                        // body's list in place, so the view receives that same list, now sorted.
                        Collections.sort(response.body().getStates());
                        //aqui es para verificar que se ordena correctamente
                        for(StatesMotorizado statesMotorizado : response.body().getStates()) {
                            System.out.println(statesMotorizado.getNameState() +" "+ statesMotorizado.getId());
                        }
                        iEstadosPedidoView.mostrarEstadosPedidoSeleccionado(response.body().getStates());
                    }
                    else {
                        // An order with no states gets a message with the false flag instead of an
                        // empty list.
                        iEstadosPedidoView.errorEstadosPedidoSeleccionado(context.getString(R.string.noestadospedido), false);
                    }
                }
                else if (response.code() == 401 || response.code() == 400) {
                    iEstadosPedidoView.cerrarSesion();
                } else {
                    iEstadosPedidoView.errorEstadosPedidoSeleccionado("1. "+context.getString(R.string.errorcarguelistadoestados), true);
                }
            }

            @Override
            public void onFailure(Call<ResultMotorizado> call, Throwable t) {
                iEstadosPedidoView.hideProgress();
                iEstadosPedidoView.errorEstadosPedidoSeleccionado("2."+context.getString(R.string.errorcarguelistadoestados), true);
            }
        });

    }

    @Override
    public void cambiarEstadoDePedido(String idEstado, String token, IEstadosPedidoAdapterView iEstadosPedidoAdapterView) {

        SharedPreferences sharedPreferences = Almacenamiento.getSharedPreferences(context);

        // Both coordinates are read as strings. If none were saved, each defaults to an empty
        // string and is sent that way.
        BodyActualizarEstado bodyActualizarEstado = new BodyActualizarEstado(sharedPreferences.getString("latitud",""), sharedPreferences.getString("longitud",""));

        // Only the state id selects what is updated. No progress indicator is shown here, and
        // every outcome goes to the adapter view supplied by the caller.
        enpoints.cambiarEstadoPedido(idEstado, token, bodyActualizarEstado).enqueue(new Callback<StatesMotorizado>() {
            @Override
            public void onResponse(Call<StatesMotorizado> call, Response<StatesMotorizado> response) {

                // An error status has no body; it is reported like a failed request.
                if (response.body() != null && response.body().isChecked()) {
                    // Success needs both a parsed body and its checked flag. A parsed body with
                    // checked false falls to the rejection branch.
                    iEstadosPedidoAdapterView.respuestaCambioEstado(context.getString(R.string.exitoestado), false);
                }
                else {
                    // On rejection, shows the first server error, or the generic one when there is none.
                    List<String> errores = response.body() != null ? response.body().getNonFieldErrors() : null;
                    iEstadosPedidoAdapterView.respuestaCambioEstado(errores != null && !errores.isEmpty()
                            ? errores.get(0) : context.getString(R.string.errorestadoactualizacion), true);
                }
            }

            @Override
            public void onFailure(Call<StatesMotorizado> call, Throwable t) {
                // A transport failure gets the same generic message, with no prefix, as a
                // rejection that carries no server errors.
                iEstadosPedidoAdapterView.respuestaCambioEstado(context.getString(R.string.errorestadoactualizacion), true);
            }
        });
    }
}
