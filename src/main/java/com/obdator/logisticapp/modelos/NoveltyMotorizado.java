/*
 * One novelty of an order state, parsed by Gson and carried inside StatesMotorizado; Serializable
 * because the states holding it are passed in Intent extras.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Novelty registered on an order state.
 */
public class NoveltyMotorizado implements Serializable {

    /**
     * The start time arrives as raw text; no parsing happens here.
     */
    @SerializedName("start")
    @Expose
    private String start;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Type id, resolved to a name against the novelty type list.
     */
    @SerializedName("type")
    @Expose
    private int type;

    public String getStart() {
        return start;
    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }
}
