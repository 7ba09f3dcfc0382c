package com.obdator.logisticapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obdator.logisticapp.modelos.AuthBaseTokenHeim;
import com.obdator.logisticapp.modelos.EnviarLogin;
import com.obdator.logisticapp.modelos.ResultMotorizado;
import com.obdator.logisticapp.retrofit.RetrofitService;
import com.obdator.logisticapp.stub.BackendStub;
import com.obdator.logisticapp.util.Almacenamiento;
import com.google.firebase.provider.FirebaseInitProvider;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run the app against the stub backend of stubs/, started fresh from its
 * seed for each test on the port of the app's settings (set by surefire in pom.xml, since the
 * application object, and with it the socket, exists before the test starts).
 */
public abstract class ConBackend {

    protected BackendStub stub;
    /**
     * Read when the test object is built, so pararBackend can restore it after enLugarDelStub
     * changes it.
     */
    private final String baseUrl = System.getProperty("logistica.base_url");
    private final List<MockWebServer> servidores = new ArrayList<>();

    @Before
    public void arrancarBackend() throws Exception {
        crearProveedores();
        // The port comes from the app's settings, because the application and its socket already
        // use that address.
        stub = BackendStub.start(java.net.URI.create(System.getProperty("logistica.base_url")).getPort());
    }

    /** Creates the manifest's content provider as a device does at the process start (Robolectric does not). */
    static void crearProveedores() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.obdator.logisticapp.firebaseinitprovider");
    }

    @After
    public void pararBackend() throws Exception {
        // Restored before the servers stop, so the next test starts against the stub address.
        System.setProperty("logistica.base_url", baseUrl);
        for (MockWebServer servidor : servidores) {
            servidor.shutdown();
        }
        stub.stop();
    }

    /** Points the app's REST calls at the given server instead of the stub until the test ends. */
    protected void enLugarDelStub(MockWebServer servidor) {
        servidores.add(servidor);
        // url("/") ends in a slash, which Retrofit requires of a base URL.
        System.setProperty("logistica.base_url", servidor.url("/").toString());
    }

    protected static SharedPreferences prefs() {
        return Almacenamiento.getSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Logs in on the backend and stores the session the way MainPresenter does. */
    protected AuthBaseTokenHeim iniciarSesion(String usuario, String clave) throws Exception {
        AuthBaseTokenHeim auth = new RetrofitService().getRetrofit()
                .loginAuthentication(new EnviarLogin(usuario, clave)).execute().body();
        // The token is stored with the "JWT " prefix. activos() sends the stored value unchanged.
        prefs().edit().putString("token", "JWT " + auth.getToken())
                .putLong("pk", auth.getPkNumber())
                .putString("token_socket", auth.getSocketToken()).commit();
        return auth;
    }

    /** Runs the main looper until the condition holds (callbacks arrive from OkHttp's threads). */
    protected static void esperar(BooleanSupplier condicion) {
        // 10 s deadline. The 20 ms sleep lets OkHttp's threads deliver between passes.
        long fin = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs everything posted to the main looper, including callbacks posted from other
            // threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (condicion.getAsBoolean()) {
                return;
            }
            // The condition is checked at least once before the deadline can fail the test.
            assertTrue("condition not reached in 10 s", System.currentTimeMillis() < fin);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the newest dialog to be an AlertDialog showing and returns its message text. */
    protected static String esperarDialogo() {
        // The newest dialog may be a progress dialog, hence the type check.
        esperar(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        TextView mensaje = d.findViewById(android.R.id.message);
        // A dialog with its own layout has no standard message view and gives "".
        return mensaje == null ? "" : mensaje.getText().toString();
    }

    /** Presses the positive button of the newest AlertDialog and runs what it posts. */
    protected static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The condition always holds, so this drains the looper once.
        esperar(() -> true);
    }

    protected static String texto(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The courier's active orders as the backend lists them for the stored session. */
    protected static List<ResultMotorizado> activos() throws Exception {
        // Without a stored session an empty token is sent.
        return new RetrofitService().getRetrofit().listadoMotorizado(prefs().getString("token", ""))
                .execute().body().getResultMotorizados();
    }

    /** Waits for the activity to start another one and returns its intent. */
    protected static Intent esperarSiguiente(Activity activity) {
        // peek leaves the intent in place. get then takes it, so the next call sees the following
        // one.
        esperar(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
