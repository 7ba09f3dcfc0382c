/*
 * Robolectric tests that drive the screens used before login against the stub backend set up by
 * ConBackend, polling the main looper with esperar because answers arrive on OkHttp threads. The
 * terms screen loads its sections from the server and stores the accepted id in the "terminos"
 * preference. The access form needs both that stored id and its checkbox, chains its spinners so
 * each list loads after the previous choice, and checks empty fields, connectivity and a server
 * refusal. The password-recovery tests follow the success screen back to the main screen and check
 * that closing the screen while the request is pending starts nothing.
 */
package com.obdator.logisticapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;


import com.obdator.logisticapp.ui.activity.MainActivity;
import com.obdator.logisticapp.ui.activity.OlvidoContrasenaActivity;
import com.obdator.logisticapp.ui.activity.SolicitarAccesoActivity;
import com.obdator.logisticapp.ui.activity.SuccessSendMailActivity;
import com.obdator.logisticapp.ui.activity.TerminosActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.TimeUnit;

/** Screens used before a session: terms, access request, forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class AccesoTest extends ConBackend {

    /**
     * Setter counterpart of the inherited texto reader; the two differ only by the extra value
     * argument.
     */
    private static void texto(Activity a, int id, String valor) {
        ((TextView) a.findViewById(id)).setText(valor);
    }

    private static Spinner spinner(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Selects a row of a spinner once its list holds it (the list of an earlier choice may still be
     * showing) and lets its listener run.
     */
    private static void elegir(Activity a, int id, String valor) {
        Spinner s = spinner(a, id);
        esperar(() -> {
            // Returning true only after setSelection ends the wait; false makes esperar idle the
            // looper and look again.
            for (int i = 0; i < s.getCount(); i++) {
                if (s.getItemAtPosition(i).equals(valor)) {
                    s.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        // Waiting until the spinner reports the value lets its selection listener run, which
        // starts loading the list the next spinner depends on.
        esperar(() -> valor.equals(s.getSelectedItem()));
    }

    private static TerminosActivity terminos(Intent intent) {
        TerminosActivity t = Robolectric.buildActivity(TerminosActivity.class, intent).setup().get();
        LinearLayout lyt = t.findViewById(R.id.lytTerminos);
        // The sections are added only after the terms request answers, so the count is polled
        // rather than read once.
        esperar(() -> lyt.getChildCount() == 4); // the heading, then the 3 sections
        return t;
    }

    @Test
    public void terminosMuestraLasSeccionesYAceptarGuardaSuId() {
        TerminosActivity t = terminos(null);
        LinearLayout lyt = t.findViewById(R.id.lytTerminos);
        assertEquals("Objeto", ((TextView) lyt.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) lyt.getChildAt(3).findViewById(R.id.descripcion)).getText().toString()
                .startsWith("El mensajero debe marcar"));
        t.findViewById(R.id.aceptarBtn).performClick();
        // Accepting writes the terms id that the access form checks later, then finishes the
        // screen.
        assertEquals("3", prefs().getString("terminos", null));
        assertTrue(t.isFinishing());
    }

    @Test
    public void sinTerminosDelServidorAceptarGuardaUnIdVacio() throws Exception {
        // With the stub stopped the terms request fails, so an error dialog appears, and accepting
        // still writes an empty string rather than leaving the key unset.
        stub.stop();
        TerminosActivity t = Robolectric.buildActivity(TerminosActivity.class).setup().get();
        assertEquals(t.getString(R.string.errortermino), esperarDialogo());
        t.findViewById(R.id.aceptarBtn).performClick();
        assertEquals("", prefs().getString("terminos", null));
    }

    /**
     * Selection order matters: the city list follows the company and the store list follows the
     * city, so each elegir waits on lists filled by the one before.
     */
    private SolicitarAccesoActivity formulario(String correo) {
        SolicitarAccesoActivity a = Robolectric.buildActivity(SolicitarAccesoActivity.class).setup().get();
        elegir(a, R.id.identificacionlista, "CE");
        elegir(a, R.id.empresaLista, "Farmacias Salud Ya");
        elegir(a, R.id.ciudadlista, "Cali");
        elegir(a, R.id.tiendaslista, "Salud Ya Granada");
        texto(a, R.id.nombre, "Ana");
        texto(a, R.id.apellido, "Pérez");
        texto(a, R.id.input_num_documento, "998877");
        texto(a, R.id.input_celular, "3150000000");
        texto(a, R.id.input_correo, correo);
        texto(a, R.id.input_direccion, "Calle 1 # 2-3");
        texto(a, R.id.input_clave, "Clave#2024");
        return a;
    }

    @Test
    public void solicitudDeAccesoConTerminosAceptadosSeEnviaYCierraLaPantalla() {
        SolicitarAccesoActivity a = formulario("ana.perez@correo.example");
        // These counts confirm the chained lists were filtered by the chosen company and city.
        assertEquals(2, spinner(a, R.id.ciudadlista).getCount());
        assertEquals(1, spinner(a, R.id.tiendaslista).getCount());
        a.findViewById(R.id.terminos).performClick();
        // The intent captured from the form builds the terms screen directly, and accepting there
        // stores the id the form's validation reads.
        terminos(esperarSiguiente(a)).findViewById(R.id.aceptarBtn).performClick();
        ((CheckBox) a.findViewById(R.id.checkTermino)).setChecked(true);
        a.findViewById(R.id.registrarBtn).performClick();
        assertEquals(a.getString(R.string.exitosolicitud), esperarDialogo());
        ok();
        assertTrue(a.isFinishing());
        // The stub records each access request body, so the phone number can be checked under the
        // "cell" key.
        assertEquals("3150000000", stub.accessRequests().get(0).get("cell").getAsString());
    }

    @Test
    public void solicitudSinCamposSinTerminosOSinRedNoSeEnvia() {
        SolicitarAccesoActivity a = formulario("ana.perez@correo.example");
        texto(a, R.id.input_direccion, "");
        a.findViewById(R.id.registrarBtn).performClick();
        assertEquals(a.getString(R.string.camposvacios), esperarDialogo());
        // Dismissing each dialog before the next click matters, since esperarDialogo accepts the
        // newest showing AlertDialog and would otherwise return the old message.
        ok();
        texto(a, R.id.input_direccion, "Calle 1 # 2-3");
        // commit is synchronous, so the form sees the stored id on the very next click.
        prefs().edit().putString("terminos", "3").commit();
        a.findViewById(R.id.registrarBtn).performClick(); // accepted, but the box is not checked
        assertEquals("Debe leer y aceptar los terminos", esperarDialogo());
        ok();
        prefs().edit().remove("terminos").commit();
        ((CheckBox) a.findViewById(R.id.checkTermino)).setChecked(true);
        a.findViewById(R.id.registrarBtn).performClick(); // checked, but the terms were never accepted
        assertEquals("Debe leer y aceptar los terminos", esperarDialogo());
        ok();

        // Marks mobile as disconnected and removes Wi-Fi, so the form's connectivity check fails.
        ConnectivityManager cm = a.getSystemService(ConnectivityManager.class);
        NetworkInfo sinRed = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setActiveNetworkInfo(sinRed);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, sinRed);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        a.findViewById(R.id.registrarBtn).performClick();
        assertEquals(a.getString(R.string.no_internet), esperarDialogo());
    }

    @Test
    public void correoYaRegistradoMuestraElRechazo() {
        // Terms are accepted beforehand so that only the server's answer decides the outcome.
        prefs().edit().putString("terminos", "3").commit();
        SolicitarAccesoActivity a = formulario("carlos.ramirez@logistica.example");
        ((CheckBox) a.findViewById(R.id.checkTermino)).setChecked(true);
        a.findViewById(R.id.registrarBtn).performClick();
        // The address matches an account already in the stub's seed, so the server turns the
        // request down.
        assertEquals("Su usario se encuentra registrado. Comuniquese con soporte", esperarDialogo());
        ok();
        // A refusal leaves the form open.
        assertFalse(a.isFinishing());
    }

    @Test
    public void olvidoContrasenaEnviaElCorreoYVuelveAlInicio() {
        OlvidoContrasenaActivity o = Robolectric.buildActivity(OlvidoContrasenaActivity.class).setup().get();
        texto(o, R.id.input_correo, "carlos.ramirez@logistica.example");
        o.findViewById(R.id.recuperarBtn).performClick();
        Intent exito = esperarSiguiente(o);
        assertEquals(SuccessSendMailActivity.class.getName(), exito.getComponent().getClassName());
        SuccessSendMailActivity s = Robolectric.buildActivity(SuccessSendMailActivity.class, exito).setup().get();
        s.findViewById(R.id.close_success_forgot_password).performClick();
        Intent inicio = shadowOf(s).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), inicio.getComponent().getClassName());
        // The exact flag set means the existing main screen is brought forward with the activities
        // above it cleared, and no other flags are added.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, inicio.getFlags());
        assertTrue(s.isFinishing());
    }

    @Test
    public void cerrarOlvidoContrasenaConElEnvioPendienteCierraElDialogoYCancelaElEnvio() throws Exception {
        MockWebServer server = new MockWebServer();
        // Delaying the headers by 500 ms keeps the recovery request pending while the screen is
        // torn down.
        server.enqueue(new MockResponse().setBody("{}").setHeadersDelay(500, TimeUnit.MILLISECONDS));
        enLugarDelStub(server);
        ActivityController<OlvidoContrasenaActivity> c = Robolectric.buildActivity(OlvidoContrasenaActivity.class).setup();
        texto(c.get(), R.id.input_correo, "carlos.ramirez@logistica.example");
        c.get().findViewById(R.id.recuperarBtn).performClick();
        // Blocks until the request reaches the server, so teardown happens strictly while the
        // answer is still delayed.
        server.takeRequest(10, TimeUnit.SECONDS);
        c.pause().stop().destroy();
        // Destroying the activity must close its progress dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        long fin = System.currentTimeMillis() + 1500;
        esperar(() -> System.currentTimeMillis() > fin); // past the delayed answer
        // No started activity after the delayed answer shows that the cancelled call did not open
        // the success screen.
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }
}
