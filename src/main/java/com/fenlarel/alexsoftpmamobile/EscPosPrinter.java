/*
 * Turns marked-up text into one ESC/POS byte buffer and sends it over a DeviceConnection. The
 * constructor connects and writes the initialise sequence before any print. Both print methods run
 * parsear, which sends each line either to escribirBloques (images and QR codes) or to
 * escribirColumnas (aligned text, with estilos turning tags into commands). The whole buffer is
 * written before send, and the cut variant appends the cut bytes first. Column widths come from
 * printerNbrCharactersPerLine, and QR sizes from printerDpi and printerWidthPx.
 */
package com.fenlarel.alexsoftpmamobile;

import com.fenlarel.alexsoftpmamobile.connection.DeviceConnection;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosBarcodeException;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosConnectionException;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosEncodingException;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosParserException;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Impresora ESC/POS sobre una conexión. El texto con formato se convierte en comandos:
 * cada línea (separada por "\n") tiene una o varias columnas que empiezan con [L], [C] o [R]
 * y se reparten los caracteres de la línea; dentro del texto valen &lt;b&gt;, &lt;u&gt; y
 * &lt;font size='tall'&gt;. Una línea con &lt;img&gt;HEX&lt;/img&gt; o &lt;qrcode size='mm'&gt;
 * imprime solo esos bloques, con la alineación de su columna.
 */
public class EscPosPrinter extends EscPosPrinterSize {
    private static final String CHARSET = "windows-1252";
    private static final byte[] INICIAR = {0x1B, 0x40, 0x1B, 0x74, 0x10}; // ESC @ y tabla WPC1252
    private static final byte[] CORTAR = {0x1B, 0x64, 0x04, 0x1D, 0x56, 0x01}; // avanza 4 líneas y corta
    private static final Pattern COLUMNA = Pattern.compile("\\[([LCR])\\]");
    private static final Pattern ESTILO = Pattern.compile("<(/?)(b|u|font)(?:\\s+size='([^']*)')?>");
    /**
     * Group 1 is the image hex; for a QR code, group 2 is the optional size in mm and group 3 the
     * data, and the lazy .*? lets several blocks share a line.
     */
    private static final Pattern BLOQUE = Pattern.compile("<img>(.*?)</img>|<qrcode(?:\\s+size='(\\d+)')?>(.*?)</qrcode>");
    // Bytes que caben en un QR con corrección L, versiones 1 a 40.
    private static final int[] CAPACIDAD_QR = {17, 32, 53, 78, 106, 134, 154, 192, 230, 271, 321, 367, 425, 458,
            520, 586, 644, 718, 792, 858, 929, 1003, 1091, 1171, 1273, 1367, 1465, 1528, 1628, 1732, 1840, 1952,
            2068, 2188, 2303, 2431, 2563, 2699, 2809, 2953};

    private final DeviceConnection printer;

    public EscPosPrinter(DeviceConnection printer, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) throws EscPosConnectionException {
        super(printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        if (printer == null) {
            throw new EscPosConnectionException("Printer not found.");
        }
        this.printer = printer.connect();
        this.printer.write(INICIAR);
    }

    public EscPosPrinter printFormattedText(String text) throws EscPosConnectionException, EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        printer.write(parsear(text));
        printer.send();
        return this;
    }

