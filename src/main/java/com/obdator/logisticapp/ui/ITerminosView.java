/*
 * Callbacks for the terms screen: progress, the loaded terms, and an error.
 */
package com.obdator.logisticapp.ui;

import com.obdator.logisticapp.modelos.BaseTermino;

public interface ITerminosView {
    void showProgress();
    void hideProgress();
    void muestraTerminos(BaseTermino baseTermino);
    /**
     * Receives an Android string resource id, since TerminoPresenter passes R.string.errortermino.
     */
    void errorTerminos(int i);
}
