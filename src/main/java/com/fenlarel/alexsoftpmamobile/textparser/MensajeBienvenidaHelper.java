package com.fenlarel.alexsoftpmamobile.textparser;

import android.content.Context;

// SKELETON: start issue fills this in.
public class MensajeBienvenidaHelper {
    public MensajeBienvenidaHelper(Context context) {
    }

    public String obtenerMensajeBienvenida(String[] mensajes, String mensajePersonalizado) {
        return "";
    }
}
