package com.obdator.logisticapp.presenter.estadospedido;

import com.obdator.logisticapp.adapter.IEstadosPedidoAdapterView;

/**
 * Contract for listing an order's states and changing one of them.
 */
public interface IEstadosPedidoPresenter {

    void listarEstadosPedidoSeleccionado(String idPedido, String token);

    /**
     * The implementation passes this first argument to the endpoint as the token.
     */
    void cambiarEstadoDePedido(String idPedido, String idEstado, IEstadosPedidoAdapterView iEstadosPedidoAdapterView);
}
