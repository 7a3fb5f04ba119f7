/*
 * Checks that the inventory screen's filter button opens an AlertDialog that is showing with an
 * EditText holding focus.
 */
package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InventarioTest {

    @Test
    public void elFiltroAbreSuDialogoYLoPrepara() {
        Inventario activity = Robolectric.buildActivity(Inventario.class).setup().get();
        activity.findViewById(R.id.btnFiltro).performClick();

        // The dialog appears through the main looper, so the looper is idled before the latest
        // AlertDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog filtro = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(filtro.isShowing());
        assertTrue(filtro.getCurrentFocus() instanceof EditText);
    }
}
