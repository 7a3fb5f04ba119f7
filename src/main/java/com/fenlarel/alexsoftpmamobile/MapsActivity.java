package com.fenlarel.alexsoftpmamobile;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the map, the device location and the routes picked from the bottom-sheet menu. Markers and
 * lines are only ever added, never cleared, so each menu pick draws on top of what earlier picks
 * left.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback, MenuBottomSheetFragment.OnMenuItemSelectedListener {

    private GoogleMap mMap;
    private FusedLocationProviderClient fusedLocationClient;
    private Marker currentLocationMarker;
    private RequestQueue requestQueue;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;

    private List<LatLng> ubicacionesSantiago = Arrays.asList(
            new LatLng(8.1015, -80.9833),       // Plaza Catedral Santiago Apóstol
            new LatLng(8.1075, -80.9641),       // Parque Porras
            new LatLng(8.1073, -80.9682),       // Parque Cervantes
            new LatLng(8.1021, -80.9617),       // Supermercado Rey
            new LatLng(8.095854, -80.98171),    // Super Xtra Boulevard Santiago de Veraguas
            new LatLng(8.098278, -80.980665)    // Super 99 Calle Décima Santiago de Veraguas
    );

    /**
     * Arrays.asList gives fixed-size lists. trazarRuta only takes subList views of them and never
     * adds or removes points.
     */
    List<LatLng> farmacias = Arrays.asList(
            new LatLng(8.0970, -80.9675),
            new LatLng(8.1040, -80.9662),
            new LatLng(8.1095, -80.9645),
            new LatLng(8.1018, -80.9839),
            new LatLng(8.1035, -80.9688)
    );
    List<LatLng> clinicas = Arrays.asList(
            new LatLng(8.10010, -80.96860),
            new LatLng(8.09690, -80.96770),
            new LatLng(8.10630, -80.96540),
            new LatLng(8.10710, -80.96850),
            new LatLng(8.10100, -80.98250)
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("GEO LOCALIZACION");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        FloatingActionButton fabMenu = findViewById(R.id.fabMenu);
        fabMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomSheetMenu();
            }
        });
    }
    /**
     * Receives the view id of the tapped bottom-sheet option; ids not listed are ignored. Every
     * branch draws on mMap, so this relies on onMapReady having already run.
     */
    @Override
    public void onMenuItemSelected(int itemId) {
        // Manejar las opciones del menú
        switch (itemId) {
            case R.id.option_clientes_atendidos:

                Toast.makeText(this, "Clientes atendidos", Toast.LENGTH_SHORT).show();

                setupMapMarkersAndRoute();
                break;
            case R.id.option_clientes_sin_atender:

                Toast.makeText(this, "Clientes sin atender", Toast.LENGTH_SHORT).show();

                setupMapMarkersAndRoute2();

                break;
            case R.id.option_ruta_lunes:
                Toast.makeText(this, "Ruta de Lunes", Toast.LENGTH_SHORT).show();

                trazarRuta(clinicas);
                break;
            case R.id.option_ruta_martes:
                Toast.makeText(this, "Ruta de Martes", Toast.LENGTH_SHORT).show();

                trazarRuta(farmacias);
                break;
        }
    }

    private void showBottomSheetMenu() {
        MenuBottomSheetFragment bottomSheet = new MenuBottomSheetFragment();
        bottomSheet.show(getSupportFragmentManager(), "MenuBottomSheet");
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // setMyLocationEnabled throws SecurityException unless fine or coarse location is granted.
        // Only fine is requested here; after the return onRequestPermissionsResult runs this again
        // once the user grants it, which sets up the location layer and current-position marker.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
            return;
        }

        mMap.setMyLocationEnabled(true);

        obtenerUbicacionActual();


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onMapReady(mMap);
        }
    }

    /**
     * defaultMarker needs a hue in [0, 360). Steps of 30 give 12 hues before repeating: index 1
     * gives 30 and index 12 gives 0 again.
     */
    private float getMarkerColor(int index) {
        return (index * 30) % 360; // Cambia el valor 30 si quieres más o menos colores
    }

    /**
     * Cycles red, blue, green by index, so index 3 is red again. Black is reached only for a
     * negative index.
     */
    private int getColorForSegment(int index) {
        switch (index % 3) {  // Ejemplo con solo 3 colores, puedes expandirlo
            case 0:
                return Color.RED;  // Primer segmento en rojo
            case 1:
                return Color.BLUE; // Segundo segmento en azul
            case 2:
                return Color.GREEN; // Tercer segmento en verde
            default:
                return Color.BLACK;
        }
    }
    /**
     * Marks the six named points, fits the camera to them and asks the Directions service for a
     * road route between the last two.
     */
    private void setupMapMarkersAndRoute() {
        // Lista de ubicaciones y nombres
        List<LatLng> ubicaciones = new ArrayList<>();
        // ubicaciones and nombres are paired by position, so add to both together and in the same
        // order.
        List<String> nombres = new ArrayList<>();

        // Agregar ubicaciones y nombres
        ubicaciones.add(new LatLng(8.1015, -80.9833));
        nombres.add("Plaza Catedral Santiago Apóstol");

        ubicaciones.add(new LatLng(8.1075, -80.9641));
        nombres.add("Parque Porras");

        ubicaciones.add(new LatLng(8.1073, -80.9682));
        nombres.add("Parque Cervantes");

        ubicaciones.add(new LatLng(8.1021, -80.9617));
        nombres.add("Supermercado Rey");

        ubicaciones.add(new LatLng(8.095854, -80.98171));
        nombres.add("Super Xtra Boulevard Santiago de Veraguas");

        ubicaciones.add(new LatLng(8.098278, -80.980665));
        nombres.add("Super 99 Calle Décima Santiago de Veraguas");

        // Añadir marcadores con colores diferentes y títulos personalizados
        for (int i = 0; i < ubicaciones.size(); i++) {
            // Hues run 0, 30, ... 150 for the six points.
            mMap.addMarker(new MarkerOptions()
                    .position(ubicaciones.get(i))
                    .title(nombres.get(i)) // Título personalizado para cada marcador
                    .icon(BitmapDescriptorFactory.defaultMarker(getMarkerColor(i))));
        }

        // Zoom para que todos los marcadores sean visibles a la vez
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng ubicacion : ubicaciones) {
            builder.include(ubicacion);
        }

        // Actualizar la cámara con los límites calculados
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 100); // 100 es el padding

        // Padding is in pixels. This form of newLatLngBounds needs the map view already laid out,
        // which holds here because it runs from a menu tap.
        mMap.moveCamera(cameraUpdate);
        // Coordenadas iniciales y finales
        LatLng origin = new LatLng(8.095854, -80.98171);
        // origin and destination are the fifth and sixth points above.
        LatLng destination = new LatLng(8.098278, -80.980665);

        // Llamar a la función para obtener y trazar la ruta
        drawRoute(origin, destination);
    }
    private void setupMapMarkersAndRoute2() {

    }
    /**
     * Marks each stop, fits the camera, then draws two straight-line polylines: the first half
     * blue and the second half green. No network request is made.
     */
    private void trazarRuta(List<LatLng> ubicaciones) {
        if (ubicaciones.size() < 2) {
            Toast.makeText(this, "Se necesitan al menos dos puntos para la ruta.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Dividir la lista de ubicaciones en dos tramos
        int midpoint = ubicaciones.size() / 2;
        // With 5 points the midpoint is 2, so tramo1 holds indices 0–2 and tramo2 indices 2–4: the
        // two lines share the middle stop, so the route has no gap.
        List<LatLng> tramo1 = ubicaciones.subList(0, midpoint + 1);
        List<LatLng> tramo2 = ubicaciones.subList(midpoint, ubicaciones.size());


        // Agregar marcadores con diferentes íconos
        for (int i = 0; i < ubicaciones.size(); i++) {
            LatLng ubicacion = ubicaciones.get(i);
            String titulo = "Parada " + (i + 1);

            // The i == 3 test comes first, so index 3 gets the medical icon although it is odd.
            // With 5 points, indices 0, 2 and 4 get the place icon, 1 gets hue 30 and 3 the
            // medical icon.
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(ubicacion)
                    .title(titulo);

            // Asignar diferentes iconos (puedes añadir más iconos según tus necesidades)
            if (i == 3) {
                Bitmap iconBitmap = getBitmapFromVectorDrawable(this, R.drawable.baseline_medical_services_24);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconBitmap));
            } else if (i % 2 == 0) {
                // Ícono de lugar para los marcadores pares
                Bitmap iconBitmap = getBitmapFromVectorDrawable(this, R.drawable.baseline_place_24);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconBitmap));
            } else {
                // Color según el índice para los marcadores impares
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(getMarkerColor(i)));
            }

            mMap.addMarker(markerOptions);
        }

        // Hacer zoom para que todos los marcadores sean visibles
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng ubicacion : ubicaciones) {
            builder.include(ubicacion);
        }

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 100);
        mMap.moveCamera(cameraUpdate);

        // Trazar el primer tramo de la ruta (color azul)
        PolylineOptions polylineOptions1 = new PolylineOptions()
                .addAll(tramo1)
                .width(10)
                .color(Color.BLUE); // Primer tramo con color azul

        mMap.addPolyline(polylineOptions1);

        // Trazar el segundo tramo de la ruta (color verde)
        PolylineOptions polylineOptions2 = new PolylineOptions()
                .addAll(tramo2)
                .width(10)
                .color(Color.GREEN); // Segundo tramo con color verde

        mMap.addPolyline(polylineOptions2);
    }
    /**
     * Markers need a bitmap, so the vector drawable is drawn onto one at its intrinsic size.
     * Returns null when the resource yields no drawable.
     */
    private Bitmap getBitmapFromVectorDrawable(Context context, int vectorDrawableResId) {
        Drawable drawable = ContextCompat.getDrawable(context, vectorDrawableResId);

        if (drawable != null) {
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
            );

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        }

        return null;
    }
    /**
     * Marks each stop with its own hue and joins consecutive stops with colored straight segments.
     * It then requests a road route from the first stop to the last. An empty list makes get(0)
     * and builder.build() throw.
     */
    private void trazarRutaX(List<LatLng> ubicaciones) {
        // Agregar marcadores
        for (int i = 0; i < ubicaciones.size(); i++) {
            LatLng ubicacion = ubicaciones.get(i);
            String titulo = "Parada " + (i + 1);

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(ubicacion)
                    .title(titulo)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.baseline_ic_farmacias))
                    .icon(BitmapDescriptorFactory.defaultMarker(getMarkerColor(i))); // Diferentes colores

            mMap.addMarker(markerOptions);
        }


        // Hacer zoom para mostrar todos los marcadores
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng ubicacion : ubicaciones) {
            builder.include(ubicacion);
        }
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 100);
        mMap.moveCamera(cameraUpdate);

        // Coordenadas iniciales y finales
        LatLng origin = ubicaciones.get(0);
        LatLng destination = ubicaciones.get(ubicaciones.size() - 1);

        // Trazar la ruta entre cada par de ubicaciones consecutivas
        for (int i = 0; i < ubicaciones.size() - 1; i++) {
            // n points give n - 1 segments.
            LatLng start = ubicaciones.get(i);
            LatLng end = ubicaciones.get(i + 1);

            // Asignar un color diferente para cada segmento de la ruta
            PolylineOptions polylineOptions = new PolylineOptions()
                    .add(start, end)  // Definir el segmento de la ruta
                    .width(10)        // Ancho de la línea
                    .color(getColorForSegment(i));  // Asignar color basado en el índice

            mMap.addPolyline(polylineOptions);
        }

        // Llamar a la función para obtener y trazar la ruta completa
        drawRoute(origin, destination);
    }

    /**
     * The permission check is repeated because getLastLocation needs it.
     */
    private void obtenerUbicacionActual() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // getLastLocation can deliver null when no fix is cached, and in that case nothing
        // changes.
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, location -> {
                    if (location != null) {
                        LatLng currentLocation = new LatLng(location.getLatitude(), location.getLongitude());

                        // Keeps a single current-location marker across calls.
                        if (currentLocationMarker != null) {
                            currentLocationMarker.remove();
                        }

                        currentLocationMarker = mMap.addMarker(new MarkerOptions()
                                .position(currentLocation)
                                .title("Mi ubicación actual")
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));

                        // Centers on the device at zoom 15.
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(currentLocation, 15);
                        mMap.moveCamera(cameraUpdate);
                    }
                });
    }

    /**
     * Requests a route from the Directions web service and draws its overview polyline in red. The
     * reply is asynchronous, so the line appears later on the main thread.
     */
    private void drawRoute(LatLng origin, LatLng destination) {
        String url = "https://maps.googleapis.com/maps/api/directions/json?" +
                "origin=" + origin.latitude + "," + origin.longitude +
                "&destination=" + destination.latitude + "," + destination.longitude +
                "&key=YOUR_API_KEY";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    try {
                        // Extraer la lista de rutas de la respuesta
                        JSONArray routes = response.getJSONArray("routes");
                        // An empty routes array or a missing key throws JSONException, which is
                        // logged and told to the user, and no line is drawn.
                        JSONObject route = routes.getJSONObject(0);
                        JSONObject overviewPolyline = route.getJSONObject("overview_polyline");
                        String points = overviewPolyline.getString("points");

                        // Decodificar la polilínea y añadirla al mapa
                        List<LatLng> path = PolyUtil.decode(points);
                        // PolyUtil.decode turns the encoded polyline string into points.
                        PolylineOptions polylineOptions = new PolylineOptions()
                                .addAll(path)
                                .width(10)
                                .color(Color.RED);

                        mMap.addPolyline(polylineOptions);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "No se pudo obtener la ruta", Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
            error.printStackTrace();
            Toast.makeText(this, "No se pudo obtener la ruta", Toast.LENGTH_SHORT).show();
        });

        // Añadir la solicitud a la cola de Volley
        // One request queue for the screen, made on the first call and stopped at onDestroy.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonObjectRequest);
    }
    /**
     * Markers added here carry no title.
     */
    private void agregarMarcadoresConIconos(List<LatLng> ubicaciones) {
        // Definir los íconos para cada tipo de marcador
        BitmapDescriptor iconoClinica = BitmapDescriptorFactory.fromResource(R.drawable.baseline_ic_farmacias);
        BitmapDescriptor iconoFarmacia = BitmapDescriptorFactory.fromResource(R.drawable.m_calendario);
        BitmapDescriptor iconoOtro = BitmapDescriptorFactory.fromResource(R.drawable.m_camion);

        // Recorrer las ubicaciones y agregar marcadores con los íconos correspondientes
        for (int i = 0; i < ubicaciones.size(); i++) {
            LatLng ubicacion = ubicaciones.get(i);

            // Definir qué ícono usar según el índice
            BitmapDescriptor icono;
            // The even test runs first, so iconoFarmacia only goes to odd multiples of 3 (3, 9,
            // 15, ...). Multiples of 6 get iconoClinica and the rest iconoOtro.
            if (i % 2 == 0) {
                // Asignar ícono de clínica a los marcadores pares
                icono = iconoClinica;
            } else if (i % 3 == 0) {
                // Asignar ícono de farmacia a los marcadores múltiplos de 3
                icono = iconoFarmacia;
            } else {
                // Asignar un ícono por defecto a los demás
                icono = iconoOtro;
            }

            // Agregar el marcador al mapa
            mMap.addMarker(new MarkerOptions()
                    .position(ubicacion)
                    .icon(icono));
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.map_options_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
