/*
 * Gson request body that accepts a programming by its uuid, with lat and lng as strings.
 */
package com.obdator.logisticapp.modelos

import com.google.gson.annotations.SerializedName

data class AcceptAvailabilityBody(
    @SerializedName("programation_uuid")  val id: String,
    @SerializedName("lat")  val lat: String,
    @SerializedName("lng")  val lng: String,
)
