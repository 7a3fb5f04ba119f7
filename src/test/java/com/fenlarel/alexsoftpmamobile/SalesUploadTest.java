/*
 * Exercises the upload of unsent sales from the scxcd01 table, both through CargarDatosWorker, run
 * directly, and through CargarDatosTask2. Each documento call stores one document as two rows, a
 * header and a line, so unsent-row counts are twice the document count. Posted bodies are read
 * back as a JSON array with one entry per request. The tests check batching of ten, the fields of
 * each sale, which documents are left out, and that fase stays empty when a request fails.
 * sinServidor makes connections fail through a dead proxy, and the returned selector must be
 * restored afterwards.
 */
package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.database.Cursor;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.fenlarel.alexsoftpmamobile.db.DbContactos;
import com.fenlarel.alexsoftpmamobile.db.DbHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/** Unsent documents of scxcd01 go up to insertar_venta.php, ten a request, and get their fase stamped. */
@RunWith(RobolectricTestRunner.class)
public class SalesUploadTest {
    /**
     * The endpoint whose recorded posts recibidos reads back.
     */
    private static final String URL_VENTAS = "https://api.ventas.example/api/insertar_venta.php";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestDevice.seed(app, "A");
    }

    private void documento(String vend, int numdoc, String fase, String descripcion) {
        documento(vend, "2", numdoc, fase, descripcion);
    }

    /** A document as a sale leaves it: header (orden 0) with its "_"-packed taxes, then one line. */
    private void documento(String vend, String punto, int numdoc, String fase, String descripcion) {
        DbContactos db = new DbContactos(app);
        String n = String.valueOf(numdoc);
        db.scxcd01(TestDevice.RUC, vend, vend, "a1b2c3d4e5f60718", "1", punto, "10:15:00", fase, "01", "FA", "0", n,
                "0042", "0", "", descripcion, "7.00_0.00_0.00_100.00_0.00_0.00", "110.00_0_0_0_0_0_0_0_0.00",
                "0", "0", "ANA PEREZ", "2024-03-05", "110.00");
        // The line row repeats the header's seller, point and number; a later test shows that
        // another point with the same number stays a separate document.
        db.scxcd01(TestDevice.RUC, vend, vend, "a1b2c3d4e5f60718", "1", punto, "10:15:00", fase, "01", "FA", "0", n,
                "0042", "1", "12", "ARROZ", "2", "50", "7", "7.00", "ANA PEREZ", "2024-03-05", "107.00");
    }

    private int sinEnviar() {
        // Counts rows, not documents: each documento adds two, so a result of 4 means two
        // documents are still unsent.
        try (Cursor c = new DbHelper(app).getReadableDatabase().rawQuery(
                "SELECT count(*) FROM scxcd01 WHERE fase IS NULL OR fase=''", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static JSONArray recibidos() throws Exception {
        // Each entry is one request body as a string. Entries build up across calls, so tests take
        // the length before acting and look only at the entries added after it.
        return new JSONArray(new String(StandIn.get(URL_VENTAS), StandardCharsets.UTF_8));
    }

    private ListenableWorker.Result worker() {
        // Calling doWork directly runs the upload on the test thread; Runnable::run as executor
        // runs any handed-off work at once.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run, null, null, null, null);
        return new CargarDatosWorker(app, params).doWork();
    }

    /** Routes every connection after the first pasan posts through a proxy nobody listens on, so those posts fail. */
    private static ProxySelector sinServidor(int pasan) throws IOException {
        // Returned so the caller can put it back in a finally block.
        ProxySelector original = ProxySelector.getDefault();
        int port;
        // A port that was bound and then released has no listener, so connections through the
        // proxy are refused.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        InetSocketAddress muerto = new InetSocketAddress("127.0.0.1", port);
        AtomicInteger quedan = new AtomicInteger(pasan);
        ProxySelector.setDefault(new ProxySelector() {
            @Override public List<Proxy> select(URI uri) {
                // Because of the short-circuit, only https requests use up the counter. With pasan
                // 1, the first https connection goes direct, and every later one, along with any
                // non-https request, goes to the dead proxy.
                return Collections.singletonList(uri.getScheme().equals("https") && quedan.getAndDecrement() > 0
                        ? Proxy.NO_PROXY : new Proxy(Proxy.Type.HTTP, muerto));
            }
            @Override public void connectFailed(URI uri, SocketAddress sa, IOException e) { }
        });
        return original;
    }

    @Test
    public void workerPostsUnsentDocumentsTenARequestAndStampsThem() throws Exception {
        // Ten cash documents, 6 through 15, fill the first batch exactly, so the electronic
        // document 16 goes alone in a second request.
        for (int n = 6; n <= 15; n++) documento("7", n, null, "CONTADO");
        documento("7", 16, null, "FE00000000000000000000000000SERIE0000001NF00000042ABCDEFGHIJKLMNOP");
        documento("7", 5, null, "CONTADO");          // below the first sale number: never sent
        documento("7", 20, "2024-03-01", "CONTADO"); // already sent
        documento("8", 21, null, "CONTADO");         // another seller's
        int antes = recibidos().length();

        assertEquals(ListenableWorker.Result.success(), worker());

        JSONArray r = recibidos();
        // Eleven eligible documents at ten per request make two posts.
        assertEquals(antes + 2, r.length());
        JSONArray lote1 = new JSONObject(r.getString(antes)).getJSONArray("ventas");
        JSONArray lote2 = new JSONObject(r.getString(antes + 1)).getJSONArray("ventas");
        assertEquals(10, lote1.length());
        assertEquals(1, lote2.length());
        JSONObject v = lote1.getJSONObject(0);
        // Document 6 on point 2 is posted as numdoc 102000006.
        assertEquals(102000006, v.getInt("numdoc"));
        assertEquals("a1b2c>7", v.getString("usuario"));
        assertEquals(7.0, v.getDouble("itbm05"), 0);
        assertEquals(103.0, v.getDouble("excenta"), 1e-9);
        // A cash description gives an empty serie.
        assertEquals("", v.getString("serie"));
        JSONArray det = v.getJSONArray("detalles");
        assertEquals(1, det.length());
        assertEquals("12", det.getJSONObject(0).getString("producto"));
        assertEquals("2.00", det.getJSONObject(0).getString("cant"));
        assertEquals("50.0000", det.getJSONObject(0).getString("precio_u"));
        JSONObject fe = lote2.getJSONObject(0);
        assertEquals(102000016, fe.getInt("numdoc"));
        // The electronic description is split up: its NF piece becomes nf, and serie joins the
        // text before that piece with the tail after it.
        assertEquals("SERIE0000001ABCDEFGHIJKLMNOP", fe.getString("serie"));
        assertEquals("NF00000042", fe.getString("nf"));

        // the eleven sent documents are stamped; numdoc 5 and the other seller's stay unsent
        assertEquals(4, sinEnviar());
        // A second run posts nothing new, since every row left is either below the first sale
        // number or another seller's.
        worker();
        assertEquals(antes + 2, recibidos().length());
    }

    @Test
    public void aFailingPostStampsNothing() throws Exception {
        documento("7", 30, null, "CONTADO");
        // With pasan 0 every https connection fails, so neither the worker nor the task can post.
        ProxySelector original = sinServidor(0);
        ListenableWorker.Result result;
        try {
            result = worker();
            // get() blocks until the task finishes, so its effect on the table is visible to the
            // assertion.
            new CargarDatosTask2(app).execute().get();
        } finally {
            ProxySelector.setDefault(original);
        }
        // Both rows of document 30 keep an empty fase.
        assertEquals(2, sinEnviar());
        // WorkManager is told to try again later
        assertEquals(ListenableWorker.Result.retry(), result);
    }

    @Test
    public void task2PostsEverySellersUnsentDocuments() throws Exception {
        documento("7", 40, null, "CONTADO");
        documento("8", 41, null, "CONTADO");
        int antes = recibidos().length();

        // Unlike the worker, the task sends both sellers' documents, here in a single request.
        new CargarDatosTask2(app).execute().get();

        JSONArray r = recibidos();
        assertEquals(antes + 1, r.length());
        JSONArray ventas = new JSONObject(r.getString(antes)).getJSONArray("ventas");
        assertEquals(2, ventas.length());
        // Seller 8's document is the second entry, numdoc 102000041.
        assertEquals(102000041, ventas.getJSONObject(1).getInt("numdoc"));
        assertEquals(0, sinEnviar());
    }

    @Test
    public void aSaleOfAnotherPointWithTheSameNumdocIsItsOwnAndStaysUnsentTillPosted() throws Exception {
        for (int n = 6; n <= 15; n++) documento("7", "2", n, null, "CONTADO");
        // The same numdoc 15 on point 3 is the eleventh document, so it falls into the second
        // batch, which fails.
        documento("7", "3", 15, null, "CONTADO");
        int antes = recibidos().length();
        ProxySelector original = sinServidor(1); // the first batch goes up, the second fails
        ListenableWorker.Result result;
        try {
            result = worker();
        } finally {
            ProxySelector.setDefault(original);
        }
        assertEquals(ListenableWorker.Result.retry(), result);
        // The tenth entry of the first batch is point 2's document 15. It carries only its own
        // line, not the line of point 3's document with the same number.
        JSONObject v = new JSONObject(recibidos().getString(antes)).getJSONArray("ventas").getJSONObject(9);
        assertEquals(102000015, v.getInt("numdoc"));
        assertEquals(1, v.getJSONArray("detalles").length());
        assertEquals(2, sinEnviar()); // point 3's numdoc 15 was not posted

        // Clearing fase on every row makes all eleven documents unsent again, so the task has them
        // all to send.
        new DbHelper(app).getWritableDatabase().execSQL("UPDATE scxcd01 SET fase=NULL");
        original = sinServidor(1);
        try {
            new CargarDatosTask2(app).execute().get();
        } finally {
            ProxySelector.setDefault(original);
        }
        // The task's first request shows the same separation: point 3's line is not merged into
        // point 2's document 15.
        v = new JSONObject(recibidos().getString(antes + 1)).getJSONArray("ventas").getJSONObject(9);
        assertEquals(1, v.getJSONArray("detalles").length());
        assertEquals(2, sinEnviar());
    }

    @Test
    public void aShortDescriptionUploads() throws Exception {
        // An empty description and a one-character one must not block the upload; all four rows
        // end up stamped.
        documento("7", 6, null, "");
        documento("8", 7, null, "X"); // only CargarDatosTask2 sends another seller's
        assertEquals(ListenableWorker.Result.success(), worker());
        new CargarDatosTask2(app).execute().get();
        assertEquals(0, sinEnviar());
    }
}
