package com.fenlarel.alexsoftpmamobile.db;

import android.content.Context;

// SKELETON: start issue fills this in.
public class PreferencesManager {
    public PreferencesManager(Context context) {
    }
}
