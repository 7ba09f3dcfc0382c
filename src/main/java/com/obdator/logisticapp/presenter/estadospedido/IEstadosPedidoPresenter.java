/*
 * Contract for listing an order's states and changing one, with the change result sent to a given
 * adapter view.
 */
package com.obdator.logisticapp.presenter.estadospedido;

import com.obdator.logisticapp.adapter.IEstadosPedidoAdapterView;

public interface IEstadosPedidoPresenter {

    void listarEstadosPedidoSeleccionado(String idPedido, String token);

    void cambiarEstadoDePedido(String idEstado, String token, IEstadosPedidoAdapterView iEstadosPedidoAdapterView);
}
