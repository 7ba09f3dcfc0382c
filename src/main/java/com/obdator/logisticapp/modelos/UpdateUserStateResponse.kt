/*
 * Reply carrying a boolean "status" flag and a text "message" from the server.
 */
package com.obdator.logisticapp.modelos

import com.google.gson.annotations.SerializedName

data class UpdateUserStateResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String
)
