package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Active orders of the courier; the items come under "results".
 */
public class BaseListadoMotorizado {

    @SerializedName("results")
    @Expose
    private List<ResultMotorizado> resultMotorizados;

    /**
     * Null when "results" is missing; each item is Serializable, so it can be put into an Intent.
     */
    public List<ResultMotorizado> getResultMotorizados() {
        return resultMotorizados;
    }
}
