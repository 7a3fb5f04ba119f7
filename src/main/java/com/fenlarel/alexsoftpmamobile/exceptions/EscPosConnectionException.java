/*
 * Checked exception with a message; AsyncEscPosPrint reports it as FINISH_PRINTER_DISCONNECTED.
 */
package com.fenlarel.alexsoftpmamobile.exceptions;

public class EscPosConnectionException extends Exception {
    public EscPosConnectionException(String errorMessage) {
        super(errorMessage);
    }
}
