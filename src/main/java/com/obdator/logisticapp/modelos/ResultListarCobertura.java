package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Store covered by the courier; one of them may be the default.
 */
public class ResultListarCobertura {

    /**
     * Boxed Integer: null when "id" is missing, so unboxing it can throw.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Renamed because default is a Java keyword; the JSON key stays "default".
     */
    @SerializedName("default")
    @Expose
    private boolean defaultStore;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getDefault() {
        return defaultStore;
    }
}
