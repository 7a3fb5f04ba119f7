/*
 * Reacts to a notification-click broadcast by showing the message extra as a toast. If something
 * is missing, it shows a toast naming what was missing: the action, the extras bundle or the
 * message.
 */
package com.fenlarel.alexsoftpmamobile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Verificar si el intent es nulo
        if (intent == null || intent.getAction() == null) {
            Toast.makeText(context, "Intent nulo o acción incorrecta", Toast.LENGTH_SHORT).show();
            return;
        }

        // Verificar si la acción es la esperada
        if (intent.getAction().equals("com.fenlarel.alexsoftpmamobile.NOTIFICATION_CLICKED")) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String title = extras.getString("title");
                String message = extras.getString("message");

                // A missing message key and a null value both show Mensaje nulo.
                if (message != null) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(context, "Mensaje nulo", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "Bundle nulo", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Intent nulo o acción incorrecta", Toast.LENGTH_SHORT).show();
        }
    }
}
