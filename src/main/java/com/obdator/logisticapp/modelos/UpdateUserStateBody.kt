/*
 * Request body that Gson writes as one boolean "status_app" field.
 */
package com.obdator.logisticapp.modelos

import com.google.gson.annotations.SerializedName

data class UpdateUserStateBody(
    @SerializedName("status_app")
    val statusApp: Boolean
)
