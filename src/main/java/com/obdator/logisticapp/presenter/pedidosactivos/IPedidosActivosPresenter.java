/*
 * Declares three requests a view can make, each taking the session token it sends.
 */
package com.obdator.logisticapp.presenter.pedidosactivos;

public interface IPedidosActivosPresenter {

    public void solicitarHistorialPedido(String token);

    public void solicitarListadoMotorizado(String token);

    public void actualizarTokenVencidoHistorialPedido(String token);

}
