/*
 * One order state with its checked flag, errors and novelties; Serializable for Intent extras and
 * Comparable so lists of states can be sorted by id.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * State of an order; states sort by id.
 */
public class StatesMotorizado implements Serializable, Comparable<StatesMotorizado> {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("name_state")
    @Expose
    private String nameState;

    @SerializedName("checked")
    @Expose
    private boolean checked;

    /**
     * Errors that belong to no single field; null when the key is absent.
     */
    @SerializedName("non_field_errors")
    @Expose
    private List<String> nonFieldErrors;

    @SerializedName("novelties")
    @Expose
    private List<NoveltyMotorizado> novelties;

    public long getId() {
        return id;
    }

    public String getNameState() {
        return nameState;
    }

    public boolean isChecked() {
        return checked;
    }

    public List<String> getNonFieldErrors() {
        return nonFieldErrors;
    }

    public List<NoveltyMotorizado> getNovelties() {
        return novelties;
    }

    /**
     * Sorts ascending by id, and Long.compare avoids the overflow that subtracting two longs could
     * cause. Two states with the same id compare as 0 while equals still compares identity, so a
     * sorted set keeps only one of them.
     */
    @Override
    public int compareTo(StatesMotorizado other) {
        return Long.compare(id, other.id);
    }
}
