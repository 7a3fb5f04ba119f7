package com.fenlarel.alexsoftpmamobile.connection.bluetooth;

import com.fenlarel.alexsoftpmamobile.connection.DeviceConnection;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosConnectionException;

// SKELETON: printing issue fills this in.
public class BluetoothConnection extends DeviceConnection {
    @Override
    public BluetoothConnection connect() throws EscPosConnectionException {
        return this;
    }

    @Override
    public BluetoothConnection disconnect() {
        return this;
    }
}
