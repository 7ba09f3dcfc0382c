/*
 * Wraps a single token string with a getter and setter.
 */
package com.obdator.logisticapp.modelos;

public class EnviarRefrescarToken {

    String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
