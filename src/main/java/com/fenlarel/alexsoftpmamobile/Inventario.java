package com.fenlarel.alexsoftpmamobile;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Inventory screen (opened instead of MainActivity when the licence letters have P, I or D).
 * btnFiltro shows the filter dialog.
 */
public class Inventario extends AppCompatActivity {

    public interface OnDataDeletedListener {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventario);

        ImageView btnFiltro = findViewById(R.id.btnFiltro);
        btnFiltro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mostrarDialogoFiltro();
            }
        });
    }

    private void mostrarDialogoFiltro() {
        DatePicker picker = new DatePicker(this);
        CheckBox box = new CheckBox(this);
        Spinner spinner = new Spinner(this);
        EditText text = new EditText(this);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(picker);
        layout.addView(box);
        layout.addView(spinner);
        layout.addView(text);
        // The calendar is tall: the fields scroll rather than being squeezed out of the dialog.
        ScrollView contenido = new ScrollView(this);
        contenido.addView(layout);

        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this)
                .setTitle("Filtrar datos")
                .setView(contenido)
                .setPositiveButton("Aceptar", null)
                .setNegativeButton("Cancelar", null)
                .create();
        dialog.setOnShowListener(new InventarioShowListener(this, dialog, picker, box, spinner, text));
        dialog.show();
    }

    /**
     * Runs once the filter dialog is visible (InventarioShowListener): the text field takes the
     * focus, ready for the filter text.
     */
    public void onFiltrarDatosDialogShown(android.app.AlertDialog dialog, DatePicker picker, CheckBox box, Spinner spinner, EditText text, DialogInterface shownDialog) {
        text.requestFocus();
    }
}
