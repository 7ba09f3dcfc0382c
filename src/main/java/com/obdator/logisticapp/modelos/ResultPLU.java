/*
 * One PLU as parsed by Gson: its id, its name, two requirement flags and the states allowed for
 * it.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * PLU with its requirements and its allowed states.
 */
public class ResultPLU {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Both flags read false when their keys are missing, since they are primitives.
     */
    @SerializedName("requires_command")
    @Expose
    private boolean requiresCommand;

    /**
     * The JSON key is spelled "requires_numer_order", and the annotation must match it for the
     * flag to map.
     */
    @SerializedName("requires_numer_order")
    @Expose
    private boolean requiresNumerOrder;

    /**
     * Null when the response has no "states" key.
     */
    @SerializedName("states")
    @Expose
    private List<StatePLU> statePLUS;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isRequiresCommand() {
        return requiresCommand;
    }

    public boolean isRequiresNumerOrder() {
        return requiresNumerOrder;
    }

    public List<StatePLU> getStatePLUS() {
        return statePLUS;
    }
}
