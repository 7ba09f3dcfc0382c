/*
 * Screen that adds a novelty to one order state. onCreate reads the state from the Intent, loads
 * the session token and asks the presenter for the novelty types; listarTiposNovedades fills the
 * spinner and then asks the presenter to list the state's novelties, shown by
 * muestraNovedadesEstadoPedido as a list or by mensajeNovedadesEstadoPedido as a message. The
 * photo button goes through TakePictureCommandActivity and onActivityResult, and the send button
 * builds an EnviarNovedad from the spinner, the note and the photo. The result of sending, success
 * or not, arrives in errorEnvioNovedadEstadoPedidos, and cerrarSesion wipes the stored session.
 */
package com.obdator.logisticapp.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.adapter.NovedadesEstadoAdapter;
import com.obdator.logisticapp.databinding.ActivityRegistrarNovedadBinding;
import com.obdator.logisticapp.modelos.BaseTipoNovedades;
import com.obdator.logisticapp.modelos.EnviarNovedad;
import com.obdator.logisticapp.modelos.NoveltyMotorizado;
import com.obdator.logisticapp.modelos.ResultTipoNovedades;
import com.obdator.logisticapp.modelos.StatesMotorizado;
import com.obdator.logisticapp.presenter.registrarnovedad.RegistrarNovedadPresenter;
import com.obdator.logisticapp.ui.IRegistrarNovedadView;
import com.obdator.logisticapp.util.Almacenamiento;
import com.obdator.logisticapp.util.Mensajes;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers a novelty (type, note and optional photo) on one order state, and lists the novelties
 * the state already has.
 */
public class RegistrarNovedadActivity extends AppCompatActivity implements IRegistrarNovedadView {

    ActivityRegistrarNovedadBinding binding;
    ProgressDialog progressDialog;
    RegistrarNovedadPresenter registrarNovedadPresenter;

    String codigoPedido;
    /**
     * The caller must put the state under "estadosMotorizado"; listarTiposNovedades and the send
     * button both dereference it.
     */
    StatesMotorizado estadoMotorizado;
    /**
     * Session token read once in onCreate; an empty string when no session is stored.
     */
    String token;

    List<ResultTipoNovedades> tiposNovedades = new ArrayList<>();
    /**
     * Stays 0 until the spinner reports a selection.
     */
    int idTipoNovedadSeleccionada = 0;
    /**
     * Optional photo returned by TakePictureCommandActivity; null sends no image.
     */
    File imagen = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegistrarNovedadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        codigoPedido = getIntent().getStringExtra("codigoPedido");
        estadoMotorizado = (StatesMotorizado) getIntent().getSerializableExtra("estadosMotorizado");

        progressDialog = new ProgressDialog(RegistrarNovedadActivity.this);
        progressDialog.setMessage(getString(R.string.cargando));

        SharedPreferences sp = Almacenamiento.getSharedPreferences(this);
        // Reads the literal key "token", the same key cerrarSesion clears.
        token = sp.getString("token", "");

        registrarNovedadPresenter = new RegistrarNovedadPresenter(this, this);
        // The state's novelties are listed in listarTiposNovedades, because the adapter needs the
        // types to name them.
        registrarNovedadPresenter.solicitarNovedades(token);

