package com.fenlarel.alexsoftpmamobile;

import android.content.Context;

// SKELETON: start issue fills this in.
public class AppContext {
    public static Context getContext() {
        return null;
    }
}
