/*
 * Robolectric tests of the orders tab in ListadoPedidosActivity, checked against a backend that
 * answers over HTTP. One test signs in a user with three orders, checks the day summary and the
 * list, then destroys the screen and watches the "socket" log for timer errors. Another replaces
 * the backend with a MockWebServer that answers 401 until a refreshed token is used, and checks
 * three ways a renewal can end in a closed session. The last test switches to a user with no
 * orders and checks that coordinate emissions stop. Sign-in, waiting, preferences and dialog
 * handling come from the inherited ConBackend helpers.
 */
package com.obdator.logisticapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdator.logisticapp.ui.activity.ListadoPedidosActivity;
import com.obdator.logisticapp.ui.activity.MainActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The orders tab (PedidosActivosActivosFragment and its presenter) hosted in ListadoPedidosActivity. */
@RunWith(RobolectricTestRunner.class)
public class PedidosActivosTest extends ConBackend {

    /**
     * Robolectric's setup() takes the activity through create, start, resume and visible. The
     * controller is returned, not the activity, so a test can later drive pause, stop and destroy.
     */
    private static ActivityController<ListadoPedidosActivity> pedidos() {
        return Robolectric.buildActivity(ListadoPedidosActivity.class).setup();
    }

    @Test
    public void muestraElResumenDelDiaYLosPedidosYAlCerrarseParaElTemporizador() throws Exception {
        iniciarSesion("mensajero", "Ruta2024!");
        ActivityController<ListadoPedidosActivity> c = pedidos();
        Activity a = c.get();
        // The summary count reaching "3" marks that the summary has loaded, so the date field is
        // read only after that.
        esperar(() -> texto(a, R.id.num_pedidos).equals("3"));
        // LocalDate.toString gives the ISO yyyy-MM-dd form, so the screen must show today's date
        // in exactly that form.
        assertEquals(LocalDate.now().toString(), texto(a, R.id.fecha_pedidos));
        RecyclerView lista = a.findViewById(R.id.pedidos);
        // The adapter is attached later than the summary, so the item count is read only once it
        // exists. The count of 3 matches the summary's count.
        esperar(() -> lista.getAdapter() != null);
        assertEquals(3, lista.getAdapter().getItemCount());

        c.pause().stop().destroy(); // three orders started the coordinates timer
        // Calls esperar once with a condition that already holds, so whatever it handles on a call
        // is done before the log is cleared.
        esperar(() -> true);
        ShadowLog.reset();
        // 2500 ms is longer than the 2 s period of a surviving timer, so at least one error would
        // be logged in this window if the timer were still running.
        long fin = System.currentTimeMillis() + 2500;
        esperar(() -> System.currentTimeMillis() > fin);
        // a timer left running would find no activity and log the exception every 2 s
        assertTrue(ShadowLog.getLogsForTag("socket").stream()
                .noneMatch(l -> l.msg.startsWith("PedidosActivosActivosFragment SocketCoordenadasService:")));
    }

