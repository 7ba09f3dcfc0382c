/*
 * Checks the order states screen and the cancel screen, logging in before each test. abrir(String)
 * builds ListadoPedidoAdapter over the active orders on a bare host activity, binds and clicks the
 * row whose code matches, and builds EstadosPedidoActivity from the intent that click started;
 * abrir(Intent) skips the list for orders fetched directly. estados waits for every state row to
 * be laid out, and marcado reads the server's copy of an order through Enpoints to confirm what a
 * click changed. cancelar opens CancelarPedidoActivity from the intent the states screen starts.
 */
package com.obdator.logisticapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdator.logisticapp.adapter.ListadoPedidoAdapter;
import com.obdator.logisticapp.modelos.ResultMotorizado;
import com.obdator.logisticapp.retrofit.Enpoints;
import com.obdator.logisticapp.retrofit.RetrofitService;
import com.obdator.logisticapp.ui.activity.CancelarPedidoActivity;
import com.obdator.logisticapp.ui.activity.EstadosPedidoActivity;
import com.obdator.logisticapp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The states of an order, opened from its row in the orders list, and its cancellation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp") // room for every state row
public class EstadosPedidoTest extends ConBackend {

    /**
     * Built once per test after login and used only to read orders back from the server.
     */
    private Enpoints api;
    /**
     * Kept from the login, so marcado still reads with a valid token after a test writes a bad one
     * into the preferences.
     */
    private String token;

    @Before
    public void sesion() throws Exception {
        iniciarSesion("mensajero", "Ruta2024!");
        token = prefs().getString("token", "");
        api = new RetrofitService().getRetrofit();
    }

    /** Clicks the row of the order in the orders list and opens the screen it starts. */
    private EstadosPedidoActivity abrir(String codigo) throws Exception {
        // activos() supplies the active orders for the session just opened; the adapter gets the
        // same list, so positions line up with the codes checked below.
        List<ResultMotorizado> pedidos = activos();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ListadoPedidoAdapter adapter = new ListadoPedidoAdapter(pedidos, host);
        for (int i = 0; i < pedidos.size(); i++) {
            if (pedidos.get(i).getCode().equals(codigo)) {
                // A view holder is created and bound only for the matching position; if no code
                // matches nothing is clicked, the next started intent is null and the assertion
                // below throws a NullPointerException.
                ListadoPedidoAdapter.PedidoViewHolder fila = adapter.onCreateViewHolder(new FrameLayout(host), 0);
                adapter.onBindViewHolder(fila, i);
                fila.itemView.findViewById(R.id.item).performClick();
            }
        }
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(EstadosPedidoActivity.class.getName(), intent.getComponent().getClassName());
        // The intent's extras carry the order, so the real screen is built just as the list would
        // start it.
        return abrir(intent);
    }

    private static EstadosPedidoActivity abrir(Intent intent) {
        return Robolectric.buildActivity(EstadosPedidoActivity.class, intent).setup().get();
    }

    private static RecyclerView estados(Activity a) {
        RecyclerView rv = a.findViewById(R.id.pedidos);
        // Waits until the adapter exists and every item has a laid-out row, which the tall screen
        // qualifier allows for all state rows.
        esperar(() -> rv.getAdapter() != null && rv.getChildCount() == rv.getAdapter().getItemCount());
        return rv;
    }

    private static CheckBox casilla(RecyclerView rv, int i) {
        return rv.getChildAt(i).findViewById(R.id.num_pedido_item);
    }

    private static String nombre(RecyclerView rv, int i) {
        return ((TextView) rv.getChildAt(i).findViewById(R.id.estado_pedido_item)).getText().toString();
    }

    /**
     * Fetches the order by numeric id and returns whether state index estado is checked on the
     * server; a missing body or index throws.
     */
    private boolean marcado(long pedido, int estado) throws Exception {
        return api.informacionPedido("/api/management/order/get/" + pedido + "/", token).execute()
                .body().getStates().get(estado).isChecked();
    }

    @Test
    public void marcarElSiguienteEstadoLoCambiaEnElServidorYLoBloquea() throws Exception {
        EstadosPedidoActivity a = abrir("LS-1001");
        assertEquals(a.getString(R.string.pedidonumero, "LS-1001"),
                ((TextView) a.findViewById(R.id.numeropedido)).getText().toString());
        // Order LS-1001 has four states in a fixed order, the first already checked and locked.
        RecyclerView rv = estados(a);
        assertEquals(4, rv.getChildCount());
        String[] esperados = {"Recibido", "Recogido", "En camino", "Entregado"};
        for (int i = 0; i < 4; i++) {
            assertEquals(esperados[i], nombre(rv, i));
        }
        assertTrue(casilla(rv, 0).isChecked() && !casilla(rv, 0).isEnabled());

        // Checking the next unchecked state sends the update; on success a toast confirms it, the
        // box stays checked but disabled, and the server agrees.
        casilla(rv, 1).setChecked(true);
        esperar(() -> ShadowToast.getLatestToast() != null);
        assertEquals(a.getString(R.string.exitoestado), ShadowToast.getTextOfLatestToast());
        assertTrue(casilla(rv, 1).isChecked() && !casilla(rv, 1).isEnabled());
        assertTrue(marcado(1001, 1));
    }

