/*
 * Drives the availability screens through Robolectric, logging in with iniciarSesion first and
 * reading rows straight from each RecyclerView. pestana builds a resumed AvailabilityActivity and
 * hands it to ir, which flips the ViewPager2 to a tab and waits until that tab's list exists.
 * filas then waits for the list to show exactly n rows and reads one TextView per row, and boton
 * reaches a button in a row already laid out. Actions go through row buttons and confirmation
 * dialogs, and a second activity is often opened afterwards to see what the server kept.
 */
package com.obdator.logisticapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obdator.logisticapp.ui.activity.AvailabilityActivity;
import com.obdator.logisticapp.ui.activity.HistoryAvailabilityActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The availability tabs (AvailabilityActivity) and the availability history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // room for every row
public class DisponibilidadTest extends ConBackend {

    /**
     * Tab 0 shows this list of offered availabilities; ir maps position 0 to it.
     */
    private static final int OFRECIDAS = R.id.recycler_view_availability_disponibility;
    /**
     * ir takes any tab position other than 0 to show this list of scheduled availabilities.
     */
    private static final int AGENDADAS = R.id.recycler_view_availability_active;

    /** Opens the availability screen on the given tab. */
    private static AvailabilityActivity pestana(int posicion) {
        // setup() takes the activity through create, start and resume before ir switches tabs, so
        // the pager already has its adapter when setCurrentItem runs.
        return ir(Robolectric.buildActivity(AvailabilityActivity.class).setup().get(), posicion);
    }

    /** Moves an open availability screen to the given tab. */
    private static AvailabilityActivity ir(AvailabilityActivity a, int posicion) {
        ((ViewPager2) a.findViewById(R.id.viewPagerAvailability)).setCurrentItem(posicion, false);
        // The target list is looked up rather than assumed, since a tab's views may not be in the
        // hierarchy until the pager shows it; smoothScroll false keeps the switch from being
        // animated.
        esperar(() -> a.findViewById(posicion == 0 ? OFRECIDAS : AGENDADAS) != null);
        return a;
    }

