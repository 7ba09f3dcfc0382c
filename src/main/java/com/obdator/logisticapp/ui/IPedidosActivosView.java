/*
 * Callbacks for the active-orders screen: progress, the order list and its error, historic order
 * info and its message-only error, session close, and an int count.
 */
package com.obdator.logisticapp.ui;

import com.obdator.logisticapp.modelos.BaseInfoHistorica;
import com.obdator.logisticapp.modelos.ResultMotorizado;

import java.util.List;

public interface IPedidosActivosView {
    void showProgress();

    void hideProgress();

    void muestraListadoMotorizado(List<ResultMotorizado> respuesta);

    void errorPedidosMotorizado(String mensaje, boolean e);

    void muestraInfoPedidos(BaseInfoHistorica respuesta);

    void errorInfoPedidos(String mensaje);

    void cerrarSesion();

    void cantidadServicio(int contidad);
}