        binding.novedadesselect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes tiposNovedades because the spinner names were built from that
                // list in the same order; with types of ids 4 and 7, picking the second sets 7. A
                // Spinner normally reports position 0 once an adapter is set, so the first type
                // becomes the default.
                idTipoNovedadSeleccionada = tiposNovedades.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.tomarfotonovedad.setOnClickListener(v -> {
            // TakePictureCommandActivity does not ask for the camera permission itself.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The answer to this request is not waited on here; after granting, the user taps
                // the photo button again to open the camera screen.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                return;
            }
            // Request code 12 is the one onActivityResult looks for.
            startActivityForResult(new Intent(RegistrarNovedadActivity.this, TakePictureCommandActivity.class), 12);
        });

        binding.enviarnovedad.setOnClickListener(v -> {
            EnviarNovedad enviarNovedad = new EnviarNovedad();
            // The state id is a long, matching EnviarNovedad's state field.
            enviarNovedad.setState(estadoMotorizado.getId());
            // Sends 0 if no type has been selected yet.
            enviarNovedad.setType(idTipoNovedadSeleccionada);
            enviarNovedad.setDescription(binding.inputObservacion.getText().toString());
            registrarNovedadPresenter.enviarNovedad(enviarNovedad, token, imagen);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TakePictureCommandActivity always answers with result code 12, so only the request code
        // is checked; a missing Uri means no photo.
        if (requestCode == 12) {
            Uri uri = null;
            if (data != null && data.getExtras() != null) {
                uri = (Uri) data.getExtras().get("image_command");
            }
            // Each return replaces the previous photo, and a result without a Uri clears it. The
            // File takes the Uri's path, which names a real file only for file-scheme Uris.
            imagen = uri != null ? new File(uri.getPath()) : null;
        }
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
    public void listarTiposNovedades(BaseTipoNovedades respuesta) {
        // Replaces the initial empty list, so the spinner listener and the novelty adapter both
        // see the loaded types. The response must carry "results", since the loop reads its size.
        tiposNovedades = respuesta.getResultTipoNovedades();
        List<String> nombres = new ArrayList<>();
        for (int i = 0; i < tiposNovedades.size(); i++) {
            nombres.add(tiposNovedades.get(i).getName());
        }
        // The names keep the list's order, which onItemSelected relies on.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, nombres);
        binding.novedadesselect.setAdapter(dataAdapter);

        // The presenter throws on a null list, so a state without novelties is passed as empty.
        List<NoveltyMotorizado> novedades = estadoMotorizado.getNovelties();
        registrarNovedadPresenter.listarNovedadesEstadoPedido(novedades != null ? novedades : new ArrayList<NoveltyMotorizado>());
    }

    @Override
    public void errorlistarTiposNovedades(String mensaje, boolean e) {
        // Every failure here is shown as a plain message.
        Mensajes.mensajeGenerico(RegistrarNovedadActivity.this, mensaje);
    }

    @Override
    public void muestraNovedadesEstadoPedido(List<NoveltyMotorizado> respuesta) {
        // Hides the message and shows the list.
        binding.mensajeNovedad.setVisibility(View.GONE);
        binding.novedadesestadopedido.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are set on each call, replacing any earlier list.
        binding.novedadesestadopedido.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.novedadesestadopedido.setAdapter(new NovedadesEstadoAdapter(respuesta, this, tiposNovedades));
    }

    @Override
    public void errorEnvioNovedadEstadoPedidos(String mensaje, boolean e) {
        // Shows the presenter's message after a send, whatever its outcome.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name))
                .setMessage(mensaje);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // On success (not an error) go back to the states screen, which reloads in
                // onResume; after an error the form stays open for another attempt.
                if (!e) {
                    finish();
                }
            }
        });

        builder.create().show();
    }

    @Override
    public void mensajeNovedadesEstadoPedido(String mensaje) {
        // Opposite of muestraNovedadesEstadoPedido: hides the list and shows the text instead.
        binding.novedadesestadopedido.setVisibility(View.GONE);
        binding.mensajeNovedad.setVisibility(View.VISIBLE);
        binding.mensajeNovedad.setText(mensaje);
    }

    @Override
    public void cerrarSesion() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name))
                .setMessage(R.string.cerrar_sesion_servicios);
        // The session is cleared only when the user presses the button; dismissing the dialog any
        // other way leaves it as it is.
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Overwrites each stored session value with an empty string or 0 rather than
                // removing the keys, so readers that use those defaults see the same empty values.
                SharedPreferences.Editor edit = Almacenamiento.getSharedPreferences( getApplicationContext() ).edit();
                edit.putString("token", "");
                edit.putLong("pk", 0);
                edit.putString("username", "");
                edit.putString("first_name", "");
                edit.putString("last_name", "");
                edit.putString("email", "");
                edit.putString("last_login", "");
                edit.putString("refresh_token", "");
                edit.putString("store_name", "");
                edit.putLong("store_id", 0);
                // commit writes synchronously, so the login screen started next already reads the
                // cleared values.
                edit.commit();
                dialog.dismiss();
                startActivity (new Intent(RegistrarNovedadActivity.this, MainActivity.class));
                // Only this screen is finished; the login screen opens on top of whatever remains
                // below it.
                finish();
            }
        });

        builder.create().show();
    }
}
