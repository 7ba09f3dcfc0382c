/*
 * Holds one listed availability slot parsed by Gson, with each property bound through
 * @SerializedName to its snake_case JSON key, and dates and times kept as strings.
 */
package com.obdator.logisticapp.modelos

import com.google.gson.annotations.SerializedName

/**
 * Its fields match ProgrammingHistoryAvailability, except that the nested point of sale is read as
 * PointSale here.
 */
data class ProgrammingListAvailable(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("creation_date")
    val creationDate: String?,
    @SerializedName("point_sale")
    val pointSale: PointSale,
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
