/*
 * Sends this device's data to a remote form endpoint and hands back the server's reply as text.
 * Each public method builds a map of form fields and passes it to enviar, which posts it
 * asynchronously on one shared OkHttpClient and, when a listener is given, delivers the response
 * body on the main looper. Registration is the only caller that reads the reply itself: an "OK"
 * code fills GlobalValues and then stores the device row through DbContactos. The update method
 * reads that dispositivos row back from SQLite and posts every column. Network failures are logged
 * only, and no listener hears of them.
 */
package com.fenlarel.alexsoftpmamobile.appnotificaciones;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fenlarel.alexsoftpmamobile.GlobalValues;
import com.fenlarel.alexsoftpmamobile.db.DbContactos;
import com.fenlarel.alexsoftpmamobile.db.DbHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Intercambios del equipo con el servidor de la empresa: registro, licencia, actualización del
 * equipo y mensajes. Todo se envía como formulario (POST) y la respuesta llega en el hilo principal.
 */
public class DeviceManager {

    /**
     * Each request URL is this base followed by the page name given to enviar, such as
     * "registrar.php".
     */
    private static final String URL_BASE = "https://api.dispositivos.example/api/dispositivos/";
    /**
     * One client is shared by every call, so its connection pool and dispatcher threads are reused
     * rather than built per request.
     */
    private static final OkHttpClient cliente = new OkHttpClient();

    /**
     * Callback used by enviar; it runs on the main thread and only after a response arrives, never
     * on a network failure.
     */
    public interface OnServerResponseListener {
        void onServerResponse(String response);
    }

    /**
     * Registra el equipo. Una respuesta "OK" trae el registro del equipo, que se copia a
     * GlobalValues y a la tabla local dispositivos; cualquier otra respuesta no cambia nada.
     */
    public static void postRegistrarDispositivoEnServidor(String deviceId, String androidId, String serial, String uuid, String lng, String lat, String imei, Context context) {
        // HashMap keys are unique and unordered, so the form fields go out in hash order, not in
        // the order they are put here.
        Map<String, String> params = new HashMap<>();
        params.put("token", deviceId);
        params.put("androidId", androidId);
        params.put("serial", serial);
        params.put("uuid", uuid);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("imei", imei);
        // This callback runs on the main thread, so the GlobalValues writes and the database call
        // below happen there.
        enviar("registrar.php", params, new OnServerResponseListener() {
            @Override
            public void onServerResponse(String response) {
                // A body that is not JSON makes the constructor throw JSONException, which ends in
                // the catch with nothing changed.
                try {
                    JSONObject respObj = new JSONObject(response);
                    // optString returns "" for a missing key, so a reply without a code counts as
                    // denied.
                    if (!"OK".equals(respObj.optString("code"))) {
                        Log.d("DeviceManager", "Registro denegado: " + respObj.optString("mensaje"));
                        return;
                    }
                    // El registro trae la fila del equipo (columnas de dispositivos) y los datos
                    // del servidor de la empresa que no se guardan en el equipo
                    GlobalValues gv = GlobalValues.getInstance();
                    // Absent keys reach the setters as "", except tiporuc, which falls back to
                    // "2-Jurídica".
                    gv.setElic(respObj.optString("elic"));
                    gv.setNvend(respObj.optString("nvend"));
                    gv.setNus(respObj.optString("nus"));
                    gv.setClave(respObj.optString("clave"));
                    gv.setRuc(respObj.optString("ruc"));
                    gv.settiporuc(respObj.optString("tiporuc", "2-Jurídica"));
                    gv.setNcia(respObj.optString("ncia"));
                    gv.setCia(respObj.optString("cia"));
                    gv.setDv(respObj.optString("dv"));
                    gv.setEFE(respObj.optString("efe"));
                    gv.setUFE(respObj.optString("ufe"));
                    gv.setPFE(respObj.optString("pfe"));
                    gv.setEstab(respObj.optString("estab"));
                    gv.setPunto(respObj.optString("punto"));
                    gv.setIpS(respObj.optString("ips"));
                    gv.setIpL(respObj.optString("ipl"));
                    gv.setDire(respObj.optString("dire"));
                    gv.setTelf(respObj.optString("telf"));
                    gv.setEmail1(respObj.optString("email1"));
                    gv.setEmail2(respObj.optString("email2"));
                    gv.setEsquema(respObj.optString("esquema"));
                    gv.setRucimg(respObj.optString("rucimg"));
                    gv.setClavebdw(respObj.optString("clavebdw"));
                    gv.setPuerto(respObj.optString("puerto"));
                    gv.setIpS2(respObj.optString("ips2"));
                    gv.setPuerto2(respObj.optString("puerto2"));
                    gv.setEsquema2(respObj.optString("esquema2"));
                    // Called last, once every GlobalValues setter has run; imei is the only value
                    // passed to it directly.
                    new DbContactos(context).insertarOActualizarDispositivo(context, imei);
                } catch (JSONException e) {
                    // The error is only logged, and the caller of the registration method gets no
                    // signal.
                    Log.e("DeviceManager", "Respuesta de registro no válida", e);
                }
            }
        });
    }

