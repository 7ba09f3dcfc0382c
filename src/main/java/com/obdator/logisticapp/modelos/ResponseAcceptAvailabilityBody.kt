/*
 * Parses the reply to accepting an availability, with @SerializedName mapping the server's Spanish
 * JSON keys to Kotlin property names.
 */
package com.obdator.logisticapp.modelos

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null, the referenced ids and the order are Int, and the start, end and
 * completion times stay unparsed strings.
 */
data class ResponseAcceptAvailabilityBody(
    @SerializedName("id")
    val id: Int,
    @SerializedName("id_disponibilidad")
    val idDisponibilidad: Int,
    @SerializedName("asociado")
    val asociado: Int,
    @SerializedName("fecha_fin")
    val fechaFin: String,
    @SerializedName("fecha_inicio")
    val fechaInicio: String,
    @SerializedName("check_user")
    val checkUser: Boolean,
    @SerializedName("punto_venta")
    val puntoVenta: Int,
    @SerializedName("order")
    val order: Int,
    @SerializedName("hora_realizacion")
    val horaRealizacion: String
)
