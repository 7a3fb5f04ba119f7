/*
 * Runs the launch screen: it clears the shared GlobalValues session, closes any pooled MySQL
 * connection and prepares the local database. Online, it registers the device with the server,
 * using its location when permission allows, and then calls iniciar. Offline, it calls iniciar
 * only when the local database already knows the device. iniciar shows a greeting and, after
 * SPLASH_DURATION, opens either a welcome dialog or the login dialog built by
 * mostrarDialogValidacion. That dialog can fetch an operator's name and password from a second
 * MySQL server, delete the local database, start an update or open the map. A password that passes
 * validarCredenciales leads to iniciarMainActivity, which picks Inventario or MainActivity from
 * the letters in Elic.
 */
package com.fenlarel.alexsoftpmamobile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenlarel.alexsoftpmamobile.appnotificaciones.DeviceManager;
import com.fenlarel.alexsoftpmamobile.db.DbContactos;
import com.fenlarel.alexsoftpmamobile.db.DbHelper;
import com.fenlarel.alexsoftpmamobile.textparser.MensajeBienvenidaHelper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class SplashActivity extends AppCompatActivity {
    /**
     * Written by SQLE when its statement starts with 'S' and read right after by
     * iniciarMainActivity, which also closes it; nothing else here closes it.
     */
    Cursor cursorContactos;
    public String query;
    /**
     * Matched in onRequestPermissionsResult, where a granted result starts the update download
     * through actualizador.
     */
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 2;

    /**
     * Opened per lookup in the btnuser handler and closed in that handler's finally block.
     */
    Connection connect;
    /**
     * Holds the message shown when the secondary MySQL connection cannot be opened.
     */
    String ConnectionResult = "";
    /**
     * Has the same value as REQUEST_LOCATION_PERMISSION, so any result carrying code 1 is handled
     * by the location branch of onRequestPermissionsResult.
     */
    private static final int REQUEST_READ_PHONE_STATE = 1; // Definir una contante para la solicitud de permiso

     /**
      * Created by the btnASistema handler just before verificarYDescargarActualizacion. The
      * storage-permission result reuses it, and since only that path asks for storage permission,
      * it is already set when the result arrives.
      */
     private Actualizador actualizador;

    /**
     * Set true when the login dialog is built and false again by that dialog's dismiss listener.
     */
    private boolean isDialogShowing = false;
    /**
     * Delay iniciar waits before it replaces the splash with the welcome or login dialog.
     */
    private static final long SPLASH_DURATION = 3000; // La duración del Splash Screen (en milisegundos)
    /**
     * Used by every location permission request here; onRequestPermissionsResult opens the map
     * when a request with this code is granted.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 1;

    /**
     * Interval handed to the LocationRequest in startLocationUpdates.
     */
    private static final long LOCATION_UPDATE_INTERVAL = 10000; // Intervalo de actualización de la ubicación en milisegundos (10 segundos)
    /**
     * Built in startLocationUpdates. stopLocationUpdates later removes locationCallback, which has
     * to be the same callback object that was registered.
     */
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * onPause stops updates only while this is true; stopLocationUpdates sets it back to false.
     */
    private boolean isLocationUpdatesEnabled = false; // Bandera para controlar si las actualizaciones de ubicación están habilitadas o no

    /**
     * Assigned only in onCreate's connected branch, right before getLocationForRegistro is first
     * called.
     */
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Placeholder device id used until Firebase Cloud Messaging returns a real token;
     * obtenerTokenDeRegistro resets it to this value on every call.
     */
    String token = "token-msn";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called on launch. onCreate resets the session, prepares the database and then takes
        // either the online registration path or the offline path. Both paths lead to iniciar; the
        // offline path gets there only for a known device.
        super.onCreate(savedInstanceState);

        // Every session field is set to empty before anything else runs, so no value from an
        // earlier session reaches the dialogs; RUC is then set to a non-empty marker below.
        GlobalValues gv = GlobalValues.getInstance();
        gv.setElic("");
        gv.setClavebdw("");
        gv.setNus("");
        gv.setNcia("");
        gv.setEfe("");
        gv.setUFE("");
        gv.setPFE("");
        gv.setClave("");
        gv.setIpS("");
        gv.setIpL("");
        gv.setPuerto("");
        gv.setNvend("");
        gv.setRuc("");
        gv.setDv("");
        gv.setCia("");
        gv.setEFE("");
        gv.setUFE("");
        gv.setPFE("");
        gv.setKeylic("");
        gv.setEstab("");
        gv.setPunto("");
        gv.setDire("");
        gv.setTelf("");
        gv.setEmail1("");
        gv.setEmail2("");
        gv.setV1("");
        gv.setV2("");
        gv.setV3("");
        gv.setEnvd("");
        gv.setEsquema("");
        gv.setRucimg("");
        gv.setTurno("");
        gv.setLg("");
        gv.setClientec("");
        gv.setEsquema2("");
        gv.setIpS2("");
        gv.setPuerto2("");



        // Any pooled MySQL connection left open by an earlier activity is closed before a new
        // session begins.
        ConexionMysqlPool.cerrarConexion();
        DbHelper dbHelper = new DbHelper(SplashActivity.this);
        // adcolumms runs before any code here reads the local tables.
        dbHelper.adcolumms();
        // The non-empty marker matters later: iniciar shows the welcome dialog only when RUC is
        // empty, and the login dialog counts a non-empty RUC toward activation.
        GlobalValues.getInstance().setRuc("INICIO");

        setContentView(R.layout.splash_layout);
        // Verifica si hay conexión a Internet
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, so the null check is
        // what sends the app into the offline branch.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {


            /////// Geolocalizacion
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            // The device is always registered. With fine-location permission the last known
            // position is used, and without it the coordinates are sent as "0.0".
            if (hasLocationPermission()) {
                // Permiso de ubicación ya concedido: obtener ubicación para el registro
                getLocationForRegistro();
            } else {
                // Sin permiso de ubicación: registrar sin coordenadas
                obtenerTokenDeRegistro("0.0","0.0");
            }

        } else {
            // Offline, ANDROID_ID alone becomes the device key stored as imei, the same value the
            // online path stores.
            String androidId = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if (!Build.SERIAL.equals("unknown")) {
                String serial = Build.SERIAL;
            }
            UUID.randomUUID().toString();
            String imei = androidId;
            // Stored before the lookup so that later calls such as insertarOActualizarDispositivo
            // and the btnuser update use the same key.
            GlobalValues.getInstance().setImei(imei);
            Toast.makeText(this, "***No tienes una conexión a Internet\n"+imei, Toast.LENGTH_LONG).show();

            DbContactos db = new DbContactos(this);
            // When the device is not found, iniciar is never called and the screen stays on the
            // bare splash layout with no dialog.
            boolean registroExiste = db.consultarDispositivoPorIMEI(this, imei);
            if (registroExiste) {
                // El dispositivo está registrado: continuar
                iniciar();
            }
        }

    }

    /**
     * Checks fine location only, while getLocationForRegistro also accepts coarse location.
     */
    private boolean hasLocationPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * The answer arrives in onRequestPermissionsResult with REQUEST_LOCATION_PERMISSION, where a
     * grant opens the map instead of resuming registration.
     */
    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                REQUEST_LOCATION_PERMISSION);
    }

    // Método para obtener la ubicación para el registro

    private void getLocationForRegistro() {
        // The method goes on if either fine or coarse permission is held. With neither, it asks
        // for fine permission and returns without registering, so obtenerTokenDeRegistro and
        // iniciar are not called on this path.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Solicitar permiso si no se ha concedido
            requestLocationPermission();
            return;
        }

        // Obtener la última ubicación conocida
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            // Coordinates become strings through String.valueOf, for example 8.98
                            // becomes "8.98", and are sent in that form.
                            String latitude = String.valueOf(location.getLatitude());
                            String longitude = String.valueOf(location.getLongitude());
                            // Longitude goes first, which matches the parameter order of
                            // obtenerTokenDeRegistro(longitude, latitude).
                            obtenerTokenDeRegistro(longitude,latitude);
                        } else {
                            // Sin última ubicación conocida
                            obtenerTokenDeRegistro("-1","-1");
                        }
                    }
                });
    }

    // Método para iniciar las actualizaciones de ubicación
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Builds a high-accuracy request every LOCATION_UPDATE_INTERVAL and a callback that reads
        // each reported fix. Updates are requested only when fine-location permission is held.
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(LOCATION_UPDATE_INTERVAL); // Establecer el intervalo de actualización
        // Configurar un objeto LocationCallback que manejará las actualizaciones de ubicación
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // A null result is skipped so that getLocations is never called on it.
                if (locationResult == null) {
                    return;
                }
                // Manejar el resultado de la ubicación
                for (Location location : locationResult.getLocations()) {
                    // Obtener latitud y longitud
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                }
            }
        };

        // Verificar si se ha concedido el permiso de ubicación
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Iniciar las actualizaciones de ubicación utilizando el cliente de ubicación fusionada
            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            // A null Looper makes the callbacks run on the calling thread's looper, here the main
            // thread.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    @Override
    protected void onPause() {
        // Stopping updates on pause keeps the GPS from running while the activity is in the
        // background.
        super.onPause();
        if (isLocationUpdatesEnabled) {
            stopLocationUpdates();
        }
    }

    // Método para detener las actualizaciones de ubicación
    private void stopLocationUpdates() {
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // A new client instance is used here, but removal works by matching locationCallback, so
        // it must be the callback instance that startLocationUpdates registered.
        fusedLocationClient.removeLocationUpdates(locationCallback);
        isLocationUpdatesEnabled = false;
    }

    /**
     * Shows a spinner of paired Bluetooth devices in the form "MAC | name". The list is built
     * before the dialog is created, so the caller waits through the 5-second pause in
     * getAvailableBluetoothDevices.
     */
    private void showPrinterSelectionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflar el diseño del cuadro de diálogo personalizado
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_printer_selection, null);
        builder.setView(dialogView);

        // Configurar el título del cuadro de diálogo
        builder.setTitle("Seleccionar Impresora");

        // Obtener el Spinner del diseño personalizado
        Spinner spinnerPrinters = dialogView.findViewById(R.id.spinnerPrinters);

        // Crear un adaptador para el Spinner con la lista de impresoras disponibles
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getAvailableBluetoothDevices());
        // Sets the row layout used by the open spinner; the closed spinner keeps
        // simple_spinner_item.
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPrinters.setAdapter(spinnerAdapter);

        // Configurar el botón "Aceptar" para leer la impresora seleccionada
        builder.setPositiveButton("Aceptar", (dialog, which) -> {
            // Reads the chosen "MAC | name" entry.
            String selectedPrinter = (String) spinnerPrinters.getSelectedItem();
        });

        // Configurar el botón "Cancelar" para cerrar el cuadro de diálogo sin hacer nada
        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Mostrar el cuadro de diálogo
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Starts discovery, blocks the calling thread for 5 seconds, then lists only bonded devices.
     * Devices found by discovery but not paired are not included, and the list is empty when the
     * device has no Bluetooth adapter.
     */
    private List<String> getAvailableBluetoothDevices() {
        List<String> printerList = new ArrayList<>();
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            // Iniciar la búsqueda de dispositivos Bluetooth
            bluetoothAdapter.startDiscovery();
            try {
                // An interrupt only prints the stack trace and ends the wait early; the bonded
                // list is still returned.
                Thread.sleep(5000); // Esperar 5 segundos para que se realice la búsqueda
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
            for (BluetoothDevice device : pairedDevices) {
                // Almacenar la MAC y el nombre del dispositivo
                printerList.add(device.getAddress() + " | " + device.getName());
            }
        }
        return printerList;
    }

    /**
     * Builds and shows the login dialog. It fills the company labels, sets up the password
     * keyboard and chooses the button text and colors from RUC, Elic and EFE. It waits for the
     * logo first when the file is not on the device. Its buttons log in, look up an operator,
     * delete the database, update the app, open equipment details or the map, and close the app.
     */
    private void mostrarDialogValidacion() {

        isDialogShowing=true;
        // Crear la vista del diálogo desde el layout
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_validacion_usuario, null);

        TextInputLayout textInputLayoutUsuario = dialogView.findViewById(R.id.textInputLayoutUsuario);
        EditText editTextUsuario = textInputLayoutUsuario.getEditText();
        // The user field starts with Nus, which is empty after onCreate unless the btnuser lookup
        // or other code has set it.
        editTextUsuario.setText(GlobalValues.getInstance().getNus());
        // Encuentra las vistas dentro del diseño del diálogo


        TextInputLayout textInputLayoutContrasena = dialogView.findViewById(R.id.textInputLayoutContrasena);
        TextInputEditText editTextContrasena = (TextInputEditText) textInputLayoutContrasena.getEditText();


        ImageButton btnTogglePassword = dialogView.findViewById(R.id.btnTogglePassword);

        ImageView imageSplash=dialogView.findViewById(R.id.imageSplash);
        Button botonIniciarSesion = dialogView.findViewById(R.id.botonIniciarSesion);
        Button btnDeleteBD = dialogView.findViewById(R.id.btnDeleteBD);
        Button btnmap = dialogView.findViewById(R.id.btnmap);

        Button btnASistema= dialogView.findViewById(R.id.btnASistema);
        Button btnKey = dialogView.findViewById(R.id.btnKey);
        Button btnuser = dialogView.findViewById(R.id.btnuser);
        TextView edtserialID = dialogView.findViewById(R.id.edtserialID);
        TextView lblestab = dialogView.findViewById(R.id.lblEstab);
        TextView edtncia = dialogView.findViewById(R.id.edtncia);


        // A "-" is appended so that split always yields two parts. "01-ACME" becomes "01-ACME-"
        // and splits into "01" and "ACME-". "ACME" gives "ACME" and "". An empty Ncia gives two
        // empty parts, which hides lblestab.
        String cadena = GlobalValues.getInstance().getNcia() + "-";
        String[] partes = cadena.split("-", 2);

        String parte1 = partes[0];
        String parte2 = partes[1];

        lblestab.setText(parte1);
        // The establishment label is hidden when the first part is empty.
        lblestab.setVisibility(parte1.equals("") ? View.GONE : View.VISIBLE );

        edtncia.setText(parte2);

        Button btnimprimir = dialogView.findViewById(R.id.btnimprimir);
        Button btnCloseApp = dialogView.findViewById(R.id.btnCloseApp);
        // The custom on-screen keyboard types into the password field, which is given TYPE_NULL so
        // the system keyboard stays hidden until the user picks "A-Z".
        MyKeyboard keyboardclave = dialogView.findViewById(R.id.keyboardclave);
        keyboardclave.setTitle("CONTRASEÑA:","");
        keyboardclave.setTargetEditText(editTextContrasena);


        editTextContrasena.setRawInputType(InputType.TYPE_NULL);
        editTextContrasena.setTextIsSelectable(true);


        // The user name cannot be typed; it comes from Nus or from the btnuser lookup.
        editTextUsuario.setEnabled(false);
        changeButtonColor(btnASistema,ContextCompat.getColor(SplashActivity.this, R.color.green), R.color.factura_azul);
        changeButtonColor(btnKey,ContextCompat.getColor(SplashActivity.this, R.color.gray_light), R.color.factura_azul);


        keyboardclave.setOnKeyboardActionListener(new MyKeyboard.OnKeyboardActionListener(){
            @Override
            public void onButtoncajaClicked(String Button){
                // "A-Z" is the only key handled here. It hides the custom keyboard, gives the
                // field a text input type and opens the system soft keyboard on it.
                if (Button.equals("A-Z")){
                    keyboardclave.setVisibility(View.GONE);
                    editTextContrasena.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    editTextContrasena.setTextIsSelectable(true);
                    editTextContrasena.setEnabled(true);
                    editTextContrasena.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(editTextContrasena, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }

        });


        // The map button tint shows the permission state at the moment the dialog is built and is
        // not changed after a later grant.
        btnmap.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(SplashActivity.this, hasLocationPermission() ? R.color.ic_launcher_background : R.color.vbred)));


        edtserialID.setText("Version:(3.1.68) 20-11-25 21:24");



        // Configura el diálogo personalizado
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        // Deshabilitar la capacidad de cerrar el diálogo al hacer clic fuera de él
        dialog.setCanceledOnTouchOutside(false);

        // Verificar y cargar la imagen si no existe
        Drawable drawable = GlobalValues.DrawableUtils.getDrawableForDensityFromStorage(this, GlobalValues.getInstance().getRuc() + ".jpg", DisplayMetrics.DENSITY_DEFAULT);
        // When the logo is missing, <RUC>.jpg and <RUC>BN.jpg are requested and the dialog is
        // shown 200 ms later. If the file still cannot be read then, the bundled default image is
        // used.
        if (drawable == null) {
            ImageDownloader.downloadAndSaveImage(this, "imagenes/logos/", GlobalValues.getInstance().getRuc() + ".jpg");
            ImageDownloader.downloadAndSaveImage(this, "imagenes/logos/", GlobalValues.getInstance().getRuc() + "BN.jpg");
            // Usar un Handler para mostrar el diálogo después de un corto retraso
            Handler handler = new Handler();
            int delayMillis = 200;

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This branch also saves or updates the device record before it shows the
                    // dialog; the other branch leaves that to iniciarMainActivity.
                    DbContactos db = new DbContactos(SplashActivity.this);
                    db.insertarOActualizarDispositivo(SplashActivity.this, GlobalValues.getInstance().getImei());
                    // Cargar la imagen descargada en el ImageView del diálogo
                    Drawable drawable = GlobalValues.DrawableUtils.getDrawableForDensityFromStorage(SplashActivity.this, GlobalValues.getInstance().getRuc() + ".jpg",  DisplayMetrics.DENSITY_DEFAULT);
                    imageSplash.setImageDrawable(drawable == null ? ContextCompat.getDrawable(SplashActivity.this, R.drawable.sayvercom) : drawable);




                    // Activated means a non-empty RUC and a non-empty Elic. The login handler
                    // checks only for the text "SIN ACTIVACIÓN", so both "INICIAR SECCION" here
                    // and "INICIAR SESION" in the other branch lead to the credential check.
                    boolean camposSKValido = !GlobalValues.getInstance().getRuc().isEmpty() && !GlobalValues.getInstance().getElic().equals("");
                    String buttonText = camposSKValido ? "INICIAR SECCION":"SIN ACTIVACIÓN";
                    // An empty EFE marks demo mode, which adds " ** DEMO **" to the label of an
                    // activated button and turns it yellow.
                    String EFE=GlobalValues.getInstance().getEFE().equals("")?" ** DEMO **":"";
                    if (camposSKValido) {
                        buttonText = buttonText+EFE;
                    }
                    botonIniciarSesion.setText(buttonText);


                    changeButtonColor(botonIniciarSesion,ContextCompat.getColor(SplashActivity.this, GlobalValues.getInstance().getEFE().equals("")?R.color.yellow:R.color.Sayvercom1), R.color.factura_azul);


                    // The password field is usable only when activated, by the same test as
                    // camposSKValido.
                    editTextContrasena.setEnabled(!GlobalValues.getInstance().getRuc().isEmpty() && !GlobalValues.getInstance().getElic().equals(""));

                    // The background is white when activated and yellow when not, by the same RUC
                    // and Elic test.
                    dialogView.setBackgroundColor(Color.parseColor(!GlobalValues.getInstance().getRuc().isEmpty() && !GlobalValues.getInstance().getElic().toUpperCase().equals("") ? "#FFFFFF" : "#FFFF00"));
                    dialog.show();
                }
            }, delayMillis);


        } else {
            // Same activation test as the delayed branch. Here the demo state also sets the text
            // color: red in demo, otherwise white when activated and gray when not.
            boolean camposSKValido = !GlobalValues.getInstance().getRuc().isEmpty() && !GlobalValues.getInstance().getElic().toUpperCase().equals("");
            boolean EFE=GlobalValues.getInstance().getEFE().equals("");

            botonIniciarSesion.setText(camposSKValido ? "INICIAR SESION"+(EFE?" ** DEMO **":"") : "SIN ACTIVACIÓN");
            botonIniciarSesion.setTextColor(EFE ? Color.RED : (camposSKValido ? Color.WHITE : Color.GRAY));
            changeButtonColor(botonIniciarSesion,ContextCompat.getColor(SplashActivity.this, EFE?R.color.azul_claro:R.color.Sayvercom1), R.color.factura_azul);


            imageSplash.setImageDrawable(drawable == null ? ContextCompat.getDrawable(SplashActivity.this, R.drawable.sayvercom) : drawable);
            editTextContrasena.setEnabled(!GlobalValues.getInstance().getRuc().isEmpty() && !GlobalValues.getInstance().getElic().toUpperCase().equals(""));
            dialogView.setBackgroundColor(Color.parseColor(!GlobalValues.getInstance().getRuc().isEmpty() && !GlobalValues.getInstance().getElic().toUpperCase().equals("") ? "#FFFFFF" : "#FFFF00"));
            dialog.show();

        }

        // Set after show(). It still runs when the dialog closes, which is how isDialogShowing
        // returns to false.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Actualizar la variable cuando el diálogo se cierre
                isDialogShowing = false;
            }
        });

        // Alterna entre mostrar y ocultar la contraseña
        btnTogglePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the exact input type. The field starts as TYPE_NULL, so the first tap
                // goes to the else branch and masks the text with the visibility_off icon, and the
                // next tap reveals it.
                if (editTextContrasena.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    editTextContrasena.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    btnTogglePassword.setImageResource(R.drawable.ic_baseline_visibility_24);
                } else {
                    editTextContrasena.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    btnTogglePassword.setImageResource(R.drawable.ic_baseline_visibility_off_24);
                }
                // Changing the input type moves the cursor, so it is put back at the end of the
                // text.
                editTextContrasena.setSelection(editTextContrasena.getText().length());
            }
        });


        // Asks for a password in a confirmation dialog and resets the local database only when the
        // trimmed input equals the trimmed Clavebdw; any other input shows "CLAVE INVALIDA".
        btnDeleteBD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                builder.setTitle("Confirmar Eliminación");

                // Configuración del cuadro de texto para ingresar la clave
                final EditText editTextClave = new EditText(SplashActivity.this);
                editTextClave.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                builder.setView(editTextClave);
                builder.setMessage("¿Estás seguro de que deseas eliminar la base de datos?"+" Introduzca Clave:"); // Mensaje del diálogo

                builder.setPositiveButton("Sí", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Obtener la clave ingresada por el usuario
                        String claveIngresada = editTextClave.getText().toString().trim();
                        // Both sides are trimmed, so spaces typed before or after the password do
                        // not change the result.
                        String claveAlmacenada = GlobalValues.getInstance().getClavebdw().trim();
                        // Compara la clave ingresada con la clave almacenada
                        if (claveIngresada.equals(claveAlmacenada)) {
                            // La clave ingresada es válida: reiniciar la base de datos
                            DbHelper dbHelper = new DbHelper(SplashActivity.this);
                            // The reset runs on the main thread inside the click handler.
                            dbHelper.resetDatabase();
                        } else {
                            // La clave ingresada es incorrecta
                            Toast.makeText(SplashActivity.this, "CLAVE INVALIDA", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // No es necesario hacer nada en este caso, simplemente cierra el diálogo
                    }
                });

                // Crear el diálogo
                AlertDialog dialog = builder.create();
                dialog.show();

            }
        });

        // Asks for an operator code and looks it up on the secondary MySQL server named by IpS2,
        // Puerto2 and Esquema2. On a match it fills the name and password fields, stores the
        // session password with its level, saves both locally and reports the device to the
        // server.
        btnuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                InputBox.showInputBox(
                        SplashActivity.this,
                        "CLAVE EMPRESASOFT SACCE",
                        "",
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD ,
                        new InputBox.OnInputListener() {
                            @Override
                            public void onInput(String userInput) {
                                try {

                                    ConexionMysql conPerson = new ConexionMysql();
                                    // The connection and query run inside the input callback on
                                    // the calling thread; a null connection is reported with a
                                    // toast and no query is run.
                                    connect = conPerson.connetionclass(GlobalValues.getInstance().getIpS2(),GlobalValues.getInstance().getPuerto2(),GlobalValues.getInstance().getEsquema2());
                                    Log.d("validar",GlobalValues.getInstance().getIpS2()+ "|" + GlobalValues.getInstance().getPuerto2()+ "|" + GlobalValues.getInstance().getEsquema2());
                                    if (connect != null) {
                                        Log.d("validar","D-1");
                                        // Obtiene Personal

                                        String esquema = GlobalValues.getInstance().getEsquema2() != null && GlobalValues.getInstance().getEsquema2().contains("_")
                                                ? GlobalValues.getInstance().getEsquema2().substring(0, GlobalValues.getInstance().getEsquema2().indexOf("_") + 1)
                                                : "";
                                        // Positions in bioTrack are 1-based MySQL positions. The
                                        // typed code is compared with the character at 2,
                                        // characters 5–6, the character at 10 unless it is '/',
                                        // and everything from 78 on. Rows whose PUESTO is
                                        // 'LICENCIA' are excluded, and TCap is 'm' or 'n' from
                                        // bioTrack's first character.
                                        String query = "SELECT nombre,nivel,if(left(BioTrack,1)=" + "'m" + "'" + "," + "'m'" + "," + "'n'" + ") as TCap "
                                                + " FROM " + esquema + "bd.plapuestos "
                                                + " where not PUESTO=" + "'LICENCIA'" +
                                                " and " + "concat(mid(bioTrack,2,1),mid(bioTrack,5,2),if(mid(bioTrack,10,1)='/','',mid(bioTrack,10,1)),mid(biotrack,78))=?";
                                        Log.d("validar","query "+query);
                                        PreparedStatement st = connect.prepareStatement(query);
                                        // The typed code is bound as a parameter and is not pasted
                                        // into the SQL text.
                                        st.setString(1, userInput.toString());
                                        ResultSet rs = st.executeQuery();
                                        Log.d("validar","D-2");


                                        // Each matching row overwrites the name, password and
                                        // session values, so with several matches the last row
                                        // read wins.
                                        while (rs.next()) {
                                            Log.d("validar","D-[" + rs.getString("nivel") + "]");

                                                        editTextUsuario.setText(rs.getString("nombre"));
                                                        editTextContrasena.setText(userInput.toString());
                                                        GlobalValues.getInstance().setNus(rs.getString("nombre"));
                                                        // The level is appended in brackets, so code "1234"
                                                        // with level "5" gives "1234[5]".
                                                        // validarCredenciales later cuts that suffix off
                                                        // again.
                                                        GlobalValues.getInstance().setClave(userInput.toString() + "[" + rs.getString("nivel") + "]");

                                                        SQLiteDatabase dbLocal = new DbHelper(SplashActivity.this).getWritableDatabase();
                                                        // The local row is matched by the imei key stored
                                                        // earlier in this session.
                                                        dbLocal.execSQL("UPDATE dispositivos SET clave=?,nus=? where  imei=?",
                                                                new Object[]{GlobalValues.getInstance().getClave(), rs.getString("nombre"), GlobalValues.getInstance().getImei()});
                                                        dbLocal.close();
                                                        // Sends the updated device record to the server
                                                        // after the local update.
                                                        DeviceManager.postActualizarDispositivoEnServidor(GlobalValues.getInstance().getImei(), SplashActivity.this);




                                        }

                                    } else {
                                        ConnectionResult = "Verificar Conexión";
                                        Toast.makeText(SplashActivity.this, ConnectionResult, Toast.LENGTH_SHORT).show();
                                    }

                                } catch (Exception ex) {
                                    // Any failure, including a bad query, is reported with the
                                    // same connection message as a null connection.
                                    Toast.makeText(SplashActivity.this, "Verificar Conexión", Toast.LENGTH_SHORT).show();
                                } finally {
                                    // Cerrar la conexión cierra también su sentencia y su resultado
                                    try {
                                        if (connect != null) {
                                            // Closing the connection is wrapped in its own try so
                                            // that a close failure cannot replace the outcome
                                            // already reported.
                                            connect.close();
                                        }
                                    } catch (Exception ex) {
                                    }
                                }


                            }
                        });

            }
        });

        btnimprimir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        btnCloseApp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // finishAffinity closes this task's activities, and System.exit then ends the
                // process.
                finishAffinity();
                System.exit(0);
            }
        });

        btnASistema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The updater is created on each tap and stored in the field that the
                // storage-permission result reuses.
                actualizador = new Actualizador(SplashActivity.this);
                verificarYDescargarActualizacion();

            }
        });

        btnKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the equipment details screen without closing the login dialog.
                Intent intent = new Intent(SplashActivity.this, EquipoDetailsActivity.class);
                startActivity(intent);

            }
        });

        // Opens the map when fine-location permission is held. Otherwise it shows either the
        // rationale or the manual-settings dialog and also fires the system permission request
        // right away, so both can appear together.
        btnmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // El permiso de ubicación aún no se ha concedido, verificar si se debe mostrar una explicación adicional al usuario
                    if (ActivityCompat.shouldShowRequestPermissionRationale(SplashActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // Mostrar un diálogo o mensaje explicando por qué necesitas permisos adicionales
                        showPermissionExplanation();
                    } else {
                        // Indicar al usuario cómo habilitarlo manualmente en la configuración
                        showPermissionManualInstructions();
                    }
                    // Solicitar permiso de ubicación
                    ActivityCompat.requestPermissions(SplashActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
                } else {
                    // El permiso de ubicación ya ha sido concedido
                    vermap(); // Llamar al método para mostrar el mapa
                }
            }
        });

         Button button = dialogView.findViewById(R.id.botonIniciarSesion);
         button.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // The current label decides the action: "SIN ACTIVACIÓN" starts registration, and
                 // any other label checks the credentials.
                 String textoBoton = button.getText().toString();

                 if (textoBoton.equals("SIN ACTIVACIÓN")) {
                     // Registration ends in iniciar, which after SPLASH_DURATION opens another
                     // welcome or login dialog. On the permission path this happens only once the
                     // location callback returns, and not at all when permission has to be
                     // requested.
                     if (hasLocationPermission()) {
                         // Permiso de ubicación ya concedido: obtener ubicación para el registro
                         getLocationForRegistro();
                     } else {
                         // Sin permiso de ubicación: registrar sin coordenadas
                         obtenerTokenDeRegistro("0.0","0.0");
                     }

                     // Runs immediately, before the asynchronous registration returns. An empty
                     // RUC gives "SIN ACTIVACIÓN", an Elic of "A" gives "INICIAR SECCION", and
                     // anything else keeps the current text.
                     textoBoton = GlobalValues.getInstance().getRuc().isEmpty()?"SIN ACTIVACIÓN" : GlobalValues.getInstance().getElic().toUpperCase().equals("A")?"INICIAR SECCION" : textoBoton;
                     // This test needs Elic to equal "A", which is stricter than the non-empty
                     // Elic test used when the dialog was built.
                     boolean camposSKValido = !GlobalValues.getInstance().getRuc().isEmpty() && GlobalValues.getInstance().getElic().toUpperCase().equals("A");
                     button.setText(textoBoton);
                     editTextContrasena.setEnabled(camposSKValido);
                 }else {

                     String usuarioIngresado = editTextUsuario.getText().toString();
                     String contrasenaIngresada = editTextContrasena.getText().toString();

                     // An empty field fails before validarCredenciales is called and gets the same
                     // error text as a wrong password.
                     if (usuarioIngresado.isEmpty() || contrasenaIngresada.isEmpty()) {
                         textInputLayoutUsuario.setError("Credenciales inválidas");
                     } else if (validarCredenciales(usuarioIngresado, contrasenaIngresada)) {
                         // The dialog is dismissed before navigation so the dismiss listener
                         // clears isDialogShowing.
                         dialog.dismiss();
                         iniciarMainActivity();
                     } else {
                         textInputLayoutUsuario.setError("Credenciales inválidas");
                     }

                 }
             }
         });
        // The keyboard's Send action runs the same check as the login button. It returns true only
        // for Send, so other actions keep their default handling.
        editTextContrasena.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String usuarioIngresado = editTextUsuario.getText().toString();
                    String contrasenaIngresada = editTextContrasena.getText().toString();
                    if (usuarioIngresado.isEmpty() || contrasenaIngresada.isEmpty()) {
                        textInputLayoutUsuario.setError("Credenciales inválidas");
                    } else if (validarCredenciales(usuarioIngresado, contrasenaIngresada)) {
                        dialog.dismiss();
                        iniciarMainActivity();
                    } else {
                        textInputLayoutUsuario.setError("Credenciales inválidas");
                    }
                    return true;
                }
                return false;
            }
        });

    }


    private boolean verificarUsuarioAutenticado() {
        return false;
    }

    /**
     * Only the password decides the result; the usuario argument is not compared. A null stored
     * Clave makes equals return false.
     */
    private boolean validarCredenciales(String usuario, String contrasena) {
        // La clave almacenada termina en "[nivel]"; se quita ese sufijo antes de comparar
        String contrasenaAlmacenada = GlobalValues.getInstance().getClave();
        // Removes the last three characters when the value ends in "]". "1234[5]" becomes "1234".
        // A two-digit level such as "1234[12]" becomes "1234[", so only a one-character level
        // reduces to the bare password.
        if (contrasenaAlmacenada != null && contrasenaAlmacenada.endsWith("]") && contrasenaAlmacenada.length() >= 3) {
            contrasenaAlmacenada = contrasenaAlmacenada.substring(0, contrasenaAlmacenada.length() - 3);
        }

        return contrasena.equals(contrasenaAlmacenada);
    }


    private void iniciarMainActivity() {
        DbContactos db = new DbContactos(SplashActivity.this);
        db.insertarOActualizarDispositivo(this, GlobalValues.getInstance().getImei());

        NetworkUtils.getConnectionType(SplashActivity.this);

        // The letter test is case-insensitive because Elic is upper-cased first; for example "pa"
        // counts as containing P.
        if (!(GlobalValues.getInstance().getElic().toUpperCase().contains("P")||GlobalValues.getInstance().getElic().toUpperCase().contains("I")||GlobalValues.getInstance().getElic().toUpperCase().contains("D"))) {

            // The statement starts with 'S', so SQLE runs it as a query and leaves the result in
            // cursorContactos. The RUC is placed in the SQL text directly.
            SQLE("SELECT  ultdoc  FROM scxcultdoc where ruccia=" + "'" + GlobalValues.getInstance().getRuc().toString() + "'" + " and  TIPO=" + "'RX'",false);
            // With no RX row for this RUC, a row with counter "1" is inserted and the turn starts
            // at "1"; otherwise the turn is read from the first column of the existing row.
            if (!cursorContactos.moveToFirst()) {
                DbContactos dbHelperclpr = new DbContactos(SplashActivity.this);
                dbHelperclpr.insertarscxcultdoc(GlobalValues.getInstance().getRuc().toString(), GlobalValues.getInstance().getCia().toString(), "1", "RX", "1");
                GlobalValues.getInstance().setTurno("1");
            } else {
                GlobalValues.getInstance().setTurno(cursorContactos.getString(0));
            }
            // Closes the cursor that SQLE left open.
            cursorContactos.close();
        }

        Intent intent = GlobalValues.getInstance().getElic().toUpperCase().contains("P")||GlobalValues.getInstance().getElic().toUpperCase().contains("I")||GlobalValues.getInstance().getElic().toUpperCase().contains("D") ? new Intent(SplashActivity.this, Inventario.class): new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();



    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant for REQUEST_LOCATION_PERMISSION always opens the map, even when
        // getLocationForRegistro made the request. Only a granted storage request starts the
        // update download; a denied one does nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // An empty grantResults array, such as from a cancelled request, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // El permiso de ubicación ha sido concedido
                vermap(); // Llamar al método para mostrar el mapa
            } else {
                // El permiso de ubicación ha sido denegado
                Toast.makeText(SplashActivity.this, "Permiso de ubicación denegado", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permiso de almacenamiento concedido: descargar la actualización
            actualizador.descargarYInstalarActualizacion();
        }
    }


    /**
     * Collects the device identifiers, stamps the date and time, stores the coordinates in
     * GlobalValues and starts the asynchronous FCM token request. It then posts the registration
     * at once and calls iniciar, whatever that post returns.
     */
    private void obtenerTokenDeRegistro(String longitude,String latitude) {

        String android = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Build.SERIAL reads "unknown" when the serial is not available, and that case is sent as
        // an empty string.
        String SERIALID = (Build.SERIAL.equals("unknown") ? "" : Build.SERIAL);

        // A new random UUID is made on each call, so every registration sends a different value.
        String UUID = java.util.UUID.randomUUID().toString();
        String s = android ;

        String ver = Build.VERSION.RELEASE ;

        // The device key stored as imei is ANDROID_ID, the same value the offline path uses.
        GlobalValues.getInstance().setImei(s);
        GlobalValues.getInstance().setAndroid(android);
        GlobalValues.getInstance().setAndrove(ver);
        GlobalValues.getInstance().setSerialid(SERIALID);
        GlobalValues.getInstance().setUuid(UUID);


        Calendar c = Calendar.getInstance();
        // fecha uses "yyyy-MM-dd", while hora uses "yyMMdd HHmmss" and so holds a short date
        // followed by the time.
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String datetime = dateformat.format(c.getTime());

        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd HHmmss",Locale.getDefault());
        String hora = sdf.format(Calendar.getInstance().getTime());

        GlobalValues.getInstance().setFecha(datetime);
        GlobalValues.getInstance().setHora(hora);
        GlobalValues.getInstance().setLng(longitude);
        GlobalValues.getInstance().setLat(latitude);

        // Reset to the placeholder so that a failed token request leaves a known value in
        // Deviceid.
        token = "token-msn";
        GlobalValues.getInstance().setDeviceid(token);




        // Obtener el token de registro de Firebase Cloud Messaging
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (task.isSuccessful() && task.getResult() != null) {
                    // Replaces the placeholder in both the field and GlobalValues once the token
                    // arrives.
                    token = task.getResult();
                    // Almacenar el token en GlobalValues
                    GlobalValues.getInstance().setDeviceid(token);
                } else {
                    // Manejar el error si no se puede obtener el token
                    Log.e("FIRE-", "Error al obtener el token de registro de FCM", task.getException());
                }
            }
        });
        Log.d("LOCAx","imei+"+GlobalValues.getInstance().getImei());

        // The FCM listener is asynchronous, so the Deviceid read here can still be the
        // placeholder, not the token requested just above.
        DeviceManager.postRegistrarDispositivoEnServidor(
                GlobalValues.getInstance().getDeviceid(),
                android,
                SERIALID,
                UUID,
                longitude,
                latitude,
                GlobalValues.getInstance().getImei(),this
        );
    // Called whether or not the registration succeeded.
    iniciar();
    }

    /**
     * Shows the logo with a fade-in, the version and a greeting chosen by hour. After
     * SPLASH_DURATION it opens the welcome dialog when RUC is empty and the login dialog
     * otherwise.
     */
    private void iniciar() {
        // Muestra el logotipo y el texto de versión
        ImageView splashLogo = findViewById(R.id.splashLogo);

        TextView versionText = findViewById(R.id.versionText);


        TextView welcomeMessage = findViewById(R.id.welcomeMessage);

        // Obtén la hora del sistema
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        // Determina el saludo en función de la hora del día
        String greeting;
        // Each range includes its start hour and excludes its end: hour 5 gives noches, 6 to 11
        // gives días, 12 to 17 gives tardes, and 18 onward gives noches.
        if (hour >= 6 && hour < 12) {
            greeting = "¡Buenos días!";
        } else if (hour >= 12 && hour < 18) {
            greeting = "¡Buenas tardes!";
        } else {
            greeting = "¡Buenas noches!";
        }



        // Candidate texts passed, together with the greeting, to MensajeBienvenidaHelper, which
        // returns the text shown.
        String[] welcomeMessages = new String[]{
                "¡Bienvenido! Agradecemos sinceramente que formes parte de nuestro selecto grupo de clientes.",
                "¡Hola y bienvenido! Estamos encantados de tenerte con nosotros. Gracias por ser parte de nuestra familia de clientes.",
                "¡Bienvenido! Queremos agradecerte por elegirnos y ser parte de nuestro exclusivo grupo de clientes.",
                "¡Bienvenido! Nos sentimos honrados de contar contigo en nuestro selecto grupo de clientes.",
                "¡Bienvenido! Tu presencia en nuestro selecto grupo de clientes es muy apreciada.",
                "¡Bienvenido a nuestra comunidad! Nos enorgullece que formes parte de ella.",
                "¡Hola! Estamos emocionados de tenerte como parte de nuestra familia de clientes.",
                "¡Bienvenido! Gracias por confiar en nosotros y ser parte de este increíble grupo.",
                "¡Hola y bienvenido! Nos entusiasma comenzar este viaje contigo.",
                "¡Bienvenido! Tu confianza nos motiva a seguir ofreciendo lo mejor.",
                "¡Gracias por unirte a nosotros! Tu satisfacción es nuestra prioridad.",
                "¡Bienvenido a bordo! Estamos encantados de tenerte como parte de nuestra comunidad.",
                "¡Bienvenido! Nos alegra que nos hayas elegido para acompañarte.",
                "¡Hola! Gracias por ser parte de nuestro equipo de clientes especiales.",
                "¡Bienvenido! Estamos aquí para ofrecerte lo mejor y superar tus expectativas."

        };



        TextView developerInfo = findViewById(R.id.developerInfo);


        // Crear el mensaje predefinido
        String phoneNumber = "50700000000"; // Reemplaza con el número de teléfono deseado
        String message = "¡Hola, estoy interesado en tu aplicación!";
        String encodedMessage = Uri.encode(message);
        String url = "https://wa.me/" + phoneNumber + "?text=" + encodedMessage;

        String formattedText = "Desarrollador: Juan Pérez<br>email: contacto@empresa.example<br>WhatsApp: <a href=\"" + url + "\" style=\"color:#00FF00;\">(507) 0000 0000</a><br>Visita nuestro sitio web: <a href=\"http://www.empresa.example\" style=\"color:#0000FF;\">www.empresa.example</a>";


        String mensaje = "<font color=\"#FF0000\">Si tienes alguna pregunta o necesitas ayuda, no dudes en ponerte en contacto con nuestro equipo de soporte.</font><br>"
                + "Número de WhatsApp: <a href=\"https://wa.me/+50700000000\"><font color=\"#1E90FF\"><b>0000-0000</b></font></a><br><br>"
                + "<font color=\"#FF0000\">¡Gracias por preferirnos!</font><br><br>"
                + "Visita nuestra página web: <a href=\"https://www.empresa.example\"><font color=\"#1E90FF\"><b>www.empresa.example</b></font></a>";

        formattedText=mensaje ;

        // FROM_HTML_MODE_LEGACY renders the font and link tags, and LinkMovementMethod makes the
        // links in the text view respond to taps.
        developerInfo.setText(Html.fromHtml(formattedText, Html.FROM_HTML_MODE_LEGACY));
        developerInfo.setMovementMethod(LinkMovementMethod.getInstance());



        // The greeting already starts with "¡", so the result begins with two of them, as in
        // "¡¡Buenos días! !".
        String customMessage = "¡"+greeting+" !";


        // Obtén el mensaje de bienvenida seleccionado por el helper
        MensajeBienvenidaHelper helper = new MensajeBienvenidaHelper(SplashActivity.this);
        String selectedMessage = helper.obtenerMensajeBienvenida(welcomeMessages, customMessage);

        welcomeMessage.setText(selectedMessage);


        versionText.setText("Version:(3.1.68) 20-11-25 21:24");

        // Carga la animación de desvanecimiento
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        // Aplica la animación al ImageView
        splashLogo.startAnimation(fadeInAnimation);

        // The Handler is created on the main thread, so the delayed block runs there and may show
        // dialogs.
        new Handler().postDelayed(() -> {
            // Both tests check for an empty RUC. Only then does the welcome dialog appear, and its
            // Aceptar button opens the equipment details screen.
            if (GlobalValues.getInstance().getRuc().isEmpty() || GlobalValues.getInstance().getRuc().equals("")) {


                String mensajeb = "<font color=\"#FF0000\">Estamos encantados de tenerte con nosotros.</font> "
                        + "<br>Número de WhatsApp: <a href=\"https://wa.me/+50700000000\"><font color=\"#1E90FF\"><b>(507)0000-0000</b></font></a>" // Color azul y negrita
                        + "<br><br><font color=\"#FF0000\">¡Gracias por preferirnos!</font><br><br>" // Color rojo
                        + "Visita nuestra página web: <a href=\"https://www.empresa.example\"><font color=\"#1E90FF\"><b>www.empresa.example</b></font></a>"; // Color azul y negrita

                new MaterialDialog.Builder(this)
                        .title("¡Bienvenido!")
                        .content(Html.fromHtml(mensajeb))  // Renderiza el contenido con formato
                        .positiveText("Aceptar")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                Intent intent = new Intent(SplashActivity.this, EquipoDetailsActivity.class);
                                startActivity(intent);
                            }
                        })
                        .show();
            } else {
                // A non-empty RUC, including the "INICIO" marker from onCreate, leads to the login
                // dialog.
                mostrarDialogValidacion();
            }
        }, SPLASH_DURATION);

    }



    /**
     * Opens a wa.me link in whatever app handles it. The message is concatenated as it is, without
     * the Uri.encode used in iniciar.
     */
    private void abrirWhatsApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String phoneNumber = "+50700000000"; // Reemplaza con el número de teléfono deseado
        String message = "Hola, estoy interesado en obtener más información."; // Mensaje predefinido
        Uri uri = Uri.parse("https://wa.me/" + phoneNumber + "?text=" + message);
        intent.setData(uri);
        startActivity(intent);
    }

    // Método para mostrar una explicación adicional al usuario
    private void showPermissionExplanation() {
        // Uses the platform AlertDialog, not the AndroidX one used by the login dialog. Its
        // positive button asks for the permission again with the same request code.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Permiso de Ubicación Requerido");
        builder.setMessage("Nuestra aplicación necesita acceso a tu ubicación para proporcionarte información precisa sobre lugares cercanos, direcciones y más. Esto nos permite ofrecerte una experiencia personalizada y de alta calidad. Tu privacidad es importante para nosotros, y aseguramos que tu información de ubicación se usa solo dentro de la aplicación y no se comparte con terceros.\n\nPor favor, concede el permiso de ubicación para disfrutar de todas las características de la aplicación.");

        // Configurar el botón "Conceder Permiso" para solicitar el permiso de ubicación nuevamente
        builder.setPositiveButton("Conceder Permiso", (dialog, which) -> {
            ActivityCompat.requestPermissions(SplashActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        });

        // Configurar el botón "Cancelar" para cerrar el diálogo sin hacer nada
        builder.setNegativeButton("Cancelar", (dialog, which) -> {
        });

        builder.show();
    }

  /**
   * Opens MapsActivity with the extra "userurl" set to "MiUbicacion".
   */
  private void vermap() {

      Intent intent = new Intent(SplashActivity.this, MapsActivity.class);
      intent.putExtra("userurl", "MiUbicacion");
      startActivity(intent);

  }

    // Método para mostrar un diálogo con instrucciones manuales
    private void showPermissionManualInstructions() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Permiso de Ubicación Denegado");
        builder.setMessage("No se ha concedido el permiso de ubicación. Puedes habilitarlo manualmente en la configuración de tu dispositivo para aprovechar todas las funciones de la aplicación.\n\nSigue estos pasos:\n\n1. Abre la configuración de tu dispositivo.\n2. Busca la sección 'Aplicaciones' o 'Administrador de aplicaciones'.\n3. Encuentra nuestra aplicación en la lista y selecciónala.\n4. Busca la opción 'Permisos' o 'Ubicación'.\n5. Habilita el permiso de ubicación para nuestra aplicación.\n\nLuego regresa a la aplicación y podrás disfrutar de todas sus funciones.");
        // Aceptar opens the map even though location permission has not been granted.
        builder.setPositiveButton("Aceptar", (dialog, which) -> {
            vermap();
        });
        builder.show();
    }


    private void verificarYDescargarActualizacion() {
        // From Android 11 (API 30), writing the update needs all-files access. Without it the
        // settings screen is opened and the method returns without downloading, so the user has to
        // tap the button again after granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            } else {
                actualizador.descargarYInstalarActualizacion();
            }
        } else {
            // Below Android 11 the runtime write permission is asked for, and the download starts
            // from onRequestPermissionsResult once it is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
            } else {
                actualizador.descargarYInstalarActualizacion();
            }
        }
    }


    /**
     * A statement whose first character is an upper-case 'S' is run with rawQuery, and the open
     * cursor goes into cursorContactos for the caller to close. Anything else goes through
     * execSQL, and the database is closed only when the flag is true. A lower-case "select" takes
     * the execSQL path, and an empty string throws on charAt(0).
     */
    private void SQLE(String SqlE,boolean Close ) {



        DbHelper dbHelper = new DbHelper(SplashActivity.this);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (SqlE.charAt(0)== 'S') {
            cursorContactos = db.rawQuery(SqlE, null);

        } else {

            db.execSQL(SqlE);
            if (Close) {
                db.close();
            }
        }
    }

    /**
     * Builds a two-state tint list. The first matching state wins, so the pressed entry must come
     * before the empty catch-all, or the catch-all would match every state. Both arguments are
     * used as they are passed, as color integers.
     */
    private void changeButtonColor(Button button, int normalColor, int pressedColor) {
        // Creamos un ColorStateList que define los colores del botón en diferentes estados
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed}, // Estado presionado
                        new int[]{} // Estado normal
                },
                new int[]{
                        pressedColor, // Color cuando está presionado
                        normalColor // Color cuando está en estado normal
                }
        );

        // Establecemos el ColorStateList en backgroundTintList del botón
        button.setBackgroundTintList(colorStateList);
    }




}
