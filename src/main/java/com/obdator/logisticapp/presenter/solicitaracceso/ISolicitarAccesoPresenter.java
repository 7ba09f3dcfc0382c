/*
 * Declares the calls a view makes to load document types, companies, a company's cities and a
 * city's stores, and to submit an access request.
 */
package com.obdator.logisticapp.presenter.solicitaracceso;

import com.obdator.logisticapp.modelos.EnviarSolicitudAcceso;

public interface ISolicitarAccesoPresenter {

    public void cargarListaDocumentos();
    public void cargarListaEmpresa();
    public void cargarListaCiudadPorEmpresa(int idCompania, String nombreCompania);
    public void cargarListaTiendaPorEmpresa(int idCompania, int idCompaniaCiudad);
    public void registarSolicitudAcceso(EnviarSolicitudAcceso enviarSolicitudAcceso);

}
