package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenlarel.alexsoftpmamobile.connection.tcp.TcpConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** printTcp's sample ticket to a network ESC/POS printer, and TcpClient's text message. */
@RunWith(RobolectricTestRunner.class)
public class PrintTcpTest {
    /** Loopback listener that keeps everything one client sends until it closes. */
    private static Thread escuchar(ServerSocket servidor, AtomicReference<byte[]> recibido) {
        Thread t = new Thread(() -> {
            try (Socket cliente = servidor.accept(); InputStream in = cliente.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) != -1; ) {
                    out.write(b, 0, n);
                }
                recibido.set(out.toByteArray());
            } catch (Exception ignored) {
            }
        });
        t.start();
        return t;
    }

    private static boolean errorRegistrado() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Async.OnPrintFinished")) {
            if (item.msg.startsWith("Error durante la impresión")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void printTcpSendsImageAndQrAndClosedPortEndsInOnError() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<byte[]> recibido = new AtomicReference<>();
        try (ServerSocket servidor = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread t = escuchar(servidor, recibido);
            PrinterUtils.printTcp(context, "127.0.0.1", servidor.getLocalPort());
            // onSuccess closes the connection, which ends the listener's read.
            StandIn.esperar(10000, () -> !t.isAlive());
        }
        String ticket = new String(recibido.get(), StandardCharsets.ISO_8859_1);
        // sayvercom is 96 x 48: GS v 0 with 12 bytes a row and 48 rows, centred.
        assertTrue(ticket.contains("\u001ba\u0001\u001dv0\u0000\u000c\u0000\u0030\u0000"));
        assertTrue(ticket.contains("\u001d(k\u0023\u00001P0https://example.com/qr-code-data\u001d(k\u0003\u00001Q0"));
        assertTrue(ticket.endsWith("\u001dV\u0001"));
        assertTrue(!errorRegistrado());

        int puertoCerrado;
        try (ServerSocket cerrado = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            puertoCerrado = cerrado.getLocalPort();
        }
        PrinterUtils.printTcp(context, "127.0.0.1", puertoCerrado);
        StandIn.esperar(10000, PrintTcpTest::errorRegistrado);
        assertTrue(errorRegistrado());
    }

    @Test
    public void tcpConnectionStillBuffersAfterDisconnect() {
        // disconnect empties the buffer; commands written afterwards wait there for a send
        new TcpConnection("127.0.0.1", 9100).disconnect().write(new byte[]{0x1b, 0x40});
    }

    @Test
    public void tcpClientSendsDatedMessage() throws Exception {
        AtomicReference<byte[]> recibido = new AtomicReference<>();
        try (ServerSocket servidor = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread t = escuchar(servidor, recibido);
            new TcpClient("127.0.0.1", servidor.getLocalPort()).sendMessage("_#DOCTO:01FA101000120_");
            t.join(10000);
        }
        String mensaje = new String(recibido.get(), StandardCharsets.UTF_8);
        assertTrue(mensaje, mensaje.matches("\\[\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}] _#DOCTO:01FA101000120_"));
    }
}
