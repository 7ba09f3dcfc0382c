/*
 * Gson-mapped cancellation reply with the programming's uuid, state and completion hour, all typed
 * as strings.
 */
package com.obdator.logisticapp.modelos

import com.google.gson.annotations.SerializedName

data class CancellationProgrammingResponse (
    @SerializedName("uuid") val uuid: String,
    @SerializedName("estado_programacion") val stateProgramming: String,
    @SerializedName("hora_realizacion") val hourDone: String
        )
