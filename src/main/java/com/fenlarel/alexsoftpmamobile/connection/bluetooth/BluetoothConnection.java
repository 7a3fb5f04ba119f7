/*
 * Opens an RFCOMM socket to one paired BluetoothDevice and exposes it through the outputStream and
 * data fields inherited from DeviceConnection. connect does nothing while already connected. Any
 * failure while connecting tears down the partial state through disconnect before throwing
 * EscPosConnectionException.
 */
package com.fenlarel.alexsoftpmamobile.connection.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.fenlarel.alexsoftpmamobile.connection.DeviceConnection;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosConnectionException;

import java.io.IOException;
import java.util.UUID;

/**
 * Conexión con una impresora Bluetooth por el perfil de puerto serie (SPP).
 */
public class BluetoothConnection extends DeviceConnection {
    /**
     * Fixed service UUID requested when the socket is created.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final BluetoothDevice device;
    private BluetoothSocket socket = null;

    public BluetoothConnection(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public boolean isConnected() {
        // All three checks must hold; socket is null after disconnect.
        return socket != null && socket.isConnected() && super.isConnected();
    }

    @Override
    public BluetoothConnection connect() throws EscPosConnectionException {
        // Keeps a second socket from being opened over a live one.
        if (isConnected()) {
            return this;
        }
        try {
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            outputStream = socket.getOutputStream();
            // Clears any bytes buffered from an earlier session.
            data = new byte[0];
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            // Closes whatever was opened, so isConnected is false afterwards.
            disconnect();
            throw new EscPosConnectionException("Unable to connect to bluetooth device.");
        }
        return this;
    }

    @Override
    public BluetoothConnection disconnect() {
        data = new byte[0];
        try {
            if (outputStream != null) {
                outputStream.close();
            }
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        outputStream = null;
        socket = null;
        return this;
    }
}
