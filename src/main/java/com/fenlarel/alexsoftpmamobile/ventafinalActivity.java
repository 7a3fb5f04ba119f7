/*
 * Screen shown after a finished sale. Its new-document button opens VentasActivity and closes this
 * screen.
 */
package com.fenlarel.alexsoftpmamobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class ventafinalActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ventafinal);

        Button btnReprint = findViewById(R.id.btn_reprint);
        btnReprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        Button btnNewDoc = findViewById(R.id.btn_new_doc);
        btnNewDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navegar a VentasActivity
                Intent intent = new Intent(ventafinalActivity.this, VentasActivity.class);
                startActivity(intent);
                // Removes this screen from the back stack, so pressing back in VentasActivity
                // skips it.
                finish(); // Finalizar la actividad actual para no volver atrás
            }
        });
    }
}
