package com.fenlarel.alexsoftpmamobile.connection.bluetooth;

// SKELETON: printing issue fills this in.
public class BluetoothPrintersConnections {
    public static BluetoothConnection selectFirstPaired() {
        return null;
    }
}
