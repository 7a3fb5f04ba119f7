/*
 * Relays a dialog's show event to Inventario, passing along the date picker, check box, spinner
 * and text field this listener was built with, so that Inventario's handler receives them together
 * with the dialog.
 */
package com.fenlarel.alexsoftpmamobile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

public final class InventarioShowListener implements DialogInterface.OnShowListener {
    public final Inventario inventario;
    public final AlertDialog dialog;
    public final DatePicker picker;
    public final CheckBox box;
    public final Spinner spinner;
    public final EditText text;

    public InventarioShowListener(Inventario inventario, AlertDialog dialog, DatePicker picker, CheckBox box, Spinner spinner, EditText text) {
        super();
        this.inventario = inventario;
        this.dialog = dialog;
        this.picker = picker;
        this.box = box;
        this.spinner = spinner;
        this.text = text;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Both the stored AlertDialog and the DialogInterface from the framework are passed; they
        // are the same dialog only when this listener is registered on that stored dialog.
        this.inventario.onFiltrarDatosDialogShown(this.dialog, this.picker, this.box, this.spinner, this.text, dialog);
    }
}