    public EscPosPrinter printFormattedTextAndCut(String text) throws EscPosConnectionException, EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        printer.write(parsear(text));
        printer.write(CORTAR);
        printer.send();
        return this;
    }

    public void disconnectPrinter() {
        printer.disconnect();
    }

    private byte[] parsear(String text) throws EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String[] lineas = text.split("\n", -1);
        // Un "\n" final cierra la última línea; no abre otra vacía.
        int total = text.endsWith("\n") ? lineas.length - 1 : lineas.length;
        // For "a\nb\n", split with limit -1 gives ["a", "b", ""] and total is 2; an empty text
        // still gives one empty line, printed as a lone line feed.
        for (int i = 0; i < total; i++) {
            List<Character> alineas = new ArrayList<>();
            List<String> textos = new ArrayList<>();
            Matcher m = COLUMNA.matcher(lineas[i]);
            int pos = 0;
            // Text before the first tag becomes an L column, while a tag at position 0 has nothing
            // before it: "ab[R]cd" yields L "ab" and R "cd", and "[L]a[R]b" yields L "a" and R
            // "b".
            while (m.find()) {
                if (m.start() > 0 && alineas.isEmpty()) {
                    alineas.add('L');
                    textos.add(lineas[i].substring(0, m.start()));
                } else if (!alineas.isEmpty()) {
                    textos.add(lineas[i].substring(pos, m.start()));
                }
                alineas.add(m.group(1).charAt(0));
                pos = m.end();
            }
            // A line with no tag is a single left-aligned column holding the whole line.
            if (alineas.isEmpty()) {
                alineas.add('L');
            }
            textos.add(lineas[i].substring(pos));

            // A line with any image or QR block prints only its blocks, aligned like its first
            // column; other text on it is dropped, and no line feed is added.
            if (BLOQUE.matcher(lineas[i]).find()) {
                escribirBloques(out, lineas[i], alineas.get(0));
            } else {
                escribirColumnas(out, alineas, textos);
                out.write(0x0A);
            }
        }
        return out.toByteArray();
    }

    private void escribirBloques(ByteArrayOutputStream out, String linea, char alinea) throws EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        out.write(0x1B);
        out.write(0x61);
        // C gives 1, R gives 2 and anything else 0; after the blocks it is set back to 0, so the
        // text lines that follow start left-aligned.
        out.write(alinea == 'C' ? 1 : alinea == 'R' ? 2 : 0);
        Matcher m = BLOQUE.matcher(linea);
        while (m.find()) {
            if (m.group(1) != null) {
                byte[] imagen = hexABytes(m.group(1));
                out.write(imagen, 0, imagen.length);
            } else {
                byte[] qr = qrcode(m.group(3), m.group(2) == null ? 20 : Integer.parseInt(m.group(2)));
                out.write(qr, 0, qr.length);
            }
        }
        out.write(0x1B);
        out.write(0x61);
        out.write(0);
    }

    private void escribirColumnas(ByteArrayOutputStream out, List<Character> alineas, List<String> textos) throws EscPosParserException, EscPosEncodingException {
        int n = textos.size();
        List<List<Object>> partes = new ArrayList<>();
        int[] largos = new int[n];
        for (int i = 0; i < n; i++) {
            // Only the String parts are counted; the byte arrays of style commands take no room on
            // the line.
            partes.add(estilos(textos.get(i)));
            for (Object parte : partes.get(i)) {
                if (parte instanceof String) {
                    largos[i] += ((String) parte).length();
                }
            }
        }
        // Celdas iguales; una columna más larga que su celda toma el espacio que sobra en las otras.
        int[] celdas = new int[n];
        for (int i = 0; i < n; i++) {
            // Each column gets an equal share and the last one also takes the remainder, so 32
            // characters in 3 columns give 10, 10 and 12.
            celdas[i] = printerNbrCharactersPerLine / n + (i == n - 1 ? printerNbrCharactersPerLine % n : 0);
        }
        // With cells 10, 10, 12 and text lengths 14, 2, 5, column 0 lacks 4 and takes them from
        // column 2, which has 7 spare, giving 14, 10, 8; the other columns already fit.
        for (int i = 0; i < n; i++) {
            int falta = largos[i] - celdas[i];
            for (int j = n - 1; j >= 0 && falta > 0; j--) {
                // Only spare room (cell minus text) is taken from other columns, searching from
                // the last one, and a column never takes from itself.
                int toma = j == i ? 0 : Math.min(falta, Math.max(0, celdas[j] - largos[j]));
                celdas[j] -= toma;
                celdas[i] += toma;
                falta -= toma;
            }
            // Text is never cut: when the other columns have no spare room, the cell grows to fit
            // the text, and the line then has more than printerNbrCharactersPerLine characters.
            celdas[i] = Math.max(celdas[i], largos[i]);
        }
        for (int i = 0; i < n; i++) {
            int libre = celdas[i] - largos[i];
            // In the example above, a C column 10 wide holding 2 characters gets 4 spaces on each
            // side, and an R column 8 wide holding 5 gets 3 spaces on the left.
            int izquierda = alineas.get(i) == 'R' ? libre : alineas.get(i) == 'C' ? libre / 2 : 0;
            escribirTexto(out, espacios(izquierda));
            for (Object parte : partes.get(i)) {
                if (parte instanceof String) {
                    escribirTexto(out, (String) parte);
                } else {
                    out.write((byte[]) parte, 0, ((byte[]) parte).length);
                }
            }
            // La última columna no se rellena a la derecha.
            if (i < n - 1) {
                escribirTexto(out, espacios(libre - izquierda));
            }
        }
    }

    /**
     * Returns alternating String and byte[] parts: the text before each tag, then that tag's
     * command, and finally the text after the last tag; an opening tag sends 1 and a closing tag
     * 0.
     */
    private List<Object> estilos(String texto) throws EscPosParserException {
        List<Object> partes = new ArrayList<>();
        Matcher m = ESTILO.matcher(texto);
        int pos = 0;
        while (m.find()) {
            partes.add(texto.substring(pos, m.start()));
            boolean cierra = !m.group(1).isEmpty();
            switch (m.group(2)) {
                case "b":
                    partes.add(new byte[]{0x1B, 0x45, (byte) (cierra ? 0 : 1)});
                    break;
                case "u":
                    partes.add(new byte[]{0x1B, 0x2D, (byte) (cierra ? 0 : 1)});
                    break;
                default:
                    // A closing </font>, or a <font> without size, restores normal size; any size
                    // other than normal or tall throws.
                    String size = cierra || m.group(3) == null ? "normal" : m.group(3);
                    if (!size.equals("normal") && !size.equals("tall")) {
                        throw new EscPosParserException("Invalid font size: " + size);
                    }
                    // GS ! 1: doble alto, mismo ancho, así que la línea sigue teniendo los mismos caracteres.
                    partes.add(new byte[]{0x1D, 0x21, (byte) (size.equals("tall") ? 1 : 0)});
            }
            pos = m.end();
        }
        partes.add(texto.substring(pos));
        return partes;
    }

    private byte[] qrcode(String datos, int sizeMM) throws EscPosBarcodeException, EscPosEncodingException {
        byte[] d = codificar(datos);
        // Empty data, or more bytes than the version 40 capacity, is rejected.
        if (d.length == 0 || d.length > CAPACIDAD_QR[CAPACIDAD_QR.length - 1]) {
            throw new EscPosBarcodeException("Invalid QR code data length: " + d.length);
        }
        int version = 1;
        // This finds the smallest version whose capacity holds the data: 100 bytes pass 17, 32, 53
        // and 78 and stop at 106, which is version 5.
        while (CAPACIDAD_QR[version - 1] < d.length) {
            version++;
        }
        // size es el ancho del código en mm; el módulo (1 a 16 puntos) sale de los módulos de la versión.
        int puntos = Math.min(printerWidthPx, Math.round(sizeMM * printerDpi / 25.4f));
        // The width is capped at the printable dots. At 203 dpi the 20 mm default gives 20 × 203 /
        // 25.4 ≈ 160 dots, and version 5 has 17 + 4 × 5 = 37 modules, so each module is 160 / 37 =
        // 4 dots.
        int modulo = Math.max(1, Math.min(16, puntos / (17 + 4 * version)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x1D, 0x28, 0x6B, 0x04, 0x00, 0x31, 0x41, 0x32, 0x00}, 0, 9); // modelo 2
        out.write(new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, (byte) modulo}, 0, 8);
        out.write(new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, 0x30}, 0, 8); // corrección L
        // The stored length is the data plus 3, written low byte first, so 100 bytes of data store
        // 103.
        int largo = d.length + 3;
        out.write(new byte[]{0x1D, 0x28, 0x6B, (byte) (largo & 0xFF), (byte) (largo >> 8), 0x31, 0x50, 0x30}, 0, 8);
        out.write(d, 0, d.length);
        out.write(new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30}, 0, 8); // imprimir
        return out.toByteArray();
    }

    /**
     * Each pair of hex digits makes one byte, high digit first, so "0F" gives 15; an odd length or
     * a non-hex character throws.
     */
    private static byte[] hexABytes(String hex) throws EscPosParserException {
        if (hex.length() % 2 != 0) {
            throw new EscPosParserException("Invalid image hexadecimal string.");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int alto = Character.digit(hex.charAt(2 * i), 16);
            int bajo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (alto < 0 || bajo < 0) {
                throw new EscPosParserException("Invalid image hexadecimal string.");
            }
            bytes[i] = (byte) (alto * 16 + bajo);
        }
        return bytes;
    }

    private static void escribirTexto(ByteArrayOutputStream out, String texto) throws EscPosEncodingException {
        byte[] bytes = codificar(texto);
        out.write(bytes, 0, bytes.length);
    }

    /**
     * Text is encoded in windows-1252, the table INICIAR selects, so the two must change together.
     */
    private static byte[] codificar(String texto) throws EscPosEncodingException {
        try {
            return texto.getBytes(CHARSET);
        } catch (UnsupportedEncodingException e) {
            throw new EscPosEncodingException(e.getMessage());
        }
    }

    private static String espacios(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }
}
