package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * PLUs of a company; the items come under "results".
 */
public class BasePLU {

    @SerializedName("results")
    @Expose
    private List<ResultPLU> results;

    /**
     * Null, not an empty list, when "results" is absent.
     */
    public List<ResultPLU> getResults() {
        return results;
    }
}
