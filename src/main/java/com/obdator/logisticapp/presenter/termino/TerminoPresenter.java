/*
 * Loads the terms content from the backend and passes it to an ITerminosView. The constructor
 * builds the Retrofit client, and cargarTerminos shows progress, enqueues listarTerminos, then
 * hides progress in either callback before showing the result or the errortermino string.
 */
package com.obdator.logisticapp.presenter.termino;

import android.content.Context;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.modelos.BaseTermino;
import com.obdator.logisticapp.retrofit.Enpoints;
import com.obdator.logisticapp.retrofit.RetrofitService;
import com.obdator.logisticapp.ui.ITerminosView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TerminoPresenter implements ITerminoPresenter {

    ITerminosView iTerminosView;
    Enpoints enpoints;
    Context context;

    public TerminoPresenter(ITerminosView iTerminosView, Context context) {
        this.iTerminosView = iTerminosView;
        this.context=context;
        // Each presenter builds its own Enpoints once here and reuses it for every cargarTerminos
        // call.
        enpoints=new RetrofitService().getRetrofit();
    }

    @Override
    public void cargarTerminos(){
        iTerminosView.showProgress();
        // enqueue sends the request in the background, and on Android Retrofit runs these
        // callbacks on the main thread, so view methods are called directly.
        enpoints.listarTerminos().enqueue(new Callback<BaseTermino>() {
            @Override
            public void onResponse(Call<BaseTermino> call, Response<BaseTermino> response) {
                iTerminosView.hideProgress();
                try{
                    iTerminosView.muestraTerminos(response.body());
                }catch (Exception e){
                    // An exception thrown while the view renders the body gets the same terms
                    // error as a network failure.
                    iTerminosView.errorTerminos(R.string.errortermino);
                }
            }

            @Override
            public void onFailure(Call<BaseTermino> call, Throwable throwable) {
                iTerminosView.hideProgress();
                iTerminosView.errorTerminos(R.string.errortermino);
            }
        });
    }
}
