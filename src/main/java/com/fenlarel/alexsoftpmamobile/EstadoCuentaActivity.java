package com.fenlarel.alexsoftpmamobile;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlarel.alexsoftpmamobile.entidades.ldt;

import java.util.ArrayList;

// SKELETON: MySQL issue fills this in.
public class EstadoCuentaActivity extends AppCompatActivity {
    EditText edtclifa2;
    EditText col7;

    public void mostrarProgressBar(boolean mostrar) {
    }

    public void mostrarDatosEnRecyclerView(ArrayList<ldt> lista) {
    }
}
