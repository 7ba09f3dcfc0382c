/*
 * Login screen: the button builds credentials from the two fields and hands them to MainPresenter,
 * which answers through the IMainView methods below. On success the orders list opens, and on
 * failure the message is shown.
 */
package com.obdator.logisticapp.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.databinding.ActivityMainBinding;
import com.obdator.logisticapp.modelos.EnviarLogin;
import com.obdator.logisticapp.presenter.main.MainPresenter;
import com.obdator.logisticapp.ui.IMainView;
import com.obdator.logisticapp.util.Mensajes;

/**
 * Login screen: sends the user name and password through the presenter and opens the orders list
 * when the session has been stored.
 */
public class MainActivity extends AppCompatActivity implements IMainView {

    ActivityMainBinding binding;
    ProgressDialog progressDialog;
    MainPresenter mainPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Built once and reused for every attempt; it must exist before the presenter can call
        // showProgress.
        progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setMessage(getString(R.string.cargando));

        // The presenter gets this activity both as its view and as its context.
        mainPresenter = new MainPresenter(this, this);

        binding.entrarbtn.setOnClickListener(v -> {
            // The field texts are sent as typed, empty fields included.
            EnviarLogin enviarLogin = new EnviarLogin(binding.usuario.getText().toString(),
                    binding.password.getText().toString());
            mainPresenter.solicitarAutenticar(enviarLogin);
        });

        binding.olvidaConstrasena.setOnClickListener(v ->
                startActivity(new Intent(MainActivity.this, OlvidoContrasenaActivity.class)));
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
    public void muestraExitoLogin() {
        startActivity(new Intent(MainActivity.this, ListadoPedidosActivity.class));
        // finish takes login off the back stack, so pressing back in the orders list does not
        // return here.
        finish();
    }

    @Override
    public void errorLogin(String mensaje) {
        Mensajes.mensajeGenerico(MainActivity.this, mensaje);
    }
}
