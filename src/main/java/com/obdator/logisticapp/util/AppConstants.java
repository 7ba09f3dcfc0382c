package com.obdator.logisticapp.util;

/**
 * Interface fields are implicitly public static final, so these are compile-time constants
 * readable anywhere.
 */
public interface AppConstants {

    /**
     * Name of the app's folder; it is not a URL.
     */
    String FOLDER_NAME = "LOGISTICA";

//gestiones productivo
    String BASE_URL = "https://logistica.example/";
    String RIGHTS_RESERVED_URL = "http://www.logistica.example/terminos/politica_de_datos/";
    /**
     * Separate host and port for the socket connection that receives the enviar_coordenadas event.
     */
    String SOCKET_URL = "http://203.0.113.10:9999";



    /**
     * User and account endpoints: details, login, token refresh, password recovery, document
     * types, state and access.
     */
    String USER_ACCOUNT                   = "/api/user/details/";                                               //Metodo usuario en la cuenta
    String AUTH_LOGIN                     = "/api/user/tracking/login/";                                        //Metodo ingresar a la cuenta
    String ACTUALIZAR_TOKEN               = "/api/user/refresh/";                                               //Metodo actualizar TOKEN
    String RECOVERY_PASSWORD              = "/api/user/recovery/password/";                                     //Metodo recuperar contrasena mediante correo
    String TIPO_DOCUMENTO                 = "/api/user/type/documents/";                                        //Metodo listado tipo documento
    /**
     * Company and store lookups: stores by company, and cities with company and store information.
     */
    String LISTAR_COMPANIA_CIUDAD_TIENDA  = "/api/company/list/store/company/";                                 //Metodo obtener tienda dado el id de la compania
    String LISTAR_COMPANIA_CIUDAD         = "/api/company/list/city/company/access/";                           //Metodo obtener lista de ciudades con información de compañia y tiendas
    String LINKS_KEYS_HEIMDALL_STATIC     = "/api/globalsettings/get_settings/static_links/";                   //Metodo obtener links variados
    String UPDATE_STATE_USER              = "/api/user/employe/update_state/";                                  //Metodo actualizar los estados de los usuarios
    String SOLICITAR_ACCESO               = "/api/user/access/";                                                //Metodo solicitar acceso
    String UPDATE_IMEI                    = "api/user/update/imei/";                                            //Metodo actualizar imei servidor

    /**
     * Catalogue and order-management endpoints: companies, terms, coverage, order types, PLU,
     * order detail, order creation, history, rider list, novelties and cancellation reasons.
     */
    String LISTAR_COMPANIA                = "/api/company/list/";                                               //Metodo listado de compañias
    String LISTAR_TERMINOS                = "/api/terminos/list/";                                              //Metodo listado de terminos y condiciones
    String LISTAR_COBERTURA               = "/api/company/store/coverage/";                                     //Metodo listado de cobertura de tiendas
    String LISTAR_TIPO_PEDIDO             = "/api/management/type/order/list/";                                 //Metodo listado de los tipos de pedido
    String LISTAR_PLU                     = "/api/management/plu/list/";                                        //Metodo listado de PLU
    String INFORMACION_PEDIDO            = "/api/management/order/get/";                                        //Metodo para obtener informacion de un pedido
    String ENVIAR_PEDIDO                  = "/api/management/order/add/";                                       //Metodo para enviar un nuevo pedido
    String INFORMACION_HISTORICA          = "/api/management/history/info/order/";                              //Metodo para obtener informacion de los pedido realizados
    String LISTAR_MOTORIZADO              = "/api/management/order/list/";                                      //Metodo para obtener listado de pedidos del motorizado
    String LISTAR_NOVEDADES               = "/api/management/novelty/type/list/";                               //Metodo para obtener listado de novedades
    String LISTAR_RAZON_CANCELAR          = "/api/management/type/reason/list/";                                //Metodo listado de razones de cancelacion
    String ENVIAR_NOVEDAD                 = "/api/management/novelty/add/";                                     //Metodo para enviar novedades
    String ENVIAR_RAZON_CANCELAR          = "/api/management/type/reason/cancel/add/";                          //Metodo para enviar razon de cancelacion
    /**
     * HTTP endpoint for coordinates, separate from the socket event the active-orders fragment
     * emits.
     */
    String REGISTRAR_COORDENADAS          = "/api/vehiculo/registrar/coordenadas/";                             //Metodo para enviar coordenadas
    String NOTIFICACIONES_PUSH            = "/api/user/devices/";                                               //Metodo para enviar token de firebasePush

    /**
     * Scheduled-order integration endpoints: registered, start, accepted, cancellation, scheduled
     * and history.
     */
    String PROGRAMMING_REGISTERED         = "api/integracion/programation/registered/";                         // pedidos programados registrados
    String PROGRAMMING_START              = "/api/integracion/programation/start/";                             // inicio de pedidos programados
    String PROGRAMMING_ACCEPTED           = "/api/integracion/programation/accepted/";                          // pedidos aceptados
    String PROGRAMMING_CANCELLATION       = "/api/integracion/programation/cancellation/";                      // pedidos cancelados
    String PROGRAMMING_SCHEDULED          = "/api/integracion/programation/scheduled/";                         // pedidos programados
    String PROGRAMMING_HISTORY            = "/api/integracion/programation/history/";                           //  historial de pedidos programados




}
