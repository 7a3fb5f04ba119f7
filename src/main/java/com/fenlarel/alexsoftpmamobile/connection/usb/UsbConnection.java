package com.fenlarel.alexsoftpmamobile.connection.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.fenlarel.alexsoftpmamobile.connection.DeviceConnection;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosConnectionException;

import java.io.IOException;

/**
 * Connection state is only whether the stream field is set, because the base isConnected() is not
 * overridden.
 */
public class UsbConnection extends DeviceConnection {

    private UsbManager usbManager;
    private UsbDevice usbDevice;

    public UsbConnection(UsbManager usbManager, UsbDevice usbDevice) {
        super();
        this.usbManager = usbManager;
        this.usbDevice = usbDevice;
    }

    /**
     * @return Devuelve el Usb Device actual
     */
    public UsbDevice getDevice() {
        return usbDevice;
    }

    /**
     * @return this
     */
    @Override
    public UsbConnection connect() throws EscPosConnectionException {
        // Si ya está conectado, retornamos
        if (this.isConnected()) {
            return this;
        }

        // Intentamos establecer la conexión
        try {
            this.outputStream = new UsbOutputStream(usbManager, usbDevice);
            // A new stream starts with an empty buffer.
            this.data = new byte[0];  // Inicializar el buffer de datos a vacío
        } catch (IOException e) {
            e.printStackTrace();
            this.outputStream = null;  // Aseguramos que outputStream se mantenga como null si ocurre un error
            throw new EscPosConnectionException("Unable to connect to USB device.");
        }

        return this;
    }

    /**
     * @return this
     */
    @Override
    public UsbConnection disconnect() {
        // Limpiar el buffer de datos
        data = new byte[0];

        // Cerrar el stream solo si está conectado
        if (this.isConnected()) {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The reference is cleared even if close() throws, so a later connect() opens a new
            // stream.
            outputStream = null;
        }

        return this;
    }

    /**
     * Envía los comandos al dispositivo USB. El tiempo adicional de espera no se usa.
     *
     * @param addWaitingTime Tiempo adicional de espera (ignorado)
     * @throws EscPosConnectionException Si ocurre un error al enviar los datos
     */
    @Override
    public void send(int addWaitingTime) throws EscPosConnectionException {
        try {
            // Escribir comandos en el Buffer de salida
            outputStream.write(data);

            // Limpiar el buffer de datos después del envío
            data = new byte[0];
        } catch (IOException e) {
            e.printStackTrace();
            throw new EscPosConnectionException(e.getMessage());
        }
    }

    /**
     * Envía los comandos al dispositivo USB sin tiempo adicional de espera.
     *
     * @throws EscPosConnectionException Si ocurre un error al enviar los datos
     */
    @Override
    public void send() throws EscPosConnectionException {
        // Llama al método sobrecargado con tiempo adicional 0 (sin espera extra)
        send(0);
    }
}
