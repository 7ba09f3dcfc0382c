/*
 * Terms document as parsed by Gson, kept as an id plus an ordered list of sections.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Terms and conditions: their id and their sections.
 */
public class BaseTermino {

    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Sections keep the order of the JSON array.
     */
    @SerializedName("secciones")
    @Expose
    private List<Seccione> secciones;

    /**
     * An Integer, so null when the response has no id.
     */
    public Integer getId() {
        return id;
    }

    public List<Seccione> getSecciones() {
        return secciones;
    }
}
