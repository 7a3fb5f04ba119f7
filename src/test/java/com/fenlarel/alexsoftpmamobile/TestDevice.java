package com.fenlarel.alexsoftpmamobile;

import android.content.ContentValues;
import android.content.Context;
import android.provider.Settings;

import com.fenlarel.alexsoftpmamobile.db.DbContactos;
import com.fenlarel.alexsoftpmamobile.db.DbHelper;

/**
 * Puts the app behind its licence as an earlier activation would have left it: the local
 * dispositivos row for this device, loaded into GlobalValues by the app's own offline path.
 */
public final class TestDevice {
    public static final String RUC = "155680264-2-2019";
    public static final String NCIA = "EMPRESA DEMO";
    public static final String CLAVE = "4321";

    private TestDevice() {
    }

    /** Seeds the registered device row with the given licence letters; returns the device's imei. */
    public static String seed(Context context, String elic) {
        String imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (imei == null) { // Robolectric's device has no id of its own
            imei = "a1b2c3d4e5f60718";
            Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, imei);
        }
        ContentValues row = new ContentValues();
        row.put("elic", elic);
        row.put("nvend", "7");
        row.put("nus", "VENDEDOR UNO");
        row.put("clave", CLAVE + "[1]");
        row.put("cia", "01");
        row.put("ncia", NCIA);
        row.put("ruc", RUC);
        row.put("dv", "22");
        row.put("estab", "0001");
        row.put("punto", "001");
        row.put("ips", "127.0.0.1");
        row.put("ipl", "127.0.0.1");
        row.put("esquema", "demo_cxc");
        row.put("rucimg", RUC);
        row.put("efe", "");
        row.put("dire", "AVENIDA CENTRAL");
        row.put("telf", "998-0000");
        row.put("email1", "ventas@empresa.example");
        row.put("email2", "");
        row.put("imei", imei);
        new DbHelper(context).adcolumms(); // as the app's start does
        new DbHelper(context).getWritableDatabase().insert("dispositivos", null, row);
        new DbContactos(context).consultarDispositivoPorIMEI(context, imei);
        GlobalValues.getInstance().setImei(imei);
        return imei;
    }
}
