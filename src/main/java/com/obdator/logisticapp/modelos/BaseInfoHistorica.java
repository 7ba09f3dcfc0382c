package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Summary of the orders already delivered: their count and the date it refers to.
 */
public class BaseInfoHistorica {

    /**
     * Both values stay the strings the server sends; the count is not parsed into a number here.
     */
    @SerializedName("num")
    @Expose
    private String num;

    @SerializedName("date")
    @Expose
    private String date;

    public String getNum() {
        return num;
    }

    public String getDate() {
        return date;
    }
}
