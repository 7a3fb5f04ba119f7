/*
 * Checks NetworkUtils.getConnectionType: the label it returns for the active transport, and the
 * connection type and chosen address (Ippc) it writes into GlobalValues according to the Wi-Fi
 * SSID and the RUC. setUp resets the RUC, a server address carrying a prefix before a dash, and a
 * local address.
 */
package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {
    private Application app;
    private ConnectivityManager cm;
    /**
     * The same singleton the code under test writes. Only RUC, IpS and IpL are reset before each
     * test.
     */
    private final GlobalValues g = GlobalValues.getInstance();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        g.setRuc(TestDevice.RUC);
        g.setIpS("srv-10.1.1.5");
        g.setIpL("192.168.0.5");
    }

    /**
     * Replaces the active network's capabilities with ones holding just the given transport.
     */
    private void transport(int type) {
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(type);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Wi-Fi needs both the transport and WifiManager connection info; the SSID is quoted the way
     * Android reports it.
     */
    private void wifi(String ssid) {
        transport(NetworkCapabilities.TRANSPORT_WIFI);
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wm.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wm).setConnectionInfo(info);
    }

    @Test
    public void mobileDataUsesTheServerAddressAfterItsDash() {
        transport(NetworkCapabilities.TRANSPORT_CELLULAR);
        assertEquals("D-Móv", NetworkUtils.getConnectionType(app));
        assertEquals("D-Móv", g.getTconexion());
        assertEquals("10.1.1.5", g.getIppc());
    }

    @Test
    public void ssidRules() {
        wifi("\"Cafe\"");
        assertEquals("Wi-Fi", NetworkUtils.getConnectionType(app));
        assertEquals("10.1.1.5", g.getIppc());

        // the office SSIDs switch to the local address only for their own RUC
        wifi("\"AP ALMACEN\"");
        NetworkUtils.getConnectionType(app);
        // With this RUC, the office SSID keeps the server address.
        assertEquals("10.1.1.5", g.getIppc());
        g.setRuc("38282-37-271076");
        NetworkUtils.getConnectionType(app);
        assertEquals("192.168.0.5", g.getIppc());
        // In the office case IpS is left as it was.
        assertEquals("srv-10.1.1.5", g.getIpS());

        // the store SSID switches for any RUC and also replaces IpS
        g.setRuc(TestDevice.RUC);
        wifi("\"Tienda Ejemplo Staff\"");
        NetworkUtils.getConnectionType(app);
        assertEquals("192.168.0.5", g.getIppc());
        // The store SSID also overwrites IpS with the local address.
        assertEquals("192.168.0.5", g.getIpS());
    }

    @Test
    public void wifiSwitchedOffAndNoNetwork() {
        wifi("\"Cafe\"");
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        assertEquals("Wi-Fi (deshabilitado)", NetworkUtils.getConnectionType(app));
        // With no capabilities the label is "Desconocido"; with IpS also null the test expects
        // "Error".
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
        assertEquals("Desconocido", NetworkUtils.getConnectionType(app));
        g.setIpS(null);
        assertEquals("Error", NetworkUtils.getConnectionType(app));
    }
}
