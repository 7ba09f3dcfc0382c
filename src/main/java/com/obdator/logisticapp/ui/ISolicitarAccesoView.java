/*
 * Callbacks for the access request screen: progress, cascading company, city and store lists,
 * document types as plain strings, and the request outcome. Only the city list error and the
 * service error take a message; the other error callbacks take no arguments, so their wording
 * comes from the implementing view.
 */
package com.obdator.logisticapp.ui;

import com.obdator.logisticapp.modelos.ResultCompania;
import com.obdator.logisticapp.modelos.ResultCompaniaCiudad;
import com.obdator.logisticapp.modelos.ResultCompaniaCiudadTienda;

import java.util.List;

public interface ISolicitarAccesoView {

    void showProgress();

    void hideProgress();

    void muestraListaEmpresa(List<ResultCompania> list);

    void errorListadoEmpresa();

    void muestraListaEmpresaCiudad(List<ResultCompaniaCiudad> list);

    void errorListadoEmpresaCiudad(String mensaje);

    void muestraListaEmpresaCiudadTienda(List<ResultCompaniaCiudadTienda> list);

    void errorListadoEmpresaCiudadTienda();

    void exitoSolicitudServicio();

    void errorSolicitudServicio();

    void errorServicioSolicitudServicio(String mensaje);

    void muestraListaDocumento(List<String> list);

    void errorListadoDocumento();

}
