/*
 * Body of a new courier's access request; the caller fills it field by field through the setters
 * and Gson serializes the result. The setter names with underscores follow the JSON keys rather
 * than the field names.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Access request of a new courier.
 */
public class EnviarSolicitudAcceso {

    /**
     * Company, city and store are int ids; any of them left unset goes out as 0.
     */
    @SerializedName("company")
    @Expose
    private int company;

    @SerializedName("city")
    @Expose
    private int city;

    @SerializedName("store")
    @Expose
    private int store;

    /**
     * String fields left unset stay null and, with Gson's default settings, are left out of the
     * JSON instead of being sent as null.
     */
    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    /**
     * The JSON key is exactly "tipe_id"; changing the annotation would change the key the server
     * receives.
     */
    @SerializedName("tipe_id")
    @Expose
    private String tipeId;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("cell")
    @Expose
    private String cell;

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("identificacion")
    @Expose
    private String identificacion;

    @SerializedName("identificador")
    @Expose
    private String identificador;

    /**
     * Sent as a string, so whatever text the caller sets is passed through unchanged.
     */
    @SerializedName("terminos_condicion")
    @Expose
    private String terminosCondicion;

    public void setCompany(int company) {
        this.company = company;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setStore(int store) {
        this.store = store;
    }

    public void setFirst_name(String firstName) {
        this.firstName = firstName;
    }

    public void setLast_name(String lastName) {
        this.lastName = lastName;
    }

    public void setTipe_id(String tipeId) {
        this.tipeId = tipeId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIdentificacion(String identificacion) {
        this.identificacion = identificacion;
    }

    public void setIdentificador(String identificador) {
        this.identificador = identificador;
    }

    public void setTerminos_condicion(String terminosCondicion) {
        this.terminosCondicion = terminosCondicion;
    }
}
