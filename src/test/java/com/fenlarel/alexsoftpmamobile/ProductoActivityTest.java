/*
 * Drives the product form through Robolectric against a seeded local database. setUp stores three
 * products for the test company and one for another ruc, then opens the form in new-product mode.
 * The tests check that a new code follows the company's highest one and that saving writes a
 * scxctab row. They also check that typing an existing code loads it, that the delete confirmation
 * removes it, and that each lookup's cursor is closed when replaced and on destroy. Finally, a
 * camera photo must upload behind a progress dialog and be fetchable afterwards, or end in a toast
 * when the network fails.
 */
package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.fenlarel.alexsoftpmamobile.db.DbContactos;
import com.fenlarel.alexsoftpmamobile.db.DbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductoActivityTest {
    private Context context;
    /**
     * Kept so the lifecycle can be driven to destroy, which the cursor test needs to see the last
     * lookup closed.
     */
    private ActivityController<ProductoActivity> controlador;
    private ProductoActivity activity;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestDevice.seed(context, "M");
        DbContactos db = new DbContactos(context);
        db.insertarscxctab(TestDevice.RUC, "01", "7", "CAFE", "1", "10", "7", "1.50", "10", "", "0");
        db.insertarscxctab(TestDevice.RUC, "01", "12", "AZUCAR", "1", "10", "0", "0.95", "10", "", "1");
        db.insertarscxctab(TestDevice.RUC, "01", "3", "SAL", "1", "10", "0", "0.40", "10", "", "0");
        // A higher code under another ruc: the new-product code must still be 13, so the next-code
        // lookup is limited to the test company.
        db.insertarscxctab("999-9-9999", "01", "40", "DE OTRA EMPRESA", "1", "10", "0", "1", "10", "", "0");
        // The "nuevo" extra opens the form empty for a new product, with only the code field
        // filled in.
        controlador = Robolectric.buildActivity(ProductoActivity.class, new Intent().putExtra("producto", "nuevo")).setup();
        activity = controlador.get();
    }

    private EditText campo(int id) {
        return activity.findViewById(id);
    }

    /**
     * Reads the row straight from scxctab, not through the activity, so assertions see what was
     * actually written; callers must close the cursor.
     */
    private Cursor producto(String codigo) {
        return new DbHelper(context).getReadableDatabase().rawQuery(
                "SELECT descrip, precioUn, uxc, pagaitbm FROM scxctab WHERE ruccia = ? AND codigo = ?", new String[]{TestDevice.RUC, codigo});
    }

    @Test
    public void nuevoTomaElCodigoSiguienteYGuardarloAlmacena() {
        // The test company's codes are 7, 12 and 3, so the highest is 12 and the next is 13; the
        // other ruc's 40 is not counted.
        assertEquals("13", campo(R.id.txtnCtaclient).getText().toString());
        campo(R.id.txtnNombre).setText("ARROZ");
        campo(R.id.txtnDV).setText("2.25");
        campo(R.id.txtuxc).setText("12");
        activity.findViewById(R.id.btnGuarda).performClick();

        Cursor guardado = producto("13");
        assertTrue(guardado.moveToFirst());
        assertEquals("ARROZ", guardado.getString(0));
        assertEquals("2.25", guardado.getString(1));
        // The units-per-case entry 12 is stored with a unit suffix, as 12-UNI.
        assertEquals("12-UNI", guardado.getString(2));
        // the tax button untouched: the form's first label, exempt
        assertEquals(0, guardado.getInt(3));
        guardado.close();
    }

    @Test
    public void unCodigoExistenteSeCargaYEliminarLoBorra() {
        // Typing a code is enough to run the lookup, with no button; the name and price fields
        // fill from the stored product.
        campo(R.id.txtnCtaclient).setText("12");
        // Captured before the next lookup so the test can later check that it was closed.
        Cursor leido = activity.cursorContactos;
        assertEquals("AZUCAR", campo(R.id.txtnNombre).getText().toString());
        assertEquals("0.95", campo(R.id.txtnDV).getText().toString());

        activity.findViewById(R.id.button_eliminar).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete finishes on the main looper after the positive button, so the looper is
        // drained before the table is read.
        shadowOf(Looper.getMainLooper()).idle();

        Cursor borrado = producto("12");
        assertFalse(borrado.moveToFirst());
        borrado.close();

        // each lookup closes the one before it, and the screen's end closes the last
        campo(R.id.txtnCtaclient).setText("7");
        assertTrue(leido.isClosed());
        controlador.pause().stop().destroy();
        assertTrue(activity.cursorContactos.isClosed());
    }

    @Test
    public void laFotoSubeConProgresoYLuegoSeSirve() throws Exception {
        // a camera app on the device
        ResolveInfo camara = new ResolveInfo();
        camara.activityInfo = new ActivityInfo();
        camara.activityInfo.packageName = "com.example.camara";
        camara.activityInfo.name = "Camara";
        // Registering a handler for ACTION_IMAGE_CAPTURE makes the camera intent resolvable, so
        // the button actually starts it.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camara);

        activity.findViewById(R.id.btnCamara).performClick();
        Intent pedida = shadowOf(activity).getNextStartedActivity();
        Bitmap foto = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        foto.eraseColor(Color.RED);
        // Returns a 40 x 30 red bitmap in the data extra, as a camera thumbnail would arrive,
        // which starts the upload.
        shadowOf(activity).receiveResult(pedida, Activity.RESULT_OK, new Intent().putExtra("data", foto));

        ProgressDialog progreso = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The upload runs off the main thread, so the test polls until the dialog is dismissed,
        // for up to 10 seconds.
        StandIn.esperar(10000, () -> !progreso.isShowing());
        assertFalse(progreso.isShowing());
        assertEquals(100, progreso.getProgress());

        // The photo is fetched back under the company's ruc and code 13, the code of the new
        // product on the form.
        HttpURLConnection get = (HttpURLConnection) new URL(
                "http://www.images.example/imagenes/" + TestDevice.RUC + "/productos/13.jpg").openConnection();
        assertEquals(200, get.getResponseCode());
        try (InputStream imagen = get.getInputStream()) {
            assertEquals(0xFF, imagen.read()); // JPEG
            assertEquals(0xD8, imagen.read());
        }

        // with the network down the user is told the photo was not saved
        int cerrado;
        // Binding port 0 and closing the socket at once leaves a local port with nothing
        // listening.
        try (ServerSocket s = new ServerSocket(0)) {
            cerrado = s.getLocalPort();
        }
        ProxySelector red = ProxySelector.getDefault();
        // Routes every connection through that dead proxy, so the upload cannot connect.
        ProxySelector.setDefault(new ProxySelector() {
            @Override public List<Proxy> select(URI uri) {
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", cerrado)));
            }
            @Override public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        try {
            shadowOf(activity).receiveResult(pedida, Activity.RESULT_OK, new Intent().putExtra("data", foto));
            ProgressDialog fallido = (ProgressDialog) ShadowDialog.getLatestDialog();
            StandIn.esperar(10000, () -> !fallido.isShowing() && ShadowToast.getLatestToast() != null);
        } finally {
            // Restored even when the wait fails, so later tests in the same JVM reach the network
            // again.
            ProxySelector.setDefault(red);
        }
        assertEquals("NO SE PUDO SUBIR LA IMAGEN", ShadowToast.getTextOfLatestToast());
    }
}
