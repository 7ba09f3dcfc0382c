/*
 * Contract for loading the terms list and showing it on a view.
 */
package com.obdator.logisticapp.presenter.termino;

public interface ITerminoPresenter {

    public void cargarTerminos();
}
