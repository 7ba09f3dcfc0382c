/*
 * Gson-mapped acceptance reply; unlike in CancellationProgrammingResponse, the state and
 * completion hour here may be null.
 */
package com.obdator.logisticapp.modelos

import com.google.gson.annotations.SerializedName

class ProgrammingAcceptedResponse (
    @SerializedName("uuid") val uuid: String,
    @SerializedName("estado_programacion") val stateProgramming: String?,
    @SerializedName("hora_realizacion") val hourDone: String?
)
