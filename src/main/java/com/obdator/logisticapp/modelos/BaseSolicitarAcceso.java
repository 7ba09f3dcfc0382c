package com.obdator.logisticapp.modelos;

/**
 * Response of the access request and of the IMEI update; only its status code is read.
 */
public class BaseSolicitarAcceso {
}
