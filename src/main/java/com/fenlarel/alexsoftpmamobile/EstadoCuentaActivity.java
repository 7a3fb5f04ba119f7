/*
 * Shows one client's account statement. The client code comes from the ctacli extra, and its name,
 * phone and e-mail are read synchronously from DbContactos. The remote detail is left to an
 * Enviardatos task that is given this activity, and the progress bar is shown just before that
 * task starts. mostrarProgressBar and mostrarDatosEnRecyclerView are public so that code holding
 * the activity can hide the bar and fill the list.
 */
package com.fenlarel.alexsoftpmamobile;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlarel.alexsoftpmamobile.adaptadores.Adapterldt;
import com.fenlarel.alexsoftpmamobile.databinding.ActivityEstadocuentaBinding;
import com.fenlarel.alexsoftpmamobile.db.DbContactos;
import com.fenlarel.alexsoftpmamobile.entidades.Contactos;
import com.fenlarel.alexsoftpmamobile.entidades.ldt;

import java.util.ArrayList;

/**
 * Account statement of the client given in the "ctacli" extra: its local data and the open
 * invoices Enviardatos reads from the company's "cxc" database, with their balance total in col7.
 */
public class EstadoCuentaActivity extends AppCompatActivity {

    private ActivityEstadocuentaBinding binding;
    EditText edtclifa2;
    EditText col7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEstadocuentaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        edtclifa2 = binding.edtclifa2;
        col7 = binding.col7;

        String ctacli = getIntent().getStringExtra("ctacli");
        edtclifa2.setText(ctacli);

        Contactos contacto = new DbContactos(this).verContacto(ctacli);
        // Without a local contact, the name, phone and e-mail keep their layout values, while the
        // code field still shows ctacli.
        if (contacto != null) {
            binding.txtNombre2.setText(contacto.getNombre());
            binding.txtTelefono2.setText(contacto.getTelefono());
            binding.txtCorreoElectronico2.setText(contacto.getCorreo_electornico());
        }

        mostrarProgressBar(true);
        new Enviardatos(this).execute();
    }

    public void mostrarProgressBar(boolean mostrar) {
        binding.progressBar4.setVisibility(mostrar ? View.VISIBLE : View.GONE);
    }

    public void mostrarDatosEnRecyclerView(ArrayList<ldt> lista) {
        // Each call sets a new layout manager and adapter, replacing any list shown before; as a
        // view change, it belongs on the UI thread.
        binding.detalle.setLayoutManager(new LinearLayoutManager(this));
        binding.detalle.setAdapter(new Adapterldt(this, lista));
    }
}
