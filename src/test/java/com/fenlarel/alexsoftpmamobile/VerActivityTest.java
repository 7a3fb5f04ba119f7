package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlarel.alexsoftpmamobile.db.DbContactos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VerActivityTest {
    private VerActivity activity;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        TestDevice.seed(context, "M");
        DbContactos db = new DbContactos(context);
        db.insertarContacto(TestDevice.RUC, "01", "0042", "ANA GOMEZ", "6000-0042", "ana@correo.example", "CALLE 3", "8-4-2", "3", "", "7", "1", "0", "0");
    }

    private void abre() {
        // the extras ListaContactosAdapter gives a "C" client
        Intent intent = new Intent().putExtra("ID", "C0042      ").putExtra("ID2", "");
        activity = Robolectric.buildActivity(VerActivity.class, intent).setup().get();
    }

    private String texto(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void muestraElCliente() {
        abre();
        assertEquals("0042", texto(R.id.edtclifa));
        assertEquals("ANA GOMEZ", texto(R.id.txtNombre));
        assertEquals("6000-0042", texto(R.id.txtTelefono));
        assertEquals("ana@correo.example", texto(R.id.txtCorreoElectronico));
    }

    @Test
    public void cobrarAbreFormasDePagoYElEstadoDeCuentaYLaFichaSonDeEsteCliente() {
        abre();
        activity.findViewById(R.id.btnCobrar).performClick();
        assertEquals(FormasDePagoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.btnec).performClick();
        Intent estado = shadowOf(activity).getNextStartedActivity();
        assertEquals(EstadoCuentaActivity.class.getName(), estado.getComponent().getClassName());
        assertEquals("0042", estado.getStringExtra("ctacli"));

        activity.findViewById(R.id.btnNuevoClientex).performClick();
        Intent editar = shadowOf(activity).getNextStartedActivity();
        assertEquals(NuevoActivity.class.getName(), editar.getComponent().getClassName());
        assertEquals("0042", editar.getStringExtra("ctacli"));
    }

    @Test
    public void losFavoritosMuestranLosProductosConFav1() {
        DbContactos db = new DbContactos(RuntimeEnvironment.getApplication());
        db.insertarscxctab(TestDevice.RUC, "01", "5", "GALLETA", "1", "10", "7", "0.75", "10", "", "1");
        db.insertarscxctab(TestDevice.RUC, "01", "6", "LECHE", "1", "10", "0", "1.10", "10", "", "0");
        abre();
        RecyclerView favoritos = activity.findViewById(R.id.listafav);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, favoritos.getAdapter().getItemCount());
        TextView nombre = favoritos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtNombre);
        assertEquals("GALLETA", nombre.getText().toString());
    }

    @Test
    public void elTecladoSirveAlDocumento() {
        abre();
        MyKeyboard teclado = activity.findViewById(R.id.keyboard);
        assertEquals("#DOC. A CONSULTAR", teclado.getTitle());
        teclado.findViewById(R.id.button_4).performClick();
        teclado.findViewById(R.id.button_2).performClick();
        assertEquals("42", ((EditText) activity.findViewById(R.id.edtdoc)).getText().toString());

        // the product code title turns "00" into OBS; the titles after it get their own key back
        View ceros = teclado.findViewById(R.id.button_00);
        teclado.setTitle("CODIGO CLIENTE", "");
        teclado.setTitle("CODIGO DE PRODUCTO", "");
        assertEquals(View.VISIBLE, ceros.getVisibility());
        teclado.setTitle("CANTIDAD", "");
        ceros.performClick();
        assertEquals("4200", ((EditText) activity.findViewById(R.id.edtdoc)).getText().toString());
    }
}
