package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.fenlarel.alexsoftpmamobile.connection.DeviceConnection;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosParserException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** The markup rules the tickets rely on, at 203 dpi / 48 mm / 32 characters as the app prints. */
@RunWith(RobolectricTestRunner.class)
public class EscPosPrinterTest {
    /** Printer link whose output stays in memory. */
    static class Memoria extends DeviceConnection {
        final ByteArrayOutputStream recibido = new ByteArrayOutputStream();

        @Override
        public DeviceConnection connect() {
            outputStream = recibido;
            return this;
        }

        @Override
        public DeviceConnection disconnect() {
            outputStream = null;
            return this;
        }
    }

    private Memoria conexion;
    private EscPosPrinter printer;

    @Before
    public void setUp() throws Exception {
        conexion = new Memoria();
        printer = new EscPosPrinter(conexion, 203, 48f, 32);
    }

    /** Output after the ESC @ / code page set-up, as text (commands kept as their bytes). */
    private String salida() {
        byte[] b = conexion.recibido.toByteArray();
        return new String(b, 5, b.length - 5, StandardCharsets.ISO_8859_1);
    }

    @Test
    public void columnsShareTheLineWidth() throws Exception {
        printer.printFormattedText("[L]Total [R]12.00\n[C]HOLA\n[R]FIN\n[L]HAMBURGUESA DOBLE QUESO[R]9.50\n");
        String[] lineas = salida().split("\n", -1);
        assertEquals("Total" + " ".repeat(22) + "12.00", lineas[0]);
        assertEquals(" ".repeat(14) + "HOLA", lineas[1]);
        assertEquals(" ".repeat(29) + "FIN", lineas[2]);
        // A long left column takes the right column's spare room; the amount still ends the line.
        assertEquals("HAMBURGUESA DOBLE QUESO" + " ".repeat(5) + "9.50", lineas[3]);
        assertEquals(5, lineas.length);
    }

    @Test
    public void stylesBecomeCommandsAndTakeNoWidth() throws Exception {
        printer.printFormattedText("[L]<b>TOTAL</b>[R]<u>5.00</u>\n[C]<font size='tall'>DGI</font>");
        String s = salida();
        assertEquals("\u001bE\u0001TOTAL\u001bE\u0000" + " ".repeat(23) + "\u001b-\u00015.00\u001b-\u0000\n"
                + " ".repeat(14) + "\u001d!\u0001DGI\u001d!\u0000\n", s);
        try {
            printer.printFormattedText("[L]<font size='huge'>X</font>");
            fail("unknown size accepted");
        } catch (EscPosParserException expected) {
        }
    }
}
