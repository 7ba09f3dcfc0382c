package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * E-mail of the account whose password is to be recovered.
 */
public class RecoverPasswordSendModel {

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Sent as given; an empty or malformed address is not rejected here.
     */
    public RecoverPasswordSendModel(String email) {
        this.email = email;
    }
}
