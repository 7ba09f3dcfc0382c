package com.obdator.logisticapp.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.databinding.ActivityOlvidoContrasenaBinding;
import com.obdator.logisticapp.modelos.RecoverPasswordSendModel;
import com.obdator.logisticapp.modelos.RecoveryPasswordModel;
import com.obdator.logisticapp.retrofit.Enpoints;
import com.obdator.logisticapp.retrofit.RetrofitService;
import com.obdator.logisticapp.util.Mensajes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Password recovery screen: sends the typed e-mail and moves to the confirmation screen once the
 * server answers.
 */
public class OlvidoContrasenaActivity extends AppCompatActivity {

    Enpoints endpoints;
    ActivityOlvidoContrasenaBinding binding;
    private ProgressDialog progress;
    private Call<RecoveryPasswordModel> envio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOlvidoContrasenaBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());

        endpoints = new RetrofitService().getRetrofit();

        initViews();
    }

    private void initViews() {
        binding.recuperarBtn.setOnClickListener(v -> {
            RecoverPasswordSendModel recoverPasswordSendModel = new RecoverPasswordSendModel(binding.inputCorreo.getText().toString());

            showLoading();

            envio = endpoints.sendRecoveryPassword(recoverPasswordSendModel);
            envio.enqueue(new Callback<RecoveryPasswordModel>() {
                @Override
                public void onResponse(Call<RecoveryPasswordModel> call, Response<RecoveryPasswordModel> response) {
                    // The confirmation screen is shown whatever the server answers
                    startActivity(new Intent(OlvidoContrasenaActivity.this, SuccessSendMailActivity.class));
                    dismissLoading();
                }

                @Override
                public void onFailure(Call<RecoveryPasswordModel> call, Throwable t) {
                    // A call cancelled in onDestroy does nothing; a network failure or timeout
                    // keeps the user here with an error, since no mail was sent.
                    if (call.isCanceled()) return;
                    Mensajes.mensajeGenerico(OlvidoContrasenaActivity.this, getString(R.string.errorsolicitud));
                    dismissLoading();
                }
            });
        });
    }

    /**
     * Creates the dialog once and reuses it on later taps.
     */
    public void showLoading() {
        if (progress == null) {
            progress = new ProgressDialog(this);
            progress.setMessage("Enviando Mensaje");
        }
        progress.show();
    }

    public void dismissLoading() {
        // The isShowing check makes repeated dismiss calls harmless.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // A request still pending is cancelled and its dialog closed with the screen.
        if (envio != null) envio.cancel();
        dismissLoading();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
