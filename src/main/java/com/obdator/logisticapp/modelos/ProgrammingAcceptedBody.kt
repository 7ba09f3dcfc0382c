/*
 * Gson request body that accepts or declines the programming with this uuid; accepted may be null.
 */
package com.obdator.logisticapp.modelos

import com.google.gson.annotations.SerializedName

data class ProgrammingAcceptedBody (
    @SerializedName("uuid")  val uuid: String,
    @SerializedName("accepted")  val accepted: Boolean?
)
