/*
 * Declares the backend HTTP API as a Retrofit service interface, whose implementation
 * RetrofitService builds for presenters such as TerminoPresenter. Each method only builds a Call,
 * and nothing is sent until the caller executes or enqueues it; a given Call runs once, so a retry
 * needs clone(). Authenticated methods take the Authorization value as a plain string that
 * Retrofit sends unchanged, so any scheme prefix must already be in it. Login, access request,
 * company, city, store and document type lookups, token refresh, password recovery, terms and
 * static links send no such header.
 */
package com.obdator.logisticapp.retrofit;

import com.obdator.logisticapp.modelos.AcceptAvailabilityBody;
import com.obdator.logisticapp.modelos.AuthBaseTokenHeim;
import com.obdator.logisticapp.modelos.BaseActualizarToken;
import com.obdator.logisticapp.modelos.BaseCompania;
import com.obdator.logisticapp.modelos.BaseCompaniaCiudad;
import com.obdator.logisticapp.modelos.BaseCompaniaCiudadTienda;
import com.obdator.logisticapp.modelos.BaseEnviarCoordenada;
import com.obdator.logisticapp.modelos.BaseInfoHistorica;
import com.obdator.logisticapp.modelos.BaseListadoMotorizado;
import com.obdator.logisticapp.modelos.BaseListarCobertura;
import com.obdator.logisticapp.modelos.BaseNotificacionPush;
import com.obdator.logisticapp.modelos.BasePLU;
import com.obdator.logisticapp.modelos.BaseRazonCancelar;
import com.obdator.logisticapp.modelos.BaseSolicitarAcceso;
import com.obdator.logisticapp.modelos.BaseTermino;
import com.obdator.logisticapp.modelos.BaseTipoDocumento;
import com.obdator.logisticapp.modelos.BaseTipoNovedades;
import com.obdator.logisticapp.modelos.BaseTipoPedido;
import com.obdator.logisticapp.modelos.BodyActualizarEstado;
import com.obdator.logisticapp.modelos.CancellationProgrammingBody;
import com.obdator.logisticapp.modelos.CancellationProgrammingResponse;
import com.obdator.logisticapp.modelos.DetailDataUserResponse;
import com.obdator.logisticapp.modelos.EnviarCancelar;
import com.obdator.logisticapp.modelos.EnviarCoordenadas;
import com.obdator.logisticapp.modelos.EnviarDevicePush;
import com.obdator.logisticapp.modelos.EnviarLogin;
import com.obdator.logisticapp.modelos.EnviarRefrescarToken;
import com.obdator.logisticapp.modelos.EnviarSolicitudAcceso;
import com.obdator.logisticapp.modelos.NoveltyMotorizado;
import com.obdator.logisticapp.modelos.ProgrammingAcceptedBody;
import com.obdator.logisticapp.modelos.ProgrammingAcceptedResponse;
import com.obdator.logisticapp.modelos.ProgrammingHistoryAvailability;
import com.obdator.logisticapp.modelos.ProgrammingListAvailable;
import com.obdator.logisticapp.modelos.RecoverPasswordSendModel;
import com.obdator.logisticapp.modelos.RecoveryPasswordModel;
import com.obdator.logisticapp.modelos.ResponseAcceptAvailabilityBody;
import com.obdator.logisticapp.modelos.RespuestaCancelacion;
import com.obdator.logisticapp.modelos.RespuestaEnvioPedido;
import com.obdator.logisticapp.modelos.ResultMotorizado;
import com.obdator.logisticapp.modelos.SendImeiRequest;
import com.obdator.logisticapp.modelos.StatesMotorizado;
import com.obdator.logisticapp.modelos.StaticLinksModel;
import com.obdator.logisticapp.modelos.UpdateUserStateBody;
import com.obdator.logisticapp.modelos.UpdateUserStateResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Paths that start with a slash resolve against the host root of the base URL and drop any path
 * the base URL has. Paths without one are appended to the base URL's own path.
 */
public interface Enpoints {

    @POST("/api/user/tracking/login/")
    Call<AuthBaseTokenHeim> loginAuthentication (@Body EnviarLogin login);

    @GET("/api/user/details/")
    Call<DetailDataUserResponse> getDetailUserAccount (@Header("Authorization") String token);

    /**
     * This path has no leading slash, so it resolves relative to the base URL's path, not the host
     * root. Both give the same URL only when the base URL has no path.
     */
    @PUT("api/user/update/imei/")
    Call<BaseSolicitarAcceso> sendImeiUpdate(@Header("Authorization") String token,@Body SendImeiRequest body);

    /**
     * Retrofit replaces {id} with the URL-encoded id string, so id "42" requests
     * /api/management/behaviorstate/42/editstate/. Retrofit matches parameters by their
     * annotations, not by their position.
     */
    @PUT("/api/management/behaviorstate/{id}/editstate/")
    Call<StatesMotorizado> cambiarEstadoPedido(@Path("id") String id,@Header("Authorization") String token, @Body BodyActualizarEstado body);

    @POST("/api/user/employe/update_state/")
    Call<UpdateUserStateResponse> getUpdateUser(@Header("Authorization") String token, @Body UpdateUserStateBody body);

    /**
     * TerminoPresenter calls this without credentials and keeps its progress indicator up until
     * the call answers or fails.
     */
    @GET("/api/terminos/list/")
    Call<BaseTermino> listarTerminos();

