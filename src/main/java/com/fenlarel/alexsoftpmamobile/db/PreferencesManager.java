package com.fenlarel.alexsoftpmamobile.db;

import android.content.Context;

/** Preferencias de la aplicación; Vglobales lo crea una vez al iniciar. */
public class PreferencesManager {
    public PreferencesManager(Context context) {
    }
}
