/*
 * Runs the access-request form: on create the presenter is asked for document types and companies,
 * and its ISolicitarAccesoView callbacks fill the spinners and their backing lists. Choosing a
 * company asks the presenter for that company's cities, and choosing a city asks for its stores,
 * so each selection drives the next level. The register button checks connectivity, the seven text
 * fields, the terms checkbox and a terms id that TerminosActivity saves in shared preferences
 * under "terminos". Only then does it build an EnviarSolicitudAcceso for the presenter. A success
 * reply shows a dialog that closes the screen, and each failure shows a message.
 */
package com.obdator.logisticapp.ui.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.modelos.EnviarSolicitudAcceso;
import com.obdator.logisticapp.modelos.ResultCompania;
import com.obdator.logisticapp.modelos.ResultCompaniaCiudad;
import com.obdator.logisticapp.modelos.ResultCompaniaCiudadTienda;
import com.obdator.logisticapp.presenter.solicitaracceso.SolicitarAccesoPresenter;
import com.obdator.logisticapp.ui.ISolicitarAccesoView;
import com.obdator.logisticapp.util.Almacenamiento;
import com.obdator.logisticapp.util.CheckResources;
import com.obdator.logisticapp.util.Conectividad;
import com.obdator.logisticapp.util.Mensajes;

import java.util.ArrayList;
import java.util.List;

public class SolicitarAccesoActivity extends AppCompatActivity implements ISolicitarAccesoView {

    /**
     * Each spinner's position indexes straight into the matching list below, because every adapter
     * is built from names taken in list order.
     */
    Spinner empresaLista, ciudadlista, tiendaslista, identificacionlista;
    Button registrarBtn;
    EditText input_clave, input_num_documento, input_celular, input_correo, input_direccion;
    EditText apellido, nombre;
    CheckBox checkTermino;
    TextView terminos;

    ProgressDialog progressDialog;

    /**
     * Each list is replaced by its muestraLista callback at the same moment the spinner adapter is
     * rebuilt, which keeps spinner positions and list entries aligned. They start empty so that no
     * listener reads a null list.
     */
    List<ResultCompania> empresasDisponibles;
    List<ResultCompaniaCiudad> ciudadesDisponibles;
    List<ResultCompaniaCiudadTienda> tiendasDisponibles;
    List<String> documentosDisponibles;

    /**
     * These ids are sent exactly as they stand, so 0 goes out for any level where no selection has
     * been reported yet.
     */
    int idEmpresaSeleccionada = 0;
    int idCiudadSeleccionada = 0;
    int idTiendaSeleccionada = 0;
    /**
     * This stays empty until the document spinner reports a selection, and it is then sent as
     * tipe_id.
     */
    String documentoSeleccionado="";

