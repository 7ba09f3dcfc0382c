/*
 * Request body for cancelling an order; Gson turns the three fields, filled through the setters,
 * into JSON.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Cancellation of an order with its reason.
 */
public class EnviarCancelar {

    /**
     * Left null, Gson's default settings omit the "description" key.
     */
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Stays 0 when setOrder is never called, and 0 is then sent.
     */
    @SerializedName("order")
    @Expose
    private int order;

    @SerializedName("type")
    @Expose
    private int type;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setType(int type) {
        this.type = type;
    }
}
