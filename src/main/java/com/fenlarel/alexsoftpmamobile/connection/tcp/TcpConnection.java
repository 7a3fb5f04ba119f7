package com.fenlarel.alexsoftpmamobile.connection.tcp;

import com.fenlarel.alexsoftpmamobile.connection.DeviceConnection;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosConnectionException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Sends the buffered bytes over a plain TCP socket to the given address and port.
 */
public class TcpConnection extends DeviceConnection {

    private String address;
    private int port;
    private int timeout;
    private Socket socket = null;

    /**
     * @param address IP de dispositivo
     * @param port    Puerto de dispositivo
     * @param timeout Tiempo máximo de espera de conexión
     */
    public TcpConnection(String address, int port, int timeout) {
        this.address = address;
        this.port = port;
        this.timeout = timeout;
    }

    public TcpConnection(String address, int port) {
        // The default timeout of 30 goes straight to Socket.connect, which reads it as
        // milliseconds.
        this(address, port, 30);
    }

    /**
     * @return true si el socket existe, está conectado y la clase padre (DeviceConnection.java) tiene un stream de salida
     */

    @Override
    public boolean isConnected() {
        return socket != null && socket.isConnected() && super.isConnected();
    }

    /**
     * Método para abrir conexión con impresora.
     * Crea el buffer de salida del socket TCP.
     *
     * @return {TcpConnection}
     */
    @Override
    public TcpConnection connect() throws EscPosConnectionException {
        try {
            // Cerrar cualquier conexión existente antes de crear una nueva
            if (isConnected()) {
                System.out.println("Conexión existente encontrada. Desconectando...");
                disconnect();
            }

            // Crear nuevo socket y conectar
            socket = new Socket();
            // The name is resolved here. An unknown host raises UnknownHostException, an
            // IOException, so it takes the catch path below.
            socket.connect(new InetSocketAddress(InetAddress.getByName(address), port), timeout);
            outputStream = socket.getOutputStream();
            // A fresh connection starts with an empty buffer, which drops anything written before
            // connect().
            data = new byte[0];
            System.out.println("Conexión establecida exitosamente.");
        } catch (IOException e) {
            e.printStackTrace();
            // Releases a partly opened socket before the connection exception is thrown.
            disconnect(); // Asegurarse de limpiar recursos
            throw new EscPosConnectionException("Unable to connect to TCP device.");
        }
        return this;
    }

    /**
     * @return Retorna el objeto TcpConnection
     */
    @Override
    public TcpConnection disconnect() {
        try {
            // Cerrar output stream si está abierto
            if (outputStream != null) {
                outputStream.close();
            }

            // Cerrar socket si está abierto
            if (socket != null && !socket.isClosed()) {
                socket.close();
            }

            // Limpiar referencias
            outputStream = null;
            socket = null;
            data = new byte[0];

            System.out.println("Conexión cerrada correctamente.");
        } catch (IOException e) {
            // Close errors are logged and swallowed, so disconnect() never throws.
            e.printStackTrace();
            System.err.println("Error al cerrar la conexión: " + e.getMessage());
        }

        return this;
    }
}
