/*
 * Checked exception with a message; AsyncEscPosPrint reports it as FINISH_PARSER_ERROR.
 */
package com.fenlarel.alexsoftpmamobile.exceptions;

public class EscPosParserException extends Exception {
    public EscPosParserException(String errorMessage) {
        super(errorMessage);
    }
}
