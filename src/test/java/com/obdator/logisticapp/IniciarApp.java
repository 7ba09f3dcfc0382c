/*
 * A runner more than a check: iniciar builds the landing screen, snapshots it, and only when the
 * usuario property is set goes on to fill and submit the login form. Each later activity is built
 * from the intent the previous one started, read through its Robolectric shadow. mostrar names
 * each snapshot with the pantalla counter, gathers visible texts with the recursive textos walk
 * plus the latest showing dialog, and renders the window's decor view into a PNG; esperar keeps
 * the main looper running between real sleeps so posted work can run.
 */
package com.obdator.logisticapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdator.logisticapp.databinding.ActivityMainBinding;
import com.obdator.logisticapp.ui.activity.LandingActivity;
import com.obdator.logisticapp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * Starts the app under Robolectric from the manifest's launcher activity, pointed at the backend
 * given by -Dstub.url (pom.xml), and writes what each
 * screen shows to target/pantallas/ (its texts, and a PNG of the window). With -Dusuario and
 * -Dclave it also logs in from the landing screen and shows the orders list.
 * Not a test: the README runs it with -Dtest=IniciarApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IniciarApp {

    /**
     * Incremented before each snapshot, so files are numbered in the order screens were captured,
     * e.g. 1-LandingActivity then 2-MainActivity.
     */
    private int pantalla = 0;

    @Test
    public void iniciar() throws Exception {
        ConBackend.crearProveedores();
        // The launcher intent is handed to LandingActivity so it starts as it would from the home
        // screen.
        Intent lanzador = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity landing = Robolectric.buildActivity(LandingActivity.class, lanzador).setup().get();
        mostrar(landing);

        String usuario = System.getProperty("usuario");
        // Without a user name the run ends after the first screen.
        if (usuario == null) {
            return;
        }
        // a device has an ANDROID_ID, which the login sends as its identifier; Robolectric has none
        Settings.Secure.putString(landing.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric0001");
        landing.findViewById(R.id.landingInicio).performClick();
        Activity login = Robolectric.buildActivity(MainActivity.class,
                shadowOf(landing).getNextStartedActivity()).setup().get();
        // The binding is attached to the first child of the content frame, the layout the activity
        // set, so its fields can be reached by name.
        ActivityMainBinding b = ActivityMainBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        b.usuario.setText(usuario);
        // A missing clave property sends an empty password.
        b.password.setText(System.getProperty("clave", ""));
        b.entrarbtn.performClick();
        Intent siguiente = null;
        // Polls up to 500 times, each at least 20 ms, so about 10 seconds before treating the
        // login as stuck.
        for (int i = 0; i < 500 && siguiente == null; i++) {
            esperar(20);
            siguiente = shadowOf(login).getNextStartedActivity();
        }
        // No next screen means the login did not go through; the login screen is captured instead,
        // together with any dialog it shows.
        if (siguiente == null) {
            mostrar(login);
            return;
        }
        // The next class comes from the started intent, so whatever screen the login opens is the
        // one built.
        Class<? extends Activity> clase = Class.forName(siguiente.getComponent().getClassName()).asSubclass(Activity.class);
        Activity pedidos = Robolectric.buildActivity(clase, siguiente).setup().get();
        esperar(3000);
        mostrar(pedidos);
    }

    private static void esperar(long ms) throws InterruptedException {
        // Idles the main looper, then sleeps 20 ms, until the deadline; the final idle runs tasks
        // posted during the last sleep, and with ms 0 it is the only one.
        for (long fin = System.currentTimeMillis() + ms; System.currentTimeMillis() < fin; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void mostrar(Activity activity) throws Exception {
        File dir = new File("target/pantallas");
        dir.mkdirs();
        String nombre = (++pantalla) + "-" + activity.getClass().getSimpleName();
        View raiz = activity.getWindow().getDecorView();
        StringBuilder textos = new StringBuilder();
        textos(raiz, textos);
        // Only the latest dialog is looked at, and its texts are appended only while it shows; the
        // PNG holds the activity window alone.
        Dialog dialogo = ShadowDialog.getLatestDialog();
        if (dialogo != null && dialogo.isShowing()) {
            textos.append("[dialog]\n");
            textos(dialogo.getWindow().getDecorView(), textos);
        }
        try (PrintWriter w = new PrintWriter(new File(dir, nombre + ".txt"), "UTF-8")) {
            w.print(textos);
        }
        // The bitmap takes the decor view's laid-out size; a view with zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
        raiz.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, nombre + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + nombre + " (target/pantallas/" + nombre + ".png)\n" + textos);
    }

    private static void textos(View v, StringBuilder out) {
        // isShown is false if this view or any ancestor is not visible, so a hidden subtree is
        // skipped at its root.
        if (!v.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels and entered text appear, one
        // per line, in depth-first order; empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                textos(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
