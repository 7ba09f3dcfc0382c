package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Novelty on an order state; sent as multipart text parts named like the keys, not as JSON.
 */
public class EnviarNovedad {

    /**
     * This is the id of a StatesMotorizado, not a name; RegistrarNovedadActivity fills it from
     * getId().
     */
    @SerializedName("state")
    @Expose
    private long state;

    /**
     * Stays 0 when the user never picked a novelty type.
     */
    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("description")
    @Expose
    private String description;

    public long getState() {
        return state;
    }

    public void setState(long state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
