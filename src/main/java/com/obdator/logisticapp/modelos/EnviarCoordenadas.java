/*
 * Body of a position report; the caller fills each field through its setter before Gson serializes
 * it.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Courier position requested by a push message.
 */
public class EnviarCoordenadas {

    @SerializedName("key")
    @Expose
    private String key;

    /**
     * Sent as a JSON number; 0 when setMotorizado is never called.
     */
    @SerializedName("motorizado")
    @Expose
    private long motorizado;

    /**
     * Latitude and longitude travel as strings, so the caller chooses their text format and
     * precision.
     */
    @SerializedName("latitud")
    @Expose
    private String latitud;

    @SerializedName("longitud")
    @Expose
    private String longitud;

    public void setKey(String key) {
        this.key = key;
    }

    public void setMotorizado(long motorizado) {
        this.motorizado = motorizado;
    }

    public void setLatitud(String latitud) {
        this.latitud = latitud;
    }

    public void setLongitud(String longitud) {
        this.longitud = longitud;
    }
}
