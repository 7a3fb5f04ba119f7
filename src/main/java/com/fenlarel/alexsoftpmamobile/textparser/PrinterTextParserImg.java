package com.fenlarel.alexsoftpmamobile.textparser;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.fenlarel.alexsoftpmamobile.EscPosPrinterSize;

/**
 * Convierte una imagen en el texto hexadecimal que lleva la etiqueta &lt;img&gt;: el comando de
 * imagen ráster GS v 0 con la imagen en blanco y negro, reducida al ancho de la impresora si es más
 * ancha.
 */
public class PrinterTextParserImg {
    public static String bitmapToHexadecimalString(EscPosPrinterSize printerSize, Drawable drawable) {
        // Sin imagen (por ejemplo, el logo aún no descargado) el ticket se imprime sin ella.
        if (drawable == null) {
            return "";
        }
        Rect limites = drawable.getBounds();
        int ancho = limites.isEmpty() ? drawable.getIntrinsicWidth() : limites.width();
        int alto = limites.isEmpty() ? drawable.getIntrinsicHeight() : limites.height();
        if (ancho <= 0 || alto <= 0) {
            return "";
        }
        if (ancho > printerSize.getPrinterWidthPx()) {
            alto = Math.max(1, alto * printerSize.getPrinterWidthPx() / ancho);
            ancho = printerSize.getPrinterWidthPx();
        }
        Bitmap bitmap = Bitmap.createBitmap(ancho, alto, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Rect anterior = new Rect(limites);
        drawable.setBounds(0, 0, ancho, alto);
        drawable.draw(canvas);
        drawable.setBounds(anterior);

        int bytesPorFila = (ancho + 7) / 8;
        StringBuilder hex = new StringBuilder();
        // GS v 0, modo normal, ancho en bytes y alto en puntos (byte bajo, byte alto).
        int[] cabecera = {0x1D, 0x76, 0x30, 0x00, bytesPorFila & 0xFF, bytesPorFila >> 8, alto & 0xFF, alto >> 8};
        for (int b : cabecera) {
            hex.append(String.format("%02X", b));
        }
        int[] pixeles = new int[ancho];
        for (int y = 0; y < alto; y++) {
            bitmap.getPixels(pixeles, 0, ancho, 0, y, ancho, 1);
            for (int x0 = 0; x0 < bytesPorFila * 8; x0 += 8) {
                int b = 0;
                for (int x = x0; x < x0 + 8; x++) {
                    b <<= 1;
                    // Punto negro si el gris es oscuro; el fondo blanco ya cubre lo transparente.
                    if (x < ancho) {
                        int p = pixeles[x];
                        int gris = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
                        if (gris < 128) {
                            b |= 1;
                        }
                    }
                }
                hex.append(String.format("%02X", b));
            }
        }
        return hex.toString();
    }
}
