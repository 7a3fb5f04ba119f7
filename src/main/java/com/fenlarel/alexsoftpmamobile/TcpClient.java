/*
 * Sends one text message per call to a fixed TCP server, prefixed with the local date and time.
 * Each call starts its own thread, opens a connection, writes once and closes. The call returns at
 * once and reports nothing back: errors only reach the printed stack trace.
 */
package com.fenlarel.alexsoftpmamobile;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TcpClient {

    private String serverIp;
    private int serverPort;

    public TcpClient(String serverIp, int serverPort) {
        this.serverIp = serverIp;
        this.serverPort = serverPort;
    }

    public void sendMessage(String message) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Socket socket = null;
                try {
                    socket = new Socket();
                    SocketAddress socketAddress = new InetSocketAddress(serverIp, serverPort);
                    // A connect that takes longer than 5000 ms throws SocketTimeoutException,
                    // which the catch below prints.
                    socket.connect(socketAddress, 5000); // Tiempo de espera de 5 segundos

                    OutputStream outputStream = socket.getOutputStream();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String currentDateTime = sdf.format(new Date());
                    // For a message "ping" the text sent is "[yyyy-MM-dd HH:mm:ss] ping" with the
                    // current time filled in. getBytes below encodes it in the platform default
                    // charset.
                    String formattedMessage = String.format("[%s] %s", currentDateTime, message);
                    outputStream.write(formattedMessage.getBytes());
                    outputStream.flush();

                    outputStream.close();
                    socket.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on every path, including after a failed connect. Closing a socket that
                    // was already closed above has no effect.
                    try {
                        if (socket != null) {
                            socket.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
}
