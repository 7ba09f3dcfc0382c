/*
 * Holds one availability record parsed by Gson, with each property bound through @SerializedName
 * to its snake_case JSON key, and dates and times kept as raw strings.
 */
package com.obdator.logisticapp.modelos

import com.google.gson.annotations.SerializedName

/**
 * Only creationDate, service and type are nullable, and the nested point of sale is read as
 * PointSaleHistory.
 */
data class ProgrammingHistoryAvailability(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("creation_date")
    val creationDate: String?,
    @SerializedName("point_sale")
    val pointSale: PointSaleHistory,
    @SerializedName("service")
    val service: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("date")
    val date: String,
    @SerializedName("day")
    val day: String,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String
)
