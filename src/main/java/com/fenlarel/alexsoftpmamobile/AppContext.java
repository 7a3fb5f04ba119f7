package com.fenlarel.alexsoftpmamobile;

import android.content.Context;

/** Contexto de la aplicación para las clases que no reciben uno; lo fija Vglobales al iniciar. */
public class AppContext {
    private static Context context;

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }
}
