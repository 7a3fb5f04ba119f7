package com.fenlarel.alexsoftpmamobile;

import android.app.Activity;

// SKELETON: start issue fills this in.
public class Actualizador {
    public Actualizador(Activity activity) {
    }

    public void descargarYInstalarActualizacion() {
    }
}
