/*
 * Runs the app's MySQL-backed jobs against a local database. It covers the employee-key lookup in
 * SplashActivity's login dialog, the account statement loaded by EstadoCuentaActivity and the
 * seller-presence write from ScheduledTaskManager. registrado fixes ANDROID_ID and seeds the
 * device row in local SQLite, and servidor fills the GlobalValues server fields the jobs read.
 * Background work is awaited by polling with esperar, and main-thread work by idling the looper.
 */
package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlarel.alexsoftpmamobile.adaptadores.Adapterldt;
import com.fenlarel.alexsoftpmamobile.db.DbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.sql.Connection;
import java.sql.ResultSet;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

/** The company MySQL jobs against the MariaDB stand-in (stubs/mysql.sql). */
@RunWith(RobolectricTestRunner.class)
public class CompanyMysqlTest {

    /**
     * The Robolectric application context, used for local SQLite, secure settings and system
     * services.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The registered device row, keyed by this device's ANDROID_ID. */
    private String registrado() {
        // The fixed ANDROID_ID is what the seeded row is keyed by; the returned value is used as
        // the imei when reading the row back.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        return TestDevice.seed(context, "A");
    }

    /** The server values the company's registration reply would have set. */
    private static void servidor() {
        // Only sets values; nothing connects here, so it must run before the code under test reads
        // them.
        GlobalValues gv = GlobalValues.getInstance();
        gv.setIpS2("127.0.0.1");
        gv.setPuerto2("3306");
        gv.setEsquema2("demo_cxc");
        gv.setIppc("127.0.0.1");
        gv.setPuerto("3306");
    }

    /**
     * Fails with "timed out" unless listo becomes true within 15000 ms.
     */
    private static void esperar(java.util.function.BooleanSupplier listo) throws InterruptedException {
        assertTrue("timed out", StandIn.esperar(15000, listo));
    }

    /**
     * The moveToFirst result is not checked, so a missing row fails at getString.
     */
    private String claveGuardada(String imei) {
        try (Cursor c = new DbHelper(context).getReadableDatabase()
                .rawQuery("SELECT clave FROM dispositivos WHERE imei=?", new String[]{imei})) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    private static void teclearClave(String clave) {
        // The latest AlertDialog is the key prompt opened by btnuser, and its view is the EditText
        // the key goes into.
        AlertDialog inputBox = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(inputBox).getView()).setText(clave);
        inputBox.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work posted by the OK click before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void employeeKeyFillsUserAndClave() {
        String imei = registrado();
        // With no active network, the splash ends on the login dialog fetched below once 5 seconds
        // of looper time have passed.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Runs after the splash has idled, so these server values are in place for the key
        // lookups.
        servidor();
        Dialog login = ShadowDialog.getLatestDialog();
        EditText usuario = ((com.google.android.material.textfield.TextInputLayout)
                login.findViewById(R.id.textInputLayoutUsuario)).getEditText();
        View btnuser = login.findViewById(R.id.btnuser);

        // Key 9999 fills VENDEDOR UNO and sets clave to TestDevice.CLAVE plus "[1]"; key 5678 then
        // gives CAJERO DOS and "5678[2]".
        btnuser.performClick();
        teclearClave("9999");
        assertEquals("VENDEDOR UNO", usuario.getText().toString());
        assertEquals(TestDevice.CLAVE + "[1]", GlobalValues.getInstance().getClave());

        btnuser.performClick();
        teclearClave("5678");
        assertEquals("CAJERO DOS", usuario.getText().toString());
        assertEquals("CAJERO DOS", GlobalValues.getInstance().getNus());
        assertEquals("5678[2]", GlobalValues.getInstance().getClave());
        // The second lookup's clave is also written to the local device row, not only to
        // GlobalValues.
        assertEquals("5678[2]", claveGuardada(imei));
    }

    @Test
    public void statementListsOpenInvoicesAndTotal() throws InterruptedException {
        registrado();
        servidor();
        ContentValues cliente = new ContentValues();
        cliente.put("ruccia", TestDevice.RUC);
        cliente.put("cia", "01");
        cliente.put("ctaclien", "00123");
        cliente.put("nombre", "CLIENTE CON SALDO");
        cliente.put("telefono", "6000-0000");
        cliente.put("correo_electronico", "cliente@correo.example");
        new DbHelper(context).getWritableDatabase().insert("t_contactos", null, cliente);

        Intent intent = new Intent(context, EstadoCuentaActivity.class).putExtra("ctacli", "00123");
        EstadoCuentaActivity activity = Robolectric.buildActivity(EstadoCuentaActivity.class, intent).setup().get();
        RecyclerView detalle = activity.findViewById(R.id.detalle);
        esperar(() -> detalle.getAdapter() != null);
        assertEquals("CLIENTE CON SALDO", ((TextView) activity.findViewById(R.id.txtNombre2)).getText().toString());
        Adapterldt adapter = (Adapterldt) detalle.getAdapter();
        assertEquals(3, adapter.getItemCount());
        String[] docs = new String[3];
        for (int i = 0; i < 3; i++) {
            // Fresh holders are bound for each position so cf2 (document) and cf6 (balance) are
            // read whether or not that row is laid out.
            Adapterldt.ViewHolder fila = adapter.createViewHolder(detalle, 0);
            adapter.bindViewHolder(fila, i);
            docs[i] = ((TextView) fila.itemView.findViewById(R.id.cf2)).getText() + "="
                    + ((TextView) fila.itemView.findViewById(R.id.cf6)).getText();
        }
        // 1005: 100.00 with a 10.00 debit note, 90.00 paid, 20.00 still owed
        assertEquals("1001=100.00 1002=50.00 1005=20.00", String.join(" ", docs));
        assertEquals("170.00", activity.col7.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar4).getVisibility());
    }

