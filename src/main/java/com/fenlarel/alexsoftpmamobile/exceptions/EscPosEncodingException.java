/*
 * Checked exception with a message; AsyncEscPosPrint reports it as FINISH_ENCODING_ERROR.
 */
package com.fenlarel.alexsoftpmamobile.exceptions;

public class EscPosEncodingException extends Exception {
    public EscPosEncodingException(String errorMessage) {
        super(errorMessage);
    }
}
