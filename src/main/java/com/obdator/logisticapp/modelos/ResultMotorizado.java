/*
 * One courier order parsed by Gson; Serializable so it can be handed between screens in an Intent
 * together with its states and their novelties.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Order assigned to the courier, with its states.
 */
public class ResultMotorizado implements Serializable {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * The state name and start come as server text and are not parsed here.
     */
    @SerializedName("state_name")
    @Expose
    private String stateName;

    @SerializedName("start")
    @Expose
    private String start;

    /**
     * States arrive in JSON order; StatesMotorizado can be sorted by id when a caller needs them
     * ordered.
     */
    @SerializedName("states")
    @Expose
    private List<StatesMotorizado> states;

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStart() {
        return start;
    }

    public List<StatesMotorizado> getStates() {
        return states;
    }
}
