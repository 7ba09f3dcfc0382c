/*
 * Wraps the novelty type list that RegistrarNovedadActivity feeds into its spinner.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Novelty types; the items come under "results".
 */
public class BaseTipoNovedades {

    @SerializedName("results")
    @Expose
    private List<ResultTipoNovedades> resultTipoNovedades;

    /**
     * Null when "results" is absent; RegistrarNovedadActivity iterates it without a null check.
     */
    public List<ResultTipoNovedades> getResultTipoNovedades() {
        return resultTipoNovedades;
    }
}
