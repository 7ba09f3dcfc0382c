package com.obdator.logisticapp.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obdator.logisticapp.databinding.ActivityOlvidoContrasenaBinding;
import com.obdator.logisticapp.modelos.RecoverPasswordSendModel;
import com.obdator.logisticapp.modelos.RecoveryPasswordModel;
import com.obdator.logisticapp.retrofit.Enpoints;
import com.obdator.logisticapp.retrofit.RetrofitService;
import com.obdator.logisticapp.util.Almacenamiento;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Password recovery screen: sends the typed e-mail and always moves to the confirmation screen.
 */
public class OlvidoContrasenaActivity extends AppCompatActivity {

    Enpoints endpoints;
    ActivityOlvidoContrasenaBinding binding;
    SharedPreferences prefs;
    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOlvidoContrasenaBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());

        RetrofitService retrofitService = new RetrofitService();
        endpoints = retrofitService.getRetrofit();

        initViews();
    }

    private void initViews() {
        binding.recuperarBtn.setOnClickListener(v -> {
            // prefs is assigned but never read in this class.
            prefs = Almacenamiento.getSharedPreferences(this);

            RecoverPasswordSendModel recoverPasswordSendModel = new RecoverPasswordSendModel(binding.inputCorreo.getText().toString());

            showLoading();

            endpoints.sendRecoveryPassword(recoverPasswordSendModel).enqueue(new Callback<RecoveryPasswordModel>() {
                @Override
                public void onResponse(Call<RecoveryPasswordModel> call, Response<RecoveryPasswordModel> response) {
                    // The confirmation screen is shown whatever the server answers
                    startActivity(new Intent(OlvidoContrasenaActivity.this, SuccessSendMailActivity.class));
                    dismissLoading();
                }

                @Override
                public void onFailure(Call<RecoveryPasswordModel> call, Throwable t) {
                    // A network failure also leads to the confirmation screen, so the user never
                    // sees whether the address was found.
                    startActivity(new Intent(OlvidoContrasenaActivity.this, SuccessSendMailActivity.class));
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
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
