/*
 * Exercises the client list screen against a SQLite database seeded before each test: two clients
 * for the device's RUC and one for another RUC that must not show. The tests cover search, opening
 * a client, reloading on return, DbContactos listing and editing, a database upgrade, the screens
 * each button opens, and the queued sales upload. The RUC type and EFE set in setUp reach the code
 * under test through the GlobalValues singleton.
 */
package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.fenlarel.alexsoftpmamobile.db.DbContactos;
import com.fenlarel.alexsoftpmamobile.db.DbHelper;
import com.fenlarel.alexsoftpmamobile.entidades.Contactos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Context context;
    private MainActivity activity;
    private RecyclerView lista;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestDevice.seed(context, "M");
        // as the registration reply leaves them
        GlobalValues.getInstance().settiporuc("1");
        GlobalValues.getInstance().setEFE("");
        DbContactos db = new DbContactos(context);
        // The first argument is the owning company's RUC. The third row belongs to another
        // company, and its name also contains "PEDRO", so a missing company filter would show up
        // in both the count and the search.
        db.insertarContacto(TestDevice.RUC, "01", "0001", "PEDRO PEREZ", "6000-0001", "", "CALLE 1", "8-1-1", "1", "", "7", "1", "0", "0");
        db.insertarContacto(TestDevice.RUC, "01", "0002", "MARIA LOPEZ", "6000-0002", "", "CALLE 2", "8-2-2", "2", "", "7", "1", "0", "0");
        db.insertarContacto("999-9-9999", "01", "0003", "PEDRO DE OTRA EMPRESA", "", "", "", "", "", "", "7", "1", "0", "0");
        // The activity is built after the rows are inserted, so the list is expected to hold them
        // from its first load.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        lista = activity.findViewById(R.id.listaContactos);
    }

    private String nombre(int posicion) {
        // Idling lets the RecyclerView bind rows; findViewHolderForAdapterPosition returns null
        // for a row that is not bound.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) lista.findViewHolderForAdapterPosition(posicion).itemView.findViewById(R.id.viewNombre)).getText().toString();
    }

    @Test
    public void muestraLosClientesDeLaEmpresaYLaBusquedaLosFiltra() {
        // Expects 2, not 3: the other company's client is left out.
        assertEquals(2, lista.getAdapter().getItemCount());
        assertEquals("PEDRO PEREZ", nombre(0));

        SearchView buscar = activity.findViewById(R.id.txtBuscar);
        // Lowercase "pedro" is expected to match "PEDRO PEREZ", so the search ignores case, and
        // the other company's PEDRO stays excluded.
        buscar.setQuery("pedro", false);
        assertEquals(1, lista.getAdapter().getItemCount());
        // a new text searches all clients again, not only the ones left by the previous text
        buscar.setQuery("maria", false);
        assertEquals(1, lista.getAdapter().getItemCount());
        assertEquals("MARIA LOPEZ", nombre(0));
        buscar.setQuery("", false);
        assertEquals(2, lista.getAdapter().getItemCount());
    }

    @Test
    public void unClienteAbreVerActivityYEscribeSuCabecera() {
        // Called only so the first row is bound before it is clicked.
        nombre(0);
        lista.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent abierto = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerActivity.class.getName(), abierto.getComponent().getClassName());
        // The extra is trimmed, so only its content, the account prefixed with "C", is checked.
        assertEquals("C0001", abierto.getStringExtra("ID").trim());
        // Opening a client is expected to write a header row in scxcd01 for this RUC, with codtran
        // 'TE' and orden 0, holding the client's account.
        Cursor cabecera = new DbHelper(context).getReadableDatabase().rawQuery(
                "SELECT ctaclien FROM scxcd01 WHERE ruccia = ? AND codtran = 'TE' AND orden = 0", new String[]{TestDevice.RUC});
        assertTrue(cabecera.moveToFirst());
        assertEquals("0001", cabecera.getString(0));
        cabecera.close();
    }

    @Test
    public void unClienteGuardadoApareceAlVolver() {
        // the user leaves for NuevoActivity, saves a client there, and comes back
        ActivityController<MainActivity> pantalla = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        new DbContactos(context).insertarContacto(TestDevice.RUC, "01", "0004", "LUIS NUEVO", "", "", "", "", "", "", "7", "1", "0", "0");
        pantalla.restart().start().resume();
        // 3 = the two seeded clients plus LUIS NUEVO, which shows the list reloads on the way
        // back.
        assertEquals(3, ((RecyclerView) pantalla.get().findViewById(R.id.listaContactos)).getAdapter().getItemCount());
    }

    @Test
    public void laListaCxcYLaEdicionDeUnCliente() {
        DbContactos db = new DbContactos(context);
        db.insertarContacto(TestDevice.RUC, "PC", "M0005", "CLIENTE M", "", "", "CALLE 5", "", "", "", "7", "1", "0", "0");
        db.insertarContacto("999-9-9999", "01", "0001", "PEDRO DE OTRA EMPRESA", "", "", "", "", "", "", "7", "1", "0", "0");
        // Expects 3 = the two seeded clients plus M0005; both rows of the other company are
        // filtered out by ruccia.
        ArrayList<Contactos> cxc = db.mostrarContactos("cxc", " WHERE ruccia = ?");
        assertEquals(3, cxc.size());
        // For a cxc entry, the correo field carries the balance and the address, here "$0.0 |
        // CALLE 5".
        assertEquals("$0.0 | CALLE 5", cxc.stream().filter(c -> c.getId().contains("M")).findFirst().get().getCorreo_electornico());

        // the account keeps its zeros, and only this company's client changes
        assertTrue(db.editarContacto("0001", "PEDRO P. PEREZ", "6000-0009", ""));
        assertEquals("PEDRO P. PEREZ", db.verContacto("0001").getNombre());
        Cursor otra = new DbHelper(context).getReadableDatabase().rawQuery(
                "SELECT nombre FROM t_contactos WHERE ruccia = '999-9-9999' AND ctaclien = '0001'", null);
        assertTrue(otra.moveToFirst());
        assertEquals("PEDRO DE OTRA EMPRESA", otra.getString(0));
        otra.close();
    }

    @Test
    public void unaActualizacionDeLaBaseConservaElEquipoRegistrado() {
        DbHelper helper = new DbHelper(context);
        // An upgrade from version 1 to 2 is expected to keep the registered device, still found by
        // IMEI, while the client table for this RUC is empty afterwards.
        helper.onUpgrade(helper.getWritableDatabase(), 1, 2);
        assertTrue(new DbContactos(context).consultarDispositivoPorIMEI(context, GlobalValues.getInstance().getImei()));
        assertTrue(new DbContactos(context).mostrarContactos("t_contactos", " WHERE ruccia = ?").isEmpty());
    }

    @Test
    public void cadaBotonAbreSuPantalla() {
        assertAbre(R.id.favNuevo2, NuevoActivity.class, "ctacli", "nuevo");
        assertAbre(R.id.favmaestro, ProductoActivity.class, "producto", "nuevo");
        assertAbre(R.id.favm, MapsActivity.class, null, null);
        assertAbre(R.id.favv, VentasActivity.class, null, null);
    }

    /**
     * Clicks the button and checks the class of the next started activity; the extra is checked
     * only when one is given.
     */
    private void assertAbre(int boton, Class<?> pantalla, String extra, String valor) {
        activity.findViewById(boton).performClick();
        Intent abierto = shadowOf(activity).getNextStartedActivity();
        assertEquals(pantalla.getName(), abierto.getComponent().getClassName());
        if (extra != null) {
            assertEquals(valor, abierto.getStringExtra(extra));
        }
    }

    @Test
    public void encolaElEnvioDeVentas() throws Exception {
        // Work tagged with CargarDatosWorker's class name is expected to be queued once
        // MainActivity has started; get blocks on the returned future.
        assertFalse(WorkManager.getInstance(context).getWorkInfosByTag(CargarDatosWorker.class.getName()).get().isEmpty());
    }
}
