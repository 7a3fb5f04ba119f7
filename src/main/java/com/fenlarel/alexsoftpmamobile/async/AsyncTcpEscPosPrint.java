package com.fenlarel.alexsoftpmamobile.async;

import android.content.Context;

// SKELETON: printing issue fills this in.
public class AsyncTcpEscPosPrint extends AsyncEscPosPrint {
    public AsyncTcpEscPosPrint(Context context, OnPrintFinished onPrintFinished) {
    }
}
