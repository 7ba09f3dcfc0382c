/*
 * Gson request body that sets the cancel flag on the programming with this uuid.
 */
package com.obdator.logisticapp.modelos

import com.google.gson.annotations.SerializedName

data class CancellationProgrammingBody(
    @SerializedName("uuid")  val uuid: String,
    @SerializedName("cancel")  val cancel: Boolean,
    )
