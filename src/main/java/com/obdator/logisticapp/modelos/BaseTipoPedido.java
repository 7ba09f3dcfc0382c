/*
 * Wraps the order type list parsed by Gson from the response body.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Order types; the items come under "results".
 */
public class BaseTipoPedido {

    @SerializedName("results")
    @Expose
    private List<ResultTipoPedido> resultTipoPedido;

    /**
     * Null rather than empty when the "results" key is missing.
     */
    public List<ResultTipoPedido> getResultTipoPedido() {
        return resultTipoPedido;
    }
}
