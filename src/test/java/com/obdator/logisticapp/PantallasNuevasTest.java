/*
 * Covers the landing, login, orders list and novelty screens, each built with Robolectric and
 * checked both on screen and by reading the server back through Enpoints. entrar fills and submits
 * the login form and returns at once, leaving tests to wait on the next started activity or a
 * dialog. novedad logs in, fetches order LS-1001 with pedido and opens the novelty screen for one
 * of its states, and llamar turns a Retrofit call into its body for the server-side checks.
 */
package com.obdator.logisticapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obdator.logisticapp.modelos.EnviarLogin;
import com.obdator.logisticapp.modelos.NoveltyMotorizado;
import com.obdator.logisticapp.modelos.ResultMotorizado;
import com.obdator.logisticapp.modelos.StatesMotorizado;
import com.obdator.logisticapp.retrofit.Enpoints;
import com.obdator.logisticapp.retrofit.RetrofitService;
import com.obdator.logisticapp.ui.activity.LandingActivity;
import com.obdator.logisticapp.ui.activity.ListadoPedidosActivity;
import com.obdator.logisticapp.ui.activity.MainActivity;
import com.obdator.logisticapp.ui.activity.RegistrarNovedadActivity;
import com.obdator.logisticapp.ui.activity.SolicitarAccesoActivity;
import com.obdator.logisticapp.ui.activity.TerminosActivity;
import com.obdator.logisticapp.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class PantallasNuevasTest extends ConBackend {

    /**
     * JUnit builds a new instance for each test, so this client is created again every time.
     */
    private final Enpoints api = new RetrofitService().getRetrofit();

    @Test
    public void landingAbreSusCuatroDestinos() {
        LandingActivity a = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // The button and destination arrays are parallel; each getNextStartedActivity consumes its
        // intent, so the next click's intent is the one read.
        int[] botones = {R.id.landingInicio, R.id.solicitarLanding, R.id.terminos};
        Class<?>[] destinos = {MainActivity.class, SolicitarAccesoActivity.class, TerminosActivity.class};
        for (int i = 0; i < botones.length; i++) {
            a.findViewById(botones[i]).performClick();
            assertEquals(destinos[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // The policies button starts no app screen but a view intent on the rights URL constant.
        a.findViewById(R.id.politicas).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(AppConstants.RIGHTS_RESERVED_URL, web.getDataString());
    }

    @Test
    public void unLoginCorrectoGuardaLaSesionYAbreLosPedidos() throws Exception {
        MainActivity a = entrar("Ruta2024!");
        // Success opens the orders list; the stored token keeps its "JWT " prefix and the server
        // accepts it with 200.
        assertEquals(ListadoPedidosActivity.class.getName(), esperarSiguiente(a).getComponent().getClassName());
        String token = prefs().getString("token", "");
        assertTrue(token, token.startsWith("JWT "));
        assertEquals(200, api.listadoMotorizado(token).execute().code());
        // The login also stores the account's pk, 7 here, and a socket token; the default "null"
        // only comes back if none was saved.
        assertEquals(7, prefs().getLong("pk", 0));
        assertNotEquals("null", prefs().getString("token_socket", "null"));
        // the stub keeps the IMEI to itself; a later login tells whether one was stored
        esperar(() -> !llamar(api.loginAuthentication(new EnviarLogin("mensajero", "Ruta2024!"))).getUpdateUser());
    }

    @Test
    public void unaClaveErradaMuestraElRechazoSinGuardarToken() {
        // With a wrong password a dialog shows the rejection message and no token is stored.
        entrar("otra");
        assertEquals("Usuario no autorizado para ingresar. Contacte con administrador.", esperarDialogo());
        assertEquals("", prefs().getString("token", ""));
    }

    @Test
    @Config(qualifiers = "h1000dp") // room for the three rows
    public void elListadoMuestraSusPestanasYLosPedidosActivos() throws Exception {
        iniciarSesion("mensajero", "Ruta2024!");
        ListadoPedidosActivity a = Robolectric.buildActivity(ListadoPedidosActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.tabs);
        // Two tabs, active and done; the active tab lists the three active orders, each as
        // "Pedido: " plus its code.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Activos", tabs.getTabAt(0).getText());
        assertEquals("Realizados", tabs.getTabAt(1).getText());
        RecyclerView lista = a.findViewById(R.id.pedidos);
        // The wait on 3 laid-out rows depends on the taller qualifier set on this test.
        esperar(() -> lista.getChildCount() == 3);
        List<String> codigos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            codigos.add(((TextView) lista.getChildAt(i).findViewById(R.id.num_pedido_item)).getText().toString());
        }
        assertEquals(List.of("Pedido: LS-1001", "Pedido: LS-1002", "Pedido: SY-1003"), codigos);
    }

    @Test
    public void unaNovedadSeEnviaSobreUnEstadoSinNovedades() throws Exception {
        // Camera permission is granted first so the photo button can start the capture activity
        // for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RegistrarNovedadActivity a = novedad(1);
        Spinner tipos = a.findViewById(R.id.novedadesselect);
        // The type spinner loads asynchronously to 4 entries; state 1 has no novelties yet, so the
        // empty message is shown.
        esperar(() -> tipos.getCount() == 4);
        assertEquals("Cliente ausente", tipos.getItemAtPosition(2));
        assertEquals(a.getString(R.string.sinnovedades), ((TextView) a.findViewById(R.id.mensajeNovedad)).getText().toString());

        // Spinner position 2 is stored on the server as type 3, as the check below shows.
        tipos.setSelection(2);
        ((EditText) a.findViewById(R.id.input_observacion)).setText("Portería cerrada");
        a.findViewById(R.id.tomarfotonovedad).performClick(); // a photo that can no longer be read goes as none
        // The result comes back with request code 12 and an image_command URI pointing at a file
        // that does not exist.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 12,
                new Intent().putExtra("image_command", Uri.parse("/sdcard/Pictures/EXPLAT/borrada.jpg")));
        a.findViewById(R.id.enviarnovedad).performClick();
        assertEquals(a.getString(R.string.exitoenvionovedad), esperarDialogo());
        // Reading the order back shows exactly one novelty on state 1, with the chosen type and
        // the typed description.
        List<NoveltyMotorizado> guardadas = pedido().getStates().get(1).getNovelties();
        assertEquals(1, guardadas.size());
        assertEquals(3, guardadas.get(0).getType());
        assertEquals("Portería cerrada", guardadas.get(0).getDescription());
    }

    @Test
    public void lasNovedadesDelEstadoSeListanConElNombreDeSuTipo() throws Exception {
        // State 0 already has one novelty; its row shows the type's name after "Novedad: " rather
        // than a number.
        RegistrarNovedadActivity a = novedad(0);
        RecyclerView lista = a.findViewById(R.id.novedadesestadopedido);
        esperar(() -> lista.getChildCount() == 1);
        assertEquals("Novedad: Retraso en tienda",
                ((TextView) lista.getChildAt(0).findViewById(R.id.novedad)).getText().toString());
    }

    private MainActivity entrar(String clave) {
        // Gives the device an ANDROID_ID for the login to read; entrar returns right after the
        // click, without waiting for any answer.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "x");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.usuario)).setText("mensajero");
        ((EditText) a.findViewById(R.id.password)).setText(clave);
        a.findViewById(R.id.entrarbtn).performClick();
        return a;
    }

    private ResultMotorizado pedido() {
        // Fetches order 1001 with whatever token is stored at the moment of the call.
        return llamar(api.informacionPedido("/api/management/order/get/1001/", prefs().getString("token", "")));
    }

    /** Opens the novelty screen the way EstadosPedidoActivity does, for state i of order LS-1001. */
    private RegistrarNovedadActivity novedad(int i) throws Exception {
        iniciarSesion("mensajero", "Ruta2024!");
        ResultMotorizado p = pedido();
        StatesMotorizado estado = p.getStates().get(i);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistrarNovedadActivity.class)
                .putExtra("codigoPedido", p.getCode()).putExtra("estadosMotorizado", estado);
        return Robolectric.buildActivity(RegistrarNovedadActivity.class, intent).setup().get();
    }

    private static <T> T llamar(Call<T> call) {
        try {
            // Runs the call synchronously; an IOException becomes unchecked so the helper works
            // inside lambdas, and a non-2xx answer yields a null body.
            return call.execute().body();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
