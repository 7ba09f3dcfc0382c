/*
 * Holds the JSON object Gson maps onto its fields. Each @SerializedName gives the exact key to
 * read and write, so the Java name can change but the quoted key must match the server's. There is
 * no logic and no explicit constructor. Gson creates the object through the implicit no-argument
 * constructor and sets fields by reflection, so a key missing from the JSON leaves that field at
 * its Java default.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthBaseTokenHeim {


    @SerializedName("token")
    @Expose
    private String token;

    /**
     * From here on, most JSON keys differ from the field names, so match a server payload by the
     * quoted key, not by the Java name.
     */
    @SerializedName("nombre_tienda")
    @Expose
    private String storeName;

    @SerializedName("numero_telefonico")
    @Expose
    private String cellPhoneNumber;

    @SerializedName("uuid")
    @Expose
    private String uuidNumber;

    @SerializedName("identificacion")
    @Expose
    private String identificationNumber;

    @SerializedName("nombre_completo")
    @Expose
    private String completeName;

    /**
     * Boxed Integer, so a missing or null pk stays null rather than 0, and unboxing it without a
     * null check throws NullPointerException.
     */
    @SerializedName("pk")
    @Expose
    private Integer pkNumber;

    @SerializedName("username")
    @Expose
    private String userName;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Primitive double, so an absent key and a JSON null both leave 0.0, and 0.0 cannot be told
     * apart from no value; lastLogin and milliseconds behave the same way.
     */
    @SerializedName("percentage_photo")
    @Expose
    private double percentagePhoto;

    /**
     * A whole JSON number such as 123456789012 is held exactly here, since a double stores every
     * integer up to 2^53 without rounding.
     */
    @SerializedName("last_login")
    @Expose
    private double lastLogin;

    @SerializedName("socket_token")
    @Expose
    private String socketToken;

    @SerializedName("socket_refresh_token")
    @Expose
    private String socketRefreshToken;

    /**
     * The key is spelled milisegundos, so JSON that uses any other spelling leaves this field at
     * 0.0.
     */
    @SerializedName("milisegundos")
    @Expose
    private double milliseconds;

    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

    /**
     * Boxed Boolean that is null when the key is absent, so if (getOffline()) throws on unboxing,
     * while Boolean.TRUE.equals(getOffline()) treats null as false.
     */
    @SerializedName("offline")
    @Expose
    private Boolean offline;

    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("tipo_usuario")
    @Expose
    private String typeUser;

    /**
     * Filled from the key update_imei, and like offline it may be null.
     */
    @SerializedName("update_imei")
    @Expose
    private Boolean updateUser;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public String getUuidNumber() {
        return uuidNumber;
    }

    public void setUuidNumber(String uuidNumber) {
        this.uuidNumber = uuidNumber;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public String getCompleteName() {
        return completeName;
    }

    public void setCompleteName(String completeName) {
        this.completeName = completeName;
    }

    public Integer getPkNumber() {
        return pkNumber;
    }

    public void setPkNumber(Integer pkNumber) {
        this.pkNumber = pkNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public double getPercentagePhoto() {
        return percentagePhoto;
    }

    public void setPercentagePhoto(double percentagePhoto) {
        this.percentagePhoto = percentagePhoto;
    }

    public double getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(double lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getSocketToken() {
        return socketToken;
    }

    public void setSocketToken(String socketToken) {
        this.socketToken = socketToken;
    }

    public String getSocketRefreshToken() {
        return socketRefreshToken;
    }

    public void setSocketRefreshToken(String socketRefreshToken) {
        this.socketRefreshToken = socketRefreshToken;
    }

    public double getMilliseconds() {
        return milliseconds;
    }

    public void setMilliseconds(double milliseconds) {
        this.milliseconds = milliseconds;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public Boolean getOffline() {
        return offline;
    }

    public void setOffline(Boolean offline) {
        this.offline = offline;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getTypeUser() {
        return typeUser;
    }

    public void setTypeUser(String typeUser) {
        this.typeUser = typeUser;
    }

    public Boolean getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(Boolean updateUser) {
        this.updateUser = updateUser;
    }
}
