/*
 * Fetches the static links through Retrofit when the screen opens and keeps the support chat URL.
 * The chat button opens that URL in an external viewer, and the cancel button goes back.
 */
package com.obdator.logisticapp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obdator.logisticapp.databinding.ActivitySupportChatBinding;
import com.obdator.logisticapp.modelos.StaticLinksModel;
import com.obdator.logisticapp.retrofit.Enpoints;
import com.obdator.logisticapp.retrofit.RetrofitService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportChatActivity extends AppCompatActivity {

    ActivitySupportChatBinding binding;
    Enpoints endpoints;
    String urlSupportURI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySupportChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        endpoints = new RetrofitService().getRetrofit();

        initViews();
    }

    public void initViews(){
        // The request is asynchronous. Until a response with a body arrives, or forever after a
        // failure, urlSupportURI stays null and the chat button does nothing.
        endpoints.getAllStaticLinks().enqueue(new Callback<StaticLinksModel>() {
            @Override
            public void onResponse(Call<StaticLinksModel> call, Response<StaticLinksModel> response) {
                if (response.body() != null) {
                    urlSupportURI = response.body().getSupportChatUrl();
                }
            }

            @Override
            public void onFailure(Call<StaticLinksModel> call, Throwable t) {

            }
        });

        binding.btnGoToChatSupport.setOnClickListener(view -> {
            // Both null and empty URLs are ignored, so the button has an effect only once a
            // non-empty link has loaded.
            if (urlSupportURI!=null){
                if (!urlSupportURI.equals("")){
                    Uri uri = Uri.parse(urlSupportURI);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            }
        });

        binding.buttonCancelSupport.setOnClickListener(view -> {
            onBackPressed();
        });

    }

}
