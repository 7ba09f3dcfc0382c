package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Cities of a company; the items come under "results".
 */
public class BaseCompaniaCiudad {

    @SerializedName("results")
    @Expose
    private List<ResultCompaniaCiudad> resultCompaniaCiudads;

    /**
     * Gson fills this list in response order; it is null if "results" is absent.
     */
    public List<ResultCompaniaCiudad> getResultCompaniaCiudads() {
        return resultCompaniaCiudads;
    }
}
