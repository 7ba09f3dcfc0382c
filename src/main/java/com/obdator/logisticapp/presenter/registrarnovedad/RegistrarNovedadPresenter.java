/*
 * Connects the novelty registration screen to the web service through a Retrofit endpoint built
 * once in the constructor. listarNovedadesEstadoPedido works locally and shows either the given
 * list or a message. solicitarNovedades and enviarNovedad make asynchronous calls: each shows
 * progress first and hides it in both callbacks before it reports to the view. Sending reads the
 * optional image file into base64 and posts it as a plain-text part, along with the novelty's
 * state, type and description and the latitude and longitude saved in shared preferences. Error
 * messages start with "1." for an unexpected HTTP code and "2." for a failed request.
 */
package com.obdator.logisticapp.presenter.registrarnovedad;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.modelos.BaseTipoNovedades;
import com.obdator.logisticapp.modelos.EnviarNovedad;
import com.obdator.logisticapp.modelos.NoveltyMotorizado;
import com.obdator.logisticapp.retrofit.Enpoints;
import com.obdator.logisticapp.retrofit.RetrofitService;
import com.obdator.logisticapp.ui.IRegistrarNovedadView;
import com.obdator.logisticapp.util.Almacenamiento;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrarNovedadPresenter implements IRegistrarNovedadPresenter {

    IRegistrarNovedadView iRegistrarNovedadView;
    Context context;
    /**
     * Shared by both network calls of this presenter.
     */
    Enpoints enpoints;


    public RegistrarNovedadPresenter(IRegistrarNovedadView iRegistrarNovedadView, Context context) {
        this.iRegistrarNovedadView = iRegistrarNovedadView;
        this.context = context;
        enpoints = new RetrofitService().getRetrofit();
    }

    @Override
    public void listarNovedadesEstadoPedido(List<NoveltyMotorizado> noveltyMotorizados) {
        // An empty list shows the sinnovedades message in place of the list; the list must not be
        // null.
        if (!noveltyMotorizados.isEmpty())
            iRegistrarNovedadView.muestraNovedadesEstadoPedido(noveltyMotorizados);
        else
            iRegistrarNovedadView.mensajeNovedadesEstadoPedido(context.getString(R.string.sinnovedades));
    }

    /**
     * The interface names this parameter id, but it is sent as the request's token.
     */
    @Override
    public void solicitarNovedades(final String token) {
        /*Metodo para solicitar consumir el servicio web si la respuesta es correcta el
          token se valida correctamente si no mostrará un mensaje
       */
        iRegistrarNovedadView.showProgress();
        enpoints.listarNovedades(token).enqueue(new Callback<BaseTipoNovedades>() {
            @Override
            public void onResponse(Call<BaseTipoNovedades> call, Response<BaseTipoNovedades> response) {
                iRegistrarNovedadView.hideProgress();
                // Only 200 counts as success; 400 and 401 close the session, and any other code
                // reports an error with flag true.
                if (response.code() == 200) {
                    // An empty type list is reported as a message with flag false and is not
                    // passed to the view.
                    if (!response.body().getResultTipoNovedades().isEmpty())
                        iRegistrarNovedadView.listarTiposNovedades(response.body());
                    else
                        iRegistrarNovedadView.errorlistarTiposNovedades(context.getString(R.string.sinnovedadesservicio), false);

                } else if (response.code() == 401 || response.code() == 400)
                    iRegistrarNovedadView.cerrarSesion();
                else
                    iRegistrarNovedadView.errorlistarTiposNovedades("1. "+context.getString(R.string.errorcarguenovedades), true);

            }

            @Override
            public void onFailure(Call<BaseTipoNovedades> call, Throwable t) {
                iRegistrarNovedadView.hideProgress();
                iRegistrarNovedadView.errorlistarTiposNovedades("2."+context.getString(R.string.errorcarguenovedades), true);
            }
        });
    }

    @Override
    public void enviarNovedad(final EnviarNovedad enviarNovedad, final String token, final File file) {
        /*Metodo para solicitar consumir el servicio web si la respuesta es correcta el
          token se valida correctamente de lo contrario mostrará un mensaje
       */
        iRegistrarNovedadView.showProgress();
        // Stays empty when no file is given, so the image part is then sent as an empty string.
        String imagen64 = "";
        // If reading fails base64 returns an empty string, so the novelty is sent without an image.
        if (file != null)
            imagen64 = base64(file);
        // Latitude and longitude come from preferences stored by other code; a missing key sends
        // an empty string.
        SharedPreferences preferencias = Almacenamiento.getSharedPreferences(context);
        enpoints.enviarNovedad(
                RequestBody.create(MediaType.parse("text/plain"), imagen64),
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(enviarNovedad.getState())),
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(enviarNovedad.getType())),
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(enviarNovedad.getDescription())),
                RequestBody.create(MediaType.parse("text/plain"), preferencias.getString("latitud", "")),
                RequestBody.create(MediaType.parse("text/plain"), preferencias.getString("longitud", "")),
                token).enqueue(new Callback<NoveltyMotorizado>() {
            @Override
            public void onResponse(Call<NoveltyMotorizado> call, Response<NoveltyMotorizado> response) {
                iRegistrarNovedadView.hideProgress();
                // Only 201 counts as success, and both outcomes go to
                // errorEnvioNovedadEstadoPedidos, with flag false for success and true otherwise.
                // No response code here closes the session.
                if (response.code() == 201)
                    iRegistrarNovedadView.errorEnvioNovedadEstadoPedidos(context.getString(R.string.exitoenvionovedad), false);
                else
                    iRegistrarNovedadView.errorEnvioNovedadEstadoPedidos("1. "+context.getString(R.string.errorenvionovedad), true);
            }

            @Override
            public void onFailure(Call<NoveltyMotorizado> call, Throwable t) {
                iRegistrarNovedadView.hideProgress();
                iRegistrarNovedadView.errorEnvioNovedadEstadoPedidos("2. "+context.getString(R.string.errorenvionovedad), true);
            }
        });
    }

    /**
     * Sizes a buffer from file.length(), fills it with a single read, and encodes it with
     * Base64.DEFAULT, which inserts line breaks into the output.
     */
    String base64(File file) {
        /*Metodo para convertir imagen a base64
       */
        FileInputStream fin = null;
        try {
            byte fileContent[] = new byte[(int) file.length()];
            fin = new FileInputStream(file);
            fin.read(fileContent);
            return Base64.encodeToString(fileContent, Base64.DEFAULT);
        } catch (IOException e) {
            // en caso de error de lectura se devuelve una cadena vacía
        } finally {
            // Runs on both the success and the error path, so the stream is closed either way; a
            // failure to close is only printed.
            try {
                if (fin != null) {
                    fin.close();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();

            }
        }
        // Reached only when an IOException was caught; callers receive no image.
        return "";

    }

}
