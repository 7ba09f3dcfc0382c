/*
 * Request body that Gson serializes as a single "imei" JSON string field.
 */
package com.obdator.logisticapp.modelos

import com.google.gson.annotations.SerializedName

data class SendImeiRequest (
    @SerializedName("imei") val imei: String
)
