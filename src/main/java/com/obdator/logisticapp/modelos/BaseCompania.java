/*
 * Wraps a company list response for Gson to fill.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Company list; the items come under "results".
 */
public class BaseCompania {

    @SerializedName("results")
    @Expose
    private List<ResultCompania> resultCompanias;

    /**
     * Returns null, not an empty list, when the response lacks a "results" key.
     */
    public List<ResultCompania> getResultCompanias() {
        return resultCompanias;
    }
}