    /** The text of the given view in each row of the list, once the list holds n rows. */
    private static List<String> filas(Activity a, int lista, int n, int campo) {
        RecyclerView r = a.findViewById(lista);
        // getChildCount counts laid-out row views, not adapter items, so the condition only holds
        // with exactly n rows on screen, for instance once a removed row leaves 1 of 2.
        esperar(() -> r.getVisibility() == View.VISIBLE && r.getChildCount() == n);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Child i must be a row holding a TextView with id campo; the cast or getText throws
            // if the row lacks it.
            out.add(((TextView) r.getChildAt(i).findViewById(campo)).getText().toString());
        }
        return out;
    }

    /**
     * Reads the row view without waiting, so callers settle the list first with filas or a dialog
     * wait; fila counts laid-out children from the top.
     */
    private static View boton(Activity a, int lista, int fila, int boton) {
        return ((RecyclerView) a.findViewById(lista)).getChildAt(fila).findViewById(boton);
    }

    @Test
    public void lasPestanasListanOfrecidasYAgendadas() throws Exception {
        iniciarSesion("mensajero", "Ruta2024!");
        AvailabilityActivity a = pestana(0);
        // Each offered row joins the day name and the date with " | ", and the store name sits in
        // a second view of the same row.
        assertEquals(List.of("Lunes | 2026-03-09", "Martes | 2026-03-10"), filas(a, OFRECIDAS, 2, R.id.item_date_availability));
        assertEquals(List.of("La Sazón Chapinero", "La Sazón Usaquén"), filas(a, OFRECIDAS, 2, R.id.item_store_availability));
        // A second activity is built for tab 1 rather than switching the first one, so the
        // scheduled list loads on a fresh screen.
        a = pestana(1);
        assertEquals(List.of("Lunes | 2026-03-02", "Miércoles | 2026-03-04"), filas(a, AGENDADAS, 2, R.id.item_active_date));
        assertEquals(List.of("Calle 57 # 9-30", "Carrera 7 # 119-14"), filas(a, AGENDADAS, 2, R.id.item_active_address));
    }

    @Test
    public void aceptarUnaOfrecidaLaAgendaYRechazarLaQuita() throws Exception {
        iniciarSesion("mensajero", "Ruta2024!");
        AvailabilityActivity a = pestana(0);
        // This call only waits for both offered rows, so the adapter captured next is the loaded
        // one.
        filas(a, OFRECIDAS, 2, R.id.item_date_availability);
        RecyclerView ofrecidas = a.findViewById(OFRECIDAS);
        RecyclerView.Adapter<?> cargada = ofrecidas.getAdapter();
        // Visiting the scheduled tab and coming back to tab 0 causes the reload checked below; the
        // clicks must follow it so they act on the reloaded list.
        filas(ir(a, 1), AGENDADAS, 2, R.id.item_active_date);
        ir(a, 0);
        esperar(() -> ofrecidas.getAdapter() != cargada); // a visited tab reloads when selected again
        // Accepting asks for confirmation in a dialog; only the dialog's accept view sends the
        // request, after which the accepted row leaves the list.
        boton(a, OFRECIDAS, 0, R.id.agree_availability_disponibility).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.aggree_dialog_accept_availability).performClick();
        assertEquals(List.of("Martes | 2026-03-10"), filas(a, OFRECIDAS, 1, R.id.item_date_availability));
        // Rejecting needs no dialog here; with the last offered row gone the list is hidden and
        // the empty-state layout shown.
        boton(a, OFRECIDAS, 0, R.id.cancel_availability_disponibility).performClick();
        esperar(() -> a.findViewById(R.id.layout_availability_disable_disponibility).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(OFRECIDAS).getVisibility());

        // A separate activity shows what the server kept: no offered rows remain, and the accepted
        // day now heads the scheduled tab, giving 3 rows instead of 2.
        AvailabilityActivity otra = pestana(0);
        esperar(() -> otra.findViewById(R.id.layout_availability_disable_disponibility).getVisibility() == View.VISIBLE);
        assertEquals(List.of("Lunes | 2026-03-09", "Lunes | 2026-03-02", "Miércoles | 2026-03-04"),
                filas(ir(a, 1), AGENDADAS, 3, R.id.item_active_date));
    }

    @Test
    public void cancelarUnaAgendadaLaQuita() throws Exception {
        iniciarSesion("mensajero", "Ruta2024!");
        AvailabilityActivity a = pestana(1);
        filas(a, AGENDADAS, 2, R.id.item_active_date);
        // Scheduled rows have their own cancel button; the dialog's confirm view sends the
        // cancellation and the list drops to the one row left.
        boton(a, AGENDADAS, 0, R.id.cancel_availability_active).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.want_cancel_availability_active).performClick();
        assertEquals(List.of("Miércoles | 2026-03-04"), filas(a, AGENDADAS, 1, R.id.item_active_date));
        // A new screen confirms the cancellation reached the server and was not only removed
        // locally.
        assertEquals(List.of("Miércoles | 2026-03-04"), filas(pestana(1), AGENDADAS, 1, R.id.item_active_date));
    }

    @Test
    public void unRechazoDelServidorDejaLaFila() throws Exception {
        iniciarSesion("mensajero", "Ruta2024!");
        AvailabilityActivity a = pestana(0);
        filas(a, OFRECIDAS, 2, R.id.item_date_availability);
        prefs().edit().putString("token", "JWT caducado").commit(); // the backend answers 401
        // With the token refused, accepting and rejecting both fail; each step waits until the
        // latest dialog stops showing so clicks do not overlap.
        boton(a, OFRECIDAS, 0, R.id.agree_availability_disponibility).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.aggree_dialog_accept_availability).performClick();
        esperar(() -> !ShadowDialog.getLatestDialog().isShowing());
        boton(a, OFRECIDAS, 0, R.id.cancel_availability_disponibility).performClick();
        esperar(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Adapter item count is checked, not laid-out children, so it reflects the list's data:
        // both rows stay after the failures.
        assertEquals(2, ((RecyclerView) a.findViewById(OFRECIDAS)).getAdapter().getItemCount());

        // Logging in again replaces the bad token so the scheduled tab can load before the token
        // is broken once more.
        iniciarSesion("mensajero", "Ruta2024!");
        AvailabilityActivity b = pestana(1);
        filas(b, AGENDADAS, 2, R.id.item_active_date);
        prefs().edit().putString("token", "JWT caducado").commit();
        boton(b, AGENDADAS, 0, R.id.cancel_availability_active).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.want_cancel_availability_active).performClick();
        esperar(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, ((RecyclerView) b.findViewById(AGENDADAS)).getAdapter().getItemCount());
    }

    @Test
    public void salirAntesDeLaRespuestaNoRompeLasPestanas() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                // Every request gets an empty list whose headers arrive only after 1 second, so
                // answers are still pending when the activity is destroyed.
                return new MockResponse().setBody("[]").setHeadersDelay(1, TimeUnit.SECONDS);
            }
        });
        // enLugarDelStub is given this server; the request count checked at the end shows the
        // screens' calls reached it.
        enLugarDelStub(server);
        ActivityController<AvailabilityActivity> c = Robolectric.buildActivity(AvailabilityActivity.class).setup();
        ir(ir(c.get(), 0), 1); // both tabs wait for their answers
        // Pausing, stopping and destroying in lifecycle order before any answer arrives is the
        // case under test.
        c.pause().stop().destroy();
        // Waiting 2 seconds, twice the header delay, lets both late answers land after
        // destruction; at least 2 requests means each tab sent its own.
        long fin = System.currentTimeMillis() + 2000;
        esperar(() -> System.currentTimeMillis() > fin);
        assertTrue(server.getRequestCount() >= 2);
    }

    @Test
    public void sinAgendadasSeMuestraElVacio() throws Exception {
        // This account has no scheduled availabilities, so the empty layout replaces the list.
        iniciarSesion("laura", "Entregas#8");
        AvailabilityActivity a = pestana(1);
        esperar(() -> a.findViewById(R.id.layout_availability_disable).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(AGENDADAS).getVisibility());
    }

    @Test
    public void elHistoricoMuestraLasPasadas() throws Exception {
        iniciarSesion("mensajero", "Ruta2024!");
        // History is a separate activity with one list and no tabs; one past entry comes back,
        // shown as day and date plus a start-end time range.
        HistoryAvailabilityActivity a = Robolectric.buildActivity(HistoryAvailabilityActivity.class).setup().get();
        int lista = R.id.recycler_view_availability_history;
        assertEquals(List.of("Lunes | 2026-02-23"), filas(a, lista, 1, R.id.item_date_availability_history));
        assertEquals(List.of("08:00 - 16:00"), filas(a, lista, 1, R.id.item_time_availability_history));
        assertEquals(View.GONE, a.findViewById(R.id.layout_availability_disable_history).getVisibility());
    }

    @Test
    public void sinHistoricoSeMuestraElVacio() throws Exception {
        // An account with no history gets the empty layout, and the list is hidden.
        iniciarSesion("laura", "Entregas#8");
        HistoryAvailabilityActivity a = Robolectric.buildActivity(HistoryAvailabilityActivity.class).setup().get();
        esperar(() -> a.findViewById(R.id.layout_availability_disable_history).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.recycler_view_availability_history).getVisibility());
    }
}
