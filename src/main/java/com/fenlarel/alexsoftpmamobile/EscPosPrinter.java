package com.fenlarel.alexsoftpmamobile;

import com.fenlarel.alexsoftpmamobile.connection.DeviceConnection;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosBarcodeException;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosConnectionException;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosEncodingException;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosParserException;

// SKELETON: printing issue fills this in.
public class EscPosPrinter extends EscPosPrinterSize {
    public EscPosPrinter(DeviceConnection printer, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) throws EscPosConnectionException {
    }

    public EscPosPrinter printFormattedText(String text) throws EscPosConnectionException, EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        return this;
    }

    public EscPosPrinter printFormattedTextAndCut(String text) throws EscPosConnectionException, EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        return this;
    }

    public void disconnectPrinter() {
    }
}
