package com.fenlarel.alexsoftpmamobile.async;

import com.fenlarel.alexsoftpmamobile.EscPosPrinterSize;
import com.fenlarel.alexsoftpmamobile.connection.DeviceConnection;

// SKELETON: printing issue fills this in.
public class AsyncEscPosPrinter extends EscPosPrinterSize {
    public AsyncEscPosPrinter(DeviceConnection printerConnection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
    }

    public AsyncEscPosPrinter addTextToPrint(String textToPrint) {
        return this;
    }
}
