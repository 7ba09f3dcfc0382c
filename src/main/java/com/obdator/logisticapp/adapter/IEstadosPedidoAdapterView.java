/*
 * Callback through which a state-change request reports its message and boolean outcome.
 */
package com.obdator.logisticapp.adapter;

public interface IEstadosPedidoAdapterView {
    void respuestaCambioEstado(String mensaje, boolean estado);
}
