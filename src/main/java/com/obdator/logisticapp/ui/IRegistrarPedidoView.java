/*
 * Callbacks for the order registration screen, with progress and three lookups (coverage, PLU,
 * order type), each paired with an error callback. Creation reports its outcome as a message plus
 * a boolean.
 */
package com.obdator.logisticapp.ui;

import com.obdator.logisticapp.modelos.BaseListarCobertura;
import com.obdator.logisticapp.modelos.BasePLU;
import com.obdator.logisticapp.modelos.BaseTipoPedido;

public interface IRegistrarPedidoView {

    void showProgress();

    void hideProgress();

    void listarCoberturas(BaseListarCobertura respuesta);

    void errorlistarCobertura(String mensaje, boolean e);

    void listarPLUs(BasePLU respuesta);

    void errorlistarPLUs(String mensaje, boolean e);

    void listarTipoPedido(BaseTipoPedido respuesta);

    void errorlistaTipoPedido(String mensaje, boolean e);

    void respuestaCreacionPedido(String mensaje, boolean e);
}
