/*
 * Works out the device's current network type and adjusts the IP values kept in the GlobalValues
 * singleton. getConnectionType first derives ippc from ips, then checks the active network. On
 * Wi-Fi it may replace ippc, and sometimes ips, with the local IP depending on the SSID; on
 * cellular it leaves them as they are. Each path stores a label in GlobalValues as tconexion and
 * returns that same value, so callers can read it from either place. formatIpAddress only feeds
 * the Wi-Fi log line.
 */
package com.fenlarel.alexsoftpmamobile;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

public class NetworkUtils {

    public static String getConnectionType(Context context) {

        String tag = "ConnectionDebug";
        try {

            // Extrae la parte posterior al guion solo si existe
            String ippc = GlobalValues.getInstance().getIpS();
            // Keeps only the text after the first hyphen, so A-B becomes B. A value with no hyphen
            // is used unchanged as ippc.
            if (ippc.contains("-")) {
                ippc = ippc.substring(ippc.indexOf("-") + 1);
            }
            GlobalValues.getInstance().setIppc(ippc);

            // Registros de depuración para rastrear los valores procesados
            Log.d(tag, "IP procesada (ipsOrg): " + GlobalValues.getInstance().getIpSOrg());
            Log.d(tag, "IP procesada (ips): " + GlobalValues.getInstance().getIpS());
            Log.d(tag, "IP procesada (ippc): " + GlobalValues.getInstance().getIppc());
            Log.d(tag, "IP procesada (IpL): " + GlobalValues.getInstance().getIpL());

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                Log.d(tag, "ConnectivityManager es null");
                GlobalValues.getInstance().setTconexion("Desconocido");
                return GlobalValues.getInstance().getTconexion();
            }

            // Obtener la red activa y sus capacidades
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // When there is no usable active network, no capabilities are returned and the label
            // is Desconocido.
            if (capabilities == null) {
                Log.d(tag, "No se encontraron capacidades de red");
                GlobalValues.getInstance().setTconexion("Desconocido");
                return GlobalValues.getInstance().getTconexion();
            }

            // Comprobar si está conectado a Wi-Fi
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                Log.d(tag, "Conectado a Wi-Fi");

                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null && wifiManager.isWifiEnabled()) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    // getSSID wraps the name in double quotes when it is valid UTF-8, which is why
                    // the comparisons below strip quote characters first.
                    String ssid = wifiInfo.getSSID();
                    int ipAddress = wifiInfo.getIpAddress();

                    // Convertir IP a formato legible
                    String ipString = formatIpAddress(ipAddress);

                    Log.d(tag, "SSID: " + ssid);
                    Log.d(tag, "Dirección IP: " + ipString);

                    // The local IP is used only for one specific RUC combined with one of two
                    // specific SSIDs. In that case it overrides the hyphen-derived ippc set above.
                    if (GlobalValues.getInstance().getRuc().equals("38282-37-271076") && ssid!=null) {
                        if(ssid.replace("\"", "").equals("OFICINAS CONTABILIDAD") || ssid.replace("\"", "").equals("AP ALMACEN")) {

                            Log.d(tag, "La IP pertenece al rango OFICINAS CONTABILIDAD");
                            // En estas redes se usa la IP local
                            GlobalValues.getInstance().setIppc(GlobalValues.getInstance().getIpL());
                        }
                    }
                    // On this SSID the local IP replaces both ippc and ips, whatever the RUC.
                    if(ssid.replace("\"", "").equals("Tienda Ejemplo Staff")){
                        GlobalValues.getInstance().setIppc(GlobalValues.getInstance().getIpL());
                        GlobalValues.getInstance().setIpS(GlobalValues.getInstance().getIpL());

                    }


                    GlobalValues.getInstance().setTconexion("Wi-Fi");
                    // Registros de depuración para rastrear los valores procesados
                    Log.d(tag, "Ippc-CONEXION-BD: " + GlobalValues.getInstance().getIppc());

                    return GlobalValues.getInstance().getTconexion();
                } else {
                    Log.d(tag, "Wi-Fi está deshabilitado");
                }
                // Reached only when Wi-Fi is the transport but WifiManager is missing or reports
                // Wi-Fi off. In that case ippc keeps its hyphen-derived value.
                GlobalValues.getInstance().setTconexion("Wi-Fi (deshabilitado)");

                return GlobalValues.getInstance().getTconexion();
            }

            // Si está conectado a una red móvil
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                Log.d(tag, "Conectado a datos móviles");
                GlobalValues.getInstance().setTconexion("D-Móv");

                return GlobalValues.getInstance().getTconexion();
            }

            Log.d(tag, "No se encontró transporte compatible");

        } catch (Exception e) {
            // Any exception thrown above ends in the label Error, with the stack logged.
            Log.e(tag, "Error en getConnectionType", e);
            GlobalValues.getInstance().setTconexion("Error");
            return GlobalValues.getInstance().getTconexion();
        }

        // Retornar "Desconocido" si no se detectó ninguna conexión
        GlobalValues.getInstance().setTconexion("Desconocido");
        // Reached when the network has neither a Wi-Fi nor a cellular transport, for example
        // Ethernet.
        Log.d(tag, "Tipo de conexión: Desconocido");
        return GlobalValues.getInstance().getTconexion();
    }

    // Función para formatear la dirección IP
    private static String formatIpAddress(int ipAddress) {
        // The int holds the address lowest byte first, so each octet is shifted down and masked to
        // 0–255. Bytes 1, 2, 3, 4 from low to high give 1.2.3.4.
        return (ipAddress & 0xFF) + "." +
                ((ipAddress >> 8) & 0xFF) + "." +
                ((ipAddress >> 16) & 0xFF) + "." +
                ((ipAddress >> 24) & 0xFF);
    }
}
