/*
 * Login body; Gson writes the two constructor values as "username" and "password".
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login credentials.
 */
public class EnviarLogin {

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("password")
    @Expose
    private String password;

    /**
     * MainActivity passes the raw field texts, which can be empty; nothing here checks them.
     */
    public EnviarLogin(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
