/*
 * Downloads an APK with OkHttp into the app's internal files directory and opens the system
 * package installer on it. The request runs asynchronously: its callback streams the body to disk
 * on a background thread and then posts instalar to the UI thread. Each failure logs and goes
 * through mostrarError, which also posts to the UI thread.
 */
package com.fenlarel.alexsoftpmamobile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Descarga la nueva versión de la aplicación desde el servidor de la empresa al almacenamiento
 * de la aplicación y abre el instalador del sistema con ella.
 */
public class Actualizador {
    private static final String URL_ACTUALIZACION = "https://api.dispositivos.example/actualizaciones/alexsoftpmamobile.apk";
    private static final String AUTORIDAD = "com.fenlarel.alexsoftpmamobile.fileprovide";

    private final Activity activity;

    public Actualizador(Activity activity) {
        this.activity = activity;
    }

    public void descargarYInstalarActualizacion() {
        // This Toast is shown directly on the calling thread, so the method is meant to be called
        // from the UI thread.
        Toast.makeText(activity, "Descargando actualización...", Toast.LENGTH_SHORT).show();
        // The name is fixed, and FileOutputStream truncates, so each download overwrites the
        // previous file.
        final File archivo = new File(activity.getFilesDir(), "alexsoftpmamobile.apk");
        Request request = new Request.Builder().url(URL_ACTUALIZACION).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e("Actualizador", "Error al descargar la actualización", e);
                mostrarError();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Try-with-resources closes the response on every path, including the early return
                // for an error status.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        Log.e("Actualizador", "Respuesta " + r.code() + " al descargar la actualización");
                        mostrarError();
                        return;
                    }
                    // The body is copied in 8 KB chunks; read returns -1 at end of stream, and
                    // only the leidos bytes actually read are written.
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(archivo)) {
                        byte[] buffer = new byte[8192];
                        int leidos;
                        while ((leidos = in.read(buffer)) != -1) {
                            out.write(buffer, 0, leidos);
                        }
                    }
                    // OkHttp runs this callback on a background thread, and starting an Activity
                    // belongs on the UI thread; the file is fully written and closed before this
                    // is posted.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            instalar(archivo);
                        }
                    });
                } catch (IOException e) {
                    Log.e("Actualizador", "Error al guardar la actualización", e);
                    mostrarError();
                }
            }
        });
    }

    private void instalar(File archivo) {
        // The file sits in the private files directory, so the installer is given a content URI
        // from this FileProvider authority rather than a file path.
        Uri uri = FileProvider.getUriForFile(activity, AUTORIDAD, archivo);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK starts it in its
        // own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    private void mostrarError() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "No se pudo descargar la actualización", Toast.LENGTH_LONG).show();
            }
        });
    }
}
