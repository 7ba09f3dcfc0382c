/*
 * Robolectric tests of RegistrarPedidoActivity, the screen that registers a new order. Before each
 * test, camera and fine-location permissions are granted and a user is signed in. The helpers open
 * the screen and wait for it to load, pick spinner values by text, count spinner rows, and send an
 * order and accept the success dialog. The tests cover a full registration that then shows up
 * among the active orders, the code and photo checks each PLU may demand, the QR scan result, the
 * camera screen on a host with no camera, and the photo handed back from it. A MockWebServer test
 * checks which plu and state values are sent when a PLU has no states or a coverage has no PLUs.
 */
package com.obdator.logisticapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.integration.android.IntentIntegrator;
import com.obdator.logisticapp.modelos.ResultMotorizado;
import com.obdator.logisticapp.ui.activity.ListadoPedidosActivity;
import com.obdator.logisticapp.ui.activity.RegistrarPedidoActivity;
import com.obdator.logisticapp.ui.activity.TakePictureCommandActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/** A new order, from the orders tab's button, with its code scanned or typed and its photo. */
@RunWith(RobolectricTestRunner.class)
public class RegistrarPedidoTest extends ConBackend {

    @Before
    public void sesion() throws Exception {
        // Both permissions are granted up front so neither screen stops to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        iniciarSesion("mensajero", "Ruta2024!");
    }

    /**
     * Tests pass either the intent captured from the list's button or null.
     */
    private static RegistrarPedidoActivity abrir(Intent intent) {
        RegistrarPedidoActivity r = Robolectric.buildActivity(RegistrarPedidoActivity.class, intent).setup().get();
        Spinner estados = r.findViewById(R.id.spinnerestados); // filled once coverage and PLUs load
        esperar(() -> estados.getAdapter() != null);
        return r;
    }

    /**
     * Checks every item and selects each match, so if several items match, the last one wins. If
     * none matches, the final wait can never be satisfied.
     */
    private static void elegir(Activity a, int id, String valor) {
        Spinner s = a.findViewById(id);
        esperar(() -> s.getAdapter() != null);
        for (int i = 0; i < s.getCount(); i++) {
            if (s.getItemAtPosition(i).equals(valor)) {
                s.setSelection(i);
            }
        }
        // Waiting on the selected item confirms the selection has taken effect before the caller
        // moves on.
        esperar(() -> valor.equals(s.getSelectedItem()));
    }

    /**
     * The row count of the spinner's current adapter. After a reload to an empty list this is 0.
     */
    private static int filas(Activity a, int id) {
        return ((Spinner) a.findViewById(id)).getCount();
    }

    /**
     * Only for sends expected to succeed: it requires the exitoenviopedido dialog, confirms it,
     * and then waits for the screen to close.
     */
    private static void enviarYAceptar(RegistrarPedidoActivity r) {
        r.findViewById(R.id.enviarpedido).performClick();
        assertEquals(r.getString(R.string.exitoenviopedido), esperarDialogo());
        ok();
        esperar(r::isFinishing);
    }

    /**
     * Returns the first order with the given code, or null. A missing order then surfaces as a
     * NullPointerException at the caller's first getter.
     */
    private static ResultMotorizado buscar(List<ResultMotorizado> pedidos, String codigo) {
        return pedidos.stream().filter(p -> p.getCode().equals(codigo)).findFirst().orElse(null);
    }

    @Test
    public void unPedidoCompletoSeRegistraYApareceEnLosActivos() throws Exception {
        // Coordinates are stored as strings under the same keys that SegundoPlanoTest shows the
        // location service writing.
        prefs().edit().putString("latitud", "4.6486").putString("longitud", "-74.0628").commit();
        ListadoPedidosActivity listado = Robolectric.buildActivity(ListadoPedidosActivity.class).setup().get();
        listado.findViewById(R.id.fab).performClick();
        // The list's button starts RegistrarPedidoActivity, and that same intent is used to build
        // the screen.
        Intent intent = shadowOf(listado).getNextStartedActivity();
        assertEquals(RegistrarPedidoActivity.class.getName(), intent.getComponent().getClassName());
        RegistrarPedidoActivity r = abrir(intent);

        // The default coverage is selected when the screen opens.
        assertEquals("La Sazón Chapinero", ((Spinner) r.findViewById(R.id.listacobertura)).getSelectedItem());
        // Switching PLU reloads the states: 3 for "Mensajería libre" and 4 for "Domicilio con
        // número de orden". Waiting for each count keeps "Recogido" from being picked from the
        // previous list.
        assertEquals(3, filas(r, R.id.listaplu)); // the PLUs of coverage 101
        elegir(r, R.id.listaplu, "Mensajería libre");
        esperar(() -> filas(r, R.id.spinnerestados) == 3);
        elegir(r, R.id.listaplu, "Domicilio con número de orden");
        esperar(() -> filas(r, R.id.spinnerestados) == 4);
        elegir(r, R.id.spinnerestados, "Recogido");
        elegir(r, R.id.spinnertipopedido, "Recogida en tienda");
        ((TextView) r.findViewById(R.id.codigopedido)).setText("LS-2001");
        enviarYAceptar(r);

        ResultMotorizado nuevo = buscar(activos(), "LS-2001");
        assertEquals("Recogido", nuevo.getStateName());
        // The new order carries all 4 states of its PLU, with the chosen one as its current state.
        assertEquals(4, nuevo.getStates().size());
    }

