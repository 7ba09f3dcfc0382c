/*
 * Lets the user cancel an order whose code and id arrive as intent extras. On creation it asks
 * CancelarPedidoPresenter for the cancellation reasons with the stored token, and
 * listarTiposRazones later shows their names in a spinner. Choosing a spinner row stores that
 * reason's id. The send button builds an EnviarCancelar from the observation text, the order id
 * and that reason id, then passes it to the presenter. The presenter reports back through the
 * ICancelarPedidoView methods: showing or hiding progress, showing errors, and cerrarSesion, which
 * clears the stored session and returns to MainActivity.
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
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.modelos.BaseRazonCancelar;
import com.obdator.logisticapp.modelos.EnviarCancelar;
import com.obdator.logisticapp.modelos.ResultRazonCancelar;
import com.obdator.logisticapp.presenter.cancelarpedido.CancelarPedidoPresenter;
import com.obdator.logisticapp.ui.ICancelarPedidoView;
import com.obdator.logisticapp.util.Almacenamiento;
import com.obdator.logisticapp.util.Mensajes;

import java.util.ArrayList;
import java.util.List;

public class CancelarPedidoActivity extends AppCompatActivity implements ICancelarPedidoView {

    ProgressDialog progressDialog;

    CancelarPedidoPresenter cancelarPedidoPresenter;
    /**
     * Kept in the same order as the spinner rows, so spinner position i maps to element i;
     * listarTiposRazones replaces the whole list.
     */
    List<ResultRazonCancelar> razonCancelars = new ArrayList<>();
    Spinner razonescancelselect;

    String code;
    /**
     * Falls back to 0 when the intent has no "idOrder" extra.
     */
    long idOrder;

    Button enviarcancelar;
    EditText input_observacion;

    /**
     * Stays 0 until the spinner reports a selection, and that 0 is what gets sent if no row is
     * ever selected.
     */
    int idRazonSeleccionda = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancelar_pedido);
        code = getIntent().getStringExtra("codigoPedido");
        idOrder = getIntent().getLongExtra("idOrder", 0);

        progressDialog = new ProgressDialog(CancelarPedidoActivity.this);
        progressDialog.setMessage(getString(R.string.cargando));

        // Read once and declared final so the click listener below can capture it; it is empty
        // when no token is stored.
        final String token = Almacenamiento.getSharedPreferences(this).getString("token", "");

        razonescancelselect = findViewById(R.id.razonescancelselect);
        input_observacion = findViewById(R.id.input_observacion);
        enviarcancelar = findViewById(R.id.enviarcancelar);

        cancelarPedidoPresenter = new CancelarPedidoPresenter(this, getApplicationContext());
        // The spinner has no rows until the presenter answers through listarTiposRazones.
        cancelarPedidoPresenter.listarRazonesCancelacion(token);

        razonescancelselect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

               // The row index is valid in razonCancelars because the adapter is built from that
               // same list in the same order.
               idRazonSeleccionda = razonCancelars.get(i).getId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        enviarcancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnviarCancelar enviarCancelar = new EnviarCancelar();
                enviarCancelar.setDescription(input_observacion.getText().toString());
                // EnviarCancelar takes the order as an int, so the long id is narrowed; ids within
                // int range keep their value.
                enviarCancelar.setOrder((int)idOrder);
                // Sends whichever reason was selected last, not one read from the spinner at click
                // time.
                enviarCancelar.setType(idRazonSeleccionda);
                cancelarPedidoPresenter.enviarCancelar(enviarCancelar, token);
            }
        });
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
    public void listarTiposRazones(BaseRazonCancelar baseRazonCancelar) {
        // The list is replaced before the new adapter is set, so the positions reported in
        // onItemSelected index the new reasons.
        razonCancelars  = baseRazonCancelar.getResultRazonCancelars();
        List<String> list = new ArrayList<String>();
        for (int i=0; i<baseRazonCancelar.getResultRazonCancelars().size(); i++) {
            list.add(baseRazonCancelar.getResultRazonCancelars().get(i).getName());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, list);
        razonescancelselect.setAdapter(dataAdapter);
    }

    @Override
    public void errorlistarTiposRazones(String mensaje, boolean errorServicios) {
        // Reports the failure without closing the screen, so the spinner simply stays as it was.
        Mensajes.mensajeGenerico (CancelarPedidoActivity.this, mensaje);
    }

    @Override
    public void errorEnvioCancelar(String mensaje, boolean errorServicios) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name))
                .setMessage(mensaje);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
               // Pressing OK leaves the screen only when errorServicios is false; after a service
               // error the user stays and can send again.
               if ( !errorServicios){
                   onBackPressed();
               }

            }
        });

        builder.create().show();
    }

    @Override
    public void cerrarSesion() {
        // Every session key is overwritten with an empty string or 0, and then MainActivity opens
        // and this activity finishes.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name))
                .setMessage(R.string.cerrar_sesion_servicios);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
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
                // commit writes synchronously, unlike apply, so the cleared values are stored
                // before MainActivity starts.
                edit.commit();
                dialog.dismiss();
                startActivity (new Intent(CancelarPedidoActivity.this, MainActivity.class));
                finish();
            }
        });

        builder.create().show();
    }
}
