package com.fenlarel.alexsoftpmamobile;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and shows a local notification with the given title and message. Tapping it sends a
 * broadcast to NotificationReceiver.
 */
public class PushNotificationHelper {

    private static final String TAG = "PushNotificationHelper";
    private static final String CHANNEL_ID = "your_channel_id"; // Reemplaza con el ID de tu canal
    private static final int notificationId = 123; // Reemplaza con un ID único para la notificación

    public static void sendPushToSingleInstance(Context context, String deviceToken, String pushTitle, String pushMessage) {
        // Crear el objeto de datos para la notificación
        Map<String, String> data = new HashMap<>();
        data.put("title", pushTitle);
        data.put("message", pushMessage);


// Crea un intent para el BroadcastReceiver
        Intent intent = new Intent(context, NotificationReceiver.class);
        // The receiver can tell a tap on this notification apart by this action string.
        intent.setAction("com.fenlarel.alexsoftpmamobile.NOTIFICATION_CLICKED");
        intent.putExtra("message", pushMessage);

// Crea un objeto Bundle y coloca los datos en él
        Bundle bundle = new Bundle();
        bundle.putString("title", pushTitle);
        bundle.putString("message", pushMessage);

// Asigna el Bundle al intent
        intent.putExtras(bundle);

// Crea un PendingIntent para envolver el intent
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

// Construye la notificación con el PendingIntent
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notifications_black_24dp)
                .setContentTitle(pushTitle)
                .setContentText(pushMessage)
                .setContentIntent(pendingIntent) // Asigna el PendingIntent a la notificación
                .setAutoCancel(true); // Cierra la notificación cuando se toca

// Mostrar la notificación
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Notificaciones").build());
        // The id is fixed, so each new notification replaces the previous one instead of stacking.
        notificationManager.notify(notificationId, builder.build());

        Log.e(TAG, pushMessage);
    }
}
