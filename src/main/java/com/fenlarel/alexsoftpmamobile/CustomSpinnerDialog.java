/*
 * Shows a dialog listing the adapter's options and reports the tapped one to a listener, closing
 * the dialog first.
 */
package com.fenlarel.alexsoftpmamobile;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class CustomSpinnerDialog {

    private Dialog dialog;
    private CustomAdapter adapter;
    private  OnOptionSelectedListener listener;

    public CustomSpinnerDialog(Context context, CustomAdapter adapter, OnOptionSelectedListener listener) {

        this.dialog = new Dialog(context);

        this.adapter = adapter;

        this.listener = listener;

    }

    public void showDialog() {
        // The layout is set on each call, so showDialog can be called again on the same instance.
        dialog.setContentView(R.layout.dialog_spinner);
        ListView listView = dialog.findViewById(R.id.listViewOptions);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The item at the clicked position is cast to String, so the adapter must return
                // strings from getItem. The listener then gets that text and its position.
                dialog.dismiss();

// 2. Obtener el elemento seleccionado

                String selectedOption = (String) adapter.getItem(position);

// 3. Llamar al callback

                listener.onOptionSelected(selectedOption, position);            }
        });

        dialog.show();
    }

    public  interface OnOptionSelectedListener {

        void onOptionSelected(String selectedOption, int position);

    }

}