    @Test
    public void un401RenuevaElTokenYReintentaYUnaRenovacionRechazadaCierraLaSesion() throws Exception {
        // The dispatcher runs on MockWebServer's threads while the test reads the list, so the
        // list is thread-safe.
        List<String> vistas = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                String auth = r.getHeader("Authorization");
                // Each entry is the path plus either the Authorization header or, when there is
                // none, the body. A refresh of "JWT viejo" is recorded as /api/user/refresh/
                // {"token":"viejo"}.
                vistas.add(r.getPath() + " " + (auth != null ? auth : r.getBody().readUtf8()));
                if (r.getPath().startsWith("/api/user/refresh/")) {
                    // The request was added just above, so the last entry is this refresh call's
                    // own body.
                    String pedido = vistas.get(vistas.size() - 1);
                    // "rechazado" gets a token that the history rejects again, as often as it is asked
                    return pedido.contains("\"viejo\"") ? new MockResponse().setBody("{\"token\":\"nuevo\"}")
                            : pedido.contains("\"vencido\"") ? new MockResponse().setResponseCode(400)
                            : pedido.contains("\"roto\"") ? new MockResponse().setResponseCode(401)
                            : new MockResponse().setBody("{\"token\":\"otro\"}");
                }
                // An empty order list keeps the screen's outcome on the summary request alone.
                if (r.getPath().startsWith("/api/management/order/list/")) {
                    return new MockResponse().setBody("{\"results\":[]}");
                }
                // Only "JWT nuevo" gets a summary with num 5. Every other token gets 401, which is
                // what starts a renewal.
                return "JWT nuevo".equals(auth) ? new MockResponse().setBody("{\"num\":\"5\",\"date\":\"2026-03-01\"}")
                        : new MockResponse().setResponseCode(401);
            }
        });
        enLugarDelStub(server);
        // The token is stored with its "JWT " prefix, and the refresh body carries only the part
        // after it, as the contains check below shows.
        prefs().edit().putString("token", "JWT viejo").commit();
        Activity a = pedidos().get();
        esperar(() -> texto(a, R.id.num_pedidos).equals("5"));
        // The renewed token is saved back with the prefix and replaces the old one.
        assertEquals("JWT nuevo", prefs().getString("token", ""));
        assertTrue(vistas.contains("/api/user/refresh/ {\"token\":\"viejo\"}"));
        assertTrue(vistas.contains("/api/management/history/info/order/ JWT nuevo"));

        // Three ways renewal can fail: a 400, a 401, and a new token ("otro") that the summary
        // keeps rejecting. Each must end with the same close-session dialog.
        for (String token : List.of("vencido", "roto", "rechazado")) {
            prefs().edit().putString("token", "JWT " + token).commit();
            Activity b = pedidos().get();
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.cerrar_sesion_servicios), esperarDialogo());
            ok();
            assertEquals(MainActivity.class.getName(), esperarSiguiente(b).getComponent().getClassName());
            // Reading with a null default shows that the key is set to "" rather than removed.
            assertEquals("", prefs().getString("token", null));
            assertTrue(b.isFinishing());
        }
    }

    @Test
    public void sinPedidosMuestraSinListadoYDejaDeEnviarCoordenadas() throws Exception {
        // The test connects the app's shared socket itself before the screen opens, and
        // disconnects it in finally so that later tests start without a live connection.
        io.socket.client.Socket socket = ((SocketApplication) RuntimeEnvironment.getApplication()).getSocket();
        socket.connect();
        try {
            iniciarSesion("mensajero", "Ruta2024!");
            ActivityController<ListadoPedidosActivity> c = pedidos();
            // Waits for at least one coordinate, which shows the timer is emitting before the user
            // is switched.
            esperar(() -> !stub.socketCoordinates().isEmpty()); // three orders: the timer emits

            iniciarSesion("laura", "Entregas#8");
            // Pausing and resuming is what makes the screen load again, now for a user who has no
            // orders.
            c.pause().resume();
            Activity a = c.get();
            esperar(() -> a.findViewById(R.id.errorCargueListado).getVisibility() == View.VISIBLE);
            assertEquals("No tiene pedidos asignados", texto(a, R.id.errorCargueListado));
            assertEquals(View.GONE, a.findViewById(R.id.pedidos).getVisibility());
            // The first 500 ms lets a send already under way arrive before the baseline count is
            // taken. After 3 more seconds the count must be unchanged.
            long fin = System.currentTimeMillis() + 500;
            esperar(() -> System.currentTimeMillis() > fin);
            int enviadas = stub.socketCoordinates().size();
            long fin2 = System.currentTimeMillis() + 3000;
            esperar(() -> System.currentTimeMillis() > fin2);
            assertEquals(enviadas, stub.socketCoordinates().size());
        } finally {
            socket.disconnect();
        }
    }
}
