package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app as its launcher does and waits out the splash; returns the login dialog. */
    private Dialog arrancar(SplashActivity[] actividad) throws Exception {
        actividad[0] = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void onlineStartPostsTheRegistrationWhichIsRefused() throws Exception {
        StandIn.red(app, true);
        SplashActivity[] actividad = new SplashActivity[1];
        Dialog dialogo = arrancar(actividad);

        JSONObject registro = StandIn.kept(StandIn.DISPOSITIVOS + "registrar.php", "uuid", GlobalValues.getInstance().getUuid());
        assertEquals(Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID), registro.getString("imei"));
        assertEquals("", GlobalValues.getInstance().getElic());
        String bienvenida = ((TextView) actividad[0].findViewById(R.id.welcomeMessage)).getText().toString();
        assertTrue(bienvenida, bienvenida.contains("¡Buen") && bienvenida.contains("¡Bienvenido!"));
        assertEquals("SIN ACTIVACIÓN", ((Button) dialogo.findViewById(R.id.botonIniciarSesion)).getText().toString());
    }

    /** Logs in with the right clave after the wrong ones given, each of which must be refused. */
    private Intent login(String elic, String... malas) throws Exception {
        StandIn.red(app, false);
        TestDevice.seed(app, elic);
        SplashActivity[] actividad = new SplashActivity[1];
        Dialog dialogo = arrancar(actividad);
        assertEquals(TestDevice.NCIA, ((TextView) dialogo.findViewById(R.id.lblEstab)).getText().toString());
        TextInputLayout usuario = dialogo.findViewById(R.id.textInputLayoutUsuario);
        EditText contrasena = dialogo.findViewById(R.id.editTextContrasena);
        Button boton = dialogo.findViewById(R.id.botonIniciarSesion);
        for (String mala : malas) {
            usuario.setError(null);
            contrasena.setText(mala);
            boton.performClick();
            assertEquals("Credenciales inválidas", String.valueOf(usuario.getError()));
            assertNull(shadowOf(actividad[0]).getNextStartedActivity());
        }
        contrasena.setText(TestDevice.CLAVE);
        boton.performClick();
        return shadowOf(actividad[0]).getNextStartedActivity();
    }

    @Test
    public void offlineStartLogsInToMainActivity() throws Exception {
        assertEquals(MainActivity.class.getName(), login("A", "", "9999").getComponent().getClassName());
    }

    @Test
    public void inventoryLicenceLogsInToInventario() throws Exception {
        assertEquals(Inventario.class.getName(), login("P").getComponent().getClassName());
    }

    @Test
    public void deletingTheDatabaseNeedsTheStoredClave() throws Exception {
        StandIn.red(app, false);
        TestDevice.seed(app, "A");
        Dialog login = arrancar(new SplashActivity[1]);
        GlobalValues.getInstance().setClavebdw("7788");
        File bd = app.getDatabasePath("alexsoftpmamobile.db");
        for (String clave : new String[]{"0000", "7788"}) {
            login.findViewById(R.id.btnDeleteBD).performClick();
            AlertDialog confirmar = (AlertDialog) ShadowDialog.getLatestDialog();
            StandIn.buscar(confirmar.getWindow().getDecorView(), EditText.class).setText(clave);
            confirmar.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            StandIn.esperar(100, () -> false);
            if (clave.equals("0000")) {
                assertEquals("CLAVE INVALIDA", ShadowToast.getTextOfLatestToast());
                assertTrue(bd.exists());
            }
        }
        assertFalse(bd.exists());
    }

    @Test
    public void updateDownloadsTheFileAndStartsItsInstall() throws Exception {
        StandIn.red(app, false);
        TestDevice.seed(app, "A");
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        SplashActivity[] actividad = new SplashActivity[1];
        arrancar(actividad).findViewById(R.id.btnASistema).performClick();
        instalaLaActualizacion(actividad[0]);
    }

    /** Before Android 11 the update asks for storage, and the grant starts the download. */
    @Test
    public void updateBeforeAndroid11DownloadsOnceStorageIsGranted() throws Exception {
        StandIn.red(app, false);
        TestDevice.seed(app, "A");
        ShadowEnvironment.addExternalDir("sdcard");
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            SplashActivity[] actividad = new SplashActivity[1];
            arrancar(actividad).findViewById(R.id.btnASistema).performClick();
            ShadowActivity.PermissionsRequest pedido = shadowOf(actividad[0]).getLastRequestedPermission();
            assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, pedido.requestedPermissions);
            shadowOf(actividad[0]).getNextStartedActivity(); // the system's permission screen
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            actividad[0].onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED});
            instalaLaActualizacion(actividad[0]);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** The update file is downloaded and its install started. */
    private void instalaLaActualizacion(SplashActivity actividad) throws Exception {
        Intent[] instalar = new Intent[1];
        assertTrue(StandIn.esperar(15000, () -> (instalar[0] = shadowOf(actividad).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, instalar[0].getAction());
        assertEquals("application/vnd.android.package-archive", instalar[0].getType());
        Uri uri = instalar[0].getData();
        assertEquals("com.fenlarel.alexsoftpmamobile.fileprovide", uri.getAuthority());
        assertArrayEquals(StandIn.get("https://api.dispositivos.example/actualizaciones/alexsoftpmamobile.apk"),
                Files.readAllBytes(new File(app.getFilesDir(), uri.getLastPathSegment()).toPath()));
    }
}
