/*
 * Fetches coverages, PLUs and order types through the Retrofit endpoints and sends new orders,
 * reporting each outcome to an IRegistrarPedidoView. Every request is enqueued asynchronously. The
 * coverage, PLU and send calls show progress before the request and hide it in both callbacks,
 * while the order-type load touches no progress indicator. Error texts start with "1." for an
 * unexpected status and "2." for a request that got no response. The boolean passed to the view is
 * true for failures and false for an empty result or a successful send. Sending encodes the image
 * as Base64 JPEG text and adds latitude and longitude read from shared preferences.
 */
package com.obdator.logisticapp.presenter.registrarpedido;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.modelos.BaseListarCobertura;
import com.obdator.logisticapp.modelos.BasePLU;
import com.obdator.logisticapp.modelos.BaseTipoPedido;
import com.obdator.logisticapp.modelos.EnviarPedido;
import com.obdator.logisticapp.modelos.RespuestaEnvioPedido;
import com.obdator.logisticapp.retrofit.Enpoints;
import com.obdator.logisticapp.retrofit.RetrofitService;
import com.obdator.logisticapp.ui.IRegistrarPedidoView;
import com.obdator.logisticapp.util.Almacenamiento;

import java.io.ByteArrayOutputStream;
import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrarPedidoPresenter implements IRegistrarPedidoPresenter {

    IRegistrarPedidoView iRegistrarPedidoView;
    /**
     * Built once per presenter from RetrofitService, and every request in this class goes through
     * it.
     */
    Enpoints enpoints;
    /**
     * Used inside callbacks to resolve message strings, and in enviarPedido to open shared
     * preferences.
     */
    Context context;

    public RegistrarPedidoPresenter(IRegistrarPedidoView iRegistrarPedidoView, Context context) {
        this.iRegistrarPedidoView = iRegistrarPedidoView;
        this.context = context;
        enpoints = new RetrofitService().getRetrofit();
    }

    @Override
    public void solicitarCobertura(String token) {
        // Progress is shown before enqueueing, and each callback path hides it before anything
        // else, so one hide follows each show.
        iRegistrarPedidoView.showProgress();
        enpoints.listarCobertura(token).enqueue(new Callback<BaseListarCobertura>() {
            @Override
            public void onResponse(Call<BaseListarCobertura> call, Response<BaseListarCobertura> response) {

                iRegistrarPedidoView.hideProgress();
                // Only 200 counts as success. Any other status, including other 2xx codes, reports
                // an error flagged true. The body is passed on without a null check.
                if(response.code() == 200){
                    iRegistrarPedidoView.listarCoberturas(response.body());
                }else {
                    // Both error paths send the same text flagged true. The "1." here and the "2."
                    // in onFailure let a status error be told apart from a failed connection.
                    iRegistrarPedidoView.errorlistarCobertura("1."+"Ha ocurrido un problema cargando la cobertura", true);
                }

            }

            @Override
            public void onFailure(Call<BaseListarCobertura> call, Throwable t) {
                iRegistrarPedidoView.hideProgress();
                iRegistrarPedidoView.errorlistarCobertura("2."+"Ha ocurrido un problema cargando la cobertura", true);
            }
        });
    }

    @Override
    public void solicitarPLUS(String token, long idEmpresa) {
        iRegistrarPedidoView.showProgress();
        // This endpoint takes the company id before the token.
        enpoints.listarPLUEmpresa(idEmpresa, token).enqueue(new Callback<BasePLU>() {
            @Override
            public void onResponse(Call<BasePLU> call, Response<BasePLU> response) {

                iRegistrarPedidoView.hideProgress();

                if(response.code() == 200) {
                    // A 200 response with an empty result list is reported as "no PLUs" with false
                    // rather than true, which separates it from a failed load; the empty list still
                    // replaces the previous coverage's PLUs.
                    if(response.body().getResults().size() > 0) {
                        iRegistrarPedidoView.listarPLUs(response.body());
                    }else {
                        iRegistrarPedidoView.listarPLUs(response.body());
                        // The sinplus string is formatted with an empty argument, so any
                        // placeholder in it comes out blank.
                        iRegistrarPedidoView.errorlistarPLUs(context.getString(R.string.sinplus,""), false);
                    }
                }else {
                    // Both PLU error paths use the same resource and the true flag, and differ
                    // only in the numeric prefix.
                    iRegistrarPedidoView.errorlistarPLUs("1."+context.getString(R.string.errorcargandoplus,""), true);
                }

            }

            @Override
            public void onFailure(Call<BasePLU> call, Throwable t) {

                iRegistrarPedidoView.hideProgress();

                iRegistrarPedidoView.errorlistarPLUs("2."+context.getString(R.string.errorcargandoplus,""), true);

            }
        });
    }

    @Override
    public void solicitarTipoPedido(String token) {
        // Unlike the other loads, this one never calls showProgress or hideProgress.
        enpoints.listarTipoPedido(token).enqueue(new Callback<BaseTipoPedido>() {
            @Override
            public void onResponse(Call<BaseTipoPedido> call, Response<BaseTipoPedido> response) {
                if(response.code() == 200) {
                    // An empty list is reported only as a message flagged false, and the view gets
                    // no list. The PLU load differs here, because it still passes the empty body.
                    if(response.body().getResultTipoPedido().size() > 0) {
                        iRegistrarPedidoView.listarTipoPedido(response.body());
                    }else {
                        iRegistrarPedidoView.errorlistaTipoPedido(context.getString(R.string.sintipopedido), false);
                    }
                }else {
                    iRegistrarPedidoView.errorlistaTipoPedido("1."+context.getString(R.string.errorcargandotipopedido), true);
                }
            }

            @Override
            public void onFailure(Call<BaseTipoPedido> call, Throwable t) {
                iRegistrarPedidoView.errorlistaTipoPedido("2."+context.getString(R.string.errorcargandotipopedido), true);
            }
        });
    }

    @Override
    public void enviarPedido(String token, EnviarPedido enviarPedido, File pathImagen) {

        //para mostrar envio
        iRegistrarPedidoView.showProgress();

        // Stays empty when no file is given or the file cannot be decoded, and the empty string is
        // still sent as the image part.
        String imagenBase64 = "";
        if(pathImagen != null) {
            imagenBase64 = base64(String.valueOf(pathImagen));
        }
        // Latitude and longitude are whatever was last stored under those keys. If nothing was
        // saved, empty strings are sent.
        SharedPreferences preferences = Almacenamiento.getSharedPreferences(context);

        //Request Body para poder enviar las peticiones
        RequestBody image = RequestBody.create(MediaType.parse("text/plain"), imagenBase64);
        // Each order field goes as its own text/plain part, in the parameter order of enviarPedido
        // in Enpoints.
        RequestBody storeRequest = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(enviarPedido.getStore()));
        RequestBody pluRequest = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(enviarPedido.getPlu()));
        RequestBody stateRequest = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(enviarPedido.getState()));
        RequestBody codeRequest = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(enviarPedido.getCode()));
        RequestBody typeRequest = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(enviarPedido.getType()));
        RequestBody latitudRequest = RequestBody.create(MediaType.parse("text/plain"), preferences.getString("latitud",""));
        RequestBody longitudRequest = RequestBody.create(MediaType.parse("text/plain"), preferences.getString("longitud",""));

        //Realizamos el envio de los datos
        enpoints.enviarPedido(image, storeRequest, pluRequest, stateRequest, codeRequest,
                typeRequest, latitudRequest, longitudRequest, token).enqueue(new Callback<RespuestaEnvioPedido>() {
            @Override
            public void onResponse(Call<RespuestaEnvioPedido> call, Response<RespuestaEnvioPedido> response) {
                iRegistrarPedidoView.hideProgress();


                // Only 201 means the order was created. The success text is passed with false so
                // the view treats it as a non-error.
                if (response.code() == 201) {
                    iRegistrarPedidoView.respuestaCreacionPedido(context.getString(R.string.exitoenviopedido), false);

                } else {
                    // For non-2xx statuses Retrofit leaves body() null, so getCode() throws and
                    // the catch shows the generic message. A 2xx other than 201 with a parsed body
                    // shows the server's code text instead.
                    try {
                        iRegistrarPedidoView.respuestaCreacionPedido(response.body().getCode(), true);
                    } catch (Exception e) {
                        iRegistrarPedidoView.respuestaCreacionPedido("Pedido no pudo ser enviado. Intenta más tarde", true);
                    }
                    // Logged under the same tag as onFailure, with "1." for a status error and
                    // "2." for a transport failure.
                    Log.d("explat_android", "1. "+response.errorBody());
                }

            }
            @Override
            public void onFailure(Call<RespuestaEnvioPedido> call, Throwable t) {
                Log.d("explat_android", "2. "+t.toString());
                iRegistrarPedidoView.hideProgress();
                iRegistrarPedidoView.respuestaCreacionPedido("En este momento tenemos inconvenientes con la conexión. Intenta más tarde", true);
            }
        });

    }

    /**
     * Decodes the file at the given path to a Bitmap and re-encodes it as JPEG at quality 100, so
     * the sent bytes are a fresh JPEG whatever the source format was. Base64.DEFAULT wraps the
     * output with line breaks, so a large image becomes many lines of text.
     */
    private String base64(String rutaImage) {
        String encoded = "";
        // decodeFile returns null for a missing or unreadable file, which is sent as no image.
        Bitmap bitmap = BitmapFactory.decodeFile(rutaImage);
        if (bitmap == null) {
            return encoded;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imagenByte = baos.toByteArray();
        encoded = Base64.encodeToString(imagenByte, Base64.DEFAULT);
        return encoded;
    }

}