    SolicitarAccesoPresenter solicitarAccesoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solicitar_acceso);

        // The views must be bound before the presenter callbacks or the listeners touch them.
        setUI();
        empresasDisponibles = new ArrayList<>();
        ciudadesDisponibles = new ArrayList<>();
        tiendasDisponibles = new ArrayList<>();
        documentosDisponibles = new ArrayList<>();

        // A single dialog is reused by showProgress and hideProgress and is dismissed again in
        // onDestroy.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.cargando));

        // The presenter gets this activity as its view and the application context. Both loads
        // answer through muestraListaDocumento or muestraListaEmpresa, or through the matching
        // error callbacks.
        solicitarAccesoPresenter = new SolicitarAccesoPresenter(this, getApplicationContext());
        solicitarAccesoPresenter.cargarListaDocumentos();
        solicitarAccesoPresenter.cargarListaEmpresa();

        listenersPantalla();
    }



    private void listenersPantalla(){
        empresaLista.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Selecting a company loads its cities; the city spinner's adapter is then
                // replaced, and its selection in turn loads the stores. The city and store ids
                // go back to 0 until those new lists report a selection.
                idEmpresaSeleccionada = empresasDisponibles.get(i).getId();
                idCiudadSeleccionada = 0;
                idTiendaSeleccionada = 0;
                solicitarAccesoPresenter.cargarListaCiudadPorEmpresa(idEmpresaSeleccionada, empresasDisponibles.get(i).getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ciudadlista.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The company id chosen earlier goes with the city id. Clearing the store id keeps
                // a store from the previous city from being sent before the new store list reports
                // a selection.
                idCiudadSeleccionada = ciudadesDisponibles.get(i).getId();
                idTiendaSeleccionada = 0;
                solicitarAccesoPresenter.cargarListaTiendaPorEmpresa(idEmpresaSeleccionada, idCiudadSeleccionada);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        tiendaslista.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This is the last level of the chain and starts no further load.
                idTiendaSeleccionada = tiendasDisponibles.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        identificacionlista.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                documentoSeleccionado = documentosDisponibles.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        registrarBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: connectivity, then the required text fields, then the
                // terms. Each failure shows its own message, and nothing is sent to the presenter.
                if(Conectividad.enLinea(SolicitarAccesoActivity.this)){
                    SharedPreferences sharedPreferences = Almacenamiento.getSharedPreferences(SolicitarAccesoActivity.this);
                    // This is the id that TerminosActivity stores when accept is pressed. It
                    // defaults to an empty string when the terms screen was never accepted.
                    String  idTerminos = sharedPreferences.getString("terminos", "");
                    //Validacion de campos requeridos
                    if(nombre.getText().toString().isEmpty() || apellido.getText().toString().isEmpty() ||
                            input_direccion.getText().toString().isEmpty() ||
                            input_correo.getText().toString().isEmpty() || input_celular.getText().toString().isEmpty() ||
                            input_num_documento.getText().toString().isEmpty() || input_clave.getText().toString().isEmpty()){
                        Mensajes.mensajeGenerico(SolicitarAccesoActivity.this, getString(R.string.camposvacios));
                    }else{
                        //Validacion aceptacion de terminos
                        if(checkTermino.isChecked() && !idTerminos.equals("")){
                            //Creacion del objeto enviar informacion acceso
                            EnviarSolicitudAcceso enviarSolicitudAcceso = new EnviarSolicitudAcceso();
                            // The ids come from the spinner listeners, not from the spinners at
                            // submit time.
                            enviarSolicitudAcceso.setCompany(idEmpresaSeleccionada);
                            enviarSolicitudAcceso.setCity(idCiudadSeleccionada);
                            enviarSolicitudAcceso.setStore(idTiendaSeleccionada);
                            enviarSolicitudAcceso.setFirst_name(nombre.getText().toString());
                            enviarSolicitudAcceso.setLast_name(apellido.getText().toString());
                            enviarSolicitudAcceso.setTipe_id(documentoSeleccionado);
                            enviarSolicitudAcceso.setEmail(input_correo.getText().toString());
                            enviarSolicitudAcceso.setCell(input_celular.getText().toString());
                            enviarSolicitudAcceso.setPassword(input_clave.getText().toString());
                            enviarSolicitudAcceso.setAddress(input_direccion.getText().toString());
                            enviarSolicitudAcceso.setIdentificacion(input_num_documento.getText().toString());
                            // The device identifier comes from CheckResources for the current
                            // activity.
                            enviarSolicitudAcceso.setIdentificador(CheckResources.getImei(SolicitarAccesoActivity.this));
                            enviarSolicitudAcceso.setTerminos_condicion(idTerminos);

                            // The reply comes back through exitoSolicitudServicio,
                            // errorSolicitudServicio, or errorServicioSolicitudServicio with the
                            // server's text.
                            solicitarAccesoPresenter.registarSolicitudAcceso(enviarSolicitudAcceso);
                        }else{
                            Mensajes.mensajeGenerico(SolicitarAccesoActivity.this, "Debe leer y aceptar los terminos");
                        }
                    }
                }else{
                    Mensajes.mensajeGenerico(SolicitarAccesoActivity.this, getString(R.string.no_internet));
                }
            }
        });
    }

    /**
     * Besides binding views, this makes the terms link open TerminosActivity, where accepting
     * stores the id that the submit check reads.
     */
    private void setUI() {
        empresaLista = findViewById(R.id.empresaLista);
        ciudadlista = findViewById(R.id.ciudadlista);
        tiendaslista = findViewById(R.id.tiendaslista);
        identificacionlista = findViewById(R.id.identificacionlista);
        registrarBtn = findViewById(R.id.registrarBtn);
        input_clave = findViewById(R.id.input_clave);
        input_num_documento = findViewById(R.id.input_num_documento);
        input_celular = findViewById(R.id.input_celular);
        input_correo = findViewById(R.id.input_correo);
        input_direccion = findViewById(R.id.input_direccion);
        apellido = findViewById(R.id.apellido);
        nombre = findViewById(R.id.nombre);
        checkTermino = findViewById(R.id.checkTermino);

        terminos = findViewById(R.id.terminos);

        terminos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SolicitarAccesoActivity.this, TerminosActivity.class));
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from staying attached to the window of a destroyed
        // activity.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void muestraListaDocumento(List<String> documentacion) {
        // The list passed in becomes the backing list itself, so spinner position i maps to
        // documentacion.get(i).
        documentosDisponibles = documentacion;

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, documentacion);
        identificacionlista.setAdapter(arrayAdapter);
    }

    @Override
    public void errorListadoDocumento() {
        Mensajes.mensajeGenerico(this, getString(R.string.nohaydocumento));
    }

    @Override
    public void muestraListaEmpresa(List<ResultCompania> empresas) {
        List<String> nombres = new ArrayList<>();
        // Setting the new adapter resets the company selection, and the listener's selection event
        // then starts the city load for whichever company is reported.
        empresasDisponibles = empresas;

        for(int i=0; i<empresas.size(); i++){
            nombres.add(empresas.get(i).getName());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, nombres);
        empresaLista.setAdapter(arrayAdapter);
    }

    @Override
    public void errorListadoEmpresa() {
        Mensajes.mensajeGenerico(this, getString(R.string.nohayempresa));
    }

    @Override
    public void muestraListaEmpresaCiudad(List<ResultCompaniaCiudad> ciudades) {
        List<String> nombres = new ArrayList<>();
        // Until the store list for a city arrives, tiendasDisponibles still holds the stores from
        // the previous load.
        ciudadesDisponibles = ciudades;

        for(int i=0; i<ciudades.size(); i++){
            nombres.add(ciudades.get(i).getName());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, nombres);
        ciudadlista.setAdapter(arrayAdapter);
    }

    @Override
    public void errorListadoEmpresaCiudad(String nombreEmpresa) {
        // The company name is the one passed to cargarListaCiudadPorEmpresa, and it fills the
        // format argument of the string resource.
        Mensajes.mensajeGenerico(this, getString(R.string.nohayempresaciudad, nombreEmpresa));
    }

    @Override
    public void muestraListaEmpresaCiudadTienda(List<ResultCompaniaCiudadTienda> tiendas) {
        List<String> nombres = new ArrayList<>();
        tiendasDisponibles = tiendas;

        for(int i=0; i<tiendas.size(); i++){
            nombres.add(tiendas.get(i).getName());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, nombres);
        tiendaslista.setAdapter(arrayAdapter);
    }

    @Override
    public void errorListadoEmpresaCiudadTienda() {
        Mensajes.mensajeGenerico(this, getString(R.string.nohayempresaciudadtienda));
    }

    @Override
    public void errorSolicitudServicio() {
        Mensajes.mensajeGenerico(this, getString(R.string.errorsolicitud));
    }

    @Override
    public void exitoSolicitudServicio() {
        // Confirming dismisses the dialog and finishes the activity, so the form is left only
        // after the user acknowledges success.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle(getString(R.string.app_name));
        alertDialog.setMessage(getString(R.string.exitosolicitud));
        alertDialog.setPositiveButton(android.R.string.yes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    @Override
    public void errorServicioSolicitudServicio(String mensaje) {
        // The message from the service is shown verbatim, not as a string resource.
        Mensajes.mensajeGenerico(this, mensaje);
    }


}
