package com.fenlarel.alexsoftpmamobile;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.fenlarel.alexsoftpmamobile.db.DbContactos;
import com.fenlarel.alexsoftpmamobile.db.DbHelper;

import java.util.ArrayList;
import java.util.List;

public class NuevoActivity extends AppCompatActivity {

    Boolean swn= true, swxruc= false;
    EditText txtnctaclien, txtnruc, txtndv, txtnNombre, txtnTelefono, txtnCorreo, txtndireccion, txtnvend, txtnruta;
    Button btnGuarda;
    private Button btnSubmit;
    Button btnnew2;
    TextView txtnubicGeo;
    Cursor cursorContactos;
    DbHelper dbHelper;
    Spinner spinnerp, spinnerd, spinnerc, spinnert;
    Boolean swcargaubic=false; //no se carga ubic del cliente
    List<String> datosp = new ArrayList<>();
    List<String> datosd = new ArrayList<>();
    List<String> datosc = new ArrayList<>();
    List<String> datost = new ArrayList<>();
    private EditText[] editTexts;
    private ToggleButton tecladoc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nuevo);

        txtnctaclien = findViewById(R.id.txtnCtaclient);
        txtnruc = findViewById(R.id.txtnRuc);
        txtndv = findViewById(R.id.txtnDV);
        txtnNombre = findViewById(R.id.txtnNombre);
        txtnTelefono = findViewById(R.id.txtnTelefono);
        txtnCorreo = findViewById(R.id.txtnCorreo);
        txtnvend = findViewById(R.id.txtnvend);
        txtnruta = findViewById(R.id.txtnruta);
        txtnubicGeo = findViewById(R.id.txtnUbicGeo);

        txtndireccion = findViewById(R.id.txtndireccion);
        tecladoc = findViewById(R.id.tecladoc);

        btnGuarda = findViewById(R.id.btnGuarda);

        btnnew2 = findViewById(R.id.btnnew2);
        spinnerp = findViewById(R.id.spinnerp);
        spinnerd = findViewById(R.id.spinnerd);
        spinnerc = findViewById(R.id.spinnerc);
        spinnert = findViewById(R.id.spinnert);

        txtnvend.setText(GlobalValues.getInstance().getNvend());

        txtnruta.setText("1");

        swxruc = false;

        // Sets the initial tint before any text change runs verificarCampos.
        btnGuarda.setBackgroundTintList(ContextCompat.getColorStateList(this, btnGuarda.isEnabled() ? R.color.nota_credito_naranja : R.color.gray_dark));
        // Fields watched by verificarCampos. The account, phone and e-mail fields are not
        // included.
        editTexts = new EditText[]{
                findViewById(R.id.txtnRuc),
                findViewById(R.id.txtnDV),
                findViewById(R.id.txtnNombre),
                findViewById(R.id.txtndireccion)
        };

        datost.add("Natural");
        datost.add("Juridica");
        datost.add("Gobierno");
        datost.add("No Contribuyente");

        // Crear un Adapter para el Spinner
        ArrayAdapter<String> adaptert = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, datost);
        adaptert.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Establecer el Adapter en el Spinner
        spinnert.setAdapter(adaptert);

        // Province id 9 is listed first, then the rest by numeric value. round() keeps "10" after
        // "2" instead of sorting as text.
        SQLE("SELECT distinct  idprov,provincia FROM scxcubic where idprov<>'' and idcorr like '%-%' order by  CASE WHEN idprov = 9 THEN 0 ELSE 1 END,  round(idprov)", false);
        if (cursorContactos.moveToFirst()) {
            // The empty first entry lets position 0 mean no province. Selecting it queries
            // provincia='' and leaves the district list empty.
            datosp.add(""); //mete vacio primero
            do {
                datosp.add(cursorContactos.getString(1));
            } while (cursorContactos.moveToNext());
        }


// Crear un Adapter para el Spinner
        ArrayAdapter<String> adapterp = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, datosp);
        adapterp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

