/*
 * Contract for requesting a login with the given credentials object.
 */
package com.obdator.logisticapp.presenter.main;

import com.obdator.logisticapp.modelos.EnviarLogin;

public interface IMainPresenter {

    void solicitarAutenticar(EnviarLogin enviarLogin);
}