    private static String[] puesto(String nombre) throws Exception {
        try (Connection c = new ConexionMysql().connetionclass("127.0.0.1", "3306", "demo_cxc");
             ResultSet rs = c.createStatement().executeQuery(
                     "SELECT eq, Fecha, Hora FROM demo_bd.plapuestos WHERE NOMBRE='" + nombre + "'")) {
            // The result of next() is not checked, so a missing seller fails on the getString
            // calls.
            rs.next();
            return new String[]{rs.getString(1), rs.getString(2), rs.getString(3)};
        }
    }

    @Test
    public void presenceUpdatesSellerRow() throws Exception {
        // Clears the three columns so the wait below ends only once the task has written them
        // again.
        try (Connection c = new ConexionMysql().connetionclass("127.0.0.1", "3306", "demo_cxc")) {
            c.createStatement().executeUpdate(
                    "UPDATE demo_bd.plapuestos SET eq=NULL, Fecha=NULL, Hora=NULL WHERE NOMBRE='VENDEDOR UNO'");
        }
        servidor();
        GlobalValues.getInstance().setEsquema("demo_cxc");
        GlobalValues.getInstance().setNus("VENDEDOR UNO");
        ConexionMysqlPool.cerrarConexion();

        // Run in an afternoon hour, where a 12-hour clock would store the wrong Hora.
        TimeZone zona = TimeZone.getDefault();
        // Picks a zone where the local hour is 15. If the UTC hour is 9, desfase is (15-9+24)%24 =
        // 6, giving UTC+6. If it is 20, desfase is 19, which is above 12 and so becomes -5.
        int desfase = (15 - LocalTime.now(ZoneOffset.UTC).getHour() + 24) % 24;
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(desfase > 12 ? desfase - 24 : desfase)));
        // Started after the zone change, so the time it writes is in the afternoon hour.
        ScheduledTaskManager tareas = new ScheduledTaskManager();
        tareas.startScheduledTask();
        try {
            esperar(() -> {
                // BooleanSupplier cannot throw checked exceptions, so SQL errors are wrapped.
                try {
                    return puesto("VENDEDOR UNO")[0] != null;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            String[] fila = puesto("VENDEDOR UNO");
            assertEquals("VENDEDOR UNO", fila[0]);
            assertEquals(LocalDate.now().toString(), fila[1]);
            // A 12-hour value such as 03:xx would be about 43200 seconds behind a 15:xx clock and
            // fail the under-60 check.
            long segundos = Duration.between(LocalTime.parse(fila[2]), LocalTime.now()).getSeconds();
            assertTrue(fila[2], segundos >= 0 && segundos < 60);
        } finally {
            // Stops the task and restores the default zone even when an assertion fails, so later
            // tests run in the normal zone.
            tareas.stopScheduledTask();
            TimeZone.setDefault(zona);
        }
    }
}
