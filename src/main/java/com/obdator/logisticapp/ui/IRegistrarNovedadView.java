/*
 * Callbacks for the novelty screen: progress, the novelty type list and its error, the novelties
 * returned for an order state, the send error, an informational message, and session close.
 */
package com.obdator.logisticapp.ui;

import com.obdator.logisticapp.modelos.BaseTipoNovedades;
import com.obdator.logisticapp.modelos.NoveltyMotorizado;

import java.util.List;

public interface IRegistrarNovedadView {

    void showProgress();

    void hideProgress();

    void listarTiposNovedades(BaseTipoNovedades respuesta);

    void errorlistarTiposNovedades(String mensaje, boolean e);

    void muestraNovedadesEstadoPedido(List<NoveltyMotorizado> respuesta);

    void errorEnvioNovedadEstadoPedidos(String mensaje, boolean e);

    void mensajeNovedadesEstadoPedido(String mensaje);

    void cerrarSesion();
}
