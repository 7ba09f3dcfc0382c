/*
 * Shows the signed-in user's account screen. loadDataAndUpdateUI opens a blocking progress dialog
 * and calls initViews, which fetches the account detail with the stored token; a non-null body
 * fills the name, mail, order count, cutoff window, active switch and one availability card. The
 * progress field is shared state: it is set before every fetch and dismissed by whichever network
 * callback ends that flow, so loads must go through loadDataAndUpdateUI rather than initViews
 * directly. The same load runs in onCreate and again in onRestart. Accepting or cancelling an
 * availability calls the server and then recreates the activity to reload everything, while
 * logging out clears the stored session and opens the landing screen.
 */
package com.obdator.logisticapp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.databinding.ActivityMyAccountBinding;
import com.obdator.logisticapp.modelos.AcceptAvailabilityBody;
import com.obdator.logisticapp.modelos.CancellationProgrammingBody;
import com.obdator.logisticapp.modelos.CancellationProgrammingResponse;
import com.obdator.logisticapp.modelos.DetailDataUserResponse;
import com.obdator.logisticapp.modelos.Programation;
import com.obdator.logisticapp.modelos.ResponseAcceptAvailabilityBody;
import com.obdator.logisticapp.modelos.UpdateUserStateBody;
import com.obdator.logisticapp.modelos.UpdateUserStateResponse;
import com.obdator.logisticapp.retrofit.Enpoints;
import com.obdator.logisticapp.retrofit.RetrofitService;
import com.obdator.logisticapp.util.Almacenamiento;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAccountActivity extends AppCompatActivity {

    /**
     * Retrofit API built once in onCreate; every request made here passes the stored token as its
     * first argument.
     */
    Enpoints endpoints;
    /**
     * Replaced on each loadDataAndUpdateUI; the accept and cancel callbacks create no dialog of
     * their own and dismiss whichever dialog this field holds when they finish.
     */
    ProgressDialog progress;
    /**
     * Set to this activity in onCreate; showErrorDialog builds its alert and inflates its layout
     * from it.
     */
    Context context;
    ActivityMyAccountBinding binding;
    /**
     * Read for the session token and the last stored coordinates, so it must be set before the
     * first load reads the token.
     */
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityMyAccountBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = Almacenamiento.getSharedPreferences(this);
        context = this;

        endpoints = new RetrofitService().getRetrofit();

        // Runs last because the first load needs both prefs and endpoints already set.
        loadDataAndUpdateUI();
    }

    /**
     * Called from loadDataAndUpdateUI, which has just shown the progress dialog that the detail
     * callbacks dismiss. The request is asynchronous, so the section headers, navigation, links
     * and version label below are set up before the data arrives; only the account fields, switch
     * and availability card wait for the response.
     */
    public void initViews() {

        TextView textTitleToolbar = findViewById(R.id.toolbar_title_with_arrow);
        textTitleToolbar.setText(getText(R.string.user_account_bar_title));

        ImageView toolbarBackArrow = findViewById(R.id.back_arrow_pressed);

        toolbarBackArrow.setOnClickListener(v -> {

            onBackPressed();
        });

        // With no stored session this is an empty string, and the server's answer then decides
        // whether any field is filled.
        String token = prefs.getString("token", "");

        // Cleared on every load because setUserAvailabilities appends a card; without this, each
        // onRestart would stack another card under the previous one.
        binding.linearLayoutAvailability.removeAllViews();

        endpoints.getDetailUserAccount(token).enqueue(new Callback<DetailDataUserResponse>() {
            @Override
            public void onResponse(Call<DetailDataUserResponse> call, Response<DetailDataUserResponse> response) {

                // body() is null for non-2xx responses: the screen then keeps its layout's
                // defaults and only the progress dialog is dismissed.
                DetailDataUserResponse detailDataUserResponse = response.body();

                if (detailDataUserResponse != null) {
                    updateUI(detailDataUserResponse);

                    // Switch listeners are bound only once a detail body exists, so the switch
                    // images do nothing before the first successful load.
                    setClickListeners(detailDataUserResponse);

                    setUserAvailabilities(detailDataUserResponse.getProgramation());
                }

                progress.dismiss();
            }

            @Override
            public void onFailure(Call<DetailDataUserResponse> call, Throwable throwable) {
                progress.dismiss();
            }
        });

        // These headers and their navigation do not depend on the response, so they are set even
        // when the request fails.
        setUserButtonsOptions();

        binding.buttonLogOut.setOnClickListener(v -> {
            showBottomDialogLogOut();
        });

        binding.termsAndConditionsAccount.setOnClickListener(v -> {
            try {
                Intent intenTermns = new Intent(MyAccountActivity.this, TerminosActivity.class);
                startActivity(intenTermns);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        });
        binding.rightsReservedAccount.setOnClickListener(v -> {
            try {
                Intent intenpolitcs = new Intent(Intent.ACTION_VIEW);
                // Opens the data policy page with whatever app handles web links; if none is
                // installed startActivity throws and the exception is rethrown unchecked.
                intenpolitcs.setData(Uri.parse("http://www.logistics-portal.example/terminos/politica_de_datos/"));
                startActivity(intenpolitcs);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        PackageManager manager = this.getPackageManager();
        String version;
        try {
            // Looks up this app's own package, so for example a versionName of x.y is shown as
            // V.x.y; if the lookup fails the label keeps its layout text.
            PackageInfo info = manager.getPackageInfo(
                    this.getPackageName(), 0);
            version = info.versionName;
            binding.vrsWualaAccount.setText(String.format("V.%s", version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void updateUI(DetailDataUserResponse detailDataUserResponse) {
        binding.nameUserAccount.setText(detailDataUserResponse.getName());
        binding.mailUserAccount.setText(detailDataUserResponse.getEmail());
        binding.numberOrdersCount.setText(detailDataUserResponse.getNum_orders_count());
        // Joins both cutoff values as sent by the server, for example 08:00 and 18:00 give Inicio:
        // 08:00 | Fin: 18:00.
        binding.cutoffStartEnd.setText(String.format("%s | %s", "Inicio: " + detailDataUserResponse.getCutoff_start(),
                "Fin: " + detailDataUserResponse.getCutoff_end()));
        imgSwitchOnUserAccount(detailDataUserResponse.isActive());
    }

    /**
     * Tapping the visible on image requests inactive and the off image requests active; neither
     * image is swapped here, only when handleImageClick gets the server's status back.
     */
    private void setClickListeners(DetailDataUserResponse detailDataUserResponse) {
        binding.userAccountImgOn.setOnClickListener(v -> handleImageClick(detailDataUserResponse, false));
        binding.userAccountImgOff.setOnClickListener(v -> handleImageClick(detailDataUserResponse, true));
    }

    /**
     * Sends the new active state of the user and updates the switch with the state returned
     */
    private void handleImageClick(DetailDataUserResponse detailDataUserResponse, boolean isActive) {
        String token = prefs.getString("token", "");
        UpdateUserStateBody body = new UpdateUserStateBody(isActive);

        endpoints.getUpdateUser(token, body).enqueue(new Callback<UpdateUserStateResponse>() {
            @Override
            public void onResponse(Call<UpdateUserStateResponse> call, Response<UpdateUserStateResponse> response) {
                // Without a body, as on an error status or a network failure, the switch keeps its
                // current image, so it shows only a state the server has returned.
                if (response.body() != null) {
                    imgSwitchOnUserAccount(response.body().getStatus());
                }
            }

            @Override
            public void onFailure(Call<UpdateUserStateResponse> call, Throwable throwable) { }
        });
    }

    /**
     * Dialog a bottom option to session log out, is a triggered since a button
     * is pressed in Activity
     */
    @SuppressLint("SetTextI18n")
    private void showBottomDialogLogOut() {
        final Dialog dialog = new Dialog(MyAccountActivity.this);

        // On below line we are passing our custom layout which we have created for our bottom sheet dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.log_out_session_user);

        // We are setting our dialog background as transparent because we want to give radius to our bottom sheet
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // on below line we are setting our layout width and height to corresponding height and width.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // On below line we are setting animations for our dialog box.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // on below line we are setting our gravity to bottom.
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // on below line we are displaying our bottom sheet dialog.
        dialog.show();

        // Looked up from the dialog after setContentView, which is when the layout's buttons
        // exist.
        Button sessionLogOut = dialog.findViewById(R.id.button_log_out_session);

        // Logging out dismisses the dialog, clears the stored session and finishes this activity.
        sessionLogOut.setOnClickListener(v -> {
            dialog.dismiss();
            logOutAndFinishActivity(MyAccountActivity.this);
        });

        // on below line we are creating a variable for our button
        // which we are using to cancel our bottom sheet dialog.
        Button btn_cancel = dialog.findViewById(R.id.cancel_log_out);

        btn_cancel.setOnClickListener(v -> dialog.dismiss());

    } // End of bottom dialog to Log Out //////////////////////////////////////////////////////////

    /**
     * method to do action of icons to on/vs off of switch animation
     * @param isImgSwitchOn is the boolean value to take decided icon showed depend of user db value
     */
    public void imgSwitchOnUserAccount(Boolean isImgSwitchOn) {
        // Exactly one of the two images is visible at a time, which is what lets setClickListeners
        // tie each image to the opposite state.
        if (isImgSwitchOn) {
            binding.userAccountImgOff.setVisibility(View.GONE);
            binding.userAccountImgOn.setVisibility(View.VISIBLE);
        } else {
            binding.userAccountImgOff.setVisibility(View.VISIBLE);
            binding.userAccountImgOn.setVisibility(View.GONE);
        }
    }

    /**
     * Method to set up buttons into view that they do not have a switch
     */
    public void setUserButtonsOptions() {

        // Only the security and support headers are filled here; the availability header is filled
        // in setUserAvailabilities after the detail response.
        ConstraintLayout layoutSecurity = findViewById(R.id.layout_security_section);
        inflateSection(layoutSecurity, R.drawable.security_img_account, getString(R.string.user_security_context));

        ConstraintLayout layoutSupport = findViewById(R.id.layout_support_section);
        inflateSection(layoutSupport, R.drawable.support_img_account, getString(R.string.user_support_context));

        binding.layoutAvailabilitySection.containerSection.setOnClickListener(v -> startActivity(new Intent(MyAccountActivity.this, AvailabilityActivity.class)));

        binding.layoutSecuritySection.containerSection.setOnClickListener(v -> startActivity(new Intent(MyAccountActivity.this, SecurityAccountActivity.class)));

        binding.layoutSupportSection.containerSection.setOnClickListener(v -> {
            startActivity(new Intent(MyAccountActivity.this, SupportChatActivity.class));
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user comes back from a screen opened here, such as availability or
        // security, so changes made there appear on return.
        loadDataAndUpdateUI();
    }

    public void loadDataAndUpdateUI() {
        // The indeterminate dialog is stored in progress before initViews starts the request, so
        // the callbacks find it set when they dismiss it.
        progress = ProgressDialog.show(
                this,
                "",
                "Cargando informaci\u00f2n del usuario",
                true);

        initViews();
    }

    /**
     * Programation service section
     */
    @SuppressLint("SetTextI18n")
    public void setUserAvailabilities(Programation programation) {

        ConstraintLayout layoutAvailability = findViewById(R.id.layout_availability_section);
        inflateSection(layoutAvailability, R.drawable.disponibility_img_account, getString(R.string.user_availability_context));

        View inflateLayoutAvailability = layoutAvailability.findViewById(R.id.arrow_section);
        // Unlike the security and support headers, the availability header hides its arrow; its
        // container still opens AvailabilityActivity.
        inflateLayoutAvailability.setVisibility(View.GONE);

        LinearLayout linearLayout = findViewById(R.id.linear_layout_availability);
        LayoutInflater inflate = LayoutInflater.from(this);
        View itemView;

        if (programation.getRunning() != null && programation.getRunning()) {
            // Inflated against the container for its layout params but not attached, so the single
            // addView below is the only insertion.
            itemView = inflate.inflate(R.layout.item_availability_running, linearLayout, false);
            populateRunningAvailability(itemView, programation);
        } else if (programation.getRunning() != null && !programation.getRunning()) {
            itemView = inflate.inflate(R.layout.item_availability_active, linearLayout, false);
            populateActiveAvailability(itemView, programation);
        } else {
            itemView = inflate.inflate(R.layout.item_availability_disable, linearLayout, false);
        }

        linearLayout.addView(itemView);
    }

    @SuppressLint("SetTextI18n")
    private void populateRunningAvailability(View itemView, Programation programation) {
        TextView textViewDate = itemView.findViewById(R.id.item_date_availability_running);
        textViewDate.setText(String.format("%s | %s", programation.getDay(), programation.getDate()));

        TextView itemStoreAvailabilityRunning = itemView.findViewById(R.id.item_store_availability_running);
        itemStoreAvailabilityRunning.setText(programation.getPoint_sale().getName());

        TextView itemTimeAvailabilityRunning = itemView.findViewById(R.id.item_hour_availability_running);
        itemTimeAvailabilityRunning.setText(String.format("%s - %s", programation.getStart_time(), programation.getEnd_time()));

        Button itemCancelButtonRunning = itemView.findViewById(R.id.btn_availability_running);
        // The text joins start_execution and period with a space after Inicio:, for example 7:30
        // and AM give Inicio: 7:30 AM.
        itemCancelButtonRunning.setText(String.format("Inicio: %s",  programation.getStart_execution() + " " + programation.getPeriod()));
    }

    @SuppressLint("SetTextI18n")
    private void populateActiveAvailability(View itemView, Programation programation) {
        TextView itemDateAvailabilityActive = itemView.findViewById(R.id.itemTextViewAvailabilityActive);
        itemDateAvailabilityActive.setText(String.format("%s | %s", programation.getDay(), programation.getDate()));

        TextView itemStoreAvailabilityActive = itemView.findViewById(R.id.itemStoreAvailabilityActive);
        itemStoreAvailabilityActive.setText(programation.getPoint_sale().getName());

        TextView itemTimeAvailabilityActive = itemView.findViewById(R.id.itemTimeAvailabilityActive);
        itemTimeAvailabilityActive.setText(String.format("%s - %s", programation.getStart_time(), programation.getEnd_time()));

        setActiveAvailabilityClickListener(itemView, programation);
        setCancelAvailabilityClickListener(itemView, programation);
    }

    private void setActiveAvailabilityClickListener(View itemView, Programation programation) {
        itemView.findViewById(R.id.agree_availability_disponibility_user).setOnClickListener(v -> {
            // The coordinates are the device position last stored by MyLocationService.
            AcceptAvailabilityBody body = new AcceptAvailabilityBody(programation.getProgramation_uuid(), prefs.getString("latitud", ""), prefs.getString("longitud", ""));
            String token = prefs.getString("token", "");

            endpoints.putStarAvailability(token, body).enqueue(new Callback<ResponseAcceptAvailabilityBody>() {
                @Override
                public void onResponse(Call<ResponseAcceptAvailabilityBody> call, Response<ResponseAcceptAvailabilityBody> response) {
                    // Both success and error statuses go to handleAvailabilityResponse, which also
                    // dismisses the progress dialog.
                    handleAvailabilityResponse(response, itemView, programation);
                }

                @Override
                public void onFailure(Call<ResponseAcceptAvailabilityBody> call, Throwable throwable) {
                    progress.dismiss();
                }
            });
        });
    }

    private void setCancelAvailabilityClickListener(View itemView, Programation programation) {
        itemView.findViewById(R.id.cancel_availability_disponibility_account).setOnClickListener(v -> {
            CancellationProgrammingBody body = new CancellationProgrammingBody(programation.getProgramation_uuid(), false);
            String token = prefs.getString("token", "");

            endpoints.setCancelProgramming(token, body).enqueue(new Callback<CancellationProgrammingResponse>() {
                @Override
                public void onResponse(Call<CancellationProgrammingResponse> call, Response<CancellationProgrammingResponse> response) {
                    // Any response, success or error status, recreates the activity; onCreate then
                    // shows a new dialog and reloads the card from the server.
                    recreate();
                    progress.dismiss();
                }

                @Override
                public void onFailure(Call<CancellationProgrammingResponse> call, Throwable throwable) {
                    progress.dismiss();
                }
            });
        });
    }

    private void handleAvailabilityResponse(Response<ResponseAcceptAvailabilityBody> response, View itemView, Programation programation) {
        // Only status 200 counts as success; another 2xx code such as 201 takes this branch, finds
        // errorBody null and shows nothing.
        if (response.code() != 200) {
            try {
                if (response.errorBody() != null) {
                    // The error body stream can be read only once, so it is kept as a string
                    // before parsing.
                    String errorBodyString = response.errorBody().string();
                    JSONObject jsonObject = new JSONObject(errorBodyString);
                    if (jsonObject.has("non_field_errors")) {
                        JSONArray nonFieldErrors = jsonObject.getJSONArray("non_field_errors");
                        // Each message under non_field_errors opens its own dialog, so two
                        // messages give two stacked dialogs; a body without that key shows
                        // nothing, and one that is not valid JSON only prints the stack trace.
                        for (int i = 0; i < nonFieldErrors.length(); i++) {
                            String nonFieldErrorMessage = nonFieldErrors.getString(i);
                            showErrorDialog(nonFieldErrorMessage);
                        }
                    }
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Success recreates the screen so the card is rebuilt from fresh server data.
            recreate();
        }
        // Reached on every path, including failed reading or parsing of the error body.
        progress.dismiss();
    }

    private void showErrorDialog(String message) {
        AlertDialog.Builder builderError = new AlertDialog.Builder(context);
        // Inflated with a null parent because the alert dialog supplies its own window around the
        // view.
        View layoutView = LayoutInflater.from(context).inflate(R.layout.pop_up_availability_init, null);
        builderError.setView(layoutView);
        AlertDialog dialogError = builderError.create();

        TextView ok = layoutView.findViewById(R.id.text_error_availability_init);
        ok.setText(message);
        dialogError.show();
    }

    /**
     * Each section includes the same img_section and text_section ids, so the lookups are scoped
     * to the given layout to reach that section's own pair.
     */
    private void inflateSection(ConstraintLayout layout, int imageResource, String textContent) {
        ImageView imgSection = layout.findViewById(R.id.img_section);
        TextView textSection = layout.findViewById(R.id.text_section);
        imgSection.setImageResource(imageResource);
        textSection.setText(textContent);
    }

    /**
     * Utility to clean session's user
     * @param activity current activity
     */
    public static void logOutAndFinishActivity(Activity activity) {
        SharedPreferences preferences = Almacenamiento.getSharedPreferences(activity);
        SharedPreferences.Editor editor = preferences.edit();

        // Session keys are overwritten with empty strings and 0 rather than removed, so a later
        // getString("token", "") returns the same empty value either way; the stored latitud and
        // longitud values are left as they are.
        editor.putString("token", "");
        editor.putString("token_socket", "");
        editor.putLong("pk", 0);
        editor.putString("username", "");
        editor.putString("first_name", "");
        editor.putString("last_name", "");
        editor.putString("email", "");
        editor.putString("last_login", "");
        editor.putString("refresh_token", "");

        editor.putString("store_name", "");
        editor.putLong("store_id", 0);

        // apply writes to disk asynchronously, but the in-memory values change at once, so the
        // landing screen started next already sees the cleared token.
        editor.apply();
        activity.startActivity(new Intent(activity, LandingActivity.class));
        // Finishing removes this screen, so going back from the landing screen does not return to
        // the account.
        activity.finish();
    }
}
