/*
 * One novelty type; RegistrarNovedadActivity shows the names in its spinner and sends the selected
 * id.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Novelty type.
 */
public class ResultTipoNovedades {

    /**
     * An absent id parses as 0.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
