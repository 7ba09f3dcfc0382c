package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stores covered by the courier; the items come under "results".
 */
public class BaseListarCobertura {

    @SerializedName("results")
    @Expose
    private List<ResultListarCobertura> resultListarCoberturas;

    /**
     * Null when "results" is missing; look at each item's getDefault to find the default store.
     */
    public List<ResultListarCobertura> getResultListarCoberturas() {
        return resultListarCoberturas;
    }
}
