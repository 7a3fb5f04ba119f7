/*
 * Shows a bottom sheet of four route and client options and reports the tapped one to its host.
 * onAttach requires the host context to implement OnMenuItemSelectedListener and keeps it as the
 * listener. onViewCreated then wires each option view so that a tap passes that view's own id to
 * the listener and closes the sheet.
 */
package com.fenlarel.alexsoftpmamobile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MenuBottomSheetFragment extends BottomSheetDialogFragment {

    private OnMenuItemSelectedListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_menu, container, false);

    }

    /**
     * Runs before onViewCreated, so listener is already set by the time any click handler can
     * fire. A host that does not implement the interface fails here with ClassCastException rather
     * than later on a click.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Asegúrate de que la actividad que usa este fragmento implementa la interfaz
        if (context instanceof OnMenuItemSelectedListener) {
            listener = (OnMenuItemSelectedListener) context;
        } else {
            throw new ClassCastException(context.toString() + " must implement OnMenuItemSelectedListener");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The id sent is the clicked view's own resource id, so the host can switch on R.id values
        // directly. dismiss runs only after the callback returns.
        view.findViewById(R.id.option_clientes_atendidos).setOnClickListener(v -> {
            listener.onMenuItemSelected(R.id.option_clientes_atendidos);
            dismiss();
        });

        view.findViewById(R.id.option_clientes_sin_atender).setOnClickListener(v -> {
            listener.onMenuItemSelected(R.id.option_clientes_sin_atender);
            dismiss();
        });

        view.findViewById(R.id.option_ruta_lunes).setOnClickListener(v -> {
            listener.onMenuItemSelected(R.id.option_ruta_lunes);
            dismiss();
        });

        view.findViewById(R.id.option_ruta_martes).setOnClickListener(v -> {
            listener.onMenuItemSelected(R.id.option_ruta_martes);
            dismiss();
        });
    }

    // Interfaz para la comunicación de clics de elementos del oyente
    public interface OnMenuItemSelectedListener {
        void onMenuItemSelected(int menuItemId);
    }
}
