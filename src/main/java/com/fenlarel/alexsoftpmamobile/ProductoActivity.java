/*
 * Edits one product row of the local scxctab table for the company whose RUC GlobalValues returns.
 * The product code in txtnctaclien drives datoscli, which fills the form from the matching row,
 * and the save button passes the form's values to DbContactos.insertarscxctab. A new code is the
 * largest numeric codigo for that company plus one. SQLE is the single path into SQLite and leaves
 * each query starting with 'S' in the shared cursorContactos field, which callers read right after
 * the call; onDestroy closes that cursor and the helper. A camera photo is shown, then posted as a
 * Base64 multipart form keyed by the code, and stored product images are loaded with Picasso by
 * the same code.
 */
package com.fenlarel.alexsoftpmamobile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenlarel.alexsoftpmamobile.db.DbContactos;
import com.fenlarel.alexsoftpmamobile.db.DbHelper;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ProductoActivity extends AppCompatActivity {

    /**
     * Go by the bindings, not the names: txtnctaclien holds the product codigo, txtndv shows the
     * precioUn column, txtnruc shows CtaCont and txtuxc shows the units part of uxc.
     */
    EditText txtnCorreo, txtnTelefono,txtnctaclien,txtnruc,txtndv,txtnNombre,txtuxc;
    /**
     * sptipoitbm is a Button, not a Spinner; its text is always one of the impuestos labels, set
     * by showImpuestoDialog or datoscli, and the save handler maps it back to a percentage.
     */
    Button   btnidbarra,btnBuscar,btnGuarda,btnlimpiar,btnnew2,sptipoitbm;


    /**
     * Holds the result of the last SELECT run through SQLE; the next SELECT closes it, so callers
     * must read it immediately after their own SQLE call.
     */
    Cursor cursorContactos;
    /**
     * Created lazily by the first SQLE call and closed in onDestroy.
     */
    DbHelper admin;
    Spinner spinnerc, spinnerd, spinnerp,spinnerFav, spinnerEmbalaje;
    EditText txtndireccion, txtnvend, txtnruta, txtnubicGeo;
    Button button_eliminar;

    ImageView imageView;
    private OkHttpClient client;
    private RequestQueue requestQueue;
    /**
     * Matched in onActivityResult to recognise the camera's result.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Order matters: indexes 0 to 3 pair with tax values "0", "7", "10" and "15" in the save
     * handler and in datoscli, and both compare button text against these exact strings.
     */
    String[] impuestos = { "Exento", "Gravado 7%", "Gravado 10%", "Gravado 15%" };

    Button btnCamara;

    Boolean swfocus;
    Boolean swb=false,swn=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_producto);

        txtnctaclien = findViewById(R.id.txtnCtaclient);
        txtnruc = findViewById(R.id.txtnRuc);
        txtndv = findViewById(R.id.txtnDV);
        txtnNombre = findViewById(R.id.txtnNombre);

        btnGuarda = findViewById(R.id.btnGuarda);
        btnnew2 = findViewById(R.id.btnnew2);
        button_eliminar = findViewById(R.id.button_eliminar);
        spinnerFav = findViewById(R.id.spinnerFav);
        txtuxc = findViewById(R.id.txtuxc);
        btnCamara = findViewById(R.id.btnCamara);
        imageView = findViewById(R.id.viewimage);

        sptipoitbm = findViewById(R.id.sptipoitbm);

        client = new OkHttpClient();
        requestQueue = Volley.newRequestQueue(this);
        // Inicializa el spinner y su adaptador
        spinnerEmbalaje = findViewById(R.id.spinnerEmbalaje);
        // datoscli later picks the packaging entry by exact text match against the items of this
        // adapter.
        ArrayAdapter<CharSequence> adapterf= ArrayAdapter.createFromResource(this,
                R.array.empaque_array, android.R.layout.simple_spinner_item);
        adapterf.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerEmbalaje.setAdapter(adapterf);
        spinnerEmbalaje.setSelection(0); // Muestra el primer elemento

        List<String> categories = new ArrayList<>();
        categories.add(impuestos[0]);
        categories.add(impuestos[1]);
        categories.add(impuestos[2]);
        categories.add(impuestos[3]);

        // Estableciendo las opciones del spinner
        List<String> options = Arrays.asList("Ninguno","Favorito #1", "Favorito #2", "Favorito #3");
        // The selected position, not the label, is saved as fav, and datoscli restores it with
        // setSelection(fav), so this order is the stored meaning.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerFav.setAdapter(adapter);
        spinnerFav.setSelection(0); // Muestra el primer elemento (Ninguno)

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("PRODUCTOS");
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.color.bg_color_2));

        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent2 = getIntent();
        if (intent2 != null) {
            // The caller passes either "nuevo" to start a new product or an existing code to load.
            String ctacliValue = intent2.getStringExtra("producto");

            if (ctacliValue != null) {
                if (ctacliValue.toString().equals("nuevo")) {
                    int orden =1;
                    // CAST makes the maximum numeric, so codes 1, 2 and 10 give MAX 10 and a new
                    // code of 11; with no rows MAX is NULL, isNull holds, and orden stays 1.
                    SQLE("SELECT  MAX(CAST(codigo AS INTEGER))  FROM scxctab where ruccia='" + GlobalValues.getInstance().getRuc() + "'", false);
                    if (cursorContactos.moveToFirst() && !cursorContactos.isNull(0)) {
                        orden = (int) cursorContactos.getDouble(0)+1;
                    }
                    String numeroFormateado = String.format("%d", orden);
                    // The TextWatcher on txtnctaclien is only attached further down in onCreate,
                    // so this setText runs no lookup and the other fields keep their layout
                    // values.
                    txtnctaclien.setText(numeroFormateado);
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(txtnruc, InputMethodManager.SHOW_IMPLICIT);
                    // Pide el foco tras un breve retraso, cuando la vista ya ha cargado
                    txtnruc.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            txtnruc.requestFocus();
                        }
                    }, 200);
                } else {
                    // For the same reason, setText does not trigger datoscli here, so the lookup
                    // has to be called directly.
                    txtnctaclien.setText(ctacliValue);
                    datoscli();
                    txtnctaclien.requestFocus();
                }
            }
        }

        sptipoitbm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImpuestoDialog();
            }
        });
        btnCamara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchTakePictureIntent();
            }
        });


        button_eliminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Deletion only happens after the user confirms with "Sí"; "No" just closes the
                // dialog.
                new AlertDialog.Builder(v.getContext())
                        .setTitle("Confirmar Eliminación")
                        .setMessage("¿Estás seguro de que deseas eliminar el producto?")
                        .setPositiveButton("Sí", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The row is matched by company RUC and code through bound
                                // parameters, and Close is false so the shared database stays open
                                // for later lookups.
                                SQLE("Delete FROM scxctab where ruccia=? and codigo=?", false,
                                        String.valueOf(GlobalValues.getInstance().getRuc()), txtnctaclien.getText().toString());
                                txtnctaclien.setTextColor(getResources().getColor(android.R.color.black));
                                button_eliminar.setEnabled(false);
                                // Applies the same tint rule as the end of datoscli: red while
                                // delete is enabled, gray_dark otherwise.
                                int buttonColor = button_eliminar.isEnabled() ? R.color.red : R.color.gray_dark;
                                button_eliminar.setBackgroundTintList(ContextCompat.getColorStateList(ProductoActivity.this, buttonColor));

                            }
                        })
                        .setNegativeButton("No", null)
                        .show();



            }
        });

        // Every edit of the code re-queries, so typing "12" runs datoscli for "1" and then for
        // "12"; any later setText on this field also triggers a lookup.
        txtnctaclien.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                swfocus=false;

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No se necesita implementar
            }

            @Override
            public void afterTextChanged(Editable s) {

                // A non-empty code is looked up; an empty one resets every form field to defaults
                // without touching the database.
                if (s.length() != 0 ) {
                    datoscli();

                } else {
                    // Limpia el campo o muestra un mensaje indicando que el código no fue encontrado
                    txtnruc.setText("");
                    txtnNombre.setText("");
                    txtndv.setText("");
                    sptipoitbm.setText(impuestos[0]);
                    spinnerFav.setSelection(0);
                    spinnerEmbalaje.setSelection(0);
                    txtuxc.setText("");
                    imageView.setImageResource(R.drawable.sayvercom); // Limpiar la imagen anterior

                }
                swfocus=true;

            }
        });


        txtnctaclien.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }

        });

        txtnruc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }

        });

        txtnruc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No se necesita implementar
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() != 0 ) {
                    if(swn)
                    {
                    }
                }
            }
        });


        // Starts a new product: computes the next code as onCreate does, clears the typed fields,
        // then sets the code.
        btnnew2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                int orden =1;
                // Same next-code rule as in onCreate: the largest numeric codigo for the company
                // plus one, or 1 when there are none.
                SQLE("SELECT  MAX(CAST(CODIGO AS INTEGER))  FROM scxctab where ruccia='" + GlobalValues.getInstance().getRuc() + "'", false);
                if (cursorContactos.moveToFirst() && !cursorContactos.isNull(0)) {
                    orden = (int) cursorContactos.getDouble(0)+1;

                }

                String numeroFormateado = String.format("%d", orden);
                txtnctaclien.setTextColor(getResources().getColor(android.R.color.black));
                txtnruc.setTextColor(getResources().getColor(android.R.color.black));
                txtnruc.setText("");
                txtndv.setText("");
                txtuxc.setText("");
                spinnerEmbalaje.setSelection(0);
                // This setText fires the TextWatcher, so datoscli looks up the new code, finds no
                // row, and clears the name, favourite and image too; the fields cleared above are
                // reset before that lookup.
                txtnctaclien.setText(numeroFormateado);
                txtnctaclien.setBackgroundColor(getResources().getColor(android.R.color.white));
                sptipoitbm.setText(impuestos[0]);

                txtnruc.requestFocus();



            }
        });



        // Only the name is required; all other fields fall back to defaults when empty.
        btnGuarda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!txtnNombre.getText().toString().equals("")) {

                    int selectedItemPositionfav = spinnerFav.getSelectedItemPosition();
                    String itbmValue;
                    // Label to percentage, e.g. "Gravado 10%" gives "10"; any text that matches
                    // none of the first three labels is saved as "15".
                    if (sptipoitbm.getText().toString().equals(impuestos[0])) { // Exento
                        itbmValue = "0";
                    } else if (sptipoitbm.getText().toString().equals(impuestos[1])) { // Gravado 7%
                        itbmValue = "7";
                    } else if (sptipoitbm.getText().toString().equals(impuestos[2])) { // Gravado 10%
                        itbmValue = "10";
                    } else { // Gravado 15%
                        itbmValue = "15";
                    }
                    DbContactos dbContactos = new DbContactos(ProductoActivity.this);
                    // Arguments follow the insertarscxctab parameter order; fav is saved as the
                    // spinner position computed above.
                    dbContactos.insertarscxctab(GlobalValues.getInstance().getRuc(),GlobalValues.getInstance().getCia(),txtnctaclien.getText().toString(),txtnNombre.getText().toString(),
                            txtuxc.getText().toString().equals("") ? "1" : txtuxc.getText().toString() + "-" + spinnerEmbalaje.getSelectedItem().toString(),
                            "10",itbmValue,
                            !txtndv.getText().toString().isEmpty() && !txtndv.getText().equals("") ? txtndv.getText().toString() : "0.00",
                            "10",
                            txtnruc.getText().toString(),
                            String.valueOf(selectedItemPositionfav)

                    );

                    // Marks the code in vbred, the same colour datoscli uses for a code that
                    // exists.
                    txtnctaclien.setTextColor(getResources().getColor(R.color.vbred)); // Cambia el color del texto a vbred
                } else {

                    Toast.makeText(ProductoActivity.this, "DEBE LLENAR LOS CAMPOS OBLIGATORIOS", Toast.LENGTH_LONG).show();
                }

            }
        });


    }

    // Las consultas que empiezan por 'S' dejan el resultado en cursorContactos; args se enlazan a los '?'
    private void SQLE(String SqlE, boolean Close, String... args) {
        // One helper for the screen: it keeps its database open and hands the same one back.
        if (admin == null) admin = new DbHelper(this);
        // The shared helper returns the same open database on every call until onDestroy closes
        // it.
        SQLiteDatabase BaseDatos = admin.getWritableDatabase();

        // The choice depends only on the first character: an uppercase 'S' runs rawQuery, and
        // anything else, such as "Delete", runs execSQL; a statement starting with lowercase 's'
        // goes to execSQL.
        if (SqlE.charAt(0) == 'S') {
            // The previous lookup has been read by now.
            if (cursorContactos != null) cursorContactos.close();
            // args bind to the '?' placeholders in order; with no args the empty varargs array
            // binds nothing.
            cursorContactos = BaseDatos.rawQuery(SqlE, args);

        } else {
            // The String args are passed as the Object[] bind values; every shown call passes
            // Close false, so this branch keeps the database open.
            BaseDatos.execSQL(SqlE, args);
            // Closing here would leave the helper's database shut for later calls in this screen.
            if (Close) {
                BaseDatos.close();
            }
        }
    }
    /**
     * Returns "" instead of failing when the column is absent, e.g. a name not in the SELECT list,
     * and otherwise returns the current row's value as a string.
     */
    private String getStringFromCursor(Cursor cursor, String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex != -1) {
            return cursor.getString(columnIndex);
        } else {
            return ""; // o algún valor predeterminado que tenga sentido en tu caso
        }
    }
    /**
     * Fills the form from the row whose code is in txtnctaclien. Colour and the delete button are
     * reset first, so a miss or an exception leaves the code black and delete disabled.
     */
    public void datoscli(){

        txtnctaclien.setTextColor(getResources().getColor(android.R.color.black));
        button_eliminar.setEnabled(false);
        try {
            // Lookups use bound parameters for the RUC and code; the column names listed here are
            // the ones read back through getStringFromCursor.
            SQLE("SELECT codigo,descrip,precioUn,CtaCont,pagaitbm,fav,uxc FROM scxctab where ruccia=? and codigo=?", false,
                    String.valueOf(GlobalValues.getInstance().getRuc()), txtnctaclien.getText().toString());
            if (cursorContactos.moveToFirst()){
                txtnctaclien.setTextColor(getResources().getColor(R.color.vbred)); // Cambia el color del texto a vbred

                txtndv.setText(getStringFromCursor(cursorContactos,"precioUn"));
                txtnNombre.setText(getStringFromCursor(cursorContactos,"descrip"));
                txtnruc.setText(getStringFromCursor(cursorContactos,"CtaCont"));

                // Stored value to label index: "0" gives 0, "7" gives 1, "10" gives 2, and
                // anything else, including "" or "15", gives 3.
                sptipoitbm.setText(impuestos[  getStringFromCursor(cursorContactos,"pagaitbm").equals("0") ? 0 : getStringFromCursor(cursorContactos,"pagaitbm").equals("7") ? 1 :
                        getStringFromCursor(cursorContactos,"pagaitbm").equals("10") ? 2 : 3
                ]);
                String uxcstring =getStringFromCursor(cursorContactos,"uxc");

                // "24-UNI" gives parte1 "24" and parte2 "UNI"; "1", as saved for an empty units
                // field, has no dash, so parte1 is "1" and parte2 keeps the default "UNI"; ""
                // gives parte1 "".
                String[] partes = uxcstring.split("-"); // Divide la cadena en la posición del guion
                String parte1 = partes[0].trim();
                String parte2= "UNI";
                if (partes.length > 1) {
                   parte2 = partes[1].trim();
                }
                txtuxc.setText(parte1);
                int position = -1;
                // Linear search for the item equal to parte2; the first match wins, and without a
                // match position stays -1 and the first entry is selected.
                for (int i = 0; i < spinnerEmbalaje.getCount(); i++) {
                    if (spinnerEmbalaje.getItemAtPosition(i).equals(parte2)) {
                        position = i;
                        break;
                    }
                }

                if (position >= 0) {
                    spinnerEmbalaje.setSelection(position);
                } else {
                    spinnerEmbalaje.setSelection(0);
                }
                String favValue = getStringFromCursor(cursorContactos, "fav");

                int favNumber = 0; // Valor por defecto
                // An empty or non-numeric fav keeps 0, the "Ninguno" entry, and a parse failure is
                // only logged.
                if (favValue != null && !favValue.isEmpty()) {
                    try {
                        favNumber = Integer.parseInt(favValue);

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                spinnerFav.setSelection(favNumber);

                button_eliminar.setEnabled(true);


                // Only a found row loads an image, named after the current code.
                CargarImagen(txtnctaclien.getText().toString(),true);


            }else {

                // No row for this code: fields go back to defaults, except spinnerEmbalaje, which
                // keeps its current selection.
                txtnruc.setText("");
                txtnNombre.setText("");
                txtndv.setText("");
                txtuxc.setText("");
                sptipoitbm.setText(impuestos[0]);
                spinnerFav.setSelection(0);
                imageView.setImageResource(R.drawable.sayvercom); // Limpiar la imagen anterior

            }
        } catch (Exception e) {
            // Any failure while reading the row is logged; the tint update below still runs.
            e.printStackTrace();
        }

        // cambia el fondo del button
        int buttonColor = button_eliminar.isEnabled() ? R.color.red : R.color.gray_dark;
        // Red when a row was found and delete is enabled, gray_dark otherwise.
        button_eliminar.setBackgroundTintList(ContextCompat.getColorStateList(this, buttonColor));

        swn=true;

    }

   //SOBREESCRITURA DE METODOS

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home ) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The last lookup's cursor and the helper's database stay open while the screen lives.
        if (cursorContactos != null) cursorContactos.close();
        if (admin != null) admin.close();
        super.onDestroy();
    }




    /**
     * Two-step choice: picking a tax closes the list and asks for confirmation, and only "Sí"
     * changes the button text; Cancel or "No" leave it unchanged.
     */
    private void showImpuestoDialog() {
        String[] impuestos = { "Exento", "Gravado 7%", "Gravado 10%", "Gravado 15%" };

        // -1 shows the list with no option preselected, whatever the button currently shows.
        int checkedItem = -1; // No se ha seleccionado ninguna opción inicialmente

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Selecciona el tipo de impuesto")
                .setSingleChoiceItems(impuestos, checkedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes this method's own array; its labels must stay identical to
                        // the field impuestos, because saving compares the button text against
                        // those.
                        String selectedImpuesto = impuestos[which];
                        dialog.dismiss();


                        new AlertDialog.Builder(ProductoActivity.this)
                                .setTitle("Confirmar Impuesto")
                                .setMessage("¿Desea utilizar el impuesto " + selectedImpuesto + "?")
                                .setPositiveButton("Sí", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        sptipoitbm.setText(selectedImpuesto);
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                    }
                })
                .setNegativeButton("Cancelar", null)
                .show();
    }

    private void dispatchTakePictureIntent() {
        // Verificar si la cámara está disponible en el dispositivo
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle the capture intent, nothing happens and the user gets no message.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // Obtenemos la imagen capturada como un Bitmap y la mostramos en el ImageView
            Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
            imageView.setImageBitmap(imageBitmap);

            // Realizar el proceso de carga de la imagen a través de la web
            uploadImageToWeb(imageBitmap);

        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 and sends it Base64-encoded as the form field
     * "imagen". It is named after the current code and filed under the RUC plus "/productos", the
     * same segments CargarImagen uses to build its read URL.
     */
    private void uploadImageToWeb(Bitmap imageBitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        String imageString = Base64.encodeToString(imageBytes, Base64.DEFAULT);

        // A separate client is built for each upload so connect, read and write can each wait up
        // to 30 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS) // Establecer tiempo de espera de conexiones en 30 segundos
                .readTimeout(30, TimeUnit.SECONDS)    // Establecer tiempo de espera de lectura de datos en 30 segundos
                .writeTimeout(30, TimeUnit.SECONDS)   // Establecer tiempo de espera de escritura de datos en 30 segundos
                .build();

        // Colocar la URL del servidor donde se alojará el script PHP
        String apiUrl = "http://www.images.example/subirimagen.php";

        // Construir el cuerpo de la solicitud
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("nombre", txtnctaclien.getText().toString())
                .addFormDataPart("carpeta", GlobalValues.getInstance().getRuc()+"/productos")
                .addFormDataPart("imagen", imageString)
                .build();

        // Crear y mostrar el ProgressDialog
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Cargando imagen...");
        // A horizontal bar from 0 to 100 that cannot be dismissed by the user; only the response
        // or failure callback closes it.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Crear un CountingRequestBody para manejar los cambios de progreso durante la carga
        CountingRequestBody countingRequestBody = new CountingRequestBody(
                requestBody, new CountingRequestBody.Listener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength) {
                // Actualizar el progreso del ProgressDialog
                int progress = (int) (100 * bytesWritten / contentLength);
                // Percentage of the body written, computed in long before the cast, e.g. 50,000 of
                // 200,000 bytes gives 25.
                progressDialog.setProgress(progress);
            }
        });

        // The wrapped body is posted, so progress is reported while the request body is being
        // written.
        Request request = new Request.Builder()
                .url(apiUrl)
                .post(countingRequestBody)
                .build();



        // Realizar la solicitud POST al servidor
        client.newCall(request).enqueue(new Callback() {
            // OkHttp runs this callback off the main thread, so every Toast is posted through
            // runOnUiThread.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Ocultar el ProgressDialog después de recibir la respuesta
                progressDialog.dismiss();

                // On success the body is read as a string, which also closes the response; the
                // failure branch closes it explicitly.
                if (response.isSuccessful()) {
                    String responseBody = response.body().string();
                    // La imagen se cargó correctamente, responseBody contiene la respuesta del servidor después de la carga.
                    // Puedes hacer lo que desees con la respuesta, como actualizar la interfaz de usuario con un mensaje.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Aquí puedes mostrar un mensaje en la interfaz de usuario, por ejemplo, utilizando Toast.
                        }
                    });
                } else {
                    // La carga de imagen fracasó: se cierra la respuesta y se avisa al usuario.
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ProductoActivity.this, "NO SE PUDO SUBIR LA IMAGEN", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }

            // Covers network errors and the 30-second timeouts; the user sees the same message as
            // for an unsuccessful HTTP status.
            @Override
            public void onFailure(Call call, IOException e) {
                // Ocultar el ProgressDialog en caso de error
                progressDialog.dismiss();

                // La carga de imagen falló: se avisa al usuario.
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ProductoActivity.this, "NO SE PUDO SUBIR LA IMAGEN", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }
    /**
     * When chkimg is true and the code is non-empty, the image is loaded from the RUC's products
     * folder; otherwise the default drawable is shown.
     */
    private void CargarImagen(String codigo,Boolean chkimg) {
        // Hay que definir la URL completa de la imagen
        if (chkimg && !codigo.isEmpty() )
        {
            String url = "http://www.images.example/imagenes/"+GlobalValues.getInstance().getRuc().toString()+"/productos/" + codigo + ".jpg";
            // Spaces in the RUC or code are escaped, e.g. code "A 1" becomes "A%201"; no other
            // characters are encoded.
            url = url.replace(" ", "%20");
            // Utiliza una biblioteca de carga de imágenes como Picasso para mostrar la imagen
            Picasso.get().load(url)
                    .placeholder(R.drawable.image_placeholder) // Opcional: imagen de marcador de posición mientras se carga
                    .error(R.drawable.amu_bubble_shadow) // Imagen a mostrar en caso de error al cargar
                    .into(imageView);
        }
        else
        {
            // Puts back the default image so a previous product's picture is not left showing.
            imageView.setImageResource(R.drawable.sayvercom); // Limpiar la imagen anterior

        }


    }


}
