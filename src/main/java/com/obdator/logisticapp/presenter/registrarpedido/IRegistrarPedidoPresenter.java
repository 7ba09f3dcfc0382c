/*
 * Declares the calls a view makes to load coverages, PLUs and order types with a token, and to
 * send an order with an optional image file.
 */
package com.obdator.logisticapp.presenter.registrarpedido;

import com.obdator.logisticapp.modelos.EnviarPedido;

import java.io.File;

public interface IRegistrarPedidoPresenter {

    public void solicitarCobertura( String token);
    public void solicitarPLUS(String token, long idEmpresa);
    public void solicitarTipoPedido(String token);
    public void enviarPedido(String token, EnviarPedido enviarPedido, File pathImagen);

}
