/*
 * Client detail screen. onCreate resolves the client code from the extras, fills the fields from
 * DbContactos, links the custom keyboard to the document field, wires the buttons and fills a
 * three-column grid from favoritos. ctacli is the state the buttons share: the statement and
 * client-edit screens receive it in the ctacli extra, while the payment, product and map screens
 * get no extras. All database reads run on the UI thread during onCreate.
 */
package com.fenlarel.alexsoftpmamobile;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlarel.alexsoftpmamobile.adaptadores.AdapterFavoritos;
import com.fenlarel.alexsoftpmamobile.db.DbContactos;
import com.fenlarel.alexsoftpmamobile.db.DbHelper;
import com.fenlarel.alexsoftpmamobile.entidades.Contactos;
import com.fenlarel.alexsoftpmamobile.entidades.Productofavoritos;

import java.util.ArrayList;

/**
 * The client picked in the list (extras "ID" and "ID2" from ListaContactosAdapter), its favourite
 * products, the document keyboard (search or reprint) and the buttons to the payment, statement,
 * client, product and map screens.
 */
public class VerActivity extends AppCompatActivity {

    public interface OnDataDeletedListener {
    }

    EditText edtclifa, txtNombre, txtTelefono, txtCorreoElectronico, edtdoc;
    MyKeyboard keyboard;
    RecyclerView listafav;
    String ctacli;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ver);

        edtclifa = findViewById(R.id.edtclifa);
        txtNombre = findViewById(R.id.txtNombre);
        txtTelefono = findViewById(R.id.txtTelefono);
        txtCorreoElectronico = findViewById(R.id.txtCorreoElectronico);
        edtdoc = findViewById(R.id.edtdoc);
        keyboard = findViewById(R.id.keyboard);
        listafav = findViewById(R.id.listafav);

        // ID is the list id plus padding ("C0042      "); ID2 repeats it for "CM" clients and is
        // empty otherwise. The client's code is the id without its first letter.
        String id = getIntent().getStringExtra("ID2");
        // ID2 wins when it has text; otherwise ID must be present, since a null here fails at
        // trim.
        if (id == null || id.isEmpty()) {
            id = getIntent().getStringExtra("ID");
        }
        // "C0042      " trims to "C0042" and drops its first character, giving ctacli "0042"; an
        // id that is empty after trimming makes substring(1) throw.
        ctacli = id.trim().substring(1);

        Contactos contacto = new DbContactos(this).verContacto(ctacli);
        // Without a local contact, the fields keep their layout values.
        if (contacto != null) {
            edtclifa.setText(contacto.getId());
            txtNombre.setText(contacto.getNombre());
            txtTelefono.setText(contacto.getTelefono());
            txtCorreoElectronico.setText(contacto.getCorreo_electornico());
        }

        keyboard.setTargetEditText(edtdoc);
        keyboard.setTitle("#DOC. A CONSULTAR", "");

        // Red document text means reprint for the keyboard; the button switches it on and off.
        ColorStateList colorNormal = edtdoc.getTextColors();
        // colorNormal was captured before any click can change the colour, so switching back
        // restores the original colours rather than red.
        int rojo = ContextCompat.getColor(this, R.color.vbred);
        Button btnimprimir = findViewById(R.id.btnimprimir);
        btnimprimir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text colour is the toggle state: on the first click the normal colour
                // differs from red, so the text turns red and Enter reads IMPRIMIR; the second
                // click finds red, restores colorNormal and shows BUSCAR.
                boolean reimprimir = edtdoc.getCurrentTextColor() != rojo;
                if (reimprimir) {
                    edtdoc.setTextColor(rojo);
                } else {
                    edtdoc.setTextColor(colorNormal);
                }
                ((Button) keyboard.findViewById(R.id.button_enter)).setText(reimprimir ? "IMPRIMIR" : "BUSCAR");
            }
        });

        Button btnCobrar = findViewById(R.id.btnCobrar);
        btnCobrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VerActivity.this, FormasDePagoActivity.class));
            }
        });

        Button btnec = findViewById(R.id.btnec);
        btnec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VerActivity.this, EstadoCuentaActivity.class);
                // The statement screen reads the trimmed client code under ctacli, not the padded
                // list id.
                intent.putExtra("ctacli", ctacli);
                startActivity(intent);
            }
        });

        Button btnNuevoClientex = findViewById(R.id.btnNuevoClientex);
        btnNuevoClientex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VerActivity.this, NuevoActivity.class);
                // NuevoActivity gets a real code here, while MainActivity sends "nuevo" under the
                // same key.
                intent.putExtra("ctacli", ctacli);
                startActivity(intent);
            }
        });

        Button btnprod = findViewById(R.id.btnprod);
        btnprod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are sent, unlike MainActivity, which sends producto = nuevo.
                startActivity(new Intent(VerActivity.this, ProductoActivity.class));
            }
        });

        Button btnmapa = findViewById(R.id.btnmapa);
        btnmapa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VerActivity.this, MapsActivity.class));
            }
        });

        listafav.setLayoutManager(new GridLayoutManager(this, 3));
        listafav.setAdapter(new AdapterFavoritos(this, favoritos(), null));
    }

    /**
     * The company's products marked fav=1 in scxctab.
     */
    private ArrayList<Productofavoritos> favoritos() {
        ArrayList<Productofavoritos> lista = new ArrayList<>();
        SQLiteDatabase db = new DbHelper(this).getReadableDatabase();
        // Only rows for the current company RUC with fav = 1 are read, sorted by description; the
        // column order matches the getString, getDouble and getInt indexes below.
        Cursor cursor = db.rawQuery("SELECT codigo, descrip, precioUn, pagaitbm FROM scxctab WHERE ruccia = ? AND fav = 1 ORDER BY descrip",
                new String[]{GlobalValues.getInstance().getRuc()});
        while (cursor.moveToNext()) {
            // Every favourite gets the same drawable; the price is read as a double and pagaitbm
            // as an int.
            lista.add(new Productofavoritos(cursor.getString(0), cursor.getString(1), cursor.getDouble(2),
                    cursor.getInt(3), R.drawable.ico_sayvercom1));
        }
        // The cursor is closed once every row is read, and the list is complete before the adapter
        // receives it.
        cursor.close();
        return lista;
    }
}
