/*
 * Holds the fields of a new order, read back through the getters when each multipart part is
 * built.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * New order; sent as multipart text parts named like the keys, not as JSON.
 */
public class EnviarPedido {

    /**
     * Order code text; null if setCode is never called.
     */
    @SerializedName("code")
    @Expose
    private String code;

    /**
     * The int fields default to 0 when their setter is not called, so an unset PLU, state or type
     * still yields a value.
     */
    @SerializedName("plu")
    @Expose
    private int plu;

    @SerializedName("state")
    @Expose
    private int state;

    /**
     * The store id is a long, unlike the other ids here.
     */
    @SerializedName("store")
    @Expose
    private long store;

    @SerializedName("type")
    @Expose
    private int type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPlu() {
        return plu;
    }

    public void setPlu(int plu) {
        this.plu = plu;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getStore() {
        return store;
    }

    public void setStore(long store) {
        this.store = store;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
