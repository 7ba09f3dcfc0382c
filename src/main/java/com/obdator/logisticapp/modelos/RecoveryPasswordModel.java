/*
 * Carries one message string that Gson reads from the JSON key message. It is Serializable, so an
 * instance can travel whole in an Intent or Bundle.
 */
package com.obdator.logisticapp.modelos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecoveryPasswordModel implements Serializable {

    /**
     * The only constructor takes an argument, so Gson creates instances without running it.
     */
    public RecoveryPasswordModel(String messageRecovery) {
        this.messageRecovery = messageRecovery;
    }

    @SerializedName("message")
    @Expose
    private String messageRecovery;

    public String getMessageRecovery() {
        return messageRecovery;
    }

    public void setMessageRecovery(String messageRecovery) {
        this.messageRecovery = messageRecovery;
    }
}