    @Test
    public void marcarFueraDeOrdenOConLaSesionCaducadaMuestraElErrorYDesmarca() throws Exception {
        EstadosPedidoActivity a = abrir("LS-1001");
        RecyclerView rv = estados(a);
        // Index 2 skips the unchecked state before it, so the update is refused: the toast names
        // the state to mark first, and the box returns to unchecked and enabled.
        casilla(rv, 2).setChecked(true);
        esperar(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Debe marcar primero el estado \"Recogido\".", ShadowToast.getTextOfLatestToast());
        assertTrue(!casilla(rv, 2).isChecked() && casilla(rv, 2).isEnabled());
        assertFalse(marcado(1001, 2));

        prefs().edit().putString("token", "JWT caducado").commit(); // the server answers 401, no body
        casilla(rv, 1).setChecked(true);
        // A toast already exists from the refused step, so this wait matches the update-error text
        // rather than any toast.
        esperar(() -> a.getString(R.string.errorestadoactualizacion).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!casilla(rv, 1).isChecked() && casilla(rv, 1).isEnabled());
        assertFalse(marcado(1001, 1));
    }

    @Test
    public void pedidoConSuUltimoEstadoMarcadoAvisaYVuelve() throws Exception {
        // Order 990 is fetched directly and passed as the extra, bypassing the list, because its
        // last state is already checked.
        Intent intent = new Intent().putExtra("pedido",
                api.informacionPedido("/api/management/order/get/990/", token).execute().body());
        EstadosPedidoActivity a = abrir(intent);
        // The screen opens with a dialog saying every state is filled, and finishes once it is
        // acknowledged.
        assertEquals(a.getString(R.string.estadostodosllenos), esperarDialogo());
        ok();
        assertTrue(a.isFinishing());
    }

    @Test
    public void sesionDesconocidaCierraLaSesionYAbreElInicio() throws Exception {
        // The active order is fetched before the token is replaced, because activos needs the
        // valid session.
        Intent intent = new Intent().putExtra("pedido", activos().get(0));
        prefs().edit().putString("token", "JWT desconocido").commit();
        EstadosPedidoActivity a = abrir(intent);
        assertEquals(a.getString(R.string.cerrar_sesion_servicios), esperarDialogo());
        ok();
        // Acknowledging the dialog empties the stored token, resets pk to 0, starts MainActivity
        // and finishes this screen.
        assertEquals("", prefs().getString("token", null));
        assertEquals(0, prefs().getLong("pk", -1));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /** Opens the cancel screen from the states screen, as its button does. */
    private CancelarPedidoActivity cancelar(EstadosPedidoActivity estados) {
        // Calls the button's handler directly with a null view, then builds the cancel screen from
        // the intent it started.
        estados.cancelarpedido(null);
        return Robolectric.buildActivity(CancelarPedidoActivity.class,
                shadowOf(estados).getNextStartedActivity()).setup().get();
    }

    @Test
    public void cancelarEnviaLaRazonYElPedidoSaleDeLosActivos() throws Exception {
        CancelarPedidoActivity c = cancelar(abrir("LS-1002"));
        Spinner razones = c.findViewById(R.id.razonescancelselect);
        // The reasons spinner fills asynchronously, so its adapter is awaited before counting its
        // 4 entries and choosing position 1.
        esperar(() -> razones.getAdapter() != null);
        assertEquals(4, razones.getCount());
        razones.setSelection(1);
        esperar(() -> "Dirección errada".equals(razones.getSelectedItem()));
        ((TextView) c.findViewById(R.id.input_observacion)).setText("No existe la dirección");
        // Sending with a reason and an observation gives the success dialog, finishes the screen
        // and removes LS-1002 from the active orders on the server.
        c.findViewById(R.id.enviarcancelar).performClick();
        assertEquals(c.getString(R.string.exitoenviocancelar), esperarDialogo());
        ok();
        assertTrue(c.isFinishing());
        assertTrue(activos().stream().noneMatch(p -> p.getCode().equals("LS-1002")));
    }

    @Test
    public void cancelacionRechazadaDejaLaPantallaAbierta() throws Exception {
        Intent intent = new Intent().putExtra("pedido",
                api.informacionPedido("/api/management/order/get/990/", token).execute().body());
        CancelarPedidoActivity c = cancelar(abrir(intent)); // 990 is delivered: no longer active
        Spinner razones = c.findViewById(R.id.razonescancelselect);
        esperar(() -> razones.getAdapter() != null);
        // Sending with the spinner left at its default selection, for an order that is no longer
        // active, is refused: the dialog shows the error string after "1. " and the screen stays
        // open.
        c.findViewById(R.id.enviarcancelar).performClick();
        assertEquals("1. " + c.getString(R.string.errorenviocancelar), esperarDialogo());
        ok();
        assertFalse(c.isFinishing());
    }
}