    /** Envía al servidor la fila guardada del equipo (tabla dispositivos). */
    public static void postActualizarDispositivoEnServidor(String imei, Context context) {
        // Form keys are the table's column names as they stand, so the server receives exactly the
        // columns of the stored row.
        Map<String, String> params = new HashMap<>();
        SQLiteDatabase db = new DbHelper(context).getReadableDatabase();
        // imei is bound as a query argument rather than concatenated into the SQL.
        Cursor cursor = db.rawQuery("SELECT * FROM dispositivos WHERE imei = ?", new String[]{imei});
        // If no row matches, params stays empty and an empty form is still posted.
        if (cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                // NULL columns are sent as "", and getString turns numeric columns into text.
                params.put(cursor.getColumnName(i), cursor.isNull(i) ? "" : cursor.getString(i));
            }
        }
        // The cursor is closed before the request because the values have already been copied into
        // params.
        cursor.close();
        // With no listener, the server's reply only reaches the log.
        enviar("actualizar.php", params, null);
    }

    /**
     * Posts the four fields to mensaje.php with no listener, so the outcome is visible only in the
     * log.
     */
    public static void posteEnviarmsnDispositivoEnServidor(String id, String ncia, String mensaje, String token, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("ncia", ncia);
        params.put("mensaje", mensaje);
        params.put("token", token);
        enviar("mensaje.php", params, null);
    }

    /** Consulta un código de licencia; el texto de la respuesta va al listener. */
    public static void posteEnviarRucEnServidor(String codigo, Context context, OnServerResponseListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("codigo", codigo);
        // The listener receives the raw body text on the main thread, and nothing is parsed here.
        enviar("licencia.php", params, listener);
    }

    /** Da formato a una fecha guardada como yyyy-MM-dd; si no se puede leer, la devuelve igual. */
    public static String formatearFecha(String fecha, String formato) {
        // Text that does not parse comes back unchanged, and null is returned as null because
        // parse throws NullPointerException. An invalid formato pattern throws
        // IllegalArgumentException, which is not caught.
        try {
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
            // It is lenient and parses from the start of the text, so out-of-range fields roll
            // over and trailing text is ignored.
            SimpleDateFormat entrada = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return new SimpleDateFormat(formato, Locale.getDefault()).format(entrada.parse(fecha));
        } catch (ParseException | NullPointerException e) {
            return fecha;
        }
    }

    /**
     * Builds a POST form from params, sends it without blocking, and passes the body text to
     * listener on the main thread when one is given.
     */
    private static void enviar(String pagina, Map<String, String> params, OnServerResponseListener listener) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> campo : params.entrySet()) {
            // A null value is sent as "" because FormBody.Builder.add does not accept null.
            form.add(campo.getKey(), campo.getValue() == null ? "" : campo.getValue());
        }
        Request request = new Request.Builder().url(URL_BASE + pagina).post(form.build()).build();
        // enqueue returns at once, and both callbacks below run on OkHttp's background threads.
        cliente.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // On a network failure only this log line is written; the listener is not called.
                Log.e("DeviceManager", pagina + ": " + e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body can be read only once, so its text is kept in texto before the response
                // is closed.
                String texto = response.body().string();
                response.close();
                Log.d("DeviceManager", pagina + ": " + texto);
                // The HTTP status is not checked, so the text of any reply, error pages included,
                // is passed on.
                if (listener != null) {
                    // La respuesta se entrega en el hilo principal (el listener toca la pantalla)
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onServerResponse(texto);
                        }
                    });
                }
            }
        });
    }
}
