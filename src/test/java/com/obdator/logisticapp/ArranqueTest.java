/*
 * Checks app start-up without the backend: the launcher intent must resolve to LandingActivity,
 * whose four entry views are shown, and every generated binding class found in the databinding
 * source folder must inflate its layout.
 */
package com.obdator.logisticapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.obdator.logisticapp.databinding.ActivityLandingBinding;
import com.obdator.logisticapp.ui.activity.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class ArranqueTest {

    @Test
    public void elLanzadorAbreLandingConSusCuatroVistas() {
        // The launcher intent comes from the package manager, the way a home screen obtains it.
        Intent lanzador = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.obdator.logisticapp");
        assertEquals(LandingActivity.class.getName(), lanzador.getComponent().getClassName());
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class, lanzador).setup().get();
        ActivityLandingBinding b = ActivityLandingBinding.bind(
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // isShown also requires every ancestor to be visible, not only the view itself.
        for (View v : new View[]{b.landingInicio, b.solicitarLanding, b.terminos, b.politicas}) {
            assertTrue(v.isShown());
        }
    }

    @Test
    public void cadaLayoutSeInflaConSuBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                Robolectric.buildActivity(LandingActivity.class).setup().get());
        // The path is relative to the working directory, so the test must run from the module
        // root.
        File dir = new File("src/main/java/com/obdator/logisticapp/databinding");
        int n = 0;
        for (String f : dir.list()) {
            Class<?> c = Class.forName("com.obdator.logisticapp.databinding." + f.replace(".java", ""));
            Method inflate = c.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
            // Each static inflate is called with a fresh parent and attach false, so layout params
            // resolve without adding the view.
            assertTrue(f, inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()), false) != null);
            n++;
        }
        // The fixed count makes an added or removed binding fail the test.
        assertEquals(44, n);
    }
}
