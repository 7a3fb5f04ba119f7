/*
 * Registers this device against a company record and edits its per-seller document counters, using
 * fields on one screen. If no RUC is stored yet, a license-code dialog opens, `DeviceManager`
 * sends the code to the server, and `onServerResponse` fills the form from the JSON reply. If a
 * RUC is stored, `llenatxt` fills the form from `GlobalValues` and `secuencias` reads the counters
 * from the local `scxcultdoc` table. Saving runs through `enviarDatos`, which goes through
 * `envsec` for each counter, then copies every field into `GlobalValues`, records the device
 * locally and on the server, and restarts at `SplashActivity`. All database access goes through
 * `SQLE`, which leaves query results in the shared `cursorContactos` field.
 */
package com.fenlarel.alexsoftpmamobile;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenlarel.alexsoftpmamobile.appnotificaciones.DeviceManager;
import com.fenlarel.alexsoftpmamobile.db.DbContactos;
import com.fenlarel.alexsoftpmamobile.db.DbHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class EquipoDetailsActivity extends AppCompatActivity implements DeviceManager.OnServerResponseListener {

    EditText edtestab,edtpunto,edtncredito,edtcontrol,edtfactura,edtipprinter,edtmaxdt;
    ImageView imageSplash2;
    TextView edtxtRUC,txttiporuc;
    TextView edtxtCodigo;
    TextView edtxtVendedor;
    TextView edtxtContrasena;
    TextView edtxtCompania;
    TextView edtxtCIA;
    TextView edtxtIPL;
    TextView edtxtIPS;
    TextView edtxtEFE;
    TextView edtxtUFE;
    TextView edtxtIMEI;
    TextView edtxtDV;
    TextView edtdire,edttelf,edtemail1,edtemail2,edtesquema,edtrucimg;
    public Button btnenviarr;
    public Button edtkey;
    /**
     * Result of the most recent SELECT run by `SQLE`. Each new SELECT closes the previous cursor
     * before replacing it, so a caller must read this cursor before making its next `SQLE` call.
     */
    Cursor cursorContactos;
    /**
     * Request code passed to `requestPermissions` and matched again in
     * `onRequestPermissionsResult`.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipo_details);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("REGISTRO DE EQUIPO");  // Cambia el texto del título
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.color.ic_launcher_background));  // Cambia el color de fondo
        }
        // Habilitar el botón de retroceso en la ActionBar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        edtkey = findViewById(R.id.edtkey);
        edtxtIMEI = findViewById(R.id.edtIMEI);
        edtxtCIA = findViewById(R.id.edtCia);
        edtxtCodigo = findViewById(R.id.edtCodigo);
        edtxtVendedor = findViewById(R.id.edtVendedor);
        imageSplash2 = findViewById(R.id.imageSplash2);
        edtestab = findViewById(R.id.edtestab);
        edtpunto = findViewById(R.id.edtpunto);
        edtdire=findViewById(R.id.edtdire);
        edttelf=findViewById(R.id.edttelf);
        edtemail1=findViewById(R.id.edtemail1);
        edtemail2=findViewById(R.id.edtemail2);
        edtesquema=findViewById(R.id.edtesquema);
        edtrucimg=findViewById(R.id.edtrucimg);
        edtcontrol = findViewById(R.id.edtcontrol);
        edtfactura = findViewById(R.id.edtfactura);
        edtncredito = findViewById(R.id.edtncredito);
        txttiporuc= findViewById(R.id.txttiporuc);
        edtxtContrasena = findViewById(R.id.edtClave);
        edtxtCompania = findViewById(R.id.edtCompania);
        edtmaxdt= findViewById(R.id.edtmaxdt);
        edtipprinter = findViewById(R.id.edtIPprinter);
        edtxtDV= findViewById(R.id.edtDV);
        edtxtEFE = findViewById(R.id.edtEFE);
        edtxtUFE = findViewById(R.id.edtUFE);
        edtxtIPS = findViewById(R.id.edtIPS);
        edtxtIPL = findViewById(R.id.edtIPL);
        btnenviarr = findViewById(R.id.btnenviarr);
        edtxtRUC = findViewById(R.id.edtRUC);
        MyKeyboard keyboardclave = findViewById(R.id.keyboardclave);

        // Configura las teclas A-Z en el teclado y lo muestra inicialmente
        keyboardclave.setTitle("CONTRASEÑA:","");
        // The password field is the custom keyboard's first target, and the focus listener below
        // sets it again each time the field gains focus.
        keyboardclave.setTargetEditText((EditText) edtxtContrasena);
        // TYPE_NULL keeps the system keyboard from opening, so input comes from MyKeyboard.
        // "A-Z" switches this field to normal text entry with the system keyboard.
        edtxtContrasena.setRawInputType(InputType.TYPE_NULL); // No mostrar el teclado por defecto
        edtxtContrasena.setTextIsSelectable(true);
        // Only the "A-Z" key is handled here: it hides the custom keyboard and makes the field a
        // plain text field, so the system keyboard can type letters.
        keyboardclave.setOnKeyboardActionListener(new MyKeyboard.OnKeyboardActionListener() {
            @Override
            public void onButtoncajaClicked(String Button) {
                if (Button.equals("A-Z")) {
                    keyboardclave.setVisibility(View.GONE);
                    edtxtContrasena.setRawInputType(InputType.TYPE_CLASS_TEXT); // Habilitar la entrada de texto
                    edtxtContrasena.setTextIsSelectable(true); // Habilitar la selección de texto
                    edtxtContrasena.setEnabled(true); // Permitir interacción con el campo de edición
                    edtxtContrasena.requestFocus(); // Asegurarse de que el campo de texto tenga el foco

                    // Mostrar el teclado predeterminado de Android para el EditText
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(edtxtContrasena, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }
        });
        // Regaining focus brings the custom keyboard back and hides the system keyboard again,
        // even after "A-Z" changed the input type. Losing focus hides the custom keyboard.
        edtxtContrasena.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Cuando el foco está en el EditText, mostrar el teclado personalizado
                    keyboardclave.setTitle("CONTRASEÑA:","");
                    keyboardclave.setTargetEditText((EditText) edtxtContrasena);
                    keyboardclave.setVisibility(View.VISIBLE);  // Mostrar el teclado personalizado
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edtxtContrasena.getWindowToken(), 0);  // Ocultar el teclado del sistema
                } else {
                    // Cuando se pierde el foco, ocultar el teclado personalizado
                    keyboardclave.setVisibility(View.GONE);
                }
            }
        });

        // Inicializa el WebView
        webView = findViewById(R.id.webview);

// Habilita el soporte de JavaScript si es necesario
        webView.getSettings().setJavaScriptEnabled(true);

// Texto explicativo del permiso de ubicación
        String htmlContent = "<html><body><p>¡Gracias por elegir nuestra aplicación! Para brindarte la mejor experiencia posible, necesitamos acceder a tu ubicación actual. Esto nos permite proporcionarte información precisa y personalizada, como recomendaciones cercanas, direcciones precisas y mucho más.</p><p>Tu privacidad y seguridad son nuestra máxima prioridad. Queremos asegurarte que tu información de ubicación se utiliza exclusivamente dentro de la aplicación y no se comparte con terceros. Puedes estar tranquilo sabiendo que tus datos están protegidos.</p><p>Al aceptar este permiso, nos ayudas a brindarte un servicio de calidad y a hacerte la vida más fácil. Si en algún momento cambias de opinión, puedes gestionar los permisos en la configuración de tu dispositivo.</p><p>¡Gracias por tu confianza y por elegir nuestra aplicación!</p><p>Atentamente,<br>El equipo de [Ventas App]</p></body></html>";
        // The explanation text is loaded from a string with no base URL, so nothing is fetched
        // from the network to show it.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        webView.setWebViewClient(new WebViewClient()); // Abre los enlaces dentro del WebView

        // Inicialmente actualiza el estado del botón
        actualizarEstadoBoton(!GlobalValues.getInstance().getRuc().isEmpty() || GlobalValues.getInstance().getElic().contains("*"));

        edtxtIMEI.setText(GlobalValues.getInstance().getImei());
        if (GlobalValues.getInstance().getRuc().isEmpty()) {
            // Posted: edtkey's click listener is set further down in onCreate
            edtkey.post(() -> edtkey.performClick());
        } else {
            llenatxt();
            secuencias();
        }

        // One shared listener for most form fields: pressing the keyboard's Send action saves
        // everything and restarts the app through `enviarDatos`.
        TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    enviarDatos();
                    return true;
                }
                return false;
            }
        };

        // On the counter fields, Send only stores the FA, FF and FN counters and the printer IP
        // through `envsec`. It does not save the DT counter, copy the form into `GlobalValues`, or
        // leave the screen.
        edtfactura.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    envsec("FA", edtcontrol.getText().toString());
                    envsec("FF", edtfactura.getText().toString());
                    envsec("FN", edtncredito.getText().toString());
                    envsec("IP", edtipprinter.getText().toString());
                    return true;  // Aquí indicamos que el evento fue manejado
                }
                return false;  // No se maneja otro tipo de acción, se pasa al siguiente listener
            }
        });

        edtncredito.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    envsec("FA", edtcontrol.getText().toString());
                    envsec("FF", edtfactura.getText().toString());
                    envsec("FN", edtncredito.getText().toString());
                    envsec("IP", edtipprinter.getText().toString());
                    return true;  // Aquí indicamos que el evento fue manejado
                }
                return false;  // No se maneja otro tipo de acción, se pasa al siguiente listener
            }
        });

        edtcontrol.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    envsec("FA", edtcontrol.getText().toString());
                    envsec("FF", edtfactura.getText().toString());
                    envsec("FN", edtncredito.getText().toString());
                    envsec("IP", edtipprinter.getText().toString());
                    return true;  // Aquí indicamos que el evento fue manejado
                }
                return false;  // No se maneja otro tipo de acción, se pasa al siguiente listener
            }
        });

        // Debounces the seller-code field. Each keystroke cancels the pending reload, so
        // `secuencias` runs once, 500 ms after the last change. The listener is attached after the
        // startup fill, so loading stored values does not trigger it, but later `setText` calls,
        // such as the one in `onServerResponse`, do.
        edtxtCodigo.addTextChangedListener(new TextWatcher() {
            private static final long DELAY = 500;  // Tiempo en milisegundos antes de que se dispare el evento
            private Handler handler = new Handler();
            private Runnable runnable;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (runnable != null) {
                    handler.removeCallbacks(runnable);  // Si ya hay un Runnable, lo cancelamos
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        secuencias();
                    }
                };
                handler.postDelayed(runnable, DELAY);
            }
        });


        // Asks for the license code in a masked text dialog. The server's reply comes back
        // asynchronously through `onServerResponse`, because this activity is passed as the
        // listener.
        edtkey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputBox.showInputBox(EquipoDetailsActivity.this, "INGRESE CODIGO DE LICENCIA", "", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, new InputBox.OnInputListener() {
                    @Override
                    public void onInput(String userInput) {
                        DeviceManager.posteEnviarRucEnServidor(userInput,EquipoDetailsActivity.this, EquipoDetailsActivity.this);
                    }
                });
            }
        });

        // With location permission granted, the form is saved at once. Without it, an explanation
        // dialog or a manual-steps dialog is shown and the system request is also made. The save
        // then happens through those dialogs' buttons, because `onRequestPermissionsResult` does
        // not call `enviarDatos`.
        btnenviarr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(EquipoDetailsActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(EquipoDetailsActivity.this,
                            Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // Mostrar explicación al usuario
                        showPermissionExplanation();
                    } else {
                        // Mostrar instrucciones para habilitar el permiso manualmente
                        showPermissionManualInstructions();
                    }

                    ActivityCompat.requestPermissions(EquipoDetailsActivity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            REQUEST_LOCATION_PERMISSION);
                } else {
                    // Permiso ya concedido
                    enviarDatos();
                }
            }
        });

        // Set the OnEditorActionListener for all text boxes
        edtxtRUC.setOnEditorActionListener(editorActionListener);
        edtxtCIA.setOnEditorActionListener(editorActionListener);
        edtxtCompania.setOnEditorActionListener(editorActionListener);
        edtxtCodigo.setOnEditorActionListener(editorActionListener);
        edtxtContrasena.setOnEditorActionListener(editorActionListener);
        edtxtDV.setOnEditorActionListener(editorActionListener);
        edtxtEFE.setOnEditorActionListener(editorActionListener);
        edtxtUFE.setOnEditorActionListener(editorActionListener);
        edtxtIPL.setOnEditorActionListener(editorActionListener);
        edtxtIPS.setOnEditorActionListener(editorActionListener);
        edtxtVendedor.setOnEditorActionListener(editorActionListener);
        edtxtIMEI.setOnEditorActionListener(editorActionListener);
        edtdire.setOnEditorActionListener(editorActionListener);
        edttelf.setOnEditorActionListener(editorActionListener);
        edtemail1.setOnEditorActionListener(editorActionListener);
        edtemail2.setOnEditorActionListener(editorActionListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // An empty result array counts as a denial, as happens when the request is
            // interrupted. A grant shows nothing here.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Si el permiso fue denegado, mostramos un mensaje
                Toast.makeText(this, "Permiso de ubicación denegado", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stores one counter row in `scxcultdoc`, keyed by company RUC, seller code and type. For type
     * "IP" the seller code is dropped from the key, and the printer address is kept in the
     * `vendedor` column instead of `ultdoc`, so there is one printer row per RUC.
     */
    private void envsec(String Tipo,String numdoc) {

        boolean esIP = Tipo.equals("IP");
        String ruc = edtxtRUC.getText().toString();
        String codigo = edtxtCodigo.getText().toString();
        // The filter string and its argument array must stay in the same order. The IP case has
        // two placeholders (ruc, type), and the other types have three (ruc, seller, type).
        String filtro = " where ruccia=?" + (esIP ? "" : " and vendedor=?") + " and  TIPO=?";
        String[] filtroArgs = esIP ? new String[]{ruc, Tipo} : new String[]{ruc, codigo, Tipo};
        if (!numdoc.isEmpty()) {
            // Example: `envsec("FF", "120")` with RUC R and seller 5 looks up R/5/FF. If a row
            // exists with a non-null `ultdoc`, it becomes 120. If no row exists, one is inserted.
            // A row whose `ultdoc` is null is left as it is.
            SQLE("SELECT  ultdoc  FROM scxcultdoc" + filtro, filtroArgs, false);
            if (cursorContactos.moveToFirst()) {
                if(!cursorContactos.isNull(0)) {
                    // The value being written comes first because the SET placeholder comes before
                    // the WHERE placeholders in the statement.
                    String[] updateArgs = esIP ? new String[]{numdoc, ruc, Tipo} : new String[]{numdoc, ruc, codigo, Tipo};
                    SQLE("UPDATE  scxcultdoc set " + (esIP ? "vendedor=?" : "ultdoc=?") + filtro, updateArgs, true);
                }
            } else {
                // For IP, the third argument carries `numdoc` and the fifth is "0". For other
                // types, the third is the seller code and the fifth is `numdoc`. This matches the
                // update branch, which writes an IP address into `vendedor`.
                DbContactos dbContactos = new DbContactos(EquipoDetailsActivity.this);
                dbContactos.insertarscxcultdoc(edtxtRUC.getText().toString(),edtxtCIA.getText().toString(), (Tipo.equals("IP") ? numdoc.toString() : edtxtCodigo.getText().toString()), Tipo, (Tipo.equals("IP") ? "0" : numdoc.toString()));
            }
        } else {
            // Clearing a field deletes its row, so an empty counter removes the stored value
            // instead of saving an empty one.
            SQLE("Delete FROM scxcultdoc" + filtro, filtroArgs, true);
        }
    }

    /**
     * Reloads the counter fields for the current RUC and seller code. The fields are emptied
     * first, so values from a previously shown seller never stay on screen.
     */
    private void secuencias() {
        edtcontrol.setText("");
        edtfactura.setText("");
        edtncredito.setText("");
        edtmaxdt.setText("");
        // The lookup runs only when a seller code has been entered.
        if (!edtxtCodigo.getText().toString().isEmpty()) {
            // One aggregate row collects all four counters: each CASE gives 0 for rows of another
            // type, so MAX keeps the matching row's value. Example: rows FA=15 and FF=120 give
            // MaxFA 15, MaxFF 120, MaxFN 0 and MaxDT 0.
            SQLE("SELECT " +
                    "MAX(CASE WHEN Tipo = 'FA' THEN ultdoc ELSE 0 END) AS MaxFA, " +
                    "MAX(CASE WHEN Tipo = 'FF' THEN ultdoc ELSE 0 END) AS MaxFF, " +
                    "MAX(CASE WHEN Tipo = 'FN' THEN ultdoc ELSE 0 END) AS MaxFN," +
                    "MAX(CASE WHEN Tipo = 'DT' THEN ultdoc ELSE 0 END) AS MaxDT " +
                    "FROM scxcultdoc " +
                    "WHERE ruccia =? AND vendedor =? AND TIPO IN ('FA', 'FF', 'FN','DT')",
                    new String[]{edtxtRUC.getText().toString(), edtxtCodigo.getText().toString()}, false);
            if (cursorContactos.moveToFirst()) {
                int maxFA = cursorContactos.getInt(0);
                int maxFF = cursorContactos.getInt(1);
                int maxFN = cursorContactos.getInt(2);
                int maxDT = cursorContactos.getInt(3);

                // A counter of 0 or less is shown as an empty field, so a missing row looks the
                // same as a cleared one.
                edtcontrol.setText(maxFA > 0 ? String.valueOf(maxFA) : "");
                edtfactura.setText(maxFF > 0 ? String.valueOf(maxFF) : "");
                edtncredito.setText(maxFN > 0 ? String.valueOf(maxFN) : "");
                edtmaxdt.setText(maxDT > 0 ? String.valueOf(maxDT) : "");
            }
            // The printer row is read by RUC alone, matching the seller-free key that `envsec`
            // uses for "IP", and its address comes from the `vendedor` column.
            SQLE("SELECT vendedor FROM scxcultdoc WHERE ruccia =? AND  TIPO IN ('IP')", new String[]{edtxtRUC.getText().toString()}, false);

            if (cursorContactos.moveToFirst()) {
                edtipprinter.setText(cursorContactos.getString(0));
            }
        }
    }

    private void SQLE(String SqlE, boolean Close) {
        SQLE(SqlE, null, Close);
    }

    /**
     * Runs one statement on a new `DbHelper`. Statements whose first character is an uppercase 'S'
     * go through `rawQuery` and leave their result in `cursorContactos`. Any other statement goes
     * through `execSQL`, with or without bound arguments.
     */
    private void SQLE(String SqlE, String[] args, boolean Close) {
        DbHelper admin = new DbHelper(this);
        SQLiteDatabase baseDeDatos = admin.getWritableDatabase();
        if (SqlE.charAt(0) == 'S') {
            if (cursorContactos != null) {
                cursorContactos.close();
            }
            // For queries the database is not closed, because the returned cursor still reads from
            // it. The Close flag is only used for writes.
            cursorContactos = baseDeDatos.rawQuery(SqlE, args);
        }else {
            if (args == null) {
                baseDeDatos.execSQL(SqlE);
            } else {
                baseDeDatos.execSQL(SqlE, args);
            }
            if (Close) {
                baseDeDatos.close();
            }
        }
    }

    // Método para mostrar una explicación al usuario
    private void showPermissionExplanation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Permiso de Ubicación Requerido");
        builder.setMessage("Nuestra aplicación necesita acceso a tu ubicación para proporcionarte información precisa sobre lugares cercanos, direcciones y más. Esto nos permite ofrecerte una experiencia personalizada y de alta calidad. Tu privacidad es importante para nosotros, y aseguramos que tu información de ubicación se usa solo dentro de la aplicación y no se comparte con terceros.\n\nPor favor, concede el permiso de ubicación para disfrutar de todas las características de la aplicación.");
        // "Conceder Permiso" repeats the system request with the same request code, so the result
        // arrives in `onRequestPermissionsResult`.
        builder.setPositiveButton("Conceder Permiso", (dialog, which) -> ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION));
        // Cancelling still saves the form, so registration goes ahead without location access.
        builder.setNegativeButton("Cancelar", (dialog, which) -> enviarDatos());
        builder.show();
    }

    // Método para mostrar instrucciones si "No volver a preguntar" está seleccionado
    private void showPermissionManualInstructions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Permiso de Ubicación Denegado");
        builder.setMessage("No se ha concedido el permiso de ubicación. Puedes habilitarlo manualmente en la configuración de tu dispositivo para aprovechar todas las funciones de la aplicación.\n\nSigue estos pasos:\n\n1. Abre la configuración de tu dispositivo.\n2. Busca la sección 'Aplicaciones' o 'Administrador de aplicaciones'.\n3. Encuentra nuestra aplicación en la lista y selecciónala.\n4. Busca la opción 'Permisos' o 'Ubicación'.\n5. Habilita el permiso de ubicación para nuestra aplicación.\n\nLuego regresa a la aplicación y podrás disfrutar de todas sus funciones.");
        // Closing this dialog also saves the form, whether or not the permission was enabled.
        builder.setPositiveButton("Aceptar", (dialog, which) -> enviarDatos());
        builder.show();
    }


    /**
     * Saves the whole form and restarts the app. The counters are written first through `envsec`
     * with trimmed values. Then the form is copied into `GlobalValues`, the device is registered
     * locally and on the server, logos are fetched, and `SplashActivity` opens 500 ms later.
     */
    private void enviarDatos(){
        envsec("FA", edtcontrol.getText().toString().trim());
        envsec("FF", edtfactura.getText().toString().trim());
        envsec("FN", edtncredito.getText().toString().trim());
        envsec("DT", edtmaxdt.getText().toString().trim());
        envsec("IP", edtipprinter.getText().toString().trim());

        // Equipo sin registrar todavía
        Boolean sw = false;
        // Checked before `setRuc` below overwrites the stored RUC, so `sw` records whether this
        // save is the first registration of the device.
        if(GlobalValues.getInstance().getRuc().equals(""))
        {
            sw = true;
        }

        // An empty seller code is stored as "1", which matches the default that `onServerResponse`
        // puts in the form.
        GlobalValues.getInstance().setNvend((edtxtCodigo.getText().toString().equals("") ? "1" : edtxtCodigo.getText().toString()));
        GlobalValues.getInstance().setNus(edtxtVendedor.getText().toString());

        String estabInput = edtestab.getText().toString();
        // An empty or blank password is replaced by "123" before it is copied into `GlobalValues`.
        if (edtxtContrasena.getText().toString().trim().isEmpty()) {
            edtxtContrasena.setText("123");
        }
        // The establishment code is forced to exactly 4 characters: "7" becomes "0007", "12345"
        // becomes "1234", and an empty field becomes "0000".
        if (estabInput.length() == 4) {
            // La cadena ya tiene 4 caracteres, usar directamente
            GlobalValues.getInstance().setEstab(estabInput);
        } else if (estabInput.length() < 4) {
            // La cadena tiene menos de 4 caracteres, completar con ceros a la izquierda
            int zerosToAdd = 4 - estabInput.length();
            StringBuilder formattedEstab = new StringBuilder();

            for (int i = 0; i < zerosToAdd; i++) {
                formattedEstab.append('0');
            }

            formattedEstab.append(estabInput);

            GlobalValues.getInstance().setEstab(formattedEstab.toString());
        } else {
            // La cadena tiene más de 4 caracteres, usar los primeros 4
            GlobalValues.getInstance().setEstab(estabInput.substring(0, 4));
        }

        // Shop
        String puntoInput = edtpunto.getText().toString();
        // The point code is forced to exactly 3 characters in the same way: "1234" becomes "123",
        // "12" becomes "012", and an empty field becomes "000".
        if (puntoInput.length() > 3) {
            // Si la cadena tiene más de 3 caracteres, recortarla a 3
            puntoInput = puntoInput.substring(0, 3);
        }

        // Asegurarse de que la cadena tenga exactamente 3 caracteres, agregando ceros a la izquierda si es necesario
        while (puntoInput.length() < 3) {
            puntoInput = "0" + puntoInput;
        }

        // Asignar la entrada formateada a GlobalValues
        GlobalValues.getInstance().setPunto(puntoInput);



        String registro=((txttiporuc.getText().toString().startsWith("1") || txttiporuc.getText().toString().startsWith("3")) ? ("*"+txttiporuc.getText().subSequence(0,1)) :"");
        // Every form field replaces its `GlobalValues` entry, including fields left empty, so the
        // stored profile always mirrors the form at the moment of saving.
        GlobalValues.getInstance().setClave(((edtxtContrasena.getText().toString())));
        GlobalValues.getInstance().setNcia(edtxtCompania.getText().toString());
        GlobalValues.getInstance().setCia(edtxtCIA.getText().toString());
        GlobalValues.getInstance().setRuc(edtxtRUC.getText().toString());
        GlobalValues.getInstance().settiporuc(txttiporuc.getText().toString());
        GlobalValues.getInstance().setDv(edtxtDV.getText().toString());
        GlobalValues.getInstance().setEFE(edtxtEFE.getText().toString());
        GlobalValues.getInstance().setUFE(edtxtUFE.getText().toString());
        GlobalValues.getInstance().setIpS(edtxtIPS.getText().toString());
        GlobalValues.getInstance().setIpL(edtxtIPL.getText().toString());
        GlobalValues.getInstance().setDire(edtdire.getText().toString());
        GlobalValues.getInstance().setTelf(edttelf.getText().toString());
        GlobalValues.getInstance().setEmail1(edtemail1.getText().toString());
        GlobalValues.getInstance().setEmail2(edtemail2.getText().toString());
        GlobalValues.getInstance().setEsquema(edtesquema.getText().toString());
        GlobalValues.getInstance().setRucimg(edtrucimg.getText().toString());

        // The RUC and server IP are stored a second time through `setRucOrg` and `setIpSOrg`, from
        // the same form values.
        GlobalValues.getInstance().setRucOrg(edtxtRUC.getText().toString());
        GlobalValues.getInstance().setIpSOrg(edtxtIPS.getText().toString());

        DbContactos dbContactos = new DbContactos(EquipoDetailsActivity.this);
        // All rows in `dispositivos` are deleted before the device row is written, so the table
        // holds only the row for this IMEI.
        dbContactos.eliminardato("Delete from dispositivos");
        Log.d("LOCAx", "IMEI:"+GlobalValues.getInstance().getImei());
        dbContactos.insertarOActualizarDispositivo(EquipoDetailsActivity.this, GlobalValues.getInstance().getImei());
        // Runs after the local write, with the IMEI read from `GlobalValues`.
        DeviceManager.postActualizarDispositivoEnServidor(GlobalValues.getInstance().getImei(),this);
        // Only on the first registration, a message with the company name, the seller name and the
        // IMEI on separate lines goes to the server.
        if(sw)
        {
            DeviceManager.posteEnviarmsnDispositivoEnServidor("0", GlobalValues.getInstance().getNcia(), "Para Activación"+ "\n" + GlobalValues.getInstance().getNus() + "\n" + GlobalValues.getInstance().getImei(),"token",this);
        }

        // Both logo variants are requested by file name built from the new RUC: RUC.jpg and
        // RUCBN.jpg.
        ImageDownloader.downloadAndSaveImage(EquipoDetailsActivity.this,"imagenes/logos/", GlobalValues.getInstance().getRuc().toString() + ".jpg" );
        ImageDownloader.downloadAndSaveImage(EquipoDetailsActivity.this,"imagenes/logos/", GlobalValues.getInstance().getRuc().toString() + "BN.jpg" );
        // Retrasa la transición a SplashActivity
        int delayMillis = 500;  // Puedes ajustar este valor según el tiempo necesario
        // The switch to `SplashActivity` waits 500 ms after the downloads are started.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goToSplashActivity();  // Llama al método para redirigir
            }
        }, delayMillis);
    }

    private void goToSplashActivity() {
        Intent intent = new Intent(EquipoDetailsActivity.this, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the existing back stack, so Back cannot return
        // to this form after saving.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    /**
     * Handles the server's answer to the license code. Only a reply whose "code" is "OK" changes
     * the form. `getString` throws when "code" is missing, so such a reply is only logged by the
     * catch block.
     */
    @Override
    public void onServerResponse(String response) {

        try {
            JSONObject respObj = new JSONObject(response);
            String code = respObj.getString("code");

            if ("OK".equals(code)) {
                // Each field uses an `isNull` check, so a key that is missing or null becomes an
                // empty field instead of an exception.
                edtxtRUC.setText(respObj.isNull("ruc")?"":respObj.getString("ruc"));
                // "2-Jurídica" is the default type. It is replaced only when the RUC carries an
                // asterisk suffix.
                txttiporuc.setText("2-Jurídica");
                // Campo de entrada
                String rucCompleto = edtxtRUC.getText().toString();

                // Verificar si el campo contiene "*"
                if (rucCompleto.contains("*")) {
                    // Example: "12345*3" puts "12345" in the RUC field and "3-Gobierno" in the
                    // type field. A suffix that is not 1, 2 or 3, such as "*9", is shown as it is.
                    // For "12345*", `split` drops the trailing empty part, so `partes` has one
                    // element and the type becomes empty.
                    String[] partes = rucCompleto.split("\\*");

                    // Actualizar el campo edtxtRUC con la parte antes de "*"
                    edtxtRUC.setText(partes[0]);

                    // Procesar con base en el valor después de "*"
                    String tipoRuc = "";
                    if (partes.length > 1) {
                        switch (partes[1]) {
                            case "1":
                                tipoRuc = "1-Natural";
                                break;
                            case "2":
                                tipoRuc = "2-Jurídica";
                                break;
                            case "3":
                                tipoRuc = "3-Gobierno";
                                break;
                            default:
                               tipoRuc = partes[1];
                        }
                    }
                    // Actualizar el campo de tipo de RUC
                    txttiporuc.setText(tipoRuc);

                }


                edtxtCIA.setText(respObj.isNull("cia")?"":respObj.getString("cia"));
                edtxtCompania.setText(respObj.isNull("ncia")?"":respObj.getString("ncia"));
                edtxtDV.setText(respObj.isNull("dv")?"":respObj.getString("dv"));
                edtxtEFE.setText(respObj.isNull("efe")?"":respObj.getString("efe"));
                edtxtUFE.setText(respObj.isNull("ufe")?"":respObj.getString("ufe"));
                edtxtIPS.setText(respObj.isNull("ips")?"":respObj.getString("ips"));
                edtxtIPL.setText(respObj.isNull("ipl")?"":respObj.getString("ipl"));
                edtdire.setText(respObj.isNull("dire")?"":respObj.getString("dire"));
                edttelf.setText(respObj.isNull("telf")?"":respObj.getString("telf"));
                edtemail1.setText(respObj.isNull("email1")?"":respObj.getString("email1"));
                edtemail2.setText(respObj.isNull("email2")?"":respObj.getString("email2"));
                edtesquema.setText(respObj.isNull("esquema")?"":respObj.getString("esquema"));
                edtrucimg.setText(respObj.isNull("rucimg")?"":respObj.getString("rucimg"));
                // Fills defaults only where the user left the field empty: seller code "1", seller
                // name "Oficina" and password "123".
                edtxtCodigo.setText(!edtxtCodigo.getText().toString().isEmpty() ?  edtxtCodigo.getText():"1");

                edtxtVendedor.setText(edtxtVendedor.getText().toString().isEmpty() ?  "Oficina" : edtxtVendedor.getText());

                edtxtContrasena.setText(edtxtContrasena.getText().toString().isEmpty() ? "123" : edtxtContrasena.getText());

                // Stored right away so that `Logo` below builds its file name from the new RUC.
                // The rest of the profile reaches `GlobalValues` only when `enviarDatos` runs.
                GlobalValues.getInstance().setRuc(edtxtRUC.getText().toString());
                GlobalValues.getInstance().setRucimg(edtrucimg.getText().toString());

                // Runs immediately. Because the seller-code field was set above, the debounce
                // watcher schedules another run 500 ms later.
                secuencias();
                // `true` forces a fresh logo download even if a cached file exists for this RUC.
                Logo(true);


                actualizarEstadoBoton(!edtxtRUC.getText().equals(""));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the form from `GlobalValues` when a RUC is already stored. It then locks the fields
     * that come from the server and masks four of them.
     */
    private void llenatxt(){

        // The RUC is set first because `Logo` at the end reads it from `GlobalValues` to build the
        // image file name.
        edtxtRUC.setText(GlobalValues.getInstance().getRuc());
        Log.d("IMEI1", ""+GlobalValues.getInstance().getImei());
        edtxtIMEI.setText(GlobalValues.getInstance().getImei());
        edtxtCodigo.setText(GlobalValues.getInstance().getNvend());
        edtxtVendedor.setText(GlobalValues.getInstance().getNus());
        edtestab.setText(GlobalValues.getInstance().getEstab());
        edtpunto.setText(GlobalValues.getInstance().getPunto());
        txttiporuc.setText(GlobalValues.getInstance().gettiporuc());
        edtxtContrasena.setText(GlobalValues.getInstance().getClave());
        edtxtCompania.setText(GlobalValues.getInstance().getNcia());
        edtxtCIA.setText(GlobalValues.getInstance().getCia());
        edtxtDV.setText(GlobalValues.getInstance().getDv());
        edtxtEFE.setText(GlobalValues.getInstance().getEFE());
        edtxtUFE.setText(GlobalValues.getInstance().getUFE());
        edtxtIPS.setText(GlobalValues.getInstance().getIpS());
        edtxtIPL.setText(GlobalValues.getInstance().getIpL());
        edtdire.setText(GlobalValues.getInstance().getDire());
        edttelf.setText(GlobalValues.getInstance().getTelf());
        edtemail1.setText(GlobalValues.getInstance().getEmail1());
        edtemail2.setText(GlobalValues.getInstance().getEmail2());
        edtesquema.setText(GlobalValues.getInstance().getEsquema());
        edtrucimg.setText(GlobalValues.getInstance().getRucimg());
        // Desactivar campos recibidos del servidor y ocultar sus valores
        edtxtCompania.setEnabled(false);
        edtxtCIA.setEnabled(false);
        edtxtDV.setEnabled(false);
        edtxtEFE.setEnabled(false);
        edtxtUFE.setEnabled(false);
        edtxtIPS.setEnabled(false);
        edtxtIPL.setEnabled(false);
        // The password input type hides these four values on screen, and the fields were disabled
        // above, so they can be neither read nor edited.
        edtxtEFE.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edtxtUFE.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edtxtIPS.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edtxtIPL.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // `false` reuses a cached logo when one exists and downloads only when the file is
        // missing.
        Logo(false);
    }

    /**
     * Shows the company logo, stored as RUC.jpg and loaded at default density. If the file is
     * missing, or `sw` forces it, the logo is downloaded and the file is read again after 1000 ms.
     * If the file is still missing then, the bundled fallback drawable is shown.
     */
    private void Logo(boolean sw){
        Log.d("imagen", GlobalValues.getInstance().getRuc());
        Drawable drawable = GlobalValues.DrawableUtils.getDrawableForDensityFromStorage(EquipoDetailsActivity.this, GlobalValues.getInstance().getRuc()  + ".jpg", DisplayMetrics.DENSITY_DEFAULT);
        if (drawable == null || sw) {
            // Si la imagen no está o se fuerza, se descarga de nuevo
            ImageDownloader.downloadAndSaveImage(EquipoDetailsActivity.this,"imagenes/logos/", GlobalValues.getInstance().getRuc()  + ".jpg" );
            int delayMillis = 1000;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This local variable is separate from the outer `drawable`, so the delayed
                    // check always reads the file again instead of reusing the first result.
                    Drawable drawable = GlobalValues.DrawableUtils.getDrawableForDensityFromStorage(EquipoDetailsActivity.this, GlobalValues.getInstance().getRuc()  + ".jpg", DisplayMetrics.DENSITY_DEFAULT);
                    imageSplash2.setImageDrawable(drawable == null ? ContextCompat.getDrawable(EquipoDetailsActivity.this, R.drawable.sayvercom) : drawable);
                }
            }, delayMillis );
        } else {
            imageSplash2.setImageDrawable(drawable == null ? ContextCompat.getDrawable(EquipoDetailsActivity.this, R.drawable.sayvercom) : drawable);
        }
    }

    /**
     * Enabled state is marked by the label "Enviar Datos:" in red, and disabled state by "Enviar
     * Datos*" in the normal button colour.
     */
    private void actualizarEstadoBoton(boolean habilitar) {
        btnenviarr.setEnabled(habilitar);
        if (habilitar) {
            btnenviarr.setText("Enviar Datos:");
            btnenviarr.setTextColor(getResources().getColor(android.R.color.holo_red_light)); // Texto en color rojo
        } else {
            btnenviarr.setText("Enviar Datos*");
            btnenviarr.setTextColor(getResources().getColor(R.color.button_colors)); // Texto en color normal
        }
    }

    /**
     * Shortcut for `actualizarEstadoBoton(true)`.
     */
    private void habilitarBoton() {
        actualizarEstadoBoton(true);
    }

    /**
     * Shortcut for `actualizarEstadoBoton(false)`.
     */
    private void deshabilitarBoton() {
        actualizarEstadoBoton(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ActionBar Up arrow, turned on in `onCreate`, acts like the Back key and leaves the
        // form without saving.
        if (item.getItemId() == android.R.id.home) {
            // Acción cuando se presiona el botón de retroceso
            onBackPressed();  // Regresa a la actividad anterior
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the location-permission explanation in HTML. It is assigned and filled in `onCreate`.
     */
    private WebView webView;
}
