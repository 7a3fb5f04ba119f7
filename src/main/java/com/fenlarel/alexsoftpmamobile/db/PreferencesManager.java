package com.fenlarel.alexsoftpmamobile.db;

import android.content.Context;
import android.content.SharedPreferences;

/** Preferencias de la aplicación, abiertas una vez al iniciar (Vglobales). */
public class PreferencesManager {
    private final SharedPreferences preferences;

    public PreferencesManager(Context context) {
        preferences = context.getSharedPreferences("alexsoftpmamobile", Context.MODE_PRIVATE);
    }
}
