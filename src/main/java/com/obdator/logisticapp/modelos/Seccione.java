/*
 * One titled section of the terms, parsed from a BaseTermino response.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Section of the terms and conditions.
 */
public class Seccione {

    @SerializedName("titulo")
    @Expose
    private String titulo;

    /**
     * Both texts are null when their keys are missing.
     */
    @SerializedName("descripcion")
    @Expose
    private String descripcion;

    public String getTitulo() {
        return titulo;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
