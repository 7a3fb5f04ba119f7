/*
 * Uploads pending sales documents from the local scxcd01 table to a remote endpoint as JSON, then
 * marks the uploaded rows by stamping their fase column. doWork first checks connectivity and then
 * calls ejecutarEnvioCompleto, which reads this vendor's unstamped rows, groups adjacent rows that
 * share a document key into one "venta" object with a "detalles" array, and passes batches of at
 * most LOTE documents to enviarLote. enviarLote POSTs each batch and, only on HTTP 200, stamps the
 * rows of every document in that batch. A failed batch surfaces as a RuntimeException that doWork
 * turns into a retry, and batches sent before it stay stamped, so the next run resends only
 * unstamped documents.
 */
package com.fenlarel.alexsoftpmamobile;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fenlarel.alexsoftpmamobile.appnotificaciones.DeviceManager;
import com.fenlarel.alexsoftpmamobile.db.DbContactos;
import com.fenlarel.alexsoftpmamobile.db.DbHelper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class CargarDatosWorker extends Worker {

    /**
     * Maximum number of documents per POST. When a document is closed and the batch reaches 10,
     * the batch is sent before the next document is started, so 23 documents go out as 10, 10 and
     * 3.
     */
    private static final int LOTE = 10;

    public CargarDatosWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * WorkManager entry point. Returns retry both when no usable network is found and when the
     * upload throws, and leaves rescheduling to WorkManager's backoff policy.
     */
    @NonNull
    @Override
    public Result doWork() {

        Log.d("WORK_TEST", "🚀 INICIANDO");

        // Checked before any database access, so an offline run reads and stamps nothing.
        if (!hayInternet()) {
            Log.e("WORK_TEST", "❌ SIN INTERNET -> RETRY");
            return Result.retry();
        }

        try {
            ejecutarEnvioCompleto();

            Log.d("WORK_TEST", "✅ ENVÍO OK");
            return Result.success();

        } catch (Exception e) {

            Log.e("WORK_TEST", "🔥 ERROR", e);

            return Result.retry();

        }
    }

    /**
     * Builds the JSON documents from the pending rows and sends them in batches. It relies on the
     * query order, which keeps all rows of one document together, and it closes the current
     * document whenever the key changes.
     */
    private void ejecutarEnvioCompleto() {

        Context context = getApplicationContext();

        Cursor cursor = null;
        try {

            new DbContactos(context);

            String ref = "";

            Double dFaltantes = 0.00;
            Double dLibra = 0.00;
            Double dTotal = 0.00;

            String cTransRegs = "-80-81-82-83-84-85-86-87-88-89-";

            Date currentDate = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formattedDate = sdf.format(currentDate);

            DecimalFormat dfCant = new DecimalFormat("0.00");
            DecimalFormat dfPrecio = new DecimalFormat("0.0000");

            // Five characters from the IMEI value, then "<" when elic contains K in any case,
            // otherwise ">". The result prefixes "usuario" and "lote". An IMEI string shorter than
            // five characters makes substring throw, and doWork then retries.
            String prefijo = GlobalValues.getInstance().getImei().toString().substring(0, 5)
                    + (GlobalValues.getInstance().getElic().toUpperCase().contains("K") ? "<" : ">");

            DbHelper dbHelper = new DbHelper(context);
            // The same handle is passed to enviarLote, which runs the fase UPDATEs through it.
            SQLiteDatabase db = dbHelper.getReadableDatabase();

            // Rows come ordered by numeric numdoc, estab and punto, then orden, so all rows of one
            // document are adjacent and its lowest-orden row comes first. The grouping below
            // depends on this order.
            String sql = "SELECT " +
                    "descripcion,codigo,cantidad,precioun,total,orden," +
                    "ctaclien,codtran,tipo,fecha,estab,punto,numdoc,orden," +
                    "nombre,nvend,vend,cia,lng,lat,ruccia,hora " +
                    "FROM scxcd01 " +
                    "WHERE ruccia='" + GlobalValues.getInstance().getRuc()
                    + "' and vend=" + GlobalValues.getInstance().getNvend() + " " +
                    "AND (fase IS NULL OR fase='')" +
                    "AND CAST(numdoc AS INTEGER) >=6 " +
                    "ORDER BY CAST(numdoc AS INTEGER), CAST(estab AS INTEGER), CAST(punto AS INTEGER), orden";

            Log.d("JSON_ENVIO", "sql" + sql);

            cursor = db.rawQuery(sql, null);

            // jsonVentas holds the current batch and ids holds the keys of those documents in the
            // same order. venta and detalles are the document being built, and currentDoc is its
            // key.
            JSONArray jsonVentas = new JSONArray();
            JSONArray detalles = null;
            JSONObject venta = null;

            String currentDoc = "";

            ArrayList<String> ids = new ArrayList<>();

            if (cursor.moveToFirst()) {

                do {

                    // Composite document key: estab as at least one digit, punto padded to two
                    // digits, numdoc padded to six. For example, estab 1, punto 2 and numdoc 345
                    // give "102000345". enviarLote takes the key apart again on the same
                    // boundaries.
                    String numdoc = String.format("%01d%02d%06d",
                            cursor.getInt(cursor.getColumnIndexOrThrow("estab")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("punto")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("numdoc")));

                    // A row with orden 0 supplies only document header data. Rows with any other
                    // orden also become detail lines.
                    int orden = cursor.getInt(cursor.getColumnIndexOrThrow("orden"));

                    Log.d("JSON_ENVIO", "#" + numdoc + "|ord:" + String.valueOf(orden));

                    // A new key closes the previous document. Its detalles are attached, it joins
                    // the batch, its key is recorded, and a full batch is sent before the new
                    // document starts.
                    if (!numdoc.equals(currentDoc)) {
                        if (venta != null) {
                            venta.put("detalles", detalles);
                            jsonVentas.put(venta);
                            ids.add(currentDoc);
                            if (jsonVentas.length() >= LOTE) {
                                enviarLote(jsonVentas, ids, db);
                                jsonVentas = new JSONArray();
                                ids.clear();
                            }
                        }
                        currentDoc = numdoc;

                        detalles = new JSONArray();
                        venta = new JSONObject();

                        // All header fields are read from the first row of the document, which is
                        // its lowest-orden row.
                        String cufe = cursor.getString(cursor.getColumnIndexOrThrow("descripcion"));
                        String serie = "";
                        String nf = "0";

                        // Positional indexes follow the SELECT list. Reordering the SELECT
                        // changes what these read.
                        String codtran = cursor.getString(7);
                        String fecha = cursor.getString(9);
                        String nombre = cursor.getString(14);

                        fecha = DeviceManager.formatearFecha(fecha, "dd-MM-yyyy");

                        if (cursor.getString(7).equals("FA") ?
                                cursor.getString(8).equals("0") :
                                cursor.getString(8).equals("2")) {}

                        String ordenStr = cursor.getString(5);

                        String segundoOrden = cursor.getString(13);
                        String codcpt = cursor.getString(0) != null ?
                                (cursor.getString(0).length() >= 50 ? cursor.getString(0) : "") : "";

                        // For a cufe starting with "FE", serie joins characters 28–39, 50–52 and
                        // 53–65, and nf is characters 40–49. This needs a value of at least 66
                        // characters. Any other value leaves serie empty and nf as "0".
                        if (cufe != null && cufe.startsWith("FE")) {

                            serie = cufe.substring(28, 40) +
                                    cufe.substring(50, 53) +
                                    cufe.substring(53, 66);

                            nf = cufe.substring(40, 50);
                        }

                        // 🔥 explode gravedad
                        String totg_str = cursor.getString(cursor.getColumnIndexOrThrow("cantidad"));
                        // On the header row, cantidad and precioun hold underscore-separated lists
                        // rather than single numbers.
                        String totp_str = cursor.getString(cursor.getColumnIndexOrThrow("precioun"));

                        // The defaults for null values follow the same layout. The price default
                        // has nine entries, because split drops the trailing empty string, so
                        // index 8 exists.
                        totg_str = totg_str != null ? totg_str : "0000000.00_0000000.00_0000000.00_0000000.00_0000000.00_0000000.00";
                        totp_str = totp_str != null ? totp_str : "0000000.00_0000000.00_0000000.00_0000000.00_0000000.00_0000000.00_0000000.00_0000000.00_0000000.00_";

                        String[] gravedadArray = totg_str.split("_");
                        String[] precioArrayd = totp_str.split("_");

                        // Indexes 0–2 are the three tax amounts and indexes 3–5 are their taxed
                        // bases.
                        double itbm07 = Double.parseDouble(gravedadArray[0]);
                        double itbm10 = Double.parseDouble(gravedadArray[1]);
                        double itbm15 = Double.parseDouble(gravedadArray[2]);

                        double Grav07 = Double.parseDouble(gravedadArray[3]);
                        double Grav10 = Double.parseDouble(gravedadArray[4]);
                        double Grav15 = Double.parseDouble(gravedadArray[5]);

                        // Exento: total menos los impuestos
                        double total = cursor.getDouble(cursor.getColumnIndexOrThrow("Total"));
                        // For example, a total of 107.00 with tax amounts 7.00, 0 and 0 gives an
                        // excenta of 100.00.
                        double Grav00 = total - itbm07 - itbm10 - itbm15;

                        // Tomar el primer y el noveno precio
                        double Precio00 = Double.parseDouble(precioArrayd[0]);
                        double Precio08 = Double.parseDouble(precioArrayd[8]);

                        String precioAntesITBM = String.format("%10.2f|%10.2f|", Precio00, Precio08);

                        // The document's "numdoc" is the composite key parsed as an int, not the
                        // raw numdoc column. The first tax amount and base go under "itbm05" and
                        // "t05".
                        venta.put("rucmcli", cursor.getString(cursor.getColumnIndexOrThrow("ruccia")));
                        venta.put("vendedor", cursor.getInt(cursor.getColumnIndexOrThrow("vend")));
                        venta.put("numdoc", Integer.parseInt(numdoc));
                        venta.put("fecha", cursor.getString(cursor.getColumnIndexOrThrow("fecha")));
                        venta.put("codtran", cursor.getString(cursor.getColumnIndexOrThrow("codtran")));
                        venta.put("tipo", cursor.getString(cursor.getColumnIndexOrThrow("tipo")));
                        venta.put("ctaclien", cursor.getString(cursor.getColumnIndexOrThrow("ctaclien")));
                        venta.put("serie", serie);
                        venta.put("nf", nf);
                        venta.put("nombre", cursor.getString(cursor.getColumnIndexOrThrow("nombre")));
                        venta.put("usuario", prefijo + cursor.getString(cursor.getColumnIndexOrThrow("nvend")));
                        venta.put("hora", cursor.getString(cursor.getColumnIndexOrThrow("hora")));
                        venta.put("cia", cursor.getString(cursor.getColumnIndexOrThrow("cia")));
                        venta.put("estab", cursor.getString(cursor.getColumnIndexOrThrow("estab")));
                        venta.put("punto", cursor.getString(cursor.getColumnIndexOrThrow("punto")));
                        venta.put("total", cursor.getString(cursor.getColumnIndexOrThrow("Total")));
                        venta.put("itbm05", itbm07);
                        venta.put("itbm10", itbm10);
                        venta.put("itbm15", itbm15);
                        venta.put("t05", Grav07);
                        venta.put("t10", Grav10);
                        venta.put("t15", Grav15);
                        venta.put("excenta", Grav00);
                    }

                    if (orden != 0) {

                        // lng and lat supply the line's itbm and titbm values. getDouble is used,
                        // so the JSON receives Java's double text, for example "7.0".
                        String cantidadStr = String.valueOf(cursor.getDouble(cursor.getColumnIndexOrThrow("cantidad")));
                        String precioStr = String.valueOf(cursor.getDouble(cursor.getColumnIndexOrThrow("precioun")));
                        String totalStr = String.valueOf(cursor.getDouble(cursor.getColumnIndexOrThrow("Total")));
                        String itbmStr = String.valueOf(cursor.getDouble(cursor.getColumnIndexOrThrow("lng")));
                        String titbmStr = String.valueOf(cursor.getDouble(cursor.getColumnIndexOrThrow("lat")));

                        // Reemplazar valores nulos con "0.00"
                        cantidadStr = cantidadStr != null ? cantidadStr : "0.00";
                        precioStr = precioStr != null ? precioStr : "0.00";
                        totalStr = totalStr != null ? totalStr : "0.00";

                        Double Cant = Double.parseDouble(cantidadStr);
                        Double Prun = Double.parseDouble(precioStr);
                        Double Prto = Double.parseDouble(totalStr);

                        // This conversion runs only when elic contains K and the quantity is
                        // non-zero. Otherwise, a zero quantity forces a zero unit price.
                        if (GlobalValues.getInstance().getElic().toUpperCase().contains("K")) {
                            if (Cant != 0) {

                                // A one-char code gets a leading "0" and every code gets a
                                // trailing "-", so "5" becomes "05-". A longer code such as "183"
                                // yields "183-", which no "-NN-" entry of cTransRegs holds.
                                String clave = (cursor.getString(1).toString().length() == 1 ? "0" : "") + cursor.getString(1) + "-";

                                if (cTransRegs.contains(clave)) {
                                    // For example, code "85" with a quantity of 250 and a price of
                                    // 1.50 gives 2.50 and 18.00.
                                    Cant = Cant / 100;
                                    Prun = Prun * 12.00;
                                } else {
                                    // Unit price is recomputed from the unconverted line total.
                                    // For example, a quantity of 10 and a total of 50 give
                                    // 22.0462262 and about 2.26796.
                                    Cant = Cant * 2.20462262;
                                    Prun = Prto / Cant;
                                }
                            }
                        } else if (Cant == 0) {
                            Prun = 0.00;
                        }

                        DecimalFormat dfCantLocal = new DecimalFormat("0.00");
                        DecimalFormat dfPrecioLocal = new DecimalFormat("0.0000");

                        // DecimalFormat rounds half-even and uses the default locale, so
                        // 22.0462262 becomes "22.05" and 2.2679619 becomes "2.2680".
                        String cantFinal = dfCantLocal.format(Cant);
                        String precioFinal = dfPrecioLocal.format(Prun);

                        String insert = "CXCDET:('" +
                                cursor.getString(17) + "', '" +
                                cursor.getString(7) + "'," +
                                ref + ",0," +
                                cursor.getString(8) + ", " +
                                cursor.getInt(cursor.getColumnIndexOrThrow("vend")) + ",1, '" +
                                cursor.getString(6) + "', " +
                                cursor.getString(1) + ", 10, 10," +
                                cursor.getString(5) + "," +
                                cantFinal + "," +
                                precioFinal + "," +
                                Prto + ",0, '" +
                                itbmStr + "', '" +
                                cursor.getInt(cursor.getColumnIndexOrThrow("fecha")) +
                                "', 0, '41101', '1900-01-01', 0, '0', '" +
                                cursor.getString(14) + "', " +
                                cursor.getString(2) + ", " +
                                cursor.getString(3) + "," +
                                titbmStr + ", 0, '0', 0, 0, '" +
                                prefijo + cursor.getString(15) + "')";

                        // One detail line per non-zero orden row. cant and precio_u carry the
                        // converted, formatted strings, while total carries the raw line total.
                        // "vendedor" and "cvend" both come from vend.
                        JSONObject detalle = new JSONObject();

                        detalle.put("cia", cursor.getString(cursor.getColumnIndexOrThrow("cia")));
                        detalle.put("itbm", itbmStr);
                        detalle.put("titbm", titbmStr);
                        detalle.put("rucmcli", cursor.getString(cursor.getColumnIndexOrThrow("ruccia")));
                        detalle.put("vendedor", cursor.getInt(cursor.getColumnIndexOrThrow("vend")));
                        detalle.put("codtran", cursor.getString(cursor.getColumnIndexOrThrow("codtran")));
                        detalle.put("tipo", cursor.getString(cursor.getColumnIndexOrThrow("tipo")));
                        detalle.put("ctaclien", cursor.getString(cursor.getColumnIndexOrThrow("ctaclien")));
                        detalle.put("cvend", cursor.getInt(cursor.getColumnIndexOrThrow("vend")));
                        detalle.put("numdoc", Integer.parseInt(numdoc));

                        detalle.put("idusuario", cursor.getString(cursor.getColumnIndexOrThrow("nvend")));
                        detalle.put("nfila", cursor.getString(cursor.getColumnIndexOrThrow("orden")));
                        detalle.put("fecha", cursor.getString(cursor.getColumnIndexOrThrow("fecha")));
                        detalle.put("producto", cursor.getString(cursor.getColumnIndexOrThrow("codigo")));
                        detalle.put("cant", cantFinal);
                        detalle.put("precio_u", precioFinal);
                        detalle.put("total", Prto);
                        // Column 15 is nvend, so lote is prefijo followed by the vendor number,
                        // the same value as the header's "usuario".
                        detalle.put("lote", prefijo + cursor.getString(15));

                        detalles.put(detalle);

                    }

                } while (cursor.moveToNext());

                Log.d("JSON_ENVIO", "" + ids);

                // The last document is never closed by a key change inside the loop, so it is
                // closed here.
                if (venta != null) {
                    venta.put("detalles", detalles);
                    jsonVentas.put(venta);
                    ids.add(currentDoc);
                }

                // Sends the remainder. With exactly ten documents, nothing was flushed inside the
                // loop, and all ten go out here.
                if (jsonVentas.length() > 0) {
                enviarLote(jsonVentas, ids, db);}

            }

        } catch (Exception e) {
            // Only runtime exceptions are rethrown. Checked exceptions such as org.json's
            // JSONException end the run here, and doWork then returns success.
            Log.e("ERROR_JSON", e.toString());
            if (e instanceof RuntimeException) throw (RuntimeException) e; // a failed upload reaches doWork (retry)
        } finally {
            // Closed on every path, including when an upload failure is rethrown.
            if (cursor != null) cursor.close();
        }
    }

    /**
     * POSTs {"ventas": [...]} and, on HTTP 200 only, stamps every document in ids. Any other
     * status, and any I/O or JSON error, ends up wrapped in a RuntimeException. The stamps of
     * earlier batches are kept, while this batch's documents stay pending.
     */
    private void enviarLote(JSONArray jsonVentas, ArrayList<String> ids, SQLiteDatabase db) {

        try {

            JSONObject payload = new JSONObject();
            payload.put("ventas", jsonVentas);

            URL url = new URL("https://api.ventas.example/api/insertar_venta.php");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setDoOutput(true);

            // Try-with-resources closes the request body before getResponseCode, which then waits
            // for the server's reply.
            try (OutputStream os = conn.getOutputStream()) {
                os.write(payload.toString().getBytes("UTF-8"));
            }

            int code = conn.getResponseCode();
            conn.disconnect();

            // Only status 200 counts as success. Any other code, including other 2xx codes, goes
            // to the throw.
            if (code == HttpURLConnection.HTTP_OK) {

                Log.d("JSON_ENVIO", "ENVIO OK");

                // ids matches the ventas of this batch one for one, so exactly those documents are
                // stamped.
                for (String id : ids) {

                    // Keys shorter than six characters cannot be split into numdoc and prefix, so
                    // they are logged and skipped rather than stamped.
                    if (id != null && id.length() >= 6) {

                        // Takes the last six digits of the key as numdoc. For example, "102000345"
                        // gives 345. The UPDATE stamps the rows with that numdoc for this ruc and
                        // vendedor whose estab and punto give the rest of the key ("102").
                        int numdocReal = Integer.parseInt(id.substring(id.length() - 6));

                        Log.d("JSON_ENVIO", "#ref=" + numdocReal);

                        // Stamping fase with SQLite's current datetime excludes these rows from
                        // the pending filter (fase null or empty) on the next run. It stamps every
                        // row of the document, both header and details. printf('%d%02d', estab,
                        // punto) rebuilds the key's prefix the same way the key was formatted, so
                        // the bound prefix matches.
                        String sql = "UPDATE scxcd01 SET fase=datetime('now')" +
                                " WHERE numdoc=" + numdocReal +
                                " AND ruccia='" + GlobalValues.getInstance().getRuc() + "' and vend="+GlobalValues.getInstance().getNvend() +
                                " AND printf('%d%02d', estab, punto)=?";

                        db.execSQL(sql, new Object[]{id.substring(0, id.length() - 6)});

                    } else {
                        Log.e("UPDATE_ERROR", "DOC inválido: " + id);
                    }

                }

            } else {
                throw new RuntimeException("HTTP " + code);
            }

        } catch (Exception e) {
            // Also wraps the HTTP status exception thrown above, so the caller always receives a
            // RuntimeException, which ejecutarEnvioCompleto passes on to doWork.
            throw new RuntimeException(e);
        }
    }

    /**
     * True only when an active network exists and has Wi-Fi or cellular transport. Any other
     * transport returns false and makes doWork retry. Only the transport type is checked.
     */
    private boolean hayInternet() {

        ConnectivityManager cm =
                (ConnectivityManager) getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm == null) return false;

        Network network = cm.getActiveNetwork();
        if (network == null) return false;

        NetworkCapabilities caps = cm.getNetworkCapabilities(network);

        return caps != null &&
                (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
    }
}
