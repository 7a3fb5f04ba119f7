/*
 * Uploads locally stored sales documents from the scxcd01 table to a remote web service in
 * batches, then stamps the uploaded rows so they are not read again. doInBackground reads the rows
 * of the current RUC that have no fase yet. It groups consecutive rows that share an
 * estab-punto-numdoc key into one sale object with a detalles array, and hands each full batch to
 * enviarLote. enviarLote POSTs the batch as JSON and, only on HTTP 200, sets fase on the rows of
 * each document it carried. The database handle opened in doInBackground is shared with
 * enviarLote, and the key list passed with each batch stays in step with the sale objects in it.
 */
package com.fenlarel.alexsoftpmamobile;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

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

/**
 * Runs the whole upload off the main thread; it takes no parameters, reports no progress and
 * returns nothing, so results show only in the log and in the fase column.
 */
public class CargarDatosTask2 extends AsyncTask<Void, Void, Void> {

    /**
     * Used only to open the local databases.
     */
    private Context context;
    /**
     * A batch is sent as soon as it holds this many sales, and the last batch may hold fewer. A
     * document is never split across batches, because a sale is added only once it is complete.
     */
    private static final int LOTE = 10; // ventas por envío

    public CargarDatosTask2(Context context){
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        Cursor row = null;
        try {

            DbContactos dbh = new DbContactos(context);

            //_______________________________________________________________________________variables para calculo
            Double precio00 = 0.0;
            Double precio08 = 0.0;
            Double c = 0.0;
            // Product codes for the egg conversion below. Lookups use a two-digit code plus a
            // trailing dash, so code 83 becomes "83-", which is found here, while code 5 becomes
            // "05-", which is not.
            String Huevos =  "-80-81-82-83-84-85-86-87-88-89-";
            String numdoc;
            // Name of the point-of-sale column, spliced into the SQL and used for column lookups.
            String pun = "punto";
            //_______________________________________________________________________________variables para calculo
            String ref = "";
            Date currentDate1 = new Date();
            //valores de formateo
            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date_ = formatter1.format(currentDate1);
            DecimalFormat formateador = new DecimalFormat("0.00");
            DecimalFormat formateador1 = new DecimalFormat("0.0000");
            //usuario
            String Key1 = GlobalValues.getInstance().getImei().toString().substring(0, 5) + ((GlobalValues.getInstance().getElic().toUpperCase().contains("K") ? '<' : '>'));

            DbHelper dbHelper = new DbHelper(context);
            // This same handle also runs the UPDATEs in enviarLote.
            SQLiteDatabase db = dbHelper.getReadableDatabase();

            // Only rows whose fase is still empty are read. Sorting by numdoc, estab, punto and then
            // orden keeps all lines of one document next to each other, which the change detection
            // on the estab-punto-numdoc key relies on.
            String sql = "SELECT descripcion,codigo,cantidad,precioun,total,orden,ctaclien,codtran,tipo,fecha,estab," +
                    pun + ",numdoc,orden,nombre,nvend,vend,cia,lng,lat,ruccia,hora FROM scxcd01 " +
                    "WHERE ruccia=? " +
                    "AND (fase IS NULL OR fase='') " +
                    "AND CAST(numdoc AS INTEGER) >=6 " +
                    "ORDER BY CAST(numdoc AS INTEGER), CAST(estab AS INTEGER), CAST(" + pun + " AS INTEGER), orden";

            Log.d("JSON_ENVIO", "sql" + sql);

            // The RUC from GlobalValues is bound as the only parameter, so only this company's
            // rows are read.
            row = db.rawQuery(sql, new String[]{String.valueOf(GlobalValues.getInstance().getRuc())});

            // lote collects finished sale objects for the next POST, and docsEnLote holds their
            // keys in the same order so enviarLote can stamp exactly those documents.
            JSONArray lote = new JSONArray();
            // Key of the document being built; it starts empty so the first row always opens a new
            // sale.
            String numdocActual = "";
            // venta and detalles belong to the open document. venta stays null until the first
            // row, which is how the first key change skips the flush.
            JSONObject venta = null;
            JSONArray detalles = null;
            ArrayList<String> docsEnLote = new ArrayList<>();

            // An empty result sends nothing.
            if (row.moveToFirst()) {

                do {

                    // Key built from estab (at least one digit), punto (two digits) and numdoc
                    // (six digits). For example, estab 1, punto 2 and numdoc 345 give "102000345",
                    // and enviarLote splits it back by taking the last six digits as numdoc.
                    numdoc = String.format("%01d%02d%06d",
                            row.getInt(row.getColumnIndexOrThrow("estab")),
                            row.getInt(row.getColumnIndexOrThrow(pun)),
                            row.getInt(row.getColumnIndexOrThrow("numdoc")));

                    int orden = row.getInt(row.getColumnIndexOrThrow("orden"));

                    Log.d("JSON_ENVIO","#" + numdoc + "|ord:" + orden);

                    // Because of the ORDER BY, a new key means the previous document has no more
                    // rows.
                    if (!numdoc.equals(numdocActual)) {

                        if (venta != null) {

                            // detalles is attached only when the document closes, so it holds all
                            // of its lines.
                            venta.put("detalles", detalles);

                            lote.put(venta);
                            docsEnLote.add(numdocActual);

                            // Checked only after a sale is added, so a batch goes out the moment
                            // it reaches LOTE sales.
                            if (lote.length() >= LOTE) {

                                enviarLote(lote, docsEnLote, db);

                                // Fresh containers are used even when the send failed; the
                                // documents of a failed send keep an empty fase and are read again
                                // by the next run.
                                lote = new JSONArray();
                                docsEnLote.clear();
                            }
                        }

                        numdocActual = numdoc;

                        detalles = new JSONArray();

                        venta = new JSONObject();

                        // The first row of each document supplies the header, and with the
                        // ordering by orden this is its lowest-orden row. Its descripcion holds
                        // the CUFE.
                        String cufe = row.getString(row.getColumnIndexOrThrow("descripcion"));
                        // Defaults kept when the description does not start with FE.
                        String nf = "0";
                        String series = "";
                        String codtran = row.getString(7);
                        String fecha = row.getString(9);
                        String nombre= row.getString(14);

                        DeviceManager.formatearFecha(fecha, "dd-MM-yyyy");
                        String dataCta = "cta";
                        if (codtran.equals("FA") ? row.getString(8).equals("0") : row.getString(8).equals("2")) {
                            dataCta = "";
                        }

                        String ordenStr= row.getString(5);
                        String segundoOrden = row.getString(13);

                        // FE descriptions are cut at fixed positions: serie comes from characters
                        // 28–40 and 50–66, and nf from characters 40–50. An FE description shorter
                        // than 66 throws. The outer catch then stops the whole run, and batches
                        // already sent stay marked.
                        if (cufe != null && cufe.startsWith("FE")) {
                            series = cufe.substring(28, 40) + cufe.substring(50, 53) + cufe.substring(53, 66);
                            nf = cufe.substring(40, 50);
                        }

                        String cantidadStr = row.getString(row.getColumnIndexOrThrow("cantidad"));
                        String itbm = row.getString(row.getColumnIndexOrThrow("precioun"));

                        // si están vacías, usar cadena por defecto
                        if (cantidadStr == null) {
                            cantidadStr = "0000000.00_0000000.00_0000000.00_0000000.00_0000000.00_0000000.00";
                        }

                        if (itbm == null) {
                            itbm = "0000000.00_0000000.00_0000000.00_0000000.00_0000000.00_0000000.00_0000000.00_0000000.00_0000000.00_";
                        }

                        // separar por guion bajo
                        String[] partes = cantidadStr.split("_");
                        String[] partes1 = itbm.split("_");

                        // Fields 0 to 2 of cantidad are sent as itbm05, itbm10 and itbm15, and
                        // fields 3 to 5 as t05, t10 and t15. A string with fewer than six fields
                        // throws and ends the run.
                        double c05 = Double.parseDouble(partes[0]);
                        double c10 = Double.parseDouble(partes[1]);
                        double c15 = Double.parseDouble(partes[2]);

                        double t05 = Double.parseDouble(partes[3]);
                        double t10 = Double.parseDouble(partes[4]);
                        double t15 = Double.parseDouble(partes[5]);

                        double total = row.getDouble(row.getColumnIndexOrThrow("Total"));

                        // The header total less the three tax fields. For example, total 11.50
                        // with c05 0.50, c10 0 and c15 0 gives excenta 11.00.
                        double excenta = total - c05 - c10 - c15;

                        precio00 = Double.parseDouble(partes1[0]);
                        precio08 = Double.parseDouble(partes1[8]);

                        String precioAntesItbm = String.format("%10.2f|%10.2f|", precio00, precio08);

                        venta.put("rucmcli", row.getString(row.getColumnIndexOrThrow("ruccia")));
                        venta.put("vendedor", row.getInt(row.getColumnIndexOrThrow("vend")));
                        // numdoc is sent as the whole composite key parsed to int, not the raw
                        // numdoc column, so "102000345" goes out as 102000345.
                        venta.put("numdoc", Integer.parseInt(numdoc));
                        venta.put("fecha", row.getString(row.getColumnIndexOrThrow("fecha")));
                        venta.put("codtran", row.getString(row.getColumnIndexOrThrow("codtran")));
                        venta.put("tipo", row.getString(row.getColumnIndexOrThrow("tipo")));
                        venta.put("ctaclien", row.getString(row.getColumnIndexOrThrow("ctaclien")));
                        venta.put("serie", series);
                        venta.put("nf", nf);
                        venta.put("nombre", row.getString(row.getColumnIndexOrThrow("nombre")));
                        // Key1 is the first five IMEI characters plus '<' when the licence string
                        // contains K, otherwise '>'. The vendor's nvend is appended to it.
                        venta.put("usuario", Key1 + row.getString(row.getColumnIndexOrThrow("nvend")));
                        venta.put("hora", row.getString(row.getColumnIndexOrThrow("hora")));
                        venta.put("cia", row.getString(row.getColumnIndexOrThrow("cia")));
                        venta.put("estab", row.getString(row.getColumnIndexOrThrow("estab")));
                        venta.put("punto", row.getString(row.getColumnIndexOrThrow(pun)));
                        venta.put("total", row.getString(row.getColumnIndexOrThrow("Total")));

                        venta.put("itbm05", c05);
                        venta.put("itbm10", c10);
                        venta.put("itbm15", c15);

                        venta.put("t05", t05);
                        venta.put("t10", t10);
                        venta.put("t15", t15);

                        venta.put("excenta", excenta);

                    }

                    // Rows with orden 0 add no detail line. Any other row becomes one element of
                    // detalles, including a header row whose orden is nonzero.
                    if(orden != 0) {

                        String cantidad = String.valueOf(row.getDouble(row.getColumnIndexOrThrow("cantidad")));
                        String precioStr = String.valueOf(row.getDouble(row.getColumnIndexOrThrow("precioun")));
                        String totalStr = String.valueOf(row.getDouble(row.getColumnIndexOrThrow("Total")));
                        String itbmpa = String.valueOf(row.getDouble(row.getColumnIndexOrThrow("lng")));
                        String titbmpa = String.valueOf(row.getDouble(row.getColumnIndexOrThrow("lat")));

                        // Si vienen null
                        if (cantidad == null) {
                            cantidad = "0.00";
                        }

                        if (precioStr == null) {
                            precioStr = "0.00";
                        }

                        if (totalStr == null) {
                            totalStr = "0.00";
                        }

                        Double Cant = Double.parseDouble(cantidad);
                        Double Prun = Double.parseDouble(precioStr);
                        Double Prto = Double.parseDouble(totalStr);

                        // For licences containing K, the quantity and unit price are converted
                        // before sending; otherwise only a zero quantity changes anything, by
                        // forcing the unit price to zero.
                        if (GlobalValues.getInstance().getElic().toUpperCase().contains("K")) {

                            if (Cant != 0) { // si la cantidad es diferente de cero

                                String cod = "";

                                String codigo = row.getString(1).toString();

                                // Single-character codes get a leading zero so they match the
                                // two-digit entries of Huevos.
                                if (codigo.length() == 1) {
                                    cod = "0";
                                }

                                codigo = cod + row.getString(1) + "-";

                                if (Huevos.contains(codigo)) { // Si es Huevos,
                                    // Egg codes: for example, cantidad 300 and precioun 0.10
                                    // become 3.00 and 1.2000 once formatted.
                                    Cant = Cant / 100;
                                    Prun = Prun * 12;
                                } else {
                                    // Other codes: the quantity is multiplied by 2.20462262 and
                                    // the unit price is recomputed from the line total. For
                                    // example, cantidad 1 and total 4.41 give 2.20 and 2.0003; the
                                    // Cant != 0 check keeps this division off zero.
                                    Cant = Cant * 2.20462262;
                                    Prun = Prto / Cant;
                                }
                            }

                        } else {

                            if (Cant == 0) { // si la cantidad es cero
                                Prun = 0.00;
                            }
                        }

                        // Quantities are sent with two decimals and unit prices with four.
                        formateador = new DecimalFormat("0.00");
                        formateador1 = new DecimalFormat("0.0000");
                        String cant = formateador.format(Cant);
                        String prun = formateador1.format(Prun);


                        String item_det = "CXCDET:" +
                                "('" + row.getString(17) + "', " +
                                "'" + row.getString(7) + "'," +
                                ref + "," +
                                "0," +
                                row.getString(8) + ", " +
                                row.getInt(row.getColumnIndexOrThrow("vend")) + ",1, " +
                                "'" + row.getString(6) + "', " +
                                row.getString(1) + ", " +
                                "10, 10," +
                                row.getString(5) + "," +
                                cant + "," +
                                prun + "," +
                                Prto + "," +
                                "0, " +
                                "'" + itbmpa + "', " +
                                "'" + row.getInt(row.getColumnIndexOrThrow("fecha")) + "', " +
                                "0, " +
                                "'41101', " +
                                "'1900-01-01', " +
                                "0, " +
                                "'0', " +
                                "'" + row.getString(14) + "', " +
                                row.getString(2) + ", " +
                                row.getString(3) + "," +
                                titbmpa + ", " +
                                "0, " +
                                "'0', " +
                                "0, " +
                                "0, " +
                                "'" + Key1 + row.getString(15) + "')";

                        // One detail object per line. cant and precio_u are the formatted,
                        // possibly converted strings, while total is the unconverted line total.
                        JSONObject det = new JSONObject();
                        det.put("cia", row.getString(row.getColumnIndexOrThrow("cia")));
                        det.put("itbm", itbmpa);
                        det.put("titbm", titbmpa);
                        det.put("rucmcli", row.getString(row.getColumnIndexOrThrow("ruccia")));
                        det.put("vendedor", row.getInt(row.getColumnIndexOrThrow("vend")));
                        det.put("codtran", row.getString(row.getColumnIndexOrThrow("codtran")));
                        det.put("tipo", row.getString(row.getColumnIndexOrThrow("tipo")));
                        det.put("ctaclien", row.getString(row.getColumnIndexOrThrow("ctaclien")));
                        det.put("cvend", row.getInt(row.getColumnIndexOrThrow("vend")));
                        det.put("numdoc", Integer.parseInt(numdoc));
                        det.put("idusuario", row.getString(row.getColumnIndexOrThrow("nvend")));
                        det.put("nfila", row.getString(row.getColumnIndexOrThrow("orden")));
                        det.put("fecha", row.getString(row.getColumnIndexOrThrow("fecha")));
                        det.put("producto", row.getString(row.getColumnIndexOrThrow("codigo")));
                        det.put("cant", cant);
                        det.put("precio_u", prun);
                        det.put("total", Prto);
                        // Same value as the header's usuario: Key1 plus nvend, which is column 15.
                        det.put("lote", Key1 + row.getString(15));

                        detalles.put(det);

                    }

                } while (row.moveToNext());

                Log.d("JSON_ENVIO", "" + docsEnLote);
                // último lote

                if (venta != null) {

                    venta.put("detalles", detalles);

                    lote.put(venta);
                    docsEnLote.add(numdocActual);

                }

                // Sends the remaining batch, which can hold fewer than LOTE sales.
                if (lote.length() > 0) {

                    enviarLote(lote, docsEnLote, db);
                }
            }

        } catch (Exception e) {
            // Any cursor, parse or JSON error ends the loop. The document being built and the
            // unsent batch are dropped, and their rows stay without fase for a later run.
            Log.e("ERROR_JSON", e.toString());
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (row != null) row.close();
        }

        return null;
    }

//_______________________________________________________________________________________función de envío

