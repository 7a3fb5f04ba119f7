package com.fenlarel.alexsoftpmamobile.connection;

import com.fenlarel.alexsoftpmamobile.exceptions.EscPosConnectionException;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Base for printer links. write() only buffers bytes; nothing reaches the device until send()
 * writes the buffer, flushes it and clears it.
 */
public abstract class DeviceConnection {
    protected OutputStream outputStream = null;
    protected byte[] data = new byte[0];

    /**
     * Indica si la conexión está activa.
     * El contenido de este método puede ser redefinido por clases hijas si necesitan realizar
     * comprobaciones específicas, pero deberán llamar a este método.
     *
     * @return boolean
     */
    public boolean isConnected() {
        return outputStream != null;
    }

    /**
     * Agrega comandos al buffer interno.
     *
     * @param commands comandos a agregar
     */
    public void write(byte[] commands) {
        // Appends after the existing bytes, so call order is kept. An empty array leaves the
        // content unchanged.
        byte[] new_data = new byte[data.length + commands.length];
        System.arraycopy(data, 0, new_data, 0, data.length);
        System.arraycopy(commands, 0, new_data, data.length, commands.length);
        this.data = new_data;
    }

    /**
     * Enviar y borrar buffer de datos
     *
     * @throws EscPosConnectionException
     */
    public void send() throws EscPosConnectionException {
        send(0);
    }

    public void send(int addWaitingTime) throws EscPosConnectionException {
        // Chequear si la conexión está activa
        if (!isConnected()) {
            throw new EscPosConnectionException("Unable to send data to device.");
        }

        try {
            // Escribir comandos
            outputStream.write(data);
            outputStream.flush();

            // Pausa para procesar comandos
            int waitingTime = (data.length / 16) + addWaitingTime;
            // Reached only after the write and flush succeed. On an IOException the bytes stay
            // buffered.
            data = new byte[0];
            if (waitingTime > 0) {
                Thread.sleep(waitingTime);
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            // Both I/O failure and interruption surface as the same checked connection exception.
            throw new EscPosConnectionException(e.getMessage());
        }
    }

    /**
     * Método a implementar por clases hijas para establecer la conexión con el dispositivo.
     *
     * @throws EscPosConnectionException
     */
    public abstract DeviceConnection connect() throws EscPosConnectionException;


    /**
     * Método a implementar por clases hijas para cerrar la conexión con el dispositivo.
     */
    public abstract DeviceConnection disconnect();
}
