/*
 * Lists the states of one order, which arrives as the Serializable extra "pedido". Each onResume
 * clears the selected state and makes a new EstadosPedidoPresenter to fetch the states with the
 * stored token, so the list reloads whenever the screen comes back into view. If the last state
 * returned is already checked, the presenter's answer in mostrarEstadosPedidoSeleccionado shows a
 * dialog that leads back. Otherwise it fills the RecyclerView with an EstadosPedidoAdapter in
 * SINGLE mode, with this activity as the click listener. Tapping a state opens
 * RegistrarNovedadActivity for it, and cancelarpedido opens CancelarPedidoActivity for the order.
 * Errors and session expiry come back through the other IEstadosPedidoView methods.
 */
package com.obdator.logisticapp.ui.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.adapter.EstadosPedidoAdapter;
import com.obdator.logisticapp.modelos.ResultMotorizado;
import com.obdator.logisticapp.modelos.StatesMotorizado;
import com.obdator.logisticapp.presenter.estadospedido.EstadosPedidoPresenter;
import com.obdator.logisticapp.ui.IEstadosPedidoView;
import com.obdator.logisticapp.util.Almacenamiento;
import com.obdator.logisticapp.util.Mensajes;

import java.util.ArrayList;
import java.util.List;

public class EstadosPedidoActivity extends AppCompatActivity implements IEstadosPedidoView, EstadosPedidoAdapter.UpdateDataClickListener {

    ProgressDialog progressDialog;
    EstadosPedidoPresenter estadosPedidoPresenter;
    /**
     * Holds the list from the latest response; onItemClick indexes it with the adapter position,
     * which works because the adapter receives the same list.
     */
    List<StatesMotorizado> estadosPedidoSeleccionadoActivity = new ArrayList<>();
    ResultMotorizado pedidoSeleccionado;
    /**
     * Set only by a tap in onItemClick, and reset to null on every resume.
     */
    public StatesMotorizado estadoSeleccionadoVista;
    private RecyclerView recyclerView;
    EstadosPedidoAdapter mAdapter;

    TextView errorCargueListado;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estados_pedido);

        progressDialog = new ProgressDialog(EstadosPedidoActivity.this);
        progressDialog.setMessage(getString(R.string.cargando));

        // The "pedido" extra is needed: its code is read two lines below, and its id is read on
        // every resume.
        pedidoSeleccionado = (ResultMotorizado)getIntent().getSerializableExtra("pedido");
        recyclerView = findViewById(R.id.pedidos);
        errorCargueListado = findViewById(R.id.errorCargueListado);
        TextView numeropedido = findViewById(R.id.numeropedido);
        numeropedido.setText(getString(R.string.pedidonumero, pedidoSeleccionado.getCode()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //Recarga
        estadoSeleccionadoVista = null;
        String token = Almacenamiento.getSharedPreferences(this).getString("token", "");
        // A new presenter is made on each resume, and mostrarEstadosPedidoSeleccionado hands this
        // latest instance to the adapter.
        estadosPedidoPresenter = new EstadosPedidoPresenter(this, EstadosPedidoActivity.this);
        // The presenter receives the order id as a String.
        estadosPedidoPresenter.listarEstadosPedidoSeleccionado(String.valueOf(pedidoSeleccionado.getId()), token);

    }

    public void cerrar (View v){
        onBackPressed();
    }
    /**
     * The extra keys "codigoPedido" and "idOrder" match the keys CancelarPedidoActivity reads in
     * onCreate.
     */
    public void cancelarpedido (View v){
        Intent i = new Intent(EstadosPedidoActivity.this, CancelarPedidoActivity.class);
        i.putExtra("codigoPedido", String.valueOf(pedidoSeleccionado.getCode()));
        i.putExtra("idOrder", pedidoSeleccionado.getId());
        startActivity(i);
    }
    public void registrarnovedad (View v){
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
    public void mostrarEstadosPedidoSeleccionado(List<StatesMotorizado> listadoStates) {
        estadosPedidoSeleccionadoActivity = listadoStates;

        // Only the last state decides. For example, with three states where only the third is
        // checked, the dialog appears and the list is not shown.
        StatesMotorizado stateMotorizado = estadosPedidoSeleccionadoActivity.get(estadosPedidoSeleccionadoActivity.size()-1);

        if (stateMotorizado.isChecked()){

            //Aplico Alerta que redirecciona al listado
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.app_name))
                    .setMessage(getString(R.string.estadostodosllenos));
            builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    onBackPressed();
                }
            });

            builder.create().show();

        }else{
            // Undoes the visibility that errorEstadosPedidoSeleccionado may have set after an
            // earlier failed load.
            recyclerView.setVisibility(View.VISIBLE);
            errorCargueListado.setVisibility(View.GONE);
            // A fresh adapter is built on every response, so any selection made before the reload
            // is not kept.
            mAdapter = new EstadosPedidoAdapter(listadoStates,this, estadosPedidoPresenter,
                    EstadosPedidoActivity.this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
            // Must run after mAdapter is assigned, because changeMode calls through mAdapter.
            changeMode(EstadosPedidoAdapter.SINGLE);
            mAdapter.setOnItemClickListener(this);
        }
    }

    public void changeMode(int mode){
        mAdapter.changeMode(mode);
    }

    @Override
    public void errorEstadosPedidoSeleccionado(String mensaje, boolean errorServicios) {
        // A service failure also shows a generic message, but in both cases the list is hidden and
        // mensaje is shown inline.
        if (errorServicios){
            Mensajes.mensajeGenerico (EstadosPedidoActivity.this, getString(R.string.errorservicios));
        }
        recyclerView.setVisibility(View.GONE);
        errorCargueListado.setVisibility(View.VISIBLE);
        errorCargueListado.setText(mensaje);
    }

    @Override
    public void cerrarSesion() {
        // Clears the same session keys, in the same way, as the cancel screen's cerrarSesion, then
        // returns to MainActivity and finishes this screen.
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
                // commit stores the cleared values synchronously, before MainActivity is started.
                edit.commit();
                dialog.dismiss();
                startActivity (new Intent(EstadosPedidoActivity.this, MainActivity.class));
                finish();
            }
        });

        builder.create().show();
    }

    @Override
    public void onItemClick(int pos) {
        // Marks the row in the adapter first; pos then picks the same element from the activity's
        // list that is sent to RegistrarNovedadActivity.
        mAdapter.selected(pos);
        estadoSeleccionadoVista = estadosPedidoSeleccionadoActivity.get(pos);
        Intent i = new Intent(EstadosPedidoActivity.this, RegistrarNovedadActivity.class);
        i.putExtra("codigoPedido", String.valueOf(pedidoSeleccionado.getCode()));
        i.putExtra("estadosMotorizado", estadoSeleccionadoVista);
        startActivity(i);
    }
}
