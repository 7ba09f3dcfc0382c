/*
 * Contract for registering the device's push token, authorised by a session token.
 */
package com.obdator.logisticapp.presenter.listadopedidos;

import com.obdator.logisticapp.modelos.EnviarDevicePush;

public interface IListadoPedidosPresenter {

    void enviarTokenPush(String token, EnviarDevicePush enviarDevicePush);

}
