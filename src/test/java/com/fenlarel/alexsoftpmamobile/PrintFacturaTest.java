package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlarel.alexsoftpmamobile.db.DbContactos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Sale tickets on the first paired Bluetooth printer: printfac and VerActivity's reprint range. */
@RunWith(RobolectricTestRunner.class)
public class PrintFacturaTest {
    private static final String DGI_TEST = "https://dgi-fep-test.mef.gob.pa:40001/Consultas/FacturasPorCUFE/";

    private AppCompatActivity activity;
    private BluetoothAdapter adapter;
    private String imei;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The device's own id, which a device always has.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        imei = TestDevice.seed(activity, "A");
        // What the company's activation stored beside the device row.
        GlobalValues g = GlobalValues.getInstance();
        g.setEFE("");
        g.setDire("AVENIDA CENTRAL");
        g.setTelf("998-0000");
        g.setEmail1("");
        g.setEmail2("");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_CONNECT);
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
    }

    /** A cash sale: header row (orden 0, CUFE in descripcion, client inline) and two lines. */
    private String venta(int numdoc) throws Exception {
        String cufe = PrinterUtils.GCUFE("FA", TestDevice.RUC, "2", "22", "0001", "001", "1", "1", numdoc, "2024-05-10", "123456789");
        DbContactos db = new DbContactos(activity);
        String n = String.valueOf(numdoc);
        db.scxcd01(TestDevice.RUC, "7", "VENDEDOR UNO", imei, "1", "1", "10:30", "", "01", "FA", "0", n, "C001", "0",
                "", cufe, null, null, "", "", "8-123-456~C001~00~CLIENTE UNO~6000-0000~", "2024-05-10", "25.50");
        db.scxcd01(TestDevice.RUC, "7", "VENDEDOR UNO", imei, "1", "1", "UNI", "", "01", "FA", "0", n, "C001", "1",
                "001", "CAFE MOLIDO", "2", "5.25", "1", "0.74", "", "2024-05-10", "10.50");
        db.scxcd01(TestDevice.RUC, "7", "VENDEDOR UNO", imei, "1", "1", "UNI", "", "01", "FA", "0", n, "C001", "2",
                "002", "AZUCAR", "3", "5.00", "0", "0", "", "2024-05-10", "15.00");
        return cufe;
    }

    private BluetoothDevice impresoraEmparejada() {
        BluetoothDevice impresora = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(impresora).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, 0x0680)));
        shadowOf(adapter).setBondedDevices(Collections.singleton(impresora));
        return impresora;
    }

    /** Reads what the app writes to the printer's SPP socket until the app closes it. */
    private static Thread lector(BluetoothDevice impresora, ByteArrayOutputStream recibido) throws Exception {
        InputStream sink = shadowOf(impresora.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink();
        Thread t = new Thread(() -> {
            byte[] b = new byte[4096];
            try {
                for (int n; (n = sink.read(b)) != -1; ) {
                    recibido.write(b, 0, n);
                }
            } catch (Exception ignored) {
            }
        });
        t.start();
        return t;
    }

    @Test
    public void printfacSendsTheTicketToThePairedPrinter() throws Exception {
        String cufe = venta(120);
        BluetoothDevice impresora = impresoraEmparejada();
        ByteArrayOutputStream recibido = new ByteArrayOutputStream();
        Thread t = lector(impresora, recibido);

        new PrinterUtils().printfac(activity, "120");
        t.join(10000);

        String ticket = new String(recibido.toByteArray(), StandardCharsets.ISO_8859_1);
        assertTrue(ticket, ticket.contains(TestDevice.NCIA) && ticket.contains("RUC:" + TestDevice.RUC + " DV22"));
        assertTrue(ticket, ticket.contains("CAFE MOLIDO") && ticket.contains(" COD: 001    2 x 5.25") && ticket.contains("10.50"));
        assertTrue(ticket, ticket.contains("AZUCAR") && ticket.contains(" COD: 002    3 x 5.00") && ticket.contains("15.00"));
        assertTrue(ticket, ticket.contains("TOTAL") && ticket.contains("25.50") && ticket.contains("CLIENTE UNO"));
        // GS ( k store command (pL pH 1 P 0) carrying the DGI test address and the CUFE.
        String qr = DGI_TEST + cufe;
        String store = "\u001d(k" + (char) ((qr.length() + 3) & 0xFF) + (char) ((qr.length() + 3) >> 8) + "1P0" + qr;
        assertTrue(ticket, ticket.contains(store) && ticket.contains("\u001d(k\u0003\u00001Q0"));
    }

    @Test
    public void printfacSendsTheDocumentToTheStoredPrinterAddress() throws Exception {
        // A header row with no description: the cufe is built from estab, date and punto.
        new DbContactos(activity).scxcd01(TestDevice.RUC, "7", "VENDEDOR UNO", imei, "1", "1", "10:30", "", "01", "FA", "0",
                "130", "C001", "0", "", "", null, null, "", "", "CLIENTE UNO", "2024-05-10", "10.50");
        new DbContactos(activity).insertarscxcultdoc(TestDevice.RUC, "01", "127.0.0.1", "IP", "0");
        String mensaje;
        try (ServerSocket servidor = new ServerSocket(2727, 1, InetAddress.getLoopbackAddress())) {
            servidor.setSoTimeout(10000);
            new PrinterUtils().printfac(activity, "130");
            try (Socket cliente = servidor.accept()) {
                mensaje = new String(cliente.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        assertTrue(mensaje, mensaje.contains("_#DOCTO:01FA101000130_") && mensaje.endsWith("#IMPRI:01FA101000130"));
        // CXCFAC closes with nf 0, the client's empty ruc and dv 0, and the cufe "1" + "20240510" + "1".
        assertTrue(mensaje, mensaje.contains("VENDEDOR UNO', 0, 0, 0, 0,0, 0, '',0, 0, 0, '1202405101') _"));
    }

    @Test
    public void printfacWithoutPairedPrinterShowsTheError() throws Exception {
        venta(120);
        new PrinterUtils().printfac(activity, "120");
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Broken connection", shadowOf(dialogo).getTitle().toString());
    }

    private static void editTexts(View v, List<EditText> encontrados) {
        if (v instanceof EditText) {
            encontrados.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                editTexts(((ViewGroup) v).getChildAt(i), encontrados);
            }
        }
    }

    @Test
    public void reprintRangeFromVerActivityPrintsEachDocument() throws Exception {
        venta(120);
        venta(121);
        BluetoothDevice impresora = impresoraEmparejada();
        Intent cliente = new Intent().putExtra("ID", "C001       ").putExtra("ID2", "");
        VerActivity ver = Robolectric.buildActivity(VerActivity.class, cliente).setup().get();
        MyKeyboard teclado = ver.findViewById(R.id.keyboard);
        ver.findViewById(R.id.btnimprimir).performClick();
        for (int id : new int[]{R.id.button_1, R.id.button_2, R.id.button_0}) {
            teclado.findViewById(id).performClick();
        }
        assertEquals("IMPRIMIR", ((Button) teclado.findViewById(R.id.button_enter)).getText().toString());
        teclado.findViewById(R.id.button_enter).performClick();

        androidx.appcompat.app.AlertDialog dialogo = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> rango = new ArrayList<>();
        editTexts(dialogo.getWindow().getDecorView(), rango);
        assertEquals("120", rango.get(0).getText().toString());
        rango.get(1).setText("121");
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ByteArrayOutputStream primero = new ByteArrayOutputStream();
        Thread t = lector(impresora, primero);
        shadowOf(Looper.getMainLooper()).idle();
        t.join(10000);
        // Each document opens its own connection: the next one gets a fresh socket.
        ShadowBluetoothDevice.reset();
        ByteArrayOutputStream segundo = new ByteArrayOutputStream();
        t = lector(impresora, segundo);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        t.join(10000);

        assertTrue(primero.toString("ISO-8859-1").contains("RF:120"));
        assertTrue(segundo.toString("ISO-8859-1").contains("RF:121"));
    }
}
