package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stores of a company in a city; the items come under "results".
 */
public class BaseCompaniaCiudadTienda {

    @SerializedName("results")
    @Expose
    private List<ResultCompaniaCiudadTienda> resultCompaniaCiudadTiendas;

    /**
     * Items keep the server's order; the list is null, not empty, when "results" is absent.
     */
    public List<ResultCompaniaCiudadTienda> getResultCompaniaCiudadTiendas() {
        return resultCompaniaCiudadTiendas;
    }
}
