/*
 * Robolectric tests of the app's background work. They cover the list screen starting the location
 * and socket-coordinates services, whether location permission is already held or granted later.
 * They check that a location fix is saved to preferences and that the socket service emits it when
 * the server asks. They also check that a repeated server request does not create a second timer
 * and that destroying the service stops it. The last two tests register a new push token and check
 * that a push message asking for coordinates sends them over REST and posts a notification.
 * Private fields are reached by reflection through campo, and envios drains the main looper to
 * count pending tasks.
 */
package com.obdator.logisticapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.firebase.messaging.RemoteMessage;
import com.obdator.logisticapp.stub.BackendStub;
import com.obdator.logisticapp.ui.activity.ListadoPedidosActivity;
import com.obdator.logisticapp.util.MyFirebaseMessagingService;
import com.obdator.logisticapp.util.MyLocationService;
import com.obdator.logisticapp.util.SocketCoordenadasService;

import io.socket.emitter.Emitter;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Timer;

@RunWith(RobolectricTestRunner.class)
public class SegundoPlanoTest extends ConBackend {

    /**
     * The Robolectric application, through which permissions are granted and started services are
     * read back.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void conUbicacionConcedidaElListadoArrancaAmbosServicios() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(ListadoPedidosActivity.class).setup();
        // The two services must start in this order: location first, then socket.
        arrancaronAmbosServicios();
    }

    @Test
    public void sinUbicacionLaPideYArrancaLosServiciosAlConcederla() {
        ListadoPedidosActivity a = Robolectric.buildActivity(ListadoPedidosActivity.class).setup().get();
        // With no location permission, setup starts no service and asks for permission instead.
        assertNull(shadowOf(app).getNextStartedService());
        ShadowActivity.PermissionsRequest pedido = shadowOf(a).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The results deny the first requested permission (-1 is PERMISSION_DENIED) and grant the
        // second (0 is PERMISSION_GRANTED). One granted permission is enough to start both
        // services.
        a.onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions, new int[]{-1, 0});
        arrancaronAmbosServicios();
    }

    @Test
    public void unaPosicionSeGuardaYElSocketLaEnviaCuandoElServidorLaPide() throws Exception {
        iniciarSesion("mensajero", "Ruta2024!");
        // startCommand puts the service in the foreground with a notification titled with the app
        // name.
        MyLocationService ubicacion = Robolectric.buildService(MyLocationService.class).create().startCommand(0, 1).get();
        assertEquals(app.getString(R.string.app_name),
                shadowOf(shadowOf(ubicacion).getLastForegroundNotification()).getContentTitle().toString());
        Location fix = new Location("gps");
        fix.setLatitude(4.65);
        fix.setLongitude(-74.05);
        ((LocationCallback) campo(ubicacion, "locationCallback")).onLocationResult(LocationResult.create(List.of(fix)));
        // The fix is saved as strings, so 4.65 is stored as "4.65".
        assertEquals("4.65", prefs().getString("latitud", ""));
        assertEquals("-74.05", prefs().getString("longitud", ""));

        // Creating the service connects the socket. BackendStub's connection handler answers at
        // once with solicitud_coordenadas, so the first emission carries token_socket and the
        // saved position. The service is never destroyed here, so its timer is cancelled by
        // reflection in finally.
        SocketCoordenadasService socket = Robolectric.buildService(SocketCoordenadasService.class).create().get();
        try {
            esperar(() -> !stub.socketCoordinates().isEmpty());
            assertEquals(new BackendStub.SocketCoordinate(prefs().getString("token_socket", ""), "4.65", "-74.05"),
                    stub.socketCoordinates().get(0));
        } finally {
            ((Timer) campo(socket, "mTimer")).cancel();
            ((SocketApplication) app).getSocket().disconnect();
        }
    }

    @Test
    public void otraSolicitudNoDuplicaElEnvioYAlPararseElServicioCesa() throws Exception {
        iniciarSesion("mensajero", "Ruta2024!");
        ServiceController<SocketCoordenadasService> c = Robolectric.buildService(SocketCoordenadasService.class).create();
        try {
            esperar(() -> !stub.socketCoordinates().isEmpty());
            // the server asks again: the main looper, paused, gathers 2.5 s of the timer's posts
            ((Emitter.Listener) campo(c.get(), "onSolicitudCoordenadas")).call(new JSONObject().put("coordenadas", true));
            Thread.sleep(2500);
            assertTrue(envios() <= 2); // one task: at most 2 ticks in 2.5 s; two tasks: 3 or more

            // Once the service is destroyed, nothing new is posted during the next 2.5 s, so the
            // drain counts 0.
            c.destroy();
            Thread.sleep(2500);
            assertEquals(0, envios());
        } finally {
            ((SocketApplication) app).getSocket().disconnect();
        }
    }

    /** Runs and counts what waits on the main looper (the timer's posts to the service's handler). */
    private static int envios() {
        // Runs main-looper tasks one at a time until the looper is idle. Any other task waiting
        // there is counted too, so the result is an upper bound on the timer's posts.
        int n = 0;
        for (ShadowLooper main = shadowOf(Looper.getMainLooper()); !main.isIdle(); n++) {
            main.runOneTask();
        }
        return n;
    }

    @Test
    public void unTokenPushNuevoSeRegistraEnElServidor() throws Exception {
        iniciarSesion("mensajero", "Ruta2024!");
        // Calls onNewToken directly, as FCM would, and expects the device registered with type
        // "android".
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("tok");
        esperar(() -> !stub.pushDevices().isEmpty());
        assertEquals(new BackendStub.PushDevice("tok", "android"), stub.pushDevices().get(0));
    }

    @Test
    public void unPushQuePideCoordenadasLasEnviaYNotifica() throws Exception {
        iniciarSesion("mensajero", "Ruta2024!");
        prefs().edit().putString("latitud", "4.65").putString("longitud", "-74.05").commit();
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        fcm.onMessageReceived(mensaje("false", "f"));
        fcm.onMessageReceived(mensaje("true", "k"));
        esperar(() -> !stub.restCoordinates().isEmpty());
        // Exactly one coordinate is recorded, so the message with enviar_cordenadas "false" sent
        // nothing. The one with "true" sent its key, motorizado 7 and the stored position.
        assertEquals(List.of(new BackendStub.RestCoordinate("k", 7, "4.65", "-74.05")), stub.restCoordinates());

        // The notification posted with id 2 shows the message body, and tapping it opens the list
        // screen.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2);
        assertEquals("Nuevo pedido", shadowOf(n).getContentText().toString());
        assertEquals(ListadoPedidosActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    private void arrancaronAmbosServicios() {
        assertEquals(MyLocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(SocketCoordenadasService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** A notification message as FCM delivers it; "gcm.n.e" marks it as one for getNotification(). */
    private static RemoteMessage mensaje(String enviarCoordenadas, String key) {
        Bundle b = new Bundle();
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.body", "Nuevo pedido");
        b.putString("enviar_cordenadas", enviarCoordenadas);
        b.putString("key", key);
        return new RemoteMessage(b);
    }

    /**
     * getDeclaredField looks only at the object's own runtime class, not its superclasses, so a
     * field declared elsewhere throws NoSuchFieldException.
     */
    private static Object campo(Object o, String nombre) throws Exception {
        Field f = o.getClass().getDeclaredField(nombre);
        f.setAccessible(true);
        return f.get(o);
    }
}
