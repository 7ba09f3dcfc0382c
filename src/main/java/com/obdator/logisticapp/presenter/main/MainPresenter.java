/*
 * Presenter for the login screen. It sends the login request, and on a 200 reply it saves the
 * session data to shared preferences, sends the device IMEI with the new token, and tells the view
 * the login succeeded. Progress is shown before the request and hidden in both callbacks. Failures
 * reach the view as a message: a fixed text for non-200 codes, "1." plus the exception text for
 * errors while handling the reply, and "2." plus the throwable for transport failures.
 */
package com.obdator.logisticapp.presenter.main;

import android.app.Activity;
import android.content.SharedPreferences;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.modelos.AuthBaseTokenHeim;
import com.obdator.logisticapp.modelos.BaseSolicitarAcceso;
import com.obdator.logisticapp.modelos.EnviarLogin;
import com.obdator.logisticapp.modelos.SendImeiRequest;
import com.obdator.logisticapp.retrofit.Enpoints;
import com.obdator.logisticapp.retrofit.RetrofitService;
import com.obdator.logisticapp.ui.IMainView;
import com.obdator.logisticapp.util.Almacenamiento;
import com.obdator.logisticapp.util.CheckResources;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPresenter implements IMainPresenter{

    IMainView iMainView;
    Enpoints enpoints;
    /**
     * The Activity supplies the preferences and string resources, and it is also handed to
     * CheckResources to obtain the IMEI.
     */
    Activity activity;

    public MainPresenter(IMainView iMainView, Activity activity) {
        this.iMainView = iMainView;
        this.activity = activity;
        enpoints = new RetrofitService().getRetrofit();
    }

    @Override
    public void solicitarAutenticar(EnviarLogin enviarLogin) {

        iMainView.showProgress();

        enpoints.loginAuthentication(enviarLogin).enqueue(new Callback<AuthBaseTokenHeim>() {
            @Override
            public void onResponse(Call<AuthBaseTokenHeim> call, Response<AuthBaseTokenHeim> response) {

                iMainView.hideProgress();

                try {
                    if (response.code() == 200) {
                        SharedPreferences sharedPreferences = Almacenamiento.getSharedPreferences(activity);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // The token is stored with the R.string.jwt text and a space in front of
                        // it, ready to be sent as-is on later calls.
                        editor.putString("token", activity.getString(R.string.jwt)+" "+response.body().getToken());
                        editor.putLong("pk", response.body().getPkNumber());
                        editor.putString("username", response.body().getUserName());
                        editor.putString("first_name", response.body().getFirstName());
                        editor.putString("last_name", response.body().getLastName());
                        editor.putString("email", response.body().getEmail());
                        editor.putString("last_login", String.valueOf(response.body().getLastLogin()));
                        editor.putString("refresh_token", String.valueOf(response.body().getRefreshToken()));
                        editor.putFloat("percentage_photo", (float) response.body().getPercentagePhoto());
                        editor.putFloat("milisegundos", (long) response.body().getMilliseconds());
                        editor.putString("token_socket", String.valueOf(response.body().getSocketToken()));
                        editor.putBoolean("imei_update", response.body().getUpdateUser());
                        // The IMEI update runs before commit and sends the same "<jwt> <token>"
                        // form as every other authorised call.
                        updateImei(activity.getString(R.string.jwt)+" "+response.body().getToken());
                        // commit writes the edits synchronously, and the view hears of success
                        // only after that. Any exception thrown while reading the body or saving
                        // lands in the catch below, so the view gets an error instead of success.
                        editor.commit();
                        iMainView.muestraExitoLogin();
                    }
                    else {
                        // Any status other than 200, 400 and 401 included, gets this same fixed
                        // message.
                        iMainView.errorLogin("Usuario no autorizado para ingresar. Contacte con administrador.");
                    }

                } catch (Exception e) {
                    iMainView.errorLogin("1. "+e.toString());
                }
            }

            @Override
            public void onFailure(Call<AuthBaseTokenHeim> call, Throwable t) {
                iMainView.hideProgress();
                iMainView.errorLogin("2. "+t.toString());
            }
        });
    }

    /**
     * Sends the value from CheckResources.getImeiPrimeraVez in a SendImeiRequest, authorised by
     * the full token string passed in. Both callbacks are empty, so neither success nor failure
     * reaches the caller or the view.
     */
    public void updateImei(String token){

        String imei = CheckResources.getImeiPrimeraVez(activity);

        SendImeiRequest imeiRequest = new SendImeiRequest(imei);

        // the server response is not used
        enpoints.sendImeiUpdate(token,imeiRequest).enqueue(new Callback<BaseSolicitarAcceso>() {
            @Override
            public void onResponse(Call<BaseSolicitarAcceso> call, Response<BaseSolicitarAcceso> response) {
            }
            @Override
            public void onFailure(Call<BaseSolicitarAcceso> call, Throwable t) {
            }
        });


    }
}
