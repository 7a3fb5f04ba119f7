package com.fenlarel.alexsoftpmamobile.async;

import android.os.AsyncTask;

// SKELETON: printing issue fills this in.
public abstract class AsyncEscPosPrint extends AsyncTask<AsyncEscPosPrinter, Integer, Integer> {
    public interface OnPrintFinished {
        void onError(AsyncEscPosPrinter asyncEscPosPrinter, int codeException);

        void onSuccess(AsyncEscPosPrinter asyncEscPosPrinter);
    }

    @Override
    protected Integer doInBackground(AsyncEscPosPrinter... printersData) {
        return 0;
    }
}
