package com.fenlarel.alexsoftpmamobile;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: screens issue fills this in.
public class VerActivity extends AppCompatActivity {
    public interface OnDataDeletedListener {
    }
}
