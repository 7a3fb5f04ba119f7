/*
 * Checks the notification path end to end. Sending a push posts one notification on an existing
 * channel with the given title. Firing its content intent reaches NotificationReceiver, which
 * toasts the message body. Two receiver guards are also checked: a wrong action and a matching
 * action without extras each produce their own toast.
 */
package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void notificationTapReachesTheReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted first so posting is not refused on API levels that require this runtime
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        PushNotificationHelper.sendPushToSingleInstance(app, "token-msn", "Cobro", "Pago recibido");

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // from API 26 a notification is only shown on a channel that exists
        assertNotNull(nm.getNotificationChannel(n.getChannelId()));
        assertEquals("Cobro", n.extras.getString(Notification.EXTRA_TITLE));

        // Sending the content intent and draining the main looper delivers the broadcast just as a
        // tap would.
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pago recibido", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receiverRejectsOtherIntents() {
        Application app = RuntimeEnvironment.getApplication();
        new NotificationReceiver().onReceive(app, new Intent("otra.accion"));
        assertEquals("Intent nulo o acción incorrecta", ShadowToast.getTextOfLatestToast());
        // The correct action with no extras passes the action check and stops at the bundle check.
        new NotificationReceiver().onReceive(app, new Intent("com.fenlarel.alexsoftpmamobile.NOTIFICATION_CLICKED"));
        assertEquals("Bundle nulo", ShadowToast.getTextOfLatestToast());
    }
}