    @POST("/api/user/access/")
    Call<BaseSolicitarAcceso> enviarSolicitudAcceso(@Body EnviarSolicitudAcceso body);

    @GET
    Call<ResultMotorizado> informacionPedido(@Url String url, @Header("Authorization") String token);

    @GET("/api/company/list/")
    Call<BaseCompania> listarCompania();

    /**
     * The int becomes a query parameter: id 3 gives
     * /api/company/list/city/company/access/?company=3.
     */
    @GET("/api/company/list/city/company/access/")
    Call<BaseCompaniaCiudad> listarCompaniaCiudad(@Query("company") int id);

    /**
     * Both ints become query parameters in declaration order: company 3 and city 7 give
     * ?company=3&city=7.
     */
    @GET("/api/company/list/store/company/")
    Call<BaseCompaniaCiudadTienda> listarCompaniaCiudadTienda(@Query("company") int id, @Query("city") int idCiudad);

    @GET("/api/management/order/list/")
    Call<BaseListadoMotorizado> listadoMotorizado(@Header("Authorization") String token);

    @GET("/api/management/history/info/order/")
    Call<BaseInfoHistorica>informacionHistorica(@Header("Authorization") String token);

    @GET("/api/user/type/documents/")
    Call<BaseTipoDocumento> listarTipoDocumento();

    @GET("/api/company/store/coverage/")
    Call<BaseListarCobertura> listarCobertura(@Header("Authorization") String token);

    @POST("/api/user/refresh/")
    Call<BaseActualizarToken> actualizarToken(@Body EnviarRefrescarToken body);

    @Multipart
    @POST("/api/management/novelty/add/")
    Call<NoveltyMotorizado> enviarNovedad(@Part("file") RequestBody archivo, @Part("state") RequestBody estado,
                                          @Part("type") RequestBody novededad, @Part("description") RequestBody descripcion,
                                          @Part("lat") RequestBody lat, @Part("lng") RequestBody lng, @Header("Authorization") String token);

    @GET("/api/management/type/order/list/")
    Call<BaseTipoPedido> listarTipoPedido(@Header("Authorization") String token);

    /**
     * The long company id is sent as ?company=id, and the token stays in the header.
     */
    @GET("/api/management/plu/list/")
    Call<BasePLU> listarPLUEmpresa(@Query("company") long id, @Header("Authorization") String token);

    /**
     * Part names differ from parameter names: orderNumber is sent as command and phonge as code.
     * Renaming a part changes the field the server receives.
     */
    @Multipart
    @POST("/api/management/order/add/")
    Call<RespuestaEnvioPedido> enviarPedido(@Part("command") RequestBody orderNumber, @Part("store") RequestBody store,
                                            @Part("plu") RequestBody plu, @Part("state") RequestBody state,
                                            @Part("code") RequestBody phonge, @Part("type") RequestBody type,
                                            @Part("lat") RequestBody lat, @Part("lng") RequestBody lng, @Header("Authorization") String token);

    @GET("/api/management/type/reason/list/")
    Call<BaseRazonCancelar> listarRazonCancelar(@Header("Authorization") String token);

    /**
     * The body comes before the header parameter here, which Retrofit accepts because it goes by
     * annotation.
     */
    @POST("/api/management/type/reason/cancel/add/")
    Call<RespuestaCancelacion> enviarCancelacion(@Body EnviarCancelar body, @Header("Authorization") String token);

    @GET("/api/management/novelty/type/list/")
    Call<BaseTipoNovedades> listarNovedades(@Header("Authorization") String token);

    @POST("/api/vehiculo/registrar/coordenadas/")
    Call<BaseEnviarCoordenada> registrarCoordenada(@Body EnviarCoordenadas coordenadas, @Header("Authorization") String token);

    @POST("/api/user/devices/")
    Call<BaseNotificacionPush> registrarTokenPush(@Body EnviarDevicePush body, @Header("Authorization") String token);

    @POST("/api/user/recovery/password/")
    Call<RecoveryPasswordModel>  sendRecoveryPassword(@Body RecoverPasswordSendModel sendRecovery);

    @GET("/api/globalsettings/get_settings/static_links/")
    Call<StaticLinksModel> getAllStaticLinks();

    @POST("/api/integracion/programation/history/")
    Call<List<ProgrammingHistoryAvailability>> getHistoryAvailability(@Header("Authorization") String token);

    /**
     * No leading slash, so like the imei update this resolves under the base URL's path.
     */
    @GET("api/integracion/programation/registered/")
    Call<List<ProgrammingListAvailable>> getProgrammingRegistered(@Header("Authorization") String token);

    @GET("/api/integracion/programation/scheduled/")
    Call<List<ProgrammingListAvailable>> getProgrammingScheduled(@Header("Authorization") String token);

    @PUT("/api/integracion/programation/accepted/")
    Call<ProgrammingAcceptedResponse> putAcceptAvailability(@Header("Authorization") String token, @Body ProgrammingAcceptedBody body);

    @PUT("/api/integracion/programation/cancellation/")
    Call<CancellationProgrammingResponse> setCancelProgramming(@Header("Authorization") String token, @Body CancellationProgrammingBody body);

    /**
     * Starting returns ResponseAcceptAvailabilityBody, a different type from the
     * ProgrammingAcceptedResponse that putAcceptAvailability returns.
     */
    @PUT("/api/integracion/programation/start/")
    Call<ResponseAcceptAvailabilityBody> putStarAvailability (@Header("Authorization") String token,@Body AcceptAvailabilityBody body);

}
