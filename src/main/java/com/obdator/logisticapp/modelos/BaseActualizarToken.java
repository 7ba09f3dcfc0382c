package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the token refresh: the new access token.
 */
public class BaseActualizarToken {

    @SerializedName("token")
    @Expose
    private String token;

    /**
     * Null when the response has no "token" key, because Gson then leaves the field unset.
     */
    public String getToken() {
        return token;
    }
}
