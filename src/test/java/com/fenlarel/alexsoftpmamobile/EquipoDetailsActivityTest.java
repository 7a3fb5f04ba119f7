/*
 * Drives the equipment registration screen under Robolectric along two paths. In the first, a
 * device with no RUC and no licence gets a licence-code prompt. In the second, a registered device
 * reaches the screen from the splash screen's login dialog, fills the form and sends it. Both
 * tests end by checking that SplashActivity is started again after main-looper time passes. The
 * second test drops the GlobalValues singleton through reflection, so the values it checks after
 * that point must come back from storage and not from memory.
 */
package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EquipoDetailsActivityTest {
    /**
     * The Robolectric application, used as the context for StandIn.red and TestDevice.seed and for
     * granting permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The view is cast to TextView, which also covers EditText fields because EditText extends
     * TextView.
     */
    private static String texto(EquipoDetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void licenceCodeIsRefusedAndTheFormStaysEmpty() throws Exception {
        StandIn.red(app, true);
        GlobalValues gv = GlobalValues.getInstance();
        // An empty RUC and licence with an IMEI set is the state in which the test expects the
        // licence dialog to open during start-up.
        gv.setRuc("");
        gv.setElic("");
        gv.setImei("5a1e0123456789ab");
        EquipoDetailsActivity a = Robolectric.buildActivity(EquipoDetailsActivity.class).setup().get();
        // The dialog is shown through the main looper, so the looper is idled before the latest
        // AlertDialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog caja = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("INGRESE CODIGO DE LICENCIA", shadowOf(caja).getTitle().toString());
        // System.nanoTime makes the code unique to this run, so the value looked up under "codigo"
        // comes from this test and no other.
        String codigo = "LIC-" + System.nanoTime();
        StandIn.buscar(caja.getWindow().getDecorView(), EditText.class).setText(codigo);
        caja.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After licencia.php receives the code, the form is expected to stay blank with Send
        // disabled.
        StandIn.kept(StandIn.DISPOSITIVOS + "licencia.php", "codigo", codigo);

        assertEquals("", texto(a, R.id.edtRUC));
        assertEquals("", texto(a, R.id.edtCompania));
        assertFalse(a.findViewById(R.id.btnenviarr).isEnabled());

        // the Send key on the blank form (no RUC type) saves it and restarts
        ((TextView) a.findViewById(R.id.edtRUC)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        // 600 ms of looper time lets the posted restart run before the next started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(SplashActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Offline start of a registered device, then the login dialog's registration key. */
    private EquipoDetailsActivity abrirRegistro() throws Exception {
        // Advances 3.5 s so the splash start-up finishes and its login dialog is showing. Pressing
        // btnKey makes splash start the registration screen. That same intent is passed to
        // buildActivity, so its extras arrive as they would on a device.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnKey).performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        EquipoDetailsActivity a = Robolectric.buildActivity(EquipoDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return a;
    }

    @Test
    public void sendingStoresThePostsTheDeviceAndItSurvivesARestart() throws Exception {
        StandIn.red(app, false);
        // seed returns the IMEI that the posted form is expected to carry.
        String imei = TestDevice.seed(app, "A");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        EquipoDetailsActivity a = abrirRegistro();
        String efe = "FE-" + System.nanoTime();
        // Fields and values are paired by index. edtEFE comes last, which lets the check loop
        // after the restart stop one short of the end.
        int[] campos = {R.id.edtestab, R.id.edtpunto, R.id.edtcontrol, R.id.edtfactura, R.id.edtncredito, R.id.edtmaxdt, R.id.edtIPprinter, R.id.edtEFE};
        String[] valores = {"7", "1234", "15", "8", "3", "2", "impresora-1", efe};
        for (int i = 0; i < campos.length; i++) {
            ((TextView) a.findViewById(campos[i])).setText(valores[i]);
        }
        a.findViewById(R.id.btnenviarr).performClick();

        JSONObject enviado = StandIn.kept(StandIn.DISPOSITIVOS + "actualizar.php", "efe", efe);
        assertEquals(imei, enviado.getString("imei"));
        // Worked example: "7" is expected as "0007", padded to four digits, and "1234" as "123",
        // its first three characters.
        assertEquals("0007", enviado.getString("estab"));
        assertEquals("123", enviado.getString("punto"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(SplashActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // a restart: a new process, so no GlobalValues left over
        Field instancia = GlobalValues.class.getDeclaredField("instance");
        // Setting the private static "instance" field to null makes the next getInstance build a
        // fresh object, as a new process would.
        instancia.setAccessible(true);
        instancia.set(null, null);
        a = abrirRegistro();
        // The last shown dialog is the login dialog opened by the second abrirRegistro call.
        Dialog login = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1);
        assertEquals(efe, GlobalValues.getInstance().getEFE());
        assertEquals(imei, GlobalValues.getInstance().getImei());
        // activated, and no DEMO: the text differs only by whether the company logo was cached
        assertTrue(((Button) login.findViewById(R.id.botonIniciarSesion)).getText().toString().matches("INICIAR SE(CC|S)ION"));
        for (int i = 0; i < campos.length - 1; i++) {
            // Index 0 expects the padded "0007" and index 1 the shortened "123", not the raw
            // inputs; the other fields expect the values typed in.
            assertEquals(i < 2 ? (i == 0 ? "0007" : "123") : valores[i], texto(a, campos[i]));
        }
        // sequences are kept per seller (the printer per RUC)
        ((TextView) a.findViewById(R.id.edtCodigo)).setText("8");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("", texto(a, R.id.edtcontrol));
        assertEquals("impresora-1", texto(a, R.id.edtIPprinter));
    }
}