// Establecer el Adapter en el Spinner
        spinnerp.setAdapter(adapterp);

        // Selects the empty entry after the adapter is attached.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                spinnerp.setSelection(0);
            }
        }, 200);

        // Crear un Adapter para el Spinner
        ArrayAdapter<String> adapterd = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, datosd);
        adapterd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Establecer el Adapter en el Spinner
        spinnerd.setAdapter(adapterd);

        // Crear un Adapter para el Spinner
        ArrayAdapter<String> adapterc = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, datosc);
        adapterc.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Establecer el Adapter en el Spinner
        spinnerc.setAdapter(adapterc);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("CLIENTES"); // Configura el título de la barra de acción
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.color.bg_color_2));
        }

        // Habilita el botón "Up" (izquierda) en la barra de acción
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        swxruc = false;//busca por la cta y no por el ruc
        swcargaubic = false; //ponerlo en modo q debe cargar ubic al consultar cliente.

        Intent intent = getIntent();
        if (intent != null) {
            // "nuevo" opens the form for a new contact. Any other value is loaded as an account
            // number.
            String ctaclivalor = intent.getStringExtra("ctacli");
            if (ctaclivalor != null) {
                if (ctaclivalor.toString().equals("nuevo")) {
                    // Posted so it runs after onCreate returns, when the listeners registered
                    // below already exist. performClick depends on btnnew2's listener.
                    txtnruc.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            btnnew2.performClick();
                        }
                    }, 200); // Retraso de 200ms
                } else {
                    txtnctaclien.setText(ctaclivalor);
                    // Deferred until after onCreate, so datoscli runs with the spinner and text
                    // listeners registered below in place.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            datoscli();
                            txtnctaclien.requestFocus();
                        }
                    }, 500);

                }
            }
        }
// Listener para detectar cambios de texto en los EditText
        TextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                verificarCampos();
            }
        };

        // Manejar la entrada específica para el EditText (si es necesario)
        txtnubicGeo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                verificarCampos();
            }
        });

        // Asignar el TextWatcher a todos los campos de texto que no requieren un manejo específico
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(textWatcher);
        }

        // Only the keyboard type changes. The text already in the field is kept.
        tecladoc.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                txtnruc.setInputType(InputType.TYPE_CLASS_PHONE); // Teclado numérico
            } else {
                txtnruc.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);  // Teclado de texto
            }
        });

        spinnerp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Obtener el ítem seleccionado
                String itemSeleccionado = parent.getItemAtPosition(position).toString();
                List<String> datosd = new ArrayList<>();
                datosd.clear();
                // Obtener distritos desde la base de datos
                SQLE("SELECT distinct  distrito FROM scxcubic where provincia='" + itemSeleccionado.toString() + "' and idcorr like '%-%' order by distrito", false);
                if (cursorContactos.moveToFirst()) {
                    do {
                        datosd.add(cursorContactos.getString(0));
                    } while (cursorContactos.moveToNext());
                }
                // Actualizar el Adapter del Spinner Subcategorias
                adapterd.clear();
                adapterd.addAll(datosd);
                adapterd.notifyDataSetChanged();
                // With no districts the corregimiento list is not cleared and keeps its previous
                // items.
                if (datosd.size() > 0) {
                    spinnerd.setSelection(0);
                    List<String> datosc = new ArrayList<>();
                    datosc.clear();

                    SQLE("SELECT distinct corregimiento FROM scxcubic where provincia='" + spinnerp.getSelectedItem().toString() + "' and distrito='" + spinnerd.getSelectedItem().toString() + "' and idcorr like '%-%' order by corregimiento", false);
                    if (cursorContactos.moveToFirst()) {
                        do {
                            datosc.add(cursorContactos.getString(0));
                        } while (cursorContactos.moveToNext());
                    }
                    // Actualizar el Adapter del Spinner Subcategorias
                    adapterc.clear();
                    adapterc.addAll(datosc);
                    adapterc.notifyDataSetChanged();

                    if (datosc.size() > 0) {
                        spinnerc.setSelection(0);

                        SQLE("SELECT idcorr,provincia,distrito, corregimiento FROM scxcubic where provincia='" + spinnerp.getSelectedItem().toString() + "' and distrito='" + spinnerd.getSelectedItem().toString() + "' and corregimiento='" + spinnerc.getSelectedItem().toString() + "' and idcorr like '%-%' order by corregimiento", false);
                        if (cursorContactos.moveToFirst() ) {
                            if (!swcargaubic) { txtnubicGeo.setText(cursorContactos.getString(0));}
                        }

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // No hacer nada cuando no hay selección
            }
        });

        spinnerd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Obtener el ítem seleccionado
                String itemSeleccionado = parent.getItemAtPosition(position).toString();
                List<String> datosc = new ArrayList<>();


                datosc.clear();

                // Same cascade as the province listener, starting from the chosen district.
                SQLE("SELECT distinct corregimiento FROM scxcubic where provincia='" + spinnerp.getSelectedItem().toString() + "' and distrito='" + itemSeleccionado.toString() + "' and idcorr like '%-%' order by corregimiento", false);
                if (cursorContactos.moveToFirst()) {
                    do {
                        datosc.add(cursorContactos.getString(0));
                    } while (cursorContactos.moveToNext());
                }
                // Actualizar el Adapter del Spinner Subcategorias
                adapterc.clear();
                adapterc.addAll(datosc);
                adapterc.notifyDataSetChanged();

                if (datosc.size() > 0) {
                    spinnerc.setSelection(0);

                    SQLE("SELECT idcorr,provincia,distrito, corregimiento FROM scxcubic where provincia='" + spinnerp.getSelectedItem().toString() + "' and distrito='" + spinnerd.getSelectedItem().toString() + "' and corregimiento='" + spinnerc.getSelectedItem().toString() + "' and idcorr like '%-%' order by corregimiento", false);
                    if (cursorContactos.moveToFirst() ) {
                        if (!swcargaubic) { txtnubicGeo.setText(cursorContactos.getString(0));}
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // No hacer nada cuando no hay selección
            }
        });

        spinnerc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The field is emptied first, so it stays blank if no row matches the chosen
                // corregimiento.
                if (!swcargaubic) { txtnubicGeo.setText("");}
                String itemSeleccionado = parent.getItemAtPosition(position).toString();

                SQLE("SELECT idcorr,provincia,distrito, corregimiento FROM scxcubic where provincia='" + spinnerp.getSelectedItem().toString() + "' and distrito='" + spinnerd.getSelectedItem().toString() + "' and corregimiento='" + spinnerc.getSelectedItem().toString() + "' and idcorr like '%-%' order by corregimiento", false);
                if (cursorContactos.moveToFirst() ) {
                    if (!swcargaubic) { txtnubicGeo.setText(cursorContactos.getString(0));}
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // No hacer nada cuando no hay selección
            }
        });

