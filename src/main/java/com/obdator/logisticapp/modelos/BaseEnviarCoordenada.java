package com.obdator.logisticapp.modelos;

/**
 * Response of the coordinates report; only its status code is read.
 */
public class BaseEnviarCoordenada {
}
