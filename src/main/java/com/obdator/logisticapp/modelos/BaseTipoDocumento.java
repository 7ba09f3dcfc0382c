package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Document type names; the names come under "results".
 */
public class BaseTipoDocumento {

    @SerializedName("results")
    @Expose
    private List<String> results;

    /**
     * Plain strings with no ids, unlike the other lists; null if "results" is absent.
     */
    public List<String> getResults() {
        return results;
    }
}
