/*
 * Declares how a view has its novelty list shown, asks for the novelty types with a token, and
 * sends a novelty with an optional image file.
 */
package com.obdator.logisticapp.presenter.registrarnovedad;

import com.obdator.logisticapp.modelos.EnviarNovedad;
import com.obdator.logisticapp.modelos.NoveltyMotorizado;

import java.io.File;
import java.util.List;

public interface IRegistrarNovedadPresenter {

    public void listarNovedadesEstadoPedido(List<NoveltyMotorizado> noveltyMotorizados);

    public void solicitarNovedades(String id);

    public void enviarNovedad(EnviarNovedad enviarNovedad, String id, File file);

}
