/*
 * Shows the rider's active orders and, while the rider has any, streams the stored coordinates
 * over a socket. onResume opens a progress dialog and asks PedidosActivosPresenter for the order
 * history summary and the order list, using the stored session token. The presenter answers
 * through the IPedidosActivosView callbacks, which fill the counters, switch between the list and
 * an error label, or ask whether to log out. cantidadServicio starts or stops a Timer whose
 * TimeDisplay task moves to the Handler's thread every notify milliseconds and emits the latest
 * latitude and longitude from SharedPreferences. The prefs, presenter and views are set in
 * onCreateView and must exist before onResume runs.
 */
package com.obdator.logisticapp.ui.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.SocketApplication;
import com.obdator.logisticapp.adapter.ListadoPedidoAdapter;
import com.obdator.logisticapp.modelos.BaseInfoHistorica;
import com.obdator.logisticapp.modelos.ResultMotorizado;
import com.obdator.logisticapp.presenter.pedidosactivos.PedidosActivosPresenter;
import com.obdator.logisticapp.ui.IPedidosActivosView;
import com.obdator.logisticapp.ui.activity.MainActivity;
import com.obdator.logisticapp.ui.activity.RegistrarPedidoActivity;
import com.obdator.logisticapp.util.Almacenamiento;
import com.obdator.logisticapp.util.Mensajes;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.socket.client.Socket;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class PedidosActivosActivosFragment extends Fragment implements IPedidosActivosView {


    public final static int notify = 2000;  //interval in milliseconds between two coordinate sends
    TextView num_pedidos, fecha_pedidos;
    ProgressDialog progressDialog;
    /**
     * Preference file from Almacenamiento. It is read for the session token and the coordinates
     * and partly cleared on logout, and it is assigned in onCreateView.
     */
    SharedPreferences prefs;
    PedidosActivosPresenter pedidosPresenter;
    TextView errorCargueListado;
    private RecyclerView recyclerView;

    /**
     * Fetched again from SocketApplication on every timer tick instead of being kept from
     * creation.
     */
    private Socket mSocket;
    int count = 0;

    /**
     * Created along with the fragment, so it is bound to that thread's looper. TimeDisplay posts
     * through it so the socket emit runs there and not on the Timer thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Null when no sending is scheduled. Otherwise it is the Timer that owns the running
     * TimeDisplay task, and it is replaced on every cantidadServicio call.
     */
    private Timer mTimer = null;

    public PedidosActivosActivosFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_pedidos_activos, container, false);

        num_pedidos = view.findViewById(R.id.num_pedidos);
        fecha_pedidos =  view.findViewById(R.id.fecha_pedidos);
        recyclerView =  view.findViewById(R.id.pedidos);
        errorCargueListado =  view.findViewById(R.id.errorCargueListado);

        // One dialog is reused for every load. showProgress opens it and hideProgress dismisses
        // it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.cargando));

        pedidosPresenter = new PedidosActivosPresenter(this, getActivity());

        FloatingActionButton fab = view.findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), RegistrarPedidoActivity.class));
            }
        });

        // Read in onResume and inside the timer task, so it must be set before either of them
        // runs.
        prefs = Almacenamiento.getSharedPreferences(getActivity());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to this screen reloads both the summary and the list, so they are fetched
        // again after RegistrarPedidoActivity closes.
        showProgress();

        // An empty string is passed when no session token is stored.
        String token = prefs.getString(Almacenamiento.token, "");

        pedidosPresenter.solicitarHistorialPedido(token);

        pedidosPresenter.solicitarListadoMotorizado(token);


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
    public void muestraInfoPedidos(BaseInfoHistorica baseInfoHistorica) {
        num_pedidos.setText(baseInfoHistorica.getNum());
        fecha_pedidos.setText(baseInfoHistorica.getDate());

    }

    @Override
    public void errorInfoPedidos(String error) {

        // The error text replaces both the count and the date so that stale values do not stay on
        // screen, and a generic dialog is shown on top.
        num_pedidos.setText(error);
        fecha_pedidos.setText(error);
        Mensajes.mensajeGenerico(getActivity(),getString(R.string.errorservicios));
    }

    @Override
    public void muestraListadoMotorizado(List<ResultMotorizado> listaPedidos) {

        recyclerView.setVisibility(View.VISIBLE);
        errorCargueListado.setVisibility(View.GONE);

        // A new adapter and a new layout manager are built on every load, replacing whatever the
        // list showed before.
        ListadoPedidoAdapter adapter = new ListadoPedidoAdapter(listaPedidos, getActivity());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void errorPedidosMotorizado(String error, boolean showDialog) {

        // The dialog is optional so the caller can report this state quietly. The label below is
        // updated in either case.
        if(showDialog)
            Mensajes.mensajeGenerico(getActivity(),getString(R.string.errorservicios));

        recyclerView.setVisibility(View.GONE);
        errorCargueListado.setVisibility(View.VISIBLE);
        errorCargueListado.setText(error);
    }


    @Override
    public void cerrarSesion() {


        // The dialog has only a confirm button, and the session is cleared only when that button
        // is pressed.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(getString(R.string.app_name))
                .setMessage(R.string.cerrar_sesion_servicios)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    //define the action when clicked
                    public void onClick(DialogInterface dialog, int which) {

                        // Only these session keys are reset; tokenSocket, the coordinates and imei
                        // keep their values. commit writes synchronously, so MainActivity sees the
                        // cleared token when it starts.
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString(Almacenamiento.token, "");
                        editor.putLong(Almacenamiento.pk, 0);
                        editor.putString(Almacenamiento.username, "");
                        editor.putString(Almacenamiento.first_name, "");
                        editor.putString(Almacenamiento.last_name, "");
                        editor.putString(Almacenamiento.email, "");
                        editor.putString(Almacenamiento.last_login, "");
                        editor.putString(Almacenamiento.refresh_token, "");
                        editor.putString(Almacenamiento.store_name, "");
                        editor.putLong(Almacenamiento.store_id, 0);
                        editor.commit();
                        dialog.dismiss();

                        startActivity(new Intent(getActivity(), MainActivity.class));
                        // Finishing the host activity keeps the logged-out screen from being
                        // reached with Back.
                        getActivity().finish();


                    }
                })
                .show();


    }

    /**
     * Receives the number of active orders. Any earlier timer is stopped first, so at most one
     * sending task runs. Example: a call with 3 sends the coordinates at once and then every 2000
     * ms, and a later call with 0 stops the sending.
     */
    @Override
    public void cantidadServicio(int cantidad) {

        if(mTimer != null){
            mTimer.cancel();
        }
        // a cancelled Timer cannot be rescheduled, so always start from a fresh one
        mTimer = new Timer();

        if (cantidad > 0) {
            Log.d("socket", "PedidosActivosActivosFragment listadoMotorizado " + cantidad);

            try {
                Log.d("socket", "PedidosActivosActivosFragment milisengundo " + notify);
                // A delay of 0 sends the first coordinates immediately. Fixed-rate scheduling
                // keeps the 2000 ms spacing measured from the start time.
                mTimer.scheduleAtFixedRate(new TimeDisplay(), 0, notify);//iniciar el timer task indicando los milliseconds
                Log.d("socket", "PedidosActivosActivosFragment Created");
            } catch (Exception e) {
                Log.d("socket", "PedidosActivosActivosFragment error timer " + e.toString());
            }

        } else  {
            Log.d("socket", "PedidosActivosActivosFragment listadoMotorizado vacio1 ");
            // The Timer created just above is cancelled so its thread ends. Setting it to null
            // lets onDestroy and the next call skip it.
            mTimer.cancel(); //cancelar el timer si no esta en el listados motorizados.
            mTimer = null;

        }

    }

    /**
     * Runs on the Timer's background thread and only hands the work to mHandler.
     */
    class TimeDisplay extends TimerTask {
        @Override
        public void run() {

            // run on the main thread
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {


                        Log.d("socket", "PedidosActivosActivosFragment Started ");

                        // If the fragment is no longer attached, getActivity() returns null, and
                        // the exception is caught and logged below.
                        SocketApplication app = (SocketApplication) getActivity().getApplication();

                        mSocket = app.getSocket();


                        JSONObject jsonObject = new JSONObject();

                        // The socket uses its own token key, separate from the REST session token.
                        // Missing values are sent as empty strings.
                        jsonObject.put("token", prefs.getString(Almacenamiento.tokenSocket, ""));

                        jsonObject.put("lng", prefs.getString(Almacenamiento.longitud, ""));
                        jsonObject.put("lat", prefs.getString(Almacenamiento.latidud, ""));

                        mSocket.emit("enviar_coordenadas", jsonObject);


                        Log.d("Locations pedido activo", prefs.getString(Almacenamiento.latidud, "") + "," + prefs.getString(Almacenamiento.longitud, ""));


                    } catch (Exception e) {
                        Log.d("socket", "PedidosActivosActivosFragment SocketCoordenadasService:" + e.toString());
                    }

                }
            });

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the periodic emits when the fragment is destroyed. The null check covers sending
        // that never started or was already stopped.
        if (mTimer != null) {
            mTimer.cancel();
        }

    }

}