    @Test
    public void unPluQueExigeCodigoOFotoNoSeEnviaSinEllos() throws Exception {
        RegistrarPedidoActivity r = abrir(null);
        r.findViewById(R.id.enviarpedido).performClick(); // first PLU: "Domicilio con número de orden"
        // No code has been typed, so the first PLU's code check fires before anything is sent.
        assertEquals(r.getString(R.string.validarenviopedidocodigo), esperarDialogo());
        elegir(r, R.id.listaplu, "Domicilio con comanda");
        r.findViewById(R.id.enviarpedido).performClick();
        // The "Domicilio con comanda" PLU asks for a photo, and no photo has been taken.
        assertEquals(r.getString(R.string.validarenviopedidocamara), esperarDialogo());
        // The 3 active orders from before (the same count PedidosActivosTest expects) show that
        // neither attempt created an order.
        assertEquals(3, activos().size());
    }

    @Test
    public void elEscaneoQrLlenaElCodigo() {
        RegistrarPedidoActivity r = abrir(null);
        TextView codigo = r.findViewById(R.id.codigopedido);
        r.findViewById(R.id.buttonScan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(r).getNextStartedActivityForResult();
        // The scan is launched with ZXing's request code, and the result carries the scanned text
        // in the SCAN_RESULT extra that IntentIntegrator reads.
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode);
        shadowOf(r).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "QR-77"));
        assertEquals("QR-77", codigo.getText().toString());

        r.findViewById(R.id.buttonScan).performClick(); // a scan given up keeps the code
        shadowOf(r).receiveResult(shadowOf(r).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // A cancelled scan with no data shows the errorleerqr toast.
        assertEquals(r.getString(R.string.errorleerqr), ShadowToast.getTextOfLatestToast());
        assertEquals("QR-77", codigo.getText().toString());
    }

    @Test
    public void laCamaraSinDispositivoNoCapturaYVuelveConCodigo12() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the photo folder is there
        TakePictureCommandActivity t = Robolectric.buildActivity(TakePictureCommandActivity.class).setup().get();
        // Waiting on CameraX's provider future with Thread.sleep completes it without running the
        // main looper.
        ListenableFuture<ProcessCameraProvider> camara = ProcessCameraProvider.getInstance(t);
        // The host has no camera device: the screen's listener, queued on the main looper once
        // CameraX is ready, would find none to bind, so the looper is not run before going back.
        while (!camara.isDone()) {
            Thread.sleep(20);
        }
        t.findViewById(R.id.btn_take_picture).performClick(); // nothing bound: no capture
        assertEquals("Photo Saved False", ShadowToast.getTextOfLatestToast());
        t.onBackPressed();
        // 12 is the same result code this test class feeds the registration screen for a camera
        // result. With no capture, the image_command extra is absent.
        assertEquals(12, shadowOf(t).getResultCode());
        assertNull(shadowOf(t).getResultIntent().getExtras().get("image_command"));
        assertTrue(t.isFinishing());
    }

    @Test
    public void laFotoDeLaComandaMuestraLaVistaPreviaYPermiteEnviarYUnaIlegibleVaComoNinguna() throws Exception {
        // An 8x8 RGB JPEG, all black, written to a temp file so the second attempt has a real
        // image to decode.
        File foto = File.createTempFile("comanda", ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", foto);
        ShadowBitmapFactory.setAllowInvalidImageData(false); // a missing file decodes to null, as on a device
        RegistrarPedidoActivity r = abrir(null);
        elegir(r, R.id.listaplu, "Domicilio con comanda");
        esperar(() -> filas(r, R.id.spinnerestados) == 3);
        r.findViewById(R.id.take_picture_command).performClick();
        // The Uri names a path that does not exist (the file name plus ".borrada"), so the photo
        // cannot be read and the order is sent without it.
        shadowOf(r).receiveResult(shadowOf(r).getNextStartedActivityForResult().intent, 12,
                new Intent().putExtra("image_command", Uri.parse(foto.getPath() + ".borrada")));
        // The order goes out without the photo, so the backend refuses it and the screen shows the
        // error dialog with this text.
        r.findViewById(R.id.enviarpedido).performClick(); // sent without the photo: the stub refuses it
        assertEquals("Pedido no pudo ser enviado. Intenta más tarde", esperarDialogo());
        ok();
        ShadowBitmapFactory.setAllowInvalidImageData(true); // the preview's decoder needs it

        r.findViewById(R.id.take_picture_command).performClick();
        ShadowActivity.IntentForResult camara = shadowOf(r).getNextStartedActivityForResult();
        assertEquals(TakePictureCommandActivity.class.getName(), camara.intent.getComponent().getClassName());
        shadowOf(r).receiveResult(camara.intent, 12, new Intent().putExtra("image_command", Uri.parse(foto.getPath())));
        // Decoding the real file makes the preview button visible.
        assertEquals(View.VISIBLE, r.findViewById(R.id.vistaPreviaBtn).getVisibility());
        enviarYAceptar(r); // the stub refuses this PLU without the photo
        // Active orders go from 3 to 4, which shows that this order, which is refused without a
        // photo, was accepted.
        assertEquals(4, activos().size());
    }

    /** "plu state" of a multipart order as the app sends it. */
    private static String pluYEstado(String cuerpo) {
        // For each of the parts named plu and state, it finds the part's name header and skips
        // past the blank CRLF line that ends the part headers (the +4). It then takes the value up
        // to the next CRLF. The two values are joined with a space, for example "1 11". A missing
        // part makes indexOf return -1, and substring then throws.
        StringBuilder valores = new StringBuilder();
        for (String parte : new String[]{"\"plu\"", "\"state\""}) {
            String resto = cuerpo.substring(cuerpo.indexOf("name=" + parte));
            resto = resto.substring(resto.indexOf("\r\n\r\n") + 4);
            valores.append(valores.length() > 0 ? " " : "").append(resto, 0, resto.indexOf("\r\n"));
        }
        return valores.toString();
    }

    @Test
    public void unPluSinEstadosOUnaCoberturaSinPlusNoEnviaElPluNiElEstadoAnterior() throws Exception {
        List<String> pedidos = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                String path = r.getPath();
                // Coverage 101 is the default and has PLUs. Coverage 102 has none.
                if (path.startsWith("/api/company/store/coverage/")) {
                    return new MockResponse().setBody("{\"results\":[{\"id\":101,\"name\":\"Con PLUs\",\"default\":true},"
                            + "{\"id\":102,\"name\":\"Sin PLUs\"}]}");
                }
                if (path.startsWith("/api/management/plu/list/")) {
                    // PLUs are returned only when the query names company=101: PLU 1 with state
                    // 11, and PLU 2 with no states.
                    return new MockResponse().setBody(!path.contains("company=101") ? "{\"results\":[]}"
                            : "{\"results\":[{\"id\":1,\"name\":\"Con estados\",\"states\":[{\"id\":11,\"name\":\"Recibido\"}]},"
                            + "{\"id\":2,\"name\":\"Sin estados\",\"states\":[]}]}");
                }
                if (path.startsWith("/api/management/type/order/list/")) {
                    return new MockResponse().setBody("{\"results\":[{\"id\":1,\"name\":\"Domicilio\"}]}");
                }
                // Any other request is taken to be the order post. Its plu and state are recorded,
                // and a 400 keeps the screen open for the next send.
                pedidos.add(pluYEstado(r.getBody().readUtf8()));
                return new MockResponse().setResponseCode(400);
            }
        });
        enLugarDelStub(server);
        RegistrarPedidoActivity r = abrir(null);
        r.findViewById(R.id.enviarpedido).performClick();
        // The first send uses the defaults, PLU 1 and its state 11, giving "1 11".
        esperar(() -> pedidos.size() == 1);
        elegir(r, R.id.listaplu, "Sin estados");
        // "Sin estados" empties the states spinner, and the sent state must be 0 rather than the
        // earlier 11.
        esperar(() -> filas(r, R.id.spinnerestados) == 0);
        r.findViewById(R.id.enviarpedido).performClick();
        esperar(() -> pedidos.size() == 2);
        // "Con estados" is chosen first so that a PLU and a state are selected. The switch to a
        // coverage with no PLUs must then clear both, and the send gives "0 0".
        elegir(r, R.id.listaplu, "Con estados");
        elegir(r, R.id.listacobertura, "Sin PLUs");
        esperar(() -> filas(r, R.id.listaplu) == 0 && filas(r, R.id.spinnerestados) == 0);
        r.findViewById(R.id.enviarpedido).performClick();
        esperar(() -> pedidos.size() == 3);
        assertEquals(List.of("1 11", "2 0", "0 0"), pedidos);
    }
}
