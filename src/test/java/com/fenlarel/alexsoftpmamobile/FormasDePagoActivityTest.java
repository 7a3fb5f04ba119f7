/*
 * Checks the payment-method screen: a starting amount is compared with the sum typed into the list
 * rows, giving either "Faltan" (short) or "Vuelto" (change). Sending then closing returns the
 * names of the rows that hold amounts.
 */
package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FormasDePagoActivityTest {

    @Test
    public void calculaVueltoOFaltanteYEnviarDevuelveLasFormas() {
        FormasDePagoActivity activity = Robolectric.buildActivity(FormasDePagoActivity.class).setup().get();
        ListView formas = activity.findViewById(R.id.listView);
        // Idling lets the ListView lay out its rows; getChildAt has no child to return before
        // that.
        shadowOf(Looper.getMainLooper()).idle();
        TextView resultado = activity.findViewById(R.id.resultadoTextView);

        ((EditText) activity.findViewById(R.id.editTextValorInicial)).setText("50");
        ((EditText) formas.getChildAt(0).findViewById(R.id.editTextValor)).setText("30");
        // Worked example: 30 paid against 50 gives 30 − 50 = -20.0, shown as missing.
        assertEquals("Faltan: $-20.0", resultado.getText().toString());
        ((EditText) formas.getChildAt(1).findViewById(R.id.editTextValor)).setText("25");
        // Adding 25 makes 55, which is 5 above 50, so the result turns into change.
        assertEquals("Vuelto: $5.0", resultado.getText().toString());
        // a lone point is no amount yet: no result, and no crash
        EditText tercera = formas.getChildAt(2).findViewById(R.id.editTextValor);
        tercera.setText(".");
        assertEquals("", resultado.getText().toString());
        // Cleared, so the result is expected to list only the first two rows, the ones with
        // amounts.
        tercera.setText("");

        // the screen stays open after sending; the caller gets the result when it closes
        activity.findViewById(R.id.btnenviarfp).performClick();
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        // RESULT_OK and the list are read after the back press, when the activity finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("Efectivo", "Tarjeta de Crédito"),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("formasDePagoSeleccionadas"));
    }
}
