/*
 * Builds and shows, in one static call, an AlertDialog whose only content is an EditText prefilled
 * with defaultText and set to the given inputType.
 */
package com.fenlarel.alexsoftpmamobile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Cuadro de diálogo con un campo de texto. "Aceptar" entrega el texto escrito al listener y
 * "Cancelar" cierra el diálogo sin más.
 */
public class InputBox {
    public interface OnInputListener {
        void onInput(String userInput);
    }

    public static void showInputBox(Context context, String title, String defaultText, int inputType, OnInputListener listener) {
        final EditText editText = new EditText(context);
        editText.setText(defaultText);
        editText.setInputType(inputType);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setView(editText);
        builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The text is read only when Aceptar is pressed, so the listener gets what was
                // typed, possibly empty; it is never called on Cancelar or any other dismissal.
                listener.onInput(editText.getText().toString());
            }
        });
        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }
}
