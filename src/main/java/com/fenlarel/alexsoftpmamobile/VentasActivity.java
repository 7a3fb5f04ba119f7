package com.fenlarel.alexsoftpmamobile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sales screen; ventafinalActivity opens it for a new document.
 */
public class VentasActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ventas);
    }
}
