package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VentafinalActivityTest {

    @Test
    public void nuevoDocumentoAbreVentas() {
        ventafinalActivity activity = Robolectric.buildActivity(ventafinalActivity.class).setup().get();
        activity.findViewById(R.id.btn_new_doc).performClick();

        Intent ventas = shadowOf(activity).getNextStartedActivity();
        assertEquals(VentasActivity.class.getName(), ventas.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        VentasActivity abierta = Robolectric.buildActivity(VentasActivity.class, ventas).setup().get();
        assertTrue(abierta.findViewById(R.id.lventas) != null);
    }
}
