/*
 * Carries a latitude and longitude pair as strings, both set once by the constructor.
 */
package com.obdator.logisticapp.modelos;

public class BodyActualizarEstado {

    String lat;
    String lng;

    public BodyActualizarEstado(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
