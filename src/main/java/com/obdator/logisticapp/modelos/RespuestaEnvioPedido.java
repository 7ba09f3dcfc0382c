/*
 * Order creation result; only the returned code is mapped, and other response keys are ignored.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the order creation.
 */
public class RespuestaEnvioPedido {

    @SerializedName("code")
    @Expose
    private String code;

    public String getCode() {
        return code;
    }
}
