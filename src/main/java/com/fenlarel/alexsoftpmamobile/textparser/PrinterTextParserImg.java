package com.fenlarel.alexsoftpmamobile.textparser;

import android.graphics.drawable.Drawable;

import com.fenlarel.alexsoftpmamobile.EscPosPrinterSize;

// SKELETON: printing issue fills this in.
public class PrinterTextParserImg {
    public static String bitmapToHexadecimalString(EscPosPrinterSize printerSize, Drawable drawable) {
        return "";
    }
}
