package com.fenlarel.alexsoftpmamobile.async;

import android.content.Context;

/**
 * Impresión en segundo plano por una TcpConnection: la conexión de red se abre en doInBackground,
 * fuera del hilo principal.
 */
public class AsyncTcpEscPosPrint extends AsyncEscPosPrint {
    public AsyncTcpEscPosPrint(Context context, OnPrintFinished onPrintFinished) {
        super(context, onPrintFinished);
    }
}
