/*
 * Body that registers a push token with the backend; both values are fixed at construction.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Push registration of this device.
 */
public class EnviarDevicePush {

    @SerializedName("registration_id")
    @Expose
    private String registrationId;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * ListadoPedidosActivity passes the token from the messaging library and the type "android".
     */
    public EnviarDevicePush(String registrationId, String type) {
        this.registrationId = registrationId;
        this.type = type;
    }
}
