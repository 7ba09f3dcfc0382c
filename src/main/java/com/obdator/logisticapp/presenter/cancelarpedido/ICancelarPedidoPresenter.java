/*
 * Contract for loading cancellation reasons and sending an order cancellation, each with an
 * authorization token.
 */
package com.obdator.logisticapp.presenter.cancelarpedido;

import com.obdator.logisticapp.modelos.EnviarCancelar;

public interface ICancelarPedidoPresenter {

    void listarRazonesCancelacion(String token);

    void enviarCancelar(EnviarCancelar enviarCancelar, String token);
}
