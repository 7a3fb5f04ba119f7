package com.fenlarel.alexsoftpmamobile.async;

import com.fenlarel.alexsoftpmamobile.EscPosPrinterSize;
import com.fenlarel.alexsoftpmamobile.connection.DeviceConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * Lo que una tarea AsyncEscPosPrint necesita para imprimir: la conexión, las medidas de la
 * impresora y los textos con formato en cola (cada uno se imprime y se corta).
 */
public class AsyncEscPosPrinter extends EscPosPrinterSize {
    private final DeviceConnection printerConnection;
    private final List<String> textsToPrint = new ArrayList<>();

    public AsyncEscPosPrinter(DeviceConnection printerConnection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        super(printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        this.printerConnection = printerConnection;
    }

    public DeviceConnection getPrinterConnection() {
        return printerConnection;
    }

    public AsyncEscPosPrinter addTextToPrint(String textToPrint) {
        textsToPrint.add(textToPrint);
        return this;
    }

    public List<String> getTextsToPrint() {
        return textsToPrint;
    }
}
