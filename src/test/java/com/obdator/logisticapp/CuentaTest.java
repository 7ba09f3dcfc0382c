/*
 * Robolectric tests of the account screen and the security and support screens it opens, run
 * against the stub backend after a real login that stores the session token. The account screen
 * fills itself from a profile request, so cuenta waits for the programation row before any
 * assertion. Starting or cancelling a programation makes the screen recreate itself, so tests wait
 * for the old instance to be destroyed and open a fresh one. Toggling the active state, a refusal,
 * an expired token, a parcel round trip, the section links and logout are each checked from the
 * server's side or the stored preferences.
 */
package com.obdator.logisticapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdator.logisticapp.modelos.DetailDataUserResponse;
import com.obdator.logisticapp.retrofit.RetrofitService;
import com.obdator.logisticapp.ui.activity.AvailabilityActivity;
import com.obdator.logisticapp.ui.activity.LandingActivity;
import com.obdator.logisticapp.ui.activity.MyAccountActivity;
import com.obdator.logisticapp.ui.activity.SecurityAccountActivity;
import com.obdator.logisticapp.ui.activity.SupportChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The account screen (MyAccountActivity) and the security and support screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class CuentaTest extends ConBackend {

    /**
     * Checks only the view's own flag, so a hidden parent would not make this false.
     */
    private static boolean visible(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Opens the account screen and waits for the programation row the profile answer adds. */
    private static MyAccountActivity cuenta() {
        MyAccountActivity a = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        // The row is added only once the profile answer arrives on the main looper, so zero
        // children means it is still loading.
        esperar(() -> ((ViewGroup) a.findViewById(R.id.linear_layout_availability)).getChildCount() == 1);
        return a;
    }

    @Test
    public void muestraPerfilYProgramacionActiva() throws Exception {
        // Logging in first stores the token the screen reads when it is built.
        iniciarSesion("mensajero", "Ruta2024!");
        MyAccountActivity a = cuenta();
        assertEquals("Carlos Ramírez", texto(a, R.id.name_user_account));
        assertEquals("carlos.ramirez@logistica.example", texto(a, R.id.mail_user_account));
        // These values come from the stub's seed profile for this account.
        assertEquals("1", texto(a, R.id.number_orders_count));
        assertEquals("Inicio: 08:00 | Fin: 18:00", texto(a, R.id.cutoff_start_end));
        assertTrue(visible(a, R.id.user_account_img_on) && !visible(a, R.id.user_account_img_off));
        assertEquals("Lunes | 2026-03-02", texto(a, R.id.itemTextViewAvailabilityActive));
        assertEquals("La Sazón Chapinero", texto(a, R.id.itemStoreAvailabilityActive));
        assertEquals("08:00 - 16:00", texto(a, R.id.itemTimeAvailabilityActive));
    }

    @Test
    public void sinProgramacionYUnaIniciadaSeMuestranComoTales() throws Exception {
        iniciarSesion("laura", "Entregas#8");
        MyAccountActivity laura = cuenta();
        assertTrue(visible(laura, R.id.user_account_img_off));
        assertNotNull(laura.findViewById(R.id.layout_availability_init));
        // For a user without a programation the start layout exists and the start button is
        // absent.
        assertEquals(null, laura.findViewById(R.id.agree_availability_disponibility_user));

        iniciarSesion("mensajero", "Ruta2024!");
        MyAccountActivity a = cuenta();
        a.findViewById(R.id.agree_availability_disponibility_user).performClick();
        // The old instance is awaited and a fresh one built, because only the new one shows the
        // running programation.
        esperar(a::isDestroyed); // a 200 recreates the screen
        MyAccountActivity b = cuenta();
        assertEquals("La Sazón Chapinero", texto(b, R.id.item_store_availability_running));
        // The start time depends on the clock, so only its 12-hour shape with AM or PM is matched.
        assertTrue(texto(b, R.id.btn_availability_running).matches("Inicio: \\d\\d:\\d\\d [AP]M"));
    }

    @Test
    public void elInterruptorCambiaElEstadoEnElServidorYUnRechazoMuestraSuError() throws Exception {
        iniciarSesion("mensajero", "Ruta2024!");
        MyAccountActivity a = cuenta();
        a.findViewById(R.id.user_account_img_on).performClick();
        // Both icons are polled because the swap happens only after the server accepts the change.
        esperar(() -> visible(a, R.id.user_account_img_off) && !visible(a, R.id.user_account_img_on));
        // the server now refuses to start the programation of an inactive user
        a.findViewById(R.id.agree_availability_disponibility_user).performClick();
        // The error uses a custom dialog layout, so the wait looks for its text view instead of
        // using esperarDialogo, which expects an AlertDialog.
        esperar(() -> ShadowDialog.getLatestDialog().findViewById(R.id.text_error_availability_init) != null);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals("Debe estar activo para iniciar la disponibilidad.",
                ((TextView) error.findViewById(R.id.text_error_availability_init)).getText().toString());
        // A refusal leaves the screen in place instead of recreating it.
        assertFalse(a.isDestroyed());

        a.findViewById(R.id.user_account_img_off).performClick();
        esperar(() -> visible(a, R.id.user_account_img_on));
        // A freshly loaded screen shows the state the server now holds, not only the toggled icon.
        assertTrue(visible(cuenta(), R.id.user_account_img_on));
    }

    @Test
    public void unaSesionVencidaDejaLaCuentaComoEstaba() throws Exception {
        iniciarSesion("mensajero", "Ruta2024!");
        MyAccountActivity a = cuenta();
        prefs().edit().putString("token", "JWT caducado").commit(); // the backend answers 401
        a.findViewById(R.id.user_account_img_on).performClick();
        long fin = System.currentTimeMillis() + 1000;
        esperar(() -> System.currentTimeMillis() > fin);
        // After a second with the 401, the icon has not switched, so the local state follows only
        // accepted changes.
        assertTrue(visible(a, R.id.user_account_img_on));

        MyAccountActivity b = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        Dialog progreso = ShadowDialog.getLatestDialog();
        // The newest dialog right after setup is the loading dialog; once it closes, the failed
        // profile request has added no row.
        esperar(() -> !progreso.isShowing());
        assertEquals(0, ((ViewGroup) b.findViewById(R.id.linear_layout_availability)).getChildCount());
    }

    @Test
    public void unaProgramacionSinEstadoPasaPorUnParcel() throws Exception {
        iniciarSesion("laura", "Entregas#8");
        DetailDataUserResponse perfil = new RetrofitService().getRetrofit()
                .getDetailUserAccount(prefs().getString("token", "")).execute().body();
        Parcel p = Parcel.obtain();
        p.writeParcelable(perfil, 0);
        // Rewinding to the start is required before reading back what was just written.
        p.setDataPosition(0);
        DetailDataUserResponse leido = p.readParcelable(DetailDataUserResponse.class.getClassLoader());
        // A programation without a running part must survive the round trip as null.
        assertNull(leido.getProgramation().getRunning());
        assertEquals("Laura Gómez", leido.getName());
    }

    @Test
    public void cancelarLaProgramacionActivaLlegaAlServidor() throws Exception {
        iniciarSesion("mensajero", "Ruta2024!");
        MyAccountActivity a = cuenta();
        a.findViewById(R.id.cancel_availability_disponibility_account).performClick();
        esperar(a::isDestroyed);
        MyAccountActivity b = cuenta();
        // Cancelling also recreates the screen, and the fresh one shows the start layout without
        // the accept button.
        assertEquals(null, b.findViewById(R.id.agree_availability_disponibility_user));
        assertNotNull(b.findViewById(R.id.layout_availability_init));
    }

    @Test
    public void lasSeccionesAbrenSusPantallas() throws Exception {
        iniciarSesion("mensajero", "Ruta2024!");
        MyAccountActivity a = cuenta();
        int[] secciones = {R.id.layout_availability_section, R.id.layout_security_section, R.id.layout_support_section};
        Class<?>[] pantallas = {AvailabilityActivity.class, SecurityAccountActivity.class, SupportChatActivity.class};
        for (int i = 0; i < 3; i++) {
            a.findViewById(secciones[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen its own click opened.
            assertEquals(pantallas[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void cerrarSesionBorraLaSesionYAbreLanding() throws Exception {
        iniciarSesion("mensajero", "Ruta2024!");
        MyAccountActivity a = cuenta();
        a.findViewById(R.id.button_log_out).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_log_out_session).performClick();
        // The session is cleared by writing an empty token and pk 0 rather than removing the keys,
        // as the defaults null and -1 would reveal.
        assertEquals("", prefs().getString("token", null));
        assertEquals(0, prefs().getLong("pk", -1));
        assertEquals(LandingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void seguridadAbreYCierraElDialogoDeContrasena() {
        SecurityAccountActivity a = Robolectric.buildActivity(SecurityAccountActivity.class).setup().get();
        a.findViewById(R.id.section_change_password_account).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.close_dialog_change_password).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void soporteAbreElChatDelServidorYCancelarVuelve() {
        SupportChatActivity a = Robolectric.buildActivity(SupportChatActivity.class).setup().get();
        // The click is repeated inside the wait because the chat only opens once the server's
        // answer has arrived.
        esperar(() -> {
            a.findViewById(R.id.btn_go_to_chat_support).performClick();
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://wa.me/573001112233", chat.getDataString());
        a.findViewById(R.id.button_cancel_support).performClick();
        // Cancel simply finishes the support screen.
        assertTrue(a.isFinishing());
    }
}
