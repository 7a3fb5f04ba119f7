package com.fenlarel.alexsoftpmamobile.appnotificaciones;

import android.content.Context;

// SKELETON: start issue fills this in.
public class DeviceManager {
    public interface OnServerResponseListener {
        void onServerResponse(String response);
    }

    public static void postRegistrarDispositivoEnServidor(String deviceId, String androidId, String serial, String uuid, String lng, String lat, String imei, Context context) {
    }

    public static void postActualizarDispositivoEnServidor(String imei, Context context) {
    }

    public static void posteEnviarmsnDispositivoEnServidor(String id, String ncia, String mensaje, String token, Context context) {
    }

    public static void posteEnviarRucEnServidor(String codigo, Context context, OnServerResponseListener listener) {
    }

    public static String formatearFecha(String fecha, String formato) {
        return fecha;
    }
}
