package com.obdator.logisticapp.modelos;

/**
 * Response of the order cancellation; only its status code is read.
 */
public class RespuestaCancelacion {
}