//se ocupa swcargaubic para poder identificar que se esta cargando el contrario solo modificalo
        txtnruc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // La variable hasFocus es true si el EditText tiene el foco, o false si no
                swxruc = hasFocus;
            }
        });

        txtnctaclien.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No necesitas hacer nada aquí
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No necesitas hacer nada aquí
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Llama al método cuando el texto haya cambiado después de la edición
                if ((s.length() != 0) || ((s.length() == 0) && (txtnctaclien.getCurrentTextColor() == getResources().getColor(R.color.vbred)))) {
                    if (swn) {
                        datoscli();
                    }
                }
            }
        });

        txtnruc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No necesitas hacer nada aquí
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No necesitas hacer nada aquí
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Llama al método cuando el texto haya cambiado después de la edición
                if (s.length() != 0) {
                    if (swn) {
                        datoscli();
                    }
                }
            }
        });

        btnnew2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swxruc=false;

                int oxorden=1;

                // Next account number = highest numeric ctaclien for this company + 1. Only values
                // starting with a digit are counted. With a maximum of 41 the new value is "0042";
                // with no rows it is "0001".
                SQLE("SELECT  MAX(CAST(ctaclien AS INTEGER))   FROM t_contactos where ruccia='" + GlobalValues.getInstance().getRuc() + "' AND ctaclien GLOB '[0-9]*'",false);
                if (cursorContactos.moveToFirst()) {
                    if (!cursorContactos.isNull(0)) {
                        oxorden= cursorContactos.getInt(0);
                        oxorden=oxorden+1;
                    };
                }

                // Zero-pads to 4 digits but does not truncate: 12345 stays "12345".
                String numeroFormateado = String.format("%04d", oxorden);

                txtnctaclien.setTextColor(getResources().getColor(android.R.color.black)); // Cambiar a color negro
                txtnruc.setTextColor(getResources().getColor(android.R.color.black)); // Cambiar a color negro

                txtnruc.setText("");
                txtndv.setText("");

                txtnctaclien.setText(numeroFormateado.equals(txtnctaclien.getText().toString()) ? "" : numeroFormateado);
                // The tag is what datoscli compares against when a RUC search should keep the
                // generated account.
                txtnctaclien.setTag(numeroFormateado);
                txtnvend.setText(GlobalValues.getInstance().getNvend());
                txtnruta.setText("1");
                // Set after the fields are cleared, so the RUC watcher that fires below searches
                // by RUC.
                swxruc=true;

                txtnruc.requestFocus();
                // Obtener el InputMethodManager
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Mostrar el teclado
                imm.showSoftInput(txtnruc, InputMethodManager.SHOW_IMPLICIT);
            }

        });


        btnGuarda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //hacer validacion de que los campos no queden vacios
                if (!txtnNombre.getText().toString().equals("")){
                    DbContactos dbContactos=new DbContactos(NuevoActivity.this);
                    long id=dbContactos.insertarContacto(GlobalValues.getInstance().getRuc(),
                            txtnctaclien.getText().toString().contains("M") ? "PC" : GlobalValues.getInstance().getCia() ,
                            txtnctaclien.getText().toString(),
                            txtnNombre.getText().toString(),
                            txtnTelefono.getText().toString(),
                            txtnCorreo.getText().toString(),
                            txtndireccion.getText().toString(),
                            txtnruc.getText().toString(),
                            txtndv.getText().toString() + "." + spinnert.getSelectedItemPosition(),
                            txtnubicGeo.getText().toString(),
                            txtnvend.getText().toString().equals("") ? GlobalValues.getInstance().getNvend() : txtnvend.getText().toString(),
                            txtnruta.getText().toString().equals("") ? "1" : txtnruta.getText().toString(),
                            "0","0" //lat y lng
                                    );

                    // insertarContacto's id is taken as success only when positive.
                    if (id>0){
                        Toast.makeText(NuevoActivity.this, "DATOS ALMACENADOS", Toast.LENGTH_LONG).show();
                    }else{
                        Toast.makeText(NuevoActivity.this, "ERROR AL GUARDAR REGISTRO", Toast.LENGTH_LONG).show();
                    }

                }else {
                    Toast.makeText(NuevoActivity.this, "DEBE LLENAR LOS CAMPOS OBLIGATORIOS", Toast.LENGTH_LONG).show();
                }

            }
        });

    }


    private void SQLE(String SqlE, boolean Close) {

        // One helper for the screen: its database stays open until onDestroy.
        if (dbHelper == null) {
            dbHelper = new DbHelper(this);
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The first character picks the path: 'S' runs a query, anything else is executed. An
        // empty string throws. The query result replaces cursorContactos, and the previous cursor
        // is closed, so callers must finish reading one cursor before calling SQLE again. Close
        // applies only to the execSQL path.
        if (SqlE.charAt(0) == 'S') {
            if (cursorContactos != null) {
                cursorContactos.close();
            }
            cursorContactos = db.rawQuery(SqlE, null);
        } else {
            db.execSQL(SqlE);
            if (Close) {
                db.close();
            }
        }
    }

    /**
     * Returns "" when the column is not in the result. Names must match the SELECT list as
     * written, e.g. "Provincia" or "UbicGeo".
     */
    private String getStringFromCursor(Cursor cursor, String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex != -1) {
            return cursor.getString(columnIndex);
        } else {
            return ""; // Valor devuelto si la columna no se encuentra.
        }
    }



    /**
     * Looks up a contact for the current company by account number or, when swxruc is true, by
     * RUC. It clears the form first, then fills it and colors the key fields vbred if a row is
     * found. swn is false for the whole call and is set back to true after the catch.
     */
    public void datoscli() {
        swn = false;
        // Obtener el color de fondo del EditText
        Drawable background = txtnctaclien.getBackground();
        int backgroundColor = 0;

        if (background instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) background).getColor();
        }

        int whiteColor = getResources().getColor(android.R.color.white);


        int vbredColor = ContextCompat.getColor(this, R.color.vbred);
        int blackColor = ContextCompat.getColor(this, R.color.black);


        String busqueda="";
        // Search by RUC only while the RUC field has focus or right after btnnew2. Otherwise
        // search by account number. sqlEscapeString quotes the value.
        busqueda = swxruc ? " and ruc=" + DatabaseUtils.sqlEscapeString(txtnruc.getText().toString()) :  " and ctaclien=" + DatabaseUtils.sqlEscapeString(txtnctaclien.getText().toString());
        txtnruc.setTextColor(ContextCompat.getColor(this, R.color.black)); // Cambiar a color por defecto, que es negro
        txtnctaclien.setTextColor(ContextCompat.getColor(this, R.color.black)); // Cambiar a color por defecto, que es negro


            if (swxruc){
                // The tag holds the number generated by btnnew2. The account field keeps its text
                // only if it still equals that number; with no tag (form opened on an account) it
                // is cleared.
                if (!txtnctaclien.getText().toString().equals(txtnctaclien.getTag())) {
                    txtnctaclien.setText("");
                }

            } else {
                txtnruc.setText("");
            }
            txtnNombre.setText("");txtndireccion.setText("");
            txtnCorreo.setText("");
            txtnTelefono.setText("");
            txtnubicGeo.setText("");
            txtnvend.setText( GlobalValues.getInstance().getNvend());
            txtnruta.setText("1");
            txtndv.setText("");
            spinnerp.setSelection(0);
            // Obtén el adaptador del Spinner
            ArrayAdapter<String> adapterc = (ArrayAdapter<String>) spinnerc.getAdapter();

            // Borra todos los elementos del adaptador
            adapterc.clear();

            // Notifica al adaptador que los datos han cambiado
            adapterc.notifyDataSetChanged();


            spinnerc.setSelection(Integer.MIN_VALUE);

        try {
            SQLE("SELECT ctaclien,nombre,telefono,correo_electronico,ruc,dv,direccion,lat,LNG,saldo,vend,ruta,UbicGeo FROM t_contactos where ruccia='" + GlobalValues.getInstance().getRuc() + "'" +busqueda, false);

            if (cursorContactos.moveToFirst()) {

                    if (swxruc){
                        txtnruc.setTextColor(getResources().getColor(R.color.vbred)); // Cambiar a color vbred
                        txtnctaclien.setText(getStringFromCursor(cursorContactos, "ctaclien"));
                    } else {
                        txtnctaclien.setTextColor(getResources().getColor(R.color.vbred)); // Cambiar a color vbred
                        txtnruc.setText(getStringFromCursor(cursorContactos, "ruc"));
                    }
                // This value is replaced by the name further down.
                txtnNombre.setText(getStringFromCursor(cursorContactos, "dv"));

                // Obtener los datos de dv (pueden ser temporales)
                String dv = getStringFromCursor(cursorContactos, "dv");

                // Verificar si dv está vacío
                if (dv == null || dv.isEmpty()) {
                    dv = "0.3";  // Valor predeterminado
                }

                // dv is stored as "<dv>.<type index>" (see btnGuarda). For example, "27.1" gives
                // txtndv "27" and spinnert index 1 ("Juridica"). An empty value becomes "0.3", and
                // "5" becomes "5.3", which selects "No Contribuyente". An empty DV saved as ".1"
                // reads as 0, as an empty value does.
                if (!dv.contains(".")) {
                    dv = dv + ".3";  // Agregar .3 de manera temporal si no contiene un punto
                }

                // Separar la parte entera y decimal
                String[] parts = dv.split("\\."); // Divide en la parte entera y decimal

                // Asignar la parte entera a txtndv
                int parteEntera = parts[0].isEmpty() ? 0 : Integer.parseInt(parts[0]);

                // Obtener la parte decimal (por defecto 3 si no existe)
                int parteDecimal = 3; // Valor por defecto
                if (parts.length > 1) {
                    parteDecimal = Integer.parseInt(parts[1]);
                }

// Asignar el valor a txtndv
                txtndv.setText(String.valueOf(parteEntera));

// Asignar la parte decimal al spinnert
                spinnert.setSelection(parteDecimal);  // Seleccionar el valor

                txtnNombre.setText(getStringFromCursor(cursorContactos, "nombre"));
                txtnTelefono.setText(getStringFromCursor(cursorContactos, "telefono"));
                txtnCorreo.setText(getStringFromCursor(cursorContactos, "correo_electronico"));
                txtndireccion.setText(getStringFromCursor(cursorContactos, "direccion"));
                txtnubicGeo.setText(getStringFromCursor(cursorContactos, "UbicGeo"));
                txtnvend.setText(getStringFromCursor(cursorContactos, "vend"));
                txtnruta.setText(getStringFromCursor(cursorContactos, "ruta"));

                txtnruc.setTextColor(vbredColor); txtnctaclien.setTextColor(vbredColor);
                // While swcargaubic is true, the spinner listeners leave txtnubicGeo alone, so the
                // stored UbicGeo is not replaced by the cascade's first corregimiento. It is cleared
                // after the last delayed selection, or at once when the location is not found.
                swcargaubic=true;

                //busca la ubic de adentro hacia afuera..
                SQLE("SELECT Provincia,Distrito,Corregimiento FROM scxcubic where idCorr='"+txtnubicGeo.getText().toString()+"' and idcorr like '%-%' order by distrito", false);
                if (cursorContactos.moveToFirst()) {
                    // Almacena los valores en las variables
                    String xProv = getStringFromCursor(cursorContactos, "Provincia");
                    String xDist = getStringFromCursor(cursorContactos, "Distrito");
                    String xCorr = getStringFromCursor(cursorContactos, "Corregimiento");

                    Handler handler = new Handler();

                    // The selections are staggered at 0, 300 and 600 ms so each parent spinner's
                    // listener can refill the child list before its index is looked up.
                    handler.postDelayed(() -> {
                        // Selecciona el valor en spinnerp
                        int indexP = datosp.indexOf(xProv);
                        if (indexP != -1) {
                            spinnerp.setSelection(indexP);
                        }
                    }, 0);

                    handler.postDelayed(() -> {
                        // Selecciona el valor en spinnerd
                        int indexD = datosd.indexOf(xDist);
                        if (indexD != -1) {
                            spinnerd.setSelection(indexD);
                        }
                    }, 300);

                    handler.postDelayed(() -> {
                        // Selecciona el valor en spinnerc
                        int indexC = datosc.indexOf(xCorr);
                        if (indexC != -1) {
                            spinnerc.setSelection(indexC);
                        }
                        swcargaubic=false;
                    }, 600);
                } else {
                    swcargaubic=false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(NuevoActivity.this, "ERROR AL CARGAR EL CLIENTE", Toast.LENGTH_LONG).show();
        }
        swn = true;
    }

    @Override
    protected void onDestroy() {
        if (cursorContactos != null) {
            cursorContactos.close();
        }
        if (dbHelper != null) {
            dbHelper.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Manejar el clic en el botón "Up" (izquierda)
        if (item.getItemId() == android.R.id.home) {

            // Crear un Intent para devolver un resultado
            Intent resultadoIntent = new Intent();

            // Agregar el resultado
            resultadoIntent.putExtra("nuevo_valor",txtnctaclien.getCurrentTextColor() == getResources().getColor(R.color.vbred) ? txtnctaclien.getText().toString() : "");

            if (txtnctaclien.getText().toString().isEmpty()) {
            }


            // Establecer el resultado y cerrar la actividad
            setResult(RESULT_OK, resultadoIntent);
            // Cierra la actividad actual
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called on every change to the required fields and to txtnubicGeo, and refreshes the save
     * button's tint.
     */
    private void verificarCampos() {
        boolean todosLlenos = true;

        // Verificar todos los campos de texto
        for (EditText editText : editTexts) {
            if (editText.getText().toString().trim().isEmpty()) {
                todosLlenos = false;
                break;
            }
        }

        // Cambiar el estado del botón
        btnGuarda.setEnabled(todosLlenos);
        // The tint follows the enabled state: orange when enabled, gray otherwise.
        btnGuarda.setBackgroundTintList(ContextCompat.getColorStateList(this, btnGuarda.isEnabled() ? R.color.nota_credito_naranja : R.color.gray_dark));

    }

    // Clase interna para simplificar el TextWatcher
    private abstract static class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public abstract void afterTextChanged(Editable s);
    }
}
