package com.fenlarel.alexsoftpmamobile;

import android.content.Context;

// SKELETON: start issue fills this in.
public class InputBox {
    public interface OnInputListener {
        void onInput(String userInput);
    }

    public static void showInputBox(Context context, String title, String defaultText, int inputType, OnInputListener listener) {
    }
}
