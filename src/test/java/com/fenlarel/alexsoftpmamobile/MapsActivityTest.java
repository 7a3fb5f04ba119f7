/*
 * Runs MapsActivity without a Play services runtime by handing the maps library dynamic proxies
 * for its interfaces. Each proxy records the name of every method called in calls, and every
 * MarkerOptions or PolylineOptions argument in drawn. The test reads these lists to check the
 * location permission flow, the "Ruta de Lunes" polylines, and the "Clientes atendidos" markers
 * with their Directions route. drawn is cleared between menu options, so each check sees only what
 * that option drew.
 */
package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {
    /** What the app hands the map renderer (Play services has no runtime here). */
    private final List<Object> drawn = new ArrayList<>();
    /**
     * Method names from all proxies, in call order.
     */
    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T renderer(Class<T> type) {
        // Interface return types get another recording proxy, so objects obtained from calls keep
        // recording too. Primitive returns get zero values, because returning null for them would
        // fail on unboxing; every other return type gets null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            calls.add(m.getName());
            // Only single-argument calls that carry marker or polyline options are recorded as
            // drawn.
            if (args != null && args.length == 1 && (args[0] instanceof MarkerOptions || args[0] instanceof PolylineOptions)) {
                drawn.add(args[0]);
            }
            Class<?> r = m.getReturnType();
            if (r.isInterface()) return renderer(r);
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            return null;
        });
    }

    /**
     * Passes a proxy to each static void method of BitmapDescriptorFactory and CameraUpdateFactory
     * that takes one interface. This lets those factories build icons and camera updates here; it
     * is called before onMapReady.
     */
    private void installRenderer() throws Exception {
        for (Class<?> factory : new Class<?>[]{BitmapDescriptorFactory.class, CameraUpdateFactory.class}) {
            for (Method m : factory.getMethods()) {
                if (m.getReturnType() == void.class && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInterface()) {
                    m.invoke(null, renderer(m.getParameterTypes()[0]));
                }
            }
        }
    }

    /**
     * The polylines from drawn, in the order they were drawn.
     */
    private List<PolylineOptions> lines() {
        List<PolylineOptions> l = new ArrayList<>();
        for (Object o : drawn) if (o instanceof PolylineOptions) l.add((PolylineOptions) o);
        return l;
    }

    private MenuBottomSheetFragment openMenu(MapsActivity activity) {
        // The click shows the bottom sheet through a fragment transaction, so the looper is idled
        // before the fragment is found by its tag.
        activity.findViewById(R.id.fabMenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MenuBottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("MenuBottomSheet");
    }

    @Test
    public void mapScreenMenuAndDirectionsRoute() throws Exception {
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
        // the map fragment would hand over its map once Play services has one ready
        installRenderer();
        // The activity receives a GoogleMap wrapping a recording delegate, standing where the map
        // fragment would deliver its map.
        activity.onMapReady(new GoogleMap(renderer(IGoogleMapDelegate.class)));

        // first launch: location is asked for, and once granted the location layer comes on
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(calls.contains("setMyLocationEnabled"));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The result is delivered with request code 1 and a grant, after which the location layer
        // call is expected.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(calls.contains("setMyLocationEnabled"));

        // "Ruta de Lunes": five stops, two straight stretches that meet at the middle stop
        openMenu(activity).getView().findViewById(R.id.option_ruta_lunes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing an option is expected to dismiss the menu sheet.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MenuBottomSheet"));
        assertEquals(2, lines().size());
        assertEquals(3, lines().get(0).getPoints().size());
        assertEquals(3, lines().get(1).getPoints().size());
        // The first line's last point is the second line's first point, so the five stops give 3 +
        // 3 − 1.
        assertEquals(lines().get(0).getPoints().get(2), lines().get(1).getPoints().get(0));
        drawn.clear();

        // "Clientes atendidos": six markers and the road route between the last two from Directions
        openMenu(activity).getView().findViewById(R.id.option_clientes_atendidos).performClick();
        // The six markers are drawn straight away; the route comes later, so the test polls for up
        // to 5000 ms.
        assertEquals(6, drawn.size());
        StandIn.esperar(5000, () -> !lines().isEmpty());
        List<LatLng> route = lines().get(0).getPoints();
        assertEquals(2, route.size());
        assertEquals(8.095854, route.get(0).latitude, 1e-5);
        assertEquals(-80.98171, route.get(0).longitude, 1e-5);
        assertEquals(8.098278, route.get(1).latitude, 1e-5);
        assertEquals(-80.980665, route.get(1).longitude, 1e-5);
    }
}
