/*
 * Callbacks for showing the selected order's state list, toggling progress, reporting errors and
 * closing the session.
 */
package com.obdator.logisticapp.ui;

import com.obdator.logisticapp.modelos.StatesMotorizado;

import java.util.List;

public interface IEstadosPedidoView {
    void showProgress();

    void hideProgress();

    void mostrarEstadosPedidoSeleccionado(List<StatesMotorizado> respuesta);

    void errorEstadosPedidoSeleccionado(String mensaje, boolean e);

    void cerrarSesion();
}
