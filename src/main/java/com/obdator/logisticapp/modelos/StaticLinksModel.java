/*
 * Holds values Gson reads from a JSON object: two URL strings, a version string and two nullable
 * Boolean flags. It is Serializable, and every field is a String or Boolean, which are themselves
 * Serializable, so an instance can be passed whole in an Intent extra or Bundle.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StaticLinksModel implements Serializable {

    @SerializedName("register_user")
    @Expose
    private String registerUserUrl;

    @SerializedName("support_chat")
    @Expose
    private String supportChatUrl;

    @SerializedName("form_multy_fields")
    @Expose
    private Boolean formMultyFields;

    @SerializedName("current_version")
    @Expose
    private String currentVersion;

    /**
     * This key is camelCase, unlike the snake_case keys above, so the JSON must use
     * mandatoryVersion exactly.
     */
    @SerializedName("mandatoryVersion")
    @Expose
    private Boolean mandatoryVersion;

    public String getRegisterUserUrl() {
        return registerUserUrl;
    }

    public void setRegisterUserUrl(String registerUserUrl) {
        this.registerUserUrl = registerUserUrl;
    }

    public String getSupportChatUrl() {
        return supportChatUrl;
    }

    public void setSupportChatUrl(String supportChatUrl) {
        this.supportChatUrl = supportChatUrl;
    }

    public Boolean getFormMultyFields() {
        return formMultyFields;
    }

    public void setFormMultyFields(Boolean formMultyFields) {
        this.formMultyFields = formMultyFields;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    /**
     * Returns null when the key is absent, and unboxing that null throws.
     */
    public Boolean getMandatoryVersion() {
        return mandatoryVersion;
    }

    public void setMandatoryVersion(Boolean mandatoryVersion) {
        this.mandatoryVersion = mandatoryVersion;
    }
}
