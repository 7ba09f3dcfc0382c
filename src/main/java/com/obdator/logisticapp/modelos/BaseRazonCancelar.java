/*
 * Wraps the cancellation reasons response; Gson fills the list from the "results" array.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Cancellation reasons; the items come under "results".
 */
public class BaseRazonCancelar {

    @SerializedName("results")
    @Expose
    private List<ResultRazonCancelar> resultRazonCancelars;

    /**
     * Null when the response carries no "results" key.
     */
    public List<ResultRazonCancelar> getResultRazonCancelars() {
        return resultRazonCancelars;
    }
}