    private void enviarLote(JSONArray lote, ArrayList<String> docs, SQLiteDatabase db) {

        // Marks documents as sent only when the server answers HTTP 200; any other code or an
        // exception leaves them unmarked for a later run. Exceptions are caught here, so a failed
        // batch does not stop doInBackground from building the next one.
        try {

            JSONObject json = new JSONObject();
            // The request body has the form {"ventas":[ ...sales... ]}.
            json.put("ventas", lote);

            Log.d("JSON_ENVIO", json.toString());

            URL url = new URL("https://www.servidor-ventas.example/api/insertar_venta.php");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setDoOutput(true);

            // The body is written as UTF-8, and the stream is closed before the response code is
            // read.
            try (OutputStream os = conn.getOutputStream()) {
                os.write(json.toString().getBytes("UTF-8"));
            }

            // Blocks until the server replies; the connection is dropped before any local update.
            int responseCode = conn.getResponseCode();
            conn.disconnect();

            if (responseCode == HttpURLConnection.HTTP_OK) {

                Log.d("ENVIO", "OK");

                for (String doc : docs) {

                    // A key shorter than six characters cannot hold the numdoc part, so it is
                    // skipped while the other keys are still stamped.
                    if (doc == null || doc.length() < 6) {
                        Log.e("UPDATE_ERROR", "DOC inválido: " + doc);
                        continue;
                    }

                    // The last six digits are numdoc, and the prefix is estab plus a two-digit
                    // punto. For example, "102000345" gives 345 and "102".
                    int numdocReal = Integer.parseInt(
                            doc.substring(doc.length() - 6)
                    );

                    // Only the rows of this numdoc and ruccia whose estab and punto give the rest of
                    // the key are stamped. Once fase is set, the SELECT in doInBackground no longer
                    // picks those rows up.
                    String sqlUpdate =
                            "UPDATE scxcd01 " +
                                    "SET fase=datetime('now') " +
                                    "WHERE numdoc=" + numdocReal +
                                    " AND ruccia=? AND printf('%d%02d', estab, punto)=?";

                    // ruccia and the estab-punto prefix are bound as parameters. The prefix is
                    // compared against printf('%d%02d', estab, punto), the same layout used to
                    // build the key.
                    db.execSQL(sqlUpdate, new Object[]{String.valueOf(GlobalValues.getInstance().getRuc()), doc.substring(0, doc.length() - 6)});
                }

            } else {

                // A non-200 reply changes nothing locally, so the batch's rows are read and sent
                // again next time.
                Log.e("ENVIO", "ERROR " + responseCode);
            }

        } catch (Exception e) {

            Log.e("ERROR_ENVIO", e.toString());
        }
    }

}
