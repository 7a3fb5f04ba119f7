package com.fenlarel.alexsoftpmamobile.connection.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

/**
 * Busca impresoras entre los equipos Bluetooth emparejados.
 */
public class BluetoothPrintersConnections {
    /**
     * @return la conexión (sin abrir) con el primer equipo emparejado que se anuncia como impresora,
     * o null si no hay ninguno, el Bluetooth está apagado o falta el permiso.
     */
    public static BluetoothConnection selectFirstPaired() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return null;
        }
        try {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                BluetoothClass clase = device.getBluetoothClass();
                // Clase mayor "imagen" sin subclase, o con el bit de impresora (0x80) entre las subclases.
                if (clase != null && clase.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING
                        && (clase.getDeviceClass() == BluetoothClass.Device.Major.IMAGING || (clase.getDeviceClass() & 0x80) != 0)) {
                    return new BluetoothConnection(device);
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return null;
    }
}
