/*
 * Checked exception with a message; AsyncEscPosPrint reports it as FINISH_BARCODE_ERROR.
 */
package com.fenlarel.alexsoftpmamobile.exceptions;

public class EscPosBarcodeException extends Exception {
    public EscPosBarcodeException(String errorMessage) {
        super(errorMessage);
    }
}
