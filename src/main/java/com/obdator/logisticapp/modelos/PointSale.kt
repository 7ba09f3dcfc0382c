/*
 * Gson-mapped point of sale in which only uuid may be null, while name, id and address are
 * declared non-null.
 */
package com.obdator.logisticapp.modelos

import com.google.gson.annotations.SerializedName

data class PointSale(
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: Int,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("address") val address: String,
)
