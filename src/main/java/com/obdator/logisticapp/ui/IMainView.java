/*
 * Callbacks for login progress, login success, and a login error message.
 */
package com.obdator.logisticapp.ui;

public interface IMainView {

    void showProgress();
    void hideProgress();
    void muestraExitoLogin();
    void errorLogin(String mensaje);
}
