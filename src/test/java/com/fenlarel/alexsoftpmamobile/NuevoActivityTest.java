/*
 * Tests the client form against SQLite seeded with four rows in scxcubic. The province, district
 * and corregimiento spinners fill from those rows in cascade, and Save writes the client to
 * t_contactos. Other tests load a client by account, look one up from a typed RUC, and check that
 * Save stays disabled until the required fields are filled. The spinner system property set in
 * setUp is cleared in tearDown so later tests get the default behaviour.
 */
package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlarel.alexsoftpmamobile.db.DbHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NuevoActivityTest {
    private Context context;
    private NuevoActivity activity;

    @Before
    public void setUp() {
        // spinners report their selection as on a device (at layout), not at once for any position
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        context = RuntimeEnvironment.getApplication();
        TestDevice.seed(context, "M");
        SQLiteDatabase db = new DbHelper(context).getWritableDatabase();
        ubicacion(db, "8-1-1", "BELLA VISTA", "PANAMA", "8", "PANAMA");
        ubicacion(db, "8-1-2", "SAN FRANCISCO", "PANAMA", "8", "PANAMA");
        ubicacion(db, "8-2-1", "ANCON", "ANCON", "8", "PANAMA");
        ubicacion(db, "4-1-1", "DAVID", "DAVID", "4", "CHIRIQUI");
        activity = Robolectric.buildActivity(NuevoActivity.class, new Intent().putExtra("ctacli", "nuevo")).setup().get();
        // Idling 300 ms lets work posted during start-up finish before any assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * idDist is the first three characters of IdCorr: "8-1-1" and "8-1-2" share "8-1", while
     * ANCON's "8-2-1" gives "8-2".
     */
    private static void ubicacion(SQLiteDatabase db, String idCorr, String corregimiento, String distrito, String idProv, String provincia) {
        ContentValues row = new ContentValues();
        row.put("IdCorr", idCorr);
        row.put("idDist", idCorr.substring(0, 3));
        row.put("idProv", idProv);
        row.put("Corregimiento", corregimiento);
        row.put("Distrito", distrito);
        row.put("Provincia", provincia);
        db.insert("scxcubic", null, row);
    }

    private void escribe(int id, String texto) {
        ((EditText) activity.findViewById(id)).setText(texto);
        // Each text change is followed by an idle, so work posted by the change finishes first.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lasUbicacionesSeLlenanDeScxcubicYGuardarAlmacenaElCliente() {
        // With no clients for this RUC, the next account is expected to be "0001".
        assertEquals("0001", ((EditText) activity.findViewById(R.id.txtnCtaclient)).getText().toString());
        escribe(R.id.txtnRuc, "8-123-456");

        Spinner provincias = activity.findViewById(R.id.spinnerp);
        assertEquals(3, provincias.getCount()); // "", CHIRIQUI, PANAMA
        // Position 2 is PANAMA, after the blank entry and CHIRIQUI.
        provincias.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        Spinner distritos = activity.findViewById(R.id.spinnerd);
        Spinner corregimientos = activity.findViewById(R.id.spinnerc);
        // PANAMA has two districts, 8-1 and 8-2. ANCON is expected to be selected, and its single
        // corregimiento with it.
        assertEquals(2, distritos.getCount());
        assertEquals("ANCON", distritos.getSelectedItem());
        assertEquals("ANCON", corregimientos.getSelectedItem());
        // The geographic code field shows the chosen corregimiento's IdCorr.
        assertEquals("8-2-1", ((TextView) activity.findViewById(R.id.txtnUbicGeo)).getText().toString());

        escribe(R.id.txtnDV, "5");
        escribe(R.id.txtnNombre, "JUAN RIOS");
        escribe(R.id.txtndireccion, "CALLE 50");
        activity.findViewById(R.id.btnGuarda).performClick();

        Cursor cliente = new DbHelper(context).getReadableDatabase().rawQuery(
                "SELECT nombre, ruc, UbicGeo FROM t_contactos WHERE ruccia = ? AND ctaclien = '0001'", new String[]{TestDevice.RUC});
        assertTrue(cliente.moveToFirst());
        assertEquals("JUAN RIOS", cliente.getString(0));
        assertEquals("8-123-456", cliente.getString(1));
        assertEquals("8-2-1", cliente.getString(2));
        cliente.close();
    }

    @Test
    public void unClienteAbiertoPorSuCuentaSeCargaYSeBuscaPorRuc() {
        SQLiteDatabase db = new DbHelper(context).getWritableDatabase();
        contacto(db, "0009", "ANA SOTO", "4-1-1", ".1"); // saved with an empty DV, type Juridica
        contacto(db, "0010", "LUIS PEREZ", "8-2-2", "3.0");
        // Opening with an account instead of "nuevo" loads that client; a longer idle covers the
        // loading.
        activity = Robolectric.buildActivity(NuevoActivity.class, new Intent().putExtra("ctacli", "0009")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("ANA SOTO", texto(R.id.txtnNombre));
        assertEquals("Juridica", ((Spinner) activity.findViewById(R.id.spinnert)).getSelectedItem());

        // The RUC field is focused first, as when a user types into it, before the lookup is
        // exercised.
        activity.findViewById(R.id.txtnRuc).requestFocus();
        escribe(R.id.txtnRuc, "8-2-2");
        // Typing the known RUC "8-2-2" is expected to switch the form to client 0010.
        assertEquals("0010", texto(R.id.txtnCtaclient));
        assertEquals("LUIS PEREZ", texto(R.id.txtnNombre));
    }

    private static void contacto(SQLiteDatabase db, String cta, String nombre, String ruc, String dv) {
        ContentValues row = new ContentValues();
        row.put("ruccia", TestDevice.RUC);
        row.put("ctaclien", cta);
        row.put("nombre", nombre);
        row.put("ruc", ruc);
        row.put("dv", dv);
        db.insert("t_contactos", null, row);
    }

    private String texto(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void sinUnCampoObligatorioGuardarQuedaDeshabilitado() {
        Button guardar = activity.findViewById(R.id.btnGuarda);
        escribe(R.id.txtnRuc, "8-123-456");
        escribe(R.id.txtnDV, "5");
        escribe(R.id.txtnNombre, "JUAN RIOS");
        // Without the address Save stays disabled; the address completes the required fields.
        assertFalse(guardar.isEnabled());
        escribe(R.id.txtndireccion, "CALLE 50");
        assertTrue(guardar.isEnabled());
    }
}
