/*
 * Callbacks for a cancel-order screen: progress, reason list, listing and sending errors, and
 * session close.
 */
package com.obdator.logisticapp.ui;

import com.obdator.logisticapp.modelos.BaseRazonCancelar;

public interface ICancelarPedidoView {

    void showProgress();

    void hideProgress();

    void listarTiposRazones(BaseRazonCancelar respuesta);

    void errorlistarTiposRazones(String mensaje, boolean e);

    void errorEnvioCancelar(String mensaje, boolean e);

    void cerrarSesion();
}
