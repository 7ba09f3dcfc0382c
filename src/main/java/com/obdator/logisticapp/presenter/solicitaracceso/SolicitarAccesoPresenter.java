/*
 * Loads the lists behind an access request and submits the request through Retrofit, reporting
 * results to an ISolicitarAccesoView. Companies, cities and stores form a chain. A city load needs
 * a company id, and a store load needs both the company id and a city id. Each call shows progress
 * before enqueueing and hides it in its callback. The exception is a cancelled city or store call,
 * which returns without hiding and leaves that to the newer call. None of these requests carries a
 * token.
 */
package com.obdator.logisticapp.presenter.solicitaracceso;

import android.content.Context;

import com.obdator.logisticapp.modelos.BaseCompania;
import com.obdator.logisticapp.modelos.BaseCompaniaCiudad;
import com.obdator.logisticapp.modelos.BaseCompaniaCiudadTienda;
import com.obdator.logisticapp.modelos.BaseSolicitarAcceso;
import com.obdator.logisticapp.modelos.BaseTipoDocumento;
import com.obdator.logisticapp.modelos.EnviarSolicitudAcceso;
import com.obdator.logisticapp.retrofit.Enpoints;
import com.obdator.logisticapp.retrofit.RetrofitService;
import com.obdator.logisticapp.ui.ISolicitarAccesoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SolicitarAccesoPresenter implements ISolicitarAccesoPresenter {

    ISolicitarAccesoView iSolicitarAccesoView;
    Enpoints enpoints;
    Context context;
    // The pending city and store loads; a newer load cancels the older one so a late answer for a
    // previous company or city does not replace the newer list.
    Call<BaseCompaniaCiudad> llamadaCiudades;
    Call<BaseCompaniaCiudadTienda> llamadaTiendas;

    public SolicitarAccesoPresenter(ISolicitarAccesoView iSolicitarAccesoView, Context context) {
        this.iSolicitarAccesoView = iSolicitarAccesoView;
        this.context = context;
        enpoints = new RetrofitService().getRetrofit();
    }


    @Override
    public void cargarListaDocumentos() {
        iSolicitarAccesoView.showProgress();
        enpoints.listarTipoDocumento().enqueue(new Callback<BaseTipoDocumento>() {
            @Override
            public void onResponse(Call<BaseTipoDocumento> call, Response<BaseTipoDocumento> response) {
                // Hiding comes before the try, so progress clears whether the list or the error is
                // shown.
                iSolicitarAccesoView.hideProgress();
                // A missing body or results list (an error status) makes the call throw, and the
                // view is then told the load failed.
                try {
                    iSolicitarAccesoView.muestraListaDocumento(response.body().getResults());
                }catch (Exception e){
                    iSolicitarAccesoView.errorListadoDocumento();
                }
            }

            @Override
            public void onFailure(Call<BaseTipoDocumento> call, Throwable t) {
                iSolicitarAccesoView.hideProgress();
                iSolicitarAccesoView.errorListadoDocumento();
            }
        });

    }

    @Override
    public void cargarListaEmpresa() {
        iSolicitarAccesoView.showProgress();
        enpoints.listarCompania().enqueue(new Callback<BaseCompania>() {
            @Override
            public void onResponse(Call<BaseCompania> call, Response<BaseCompania> response) {
                iSolicitarAccesoView.hideProgress();
                try {
                    // Same pattern as the document load: a missing body makes the call throw, and
                    // this is reported as a failed company load.
                    iSolicitarAccesoView.muestraListaEmpresa(response.body().getResultCompanias());
                }catch (Exception e){
                    iSolicitarAccesoView.errorListadoEmpresa();
                }
            }

            @Override
            public void onFailure(Call<BaseCompania> call, Throwable t) {
                iSolicitarAccesoView.hideProgress();
                iSolicitarAccesoView.errorListadoEmpresa();
            }
        });
    }

    @Override
    public void cargarListaCiudadPorEmpresa(int idCompania, String nombreCompania) {
        iSolicitarAccesoView.showProgress();
        // Cancelling an enqueued Retrofit call delivers onFailure to it, which is why onFailure
        // checks isCanceled.
        if (llamadaCiudades != null) llamadaCiudades.cancel();
        // A Retrofit Call can be enqueued only once, so each load stores a fresh one.
        llamadaCiudades = enpoints.listarCompaniaCiudad(idCompania);
        llamadaCiudades.enqueue(new Callback<BaseCompaniaCiudad>() {
            @Override
            public void onResponse(Call<BaseCompaniaCiudad> call, Response<BaseCompaniaCiudad> response) {
                iSolicitarAccesoView.hideProgress();
                try {
                    iSolicitarAccesoView.muestraListaEmpresaCiudad(response.body().getResultCompaniaCiudads());
                }catch (Exception e){
                    // The company name captured from the arguments is handed to the view along
                    // with the failure.
                    iSolicitarAccesoView.errorListadoEmpresaCiudad(nombreCompania);
                }
            }

            @Override
            public void onFailure(Call<BaseCompaniaCiudad> call, Throwable t) {
                // A cancelled call has been replaced by a newer one, which shows its own result
                // and hides progress, so nothing is reported here.
                if (call.isCanceled()) return;
                iSolicitarAccesoView.hideProgress();
                iSolicitarAccesoView.errorListadoEmpresaCiudad(nombreCompania);
            }
        });
    }

    @Override
    public void cargarListaTiendaPorEmpresa(int idCompania, int idCompaniaCiudad){
        iSolicitarAccesoView.showProgress();
        // City and store calls are tracked in separate fields, so a store load never cancels a
        // pending city load.
        if (llamadaTiendas != null) llamadaTiendas.cancel();
        llamadaTiendas = enpoints.listarCompaniaCiudadTienda(idCompania, idCompaniaCiudad);
        llamadaTiendas.enqueue(new Callback<BaseCompaniaCiudadTienda>() {
            @Override
            public void onResponse(Call<BaseCompaniaCiudadTienda> call, Response<BaseCompaniaCiudadTienda> response) {
                iSolicitarAccesoView.hideProgress();
                try {
                    iSolicitarAccesoView.muestraListaEmpresaCiudadTienda(response.body().getResultCompaniaCiudadTiendas());
                }catch (Exception e){
                    iSolicitarAccesoView.errorListadoEmpresaCiudadTienda();
                }
            }

            @Override
            public void onFailure(Call<BaseCompaniaCiudadTienda> call, Throwable t) {
                if (call.isCanceled()) return;
                iSolicitarAccesoView.hideProgress();
                iSolicitarAccesoView.errorListadoEmpresaCiudadTienda();
            }
        });
    }

    @Override
    public void registarSolicitudAcceso(EnviarSolicitudAcceso enviarSolicitudAcceso){
        iSolicitarAccesoView.showProgress();
        // The request object is sent as the body, with no token.
        enpoints.enviarSolicitudAcceso(enviarSolicitudAcceso).enqueue(new Callback<BaseSolicitarAcceso>() {
            @Override
            public void onResponse(Call<BaseSolicitarAcceso> call, Response<BaseSolicitarAcceso> response) {
                iSolicitarAccesoView.hideProgress();
                // The status check itself cannot throw, so the catch is reached only if a view
                // callback throws.
                try{
                    // Only 201 is success. Any other status, including 200, gets the fixed
                    // already-registered message rather than the generic error.
                    if(response.code() == 201){
                        iSolicitarAccesoView.exitoSolicitudServicio();
                    }else{
                        iSolicitarAccesoView.errorServicioSolicitudServicio("Su usario se encuentra registrado. Comuniquese con soporte");
                    }
                }catch (Exception e){
                    iSolicitarAccesoView.errorSolicitudServicio();
                }
            }
            @Override
            public void onFailure(Call<BaseSolicitarAcceso> call, Throwable t) {
                iSolicitarAccesoView.hideProgress();
                // A request with no response gets the generic error, kept separate from the
                // status-based message above.
                iSolicitarAccesoView.errorSolicitudServicio();
            }
        });

    }

}
