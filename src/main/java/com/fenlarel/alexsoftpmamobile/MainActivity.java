/*
 * Main client screen. onCreate wires the search box and the four floating buttons, starts the
 * ScheduledTaskManager task and queues CargarDatosWorker. onResume reloads the contacts from
 * DbContactos into a fresh ListaContactosAdapter, and onDestroy stops the scheduled task. The
 * adapter field is the state the search listener shares with onResume: each filter call goes to
 * whichever adapter onResume set last.
 */
package com.fenlarel.alexsoftpmamobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.fenlarel.alexsoftpmamobile.adaptadores.ListaContactosAdapter;
import com.fenlarel.alexsoftpmamobile.db.DbContactos;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Client list of the company (t_contactos for the current RUC) with search, and the buttons that
 * open the client, product, map and sales screens. While it lives, the presence update runs every
 * minute; on start it hands unsent sales to CargarDatosWorker.
 */
public class MainActivity extends AppCompatActivity {

    RecyclerView listaContactos;
    SearchView txtBuscar;
    ListaContactosAdapter adapter;
    /**
     * Created with the activity, so each instance owns its own task.
     */
    private final ScheduledTaskManager scheduledTaskManager = new ScheduledTaskManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        new CustomActionBarHelper(this).setupActionBar();

        listaContactos = findViewById(R.id.listaContactos);
        listaContactos.setLayoutManager(new LinearLayoutManager(this));

        txtBuscar = findViewById(R.id.txtBuscar);
        txtBuscar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to the SearchView's default handling;
                // filtering already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // adapter is first set in onResume, which runs before the screen takes input, so
                // it is not null here.
                adapter.filtrado(newText);
                return false;
            }
        });

        FloatingActionButton favNuevo2 = findViewById(R.id.favNuevo2);
        favNuevo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, NuevoActivity.class);
                // The literal "nuevo" goes under the ctacli key, where VerActivity puts a real
                // client code.
                intent.putExtra("ctacli", "nuevo");
                startActivity(intent);
            }
        });

        FloatingActionButton favmaestro = findViewById(R.id.favmaestro);
        favmaestro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ProductoActivity.class);
                // Products follow the same pattern, with "nuevo" in the producto extra.
                intent.putExtra("producto", "nuevo");
                startActivity(intent);
            }
        });

        FloatingActionButton favm = findViewById(R.id.favm);
        favm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MapsActivity.class));
            }
        });

        FloatingActionButton favv = findViewById(R.id.favv);
        favv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, VentasActivity.class));
            }
        });

        // Started here and stopped in onDestroy. Just after, each onCreate, including a recreation
        // after a configuration change, enqueues another CargarDatosWorker request.
        scheduledTaskManager.startScheduledTask();

        // Sube al servidor las ventas aún no enviadas.
        WorkManager.getInstance(this).enqueue(new OneTimeWorkRequest.Builder(CargarDatosWorker.class).build());
    }

    /**
     * The list is read again each time the screen comes back, so a client saved in NuevoActivity
     * shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DbContactos dbContactos = new DbContactos(MainActivity.this);
        // The adapter is rebuilt rather than updated, so any search filter starts over on the new
        // list.
        adapter = new ListaContactosAdapter(this, dbContactos.mostrarContactos("t_contactos", " WHERE ruccia = ?"));
        listaContactos.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // This pairs with the start in onCreate and runs before super.onDestroy.
        scheduledTaskManager.stopScheduledTask();
        super.onDestroy();
    }
}
