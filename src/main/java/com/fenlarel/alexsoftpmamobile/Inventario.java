package com.fenlarel.alexsoftpmamobile;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: screens issue fills this in.
public class Inventario extends AppCompatActivity {
    public interface OnDataDeletedListener {
    }

    public void onFiltrarDatosDialogShown(android.app.AlertDialog dialog, DatePicker picker, CheckBox box, Spinner spinner, EditText text, DialogInterface shownDialog) {
    }
}
