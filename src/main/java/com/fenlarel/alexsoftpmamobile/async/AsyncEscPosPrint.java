/*
 * Runs an ESC/POS print job off the main thread and reports the outcome as an integer code.
 * doInBackground builds an EscPosPrinter from the AsyncEscPosPrinter passed to execute, prints and
 * cuts each queued text, and maps each of the four printer exception types to its own code.
 * onPostExecute then calls onSuccess or onError on the main thread with that same printer data.
 */
package com.fenlarel.alexsoftpmamobile.async;

import android.content.Context;
import android.os.AsyncTask;

import com.fenlarel.alexsoftpmamobile.EscPosPrinter;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosBarcodeException;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosConnectionException;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosEncodingException;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosParserException;

/**
 * Imprime en segundo plano los textos de un AsyncEscPosPrinter y avisa el resultado en el hilo
 * principal: onSuccess, u onError con el código del fallo. La conexión queda abierta; la
 * cierra quien recibe el aviso.
 */
public abstract class AsyncEscPosPrint extends AsyncTask<AsyncEscPosPrinter, Integer, Integer> {
    /**
     * Any value other than FINISH_SUCCESS is passed to onError as codeException.
     */
    private final static int FINISH_SUCCESS = 1;
    private final static int FINISH_PRINTER_DISCONNECTED = 3;
    private final static int FINISH_PARSER_ERROR = 4;
    private final static int FINISH_ENCODING_ERROR = 5;
    private final static int FINISH_BARCODE_ERROR = 6;

    public interface OnPrintFinished {
        void onError(AsyncEscPosPrinter asyncEscPosPrinter, int codeException);

        void onSuccess(AsyncEscPosPrinter asyncEscPosPrinter);
    }

    /**
     * When this is null, the result is dropped without any notice.
     */
    protected OnPrintFinished onPrintFinished;
    /**
     * Set in doInBackground and read in onPostExecute; AsyncTask runs these two in that order.
     */
    protected AsyncEscPosPrinter printerData;

    public AsyncEscPosPrint(Context context, OnPrintFinished onPrintFinished) {
        this.onPrintFinished = onPrintFinished;
    }

    @Override
    protected Integer doInBackground(AsyncEscPosPrinter... printersData) {
        // Only the first argument is used, so execute must be given at least one printer.
        printerData = printersData[0];
        try {
            EscPosPrinter printer = new EscPosPrinter(printerData.getPrinterConnection(), printerData.getPrinterDpi(),
                    printerData.getPrinterWidthMM(), printerData.getPrinterNbrCharactersPerLine());
            // Texts print in list order, and an exception stops the remaining ones while earlier
            // tickets stay printed.
            for (String texto : printerData.getTextsToPrint()) {
                printer.printFormattedTextAndCut(texto);
            }
        } catch (EscPosConnectionException e) {
            e.printStackTrace();
            return FINISH_PRINTER_DISCONNECTED;
        } catch (EscPosParserException e) {
            e.printStackTrace();
            return FINISH_PARSER_ERROR;
        } catch (EscPosEncodingException e) {
            e.printStackTrace();
            return FINISH_ENCODING_ERROR;
        } catch (EscPosBarcodeException e) {
            e.printStackTrace();
            return FINISH_BARCODE_ERROR;
        }
        return FINISH_SUCCESS;
    }

    @Override
    protected void onPostExecute(Integer result) {
        if (onPrintFinished != null) {
            // result is unboxed here and compared as an int.
            if (result == FINISH_SUCCESS) {
                onPrintFinished.onSuccess(printerData);
            } else {
                onPrintFinished.onError(printerData, result);
            }
        }
    }
}
