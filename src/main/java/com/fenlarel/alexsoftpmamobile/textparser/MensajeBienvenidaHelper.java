package com.fenlarel.alexsoftpmamobile.textparser;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Arma el mensaje de bienvenida: el saludo y uno de los mensajes, tomados por turno en cada
 * inicio (el turno se guarda en las preferencias de la aplicación).
 */
public class MensajeBienvenidaHelper {
    private final SharedPreferences preferences;

    public MensajeBienvenidaHelper(Context context) {
        preferences = context.getSharedPreferences("mensaje_bienvenida", Context.MODE_PRIVATE);
    }

    public String obtenerMensajeBienvenida(String[] mensajes, String mensajePersonalizado) {
        int indice = preferences.getInt("indice", 0) % mensajes.length;
        preferences.edit().putInt("indice", indice + 1).apply();
        return mensajePersonalizado + "\n" + mensajes[indice];
    }
}
