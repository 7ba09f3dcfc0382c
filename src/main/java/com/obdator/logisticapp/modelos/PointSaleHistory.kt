/*
 * Point of sale in history data, with the same fields as PointSale except uuid.
 */
package com.obdator.logisticapp.modelos

import com.google.gson.annotations.SerializedName

data class PointSaleHistory(
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: Int,
    @SerializedName("address") val address: String,
)
