package com.obdator.logisticapp.modelos;

/**
 * Response of the push device registration; only its status code is read.
 */
public class BaseNotificacionPush {
}
