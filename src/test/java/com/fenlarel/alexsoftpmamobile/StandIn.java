package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests share: the stand-in server's readback, waiting for real threads, the network. */
final class StandIn {
    static final String DISPOSITIVOS = "https://api.dispositivos.example/api/dispositivos/";

    private StandIn() {
    }

    static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Waits (running the main looper) until the stand-in kept a POST on url whose campo is valor. */
    static JSONObject kept(String url, String campo, String valor) throws Exception {
        long fin = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < fin) {
            JSONArray lista = new JSONArray(new String(get(url), StandardCharsets.UTF_8));
            for (int i = 0; i < lista.length(); i++) {
                if (valor.equals(lista.getJSONObject(i).optString(campo))) {
                    esperar(500, () -> false);
                    return lista.getJSONObject(i);
                }
            }
            esperar(100, () -> false);
        }
        fail("nothing kept on " + url + " with " + campo + "=" + valor);
        return null;
    }

    /** Runs the main looper (its clock along with real time) until the condition holds or the time is up; returns the condition. */
    static boolean esperar(long millis, BooleanSupplier condicion) throws InterruptedException {
        long fin = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condicion.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < fin);
        return false;
    }

    /** The device's network, and its ANDROID_ID (Robolectric has none; the app keys the device by it). */
    static void red(Context context, boolean conectado) {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0123456789ab");
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(!conectado ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T buscar(View vista, Class<T> tipo) {
        if (tipo.isInstance(vista)) {
            return (T) vista;
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                T hallada = buscar(((ViewGroup) vista).getChildAt(i), tipo);
                if (hallada != null) {
                    return hallada;
                }
            }
        }
        return null;
    }
}
