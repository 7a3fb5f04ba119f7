/*
 * Exercises the app's list adapters under Robolectric. Each test builds an adapter from a few
 * entity rows and renders them in one of two ways: through a real, laid-out RecyclerView with
 * show, or by creating and binding a lone holder with bind. It then reads texts, visibility,
 * colours and backgrounds from the row views. It also clicks rows to check listener calls,
 * dialogs, started activities and changes the adapter makes to the backing list. setUp gives every
 * test a fresh activity and sets the GlobalValues ruc fields. After any change to a shown list's
 * rows, relayout must run before findViewHolderForAdapterPosition returns the current holders.
 */
package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlarel.alexsoftpmamobile.adaptadores.AdapterFavoritos;
import com.fenlarel.alexsoftpmamobile.adaptadores.AdapterProducto;
import com.fenlarel.alexsoftpmamobile.adaptadores.Adapterldt;
import com.fenlarel.alexsoftpmamobile.adaptadores.AdapterProducto2;
import com.fenlarel.alexsoftpmamobile.adaptadores.CustomSpinnerAdapter;
import com.fenlarel.alexsoftpmamobile.adaptadores.DVentasAdapter;
import com.fenlarel.alexsoftpmamobile.adaptadores.ListaContactosAdapter;
import com.fenlarel.alexsoftpmamobile.entidades.Contactos;
import com.fenlarel.alexsoftpmamobile.entidades.Producto;
import com.fenlarel.alexsoftpmamobile.entidades.Producto2;
import com.fenlarel.alexsoftpmamobile.entidades.Productofavoritos;
import com.fenlarel.alexsoftpmamobile.entidades.RegistroVenta;
import com.fenlarel.alexsoftpmamobile.entidades.SpinnerItem;
import com.fenlarel.alexsoftpmamobile.entidades.ldt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each adapter renders its rows from the items given and reacts to clicks by its own rules. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * Rebuilt before every test; it is the context for adapters and dialogs and hosts the list
     * that show puts on screen.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so rows can open dialogs
        // and start activities from it.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // GlobalValues is a process-wide singleton, so these fields are set again before every
        // test instead of relying on what an earlier test left there.
        GlobalValues.getInstance().setRuc(TestDevice.RUC);
        GlobalValues.getInstance().setRucimg(TestDevice.RUC);
    }

    /**
     * Returns a list attached to the activity and already laid out, so tests can take live holders
     * by adapter position and click them as a user would.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(activity);
        // Each inflated row is given WRAP_CONTENT height; together with the unbounded measure in
        // relayout, every row gets laid out, not only those that fit one screen.
        rv.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
                RecyclerView.LayoutParams lp = super.generateLayoutParams(c, attrs);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // a list of rows, whatever their root asks
                return lp;
            }
        });
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        relayout(rv);
        return rv;
    }

    /**
     * Idles the main looper first so posted work, such as adapter notifications and dialog clicks,
     * has run; then it forces a fresh measure and layout so holders match the current data.
     */
    private void relayout(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        // rows are match_parent high: measure the list unbounded so that every row is laid out
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // With an UNSPECIFIED height the measured height is the sum of the row heights, so the
        // layout has room for all of them.
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
    }

    /** A row as the list creates and binds it (rows whose root is match_parent high), rebound in turn to each position. */
    private <VH extends RecyclerView.ViewHolder> View bind(RecyclerView.Adapter<VH> adapter, int... positions) {
        // A detached parent used only to inflate against; the holder is never attached, so nothing
        // here depends on layout.
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        // View type 0 is passed for every row, so this helper only builds rows of that type.
        VH holder = adapter.createViewHolder(parent, 0);
        // Binding several positions in turn to one holder mimics recycling. For example,
        // bind(adapter, 1, 0) leaves a holder that last showed row 1 now showing row 0, so a test
        // can check that state set for row 1 is undone.
        for (int position : positions) {
            adapter.bindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    /**
     * Throws a ClassCastException if the view with that id is not a TextView, and a
     * NullPointerException if the row has no such view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Valid only for plain colour backgrounds; any other drawable fails the cast.
     */
    private static int bg(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    /**
     * Shows name and code on an open line, hides f2 and blanks f1 on a line with an estado, and
     * selects rather than prompts when that line is tapped. Tapping an open line opens a dialog:
     * the negative button deletes that line and the neutral button deletes every line.
     */
    @Test
    public void adapterProducto() {
        // The last constructor argument is the id that the delete listener later receives as a
        // string. A mutable ArrayList is used because the adapter removes entries from it.
        ArrayList<Producto> lineas = new ArrayList<>(Arrays.asList(
                new Producto("ARROZ", "C101", "A1", "2", "1.50", "", "", "7", "0.07", "UNI", 11),
                new Producto("TOTAL", "0", "", "", "3.00", "", "T", "0", "0", "", 12),
                new Producto("AZUCAR", "205", "B2", "1", "0.95", "", "", "x", "0", "UNI", 13)));
        List<String> borrados = new ArrayList<>();
        AdapterProducto adapter = new AdapterProducto(activity, lineas);
        // Collects each reported id in call order.
        adapter.setOnItemDeletedListener(borrados::add);

        View r0 = bind(adapter, 0);
        assertEquals("ARROZ", text(r0, R.id.tituloproducto));
        assertEquals("C101", text(r0, R.id.f1));
        assertEquals(ContextCompat.getColor(activity, R.color.red), ((TextView) r0.findViewById(R.id.f5)).getCurrentTextColor());
        View r1 = bind(adapter, 1);
        assertEquals(View.GONE, r1.findViewById(R.id.f2).getVisibility());
        assertEquals(View.INVISIBLE, r1.findViewById(R.id.f1).getVisibility());

        // a line with an estado only takes the highlight
        r1.performClick();
        // Rebinding through fresh holders still paints row 1 RED and row 0 TRANSPARENT, so the
        // highlight comes from the stored position and not from leftover holder state.
        assertEquals(1, adapter.getPosicionSeleccionada());
        assertEquals(Color.RED, bg(bind(adapter, 1)));
        assertEquals(Color.TRANSPARENT, bg(bind(adapter, 0)));
        // Robolectric clears its record of dialogs between tests, so null means this tap opened
        // none.
        assertEquals(null, ShadowDialog.getLatestDialog());

        // an open line offers to delete it, or the whole sale
        bind(adapter, 2).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Deletes only the tapped line: the listener gets "13" and the list goes from 3 entries to
        // 2.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("13"), borrados);
        assertEquals(2, lineas.size());

        bind(adapter, 0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("13", "-1"), borrados);
        assertTrue(lineas.isEmpty());
    }

    @Test
    public void adapterProductoActsOnTheTappedLine() {
        ArrayList<Producto> lineas = new ArrayList<>(Arrays.asList(
                new Producto("ARROZ", "101", "A1", "2", "1.50", "", "", "7", "0.07", "UNI", 11),
                new Producto("AZUCAR", "205", "B2", "1", "0.95", "", "", "0", "0", "UNI", 13),
                new Producto("SAL", "306", "B3", "1", "0.50", "", "", "0", "0", "UNI", 14)));
        List<String> borrados = new ArrayList<>();
        List<View> tocadas = new ArrayList<>();
        AdapterProducto adapter = new AdapterProducto(activity, lineas);
        adapter.setOnItemDeletedListener(borrados::add);
        // The click listener receives the tapped row; it must fire on both taps as well as the
        // dialog opening.
        adapter.setOnClickListener(tocadas::add);
        RecyclerView rv = show(adapter);

        // deleting the first line, then the line that moved up into its place
        for (int i = 0; i < 2; i++) {
            // The first relayout runs the tap's posted work so the dialog exists; the second
            // applies the deletion so position 0 holds the next line.
            rv.findViewHolderForAdapterPosition(0).itemView.performClick();
            relayout(rv);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            relayout(rv);
        }
        assertEquals(Arrays.asList("11", "13"), borrados);
        assertEquals("SAL", lineas.get(0).getNombre());
        assertEquals(2, tocadas.size());
    }

    /**
     * The FINALIZAR GLOBAL line hides f1 and shows a 24sp title, and a negative sixth field is
     * drawn in red in f6. Tapping a row reports a string to the selection listener and moves the
     * BLACK highlight to the last tapped row.
     */
    @Test
    public void adapterProducto2() {
        ArrayList<Producto2> items = new ArrayList<>(Arrays.asList(
                new Producto2("FINALIZAR GLOBAL", "C0", "", "", "", "false", TestDevice.RUC, 1),
                new Producto2("_CAFE", "C12", "U3", "4", "5", "false1", TestDevice.RUC, 2),
                new Producto2("TE", "C13", "U4", "1", "2", "-3.5", TestDevice.RUC, 3)));
        List<String> elegidos = new ArrayList<>();
        List<View> tocadas = new ArrayList<>();
        AdapterProducto2 adapter = new AdapterProducto2(activity, items);
        // For the underscore-prefixed _CAFE line (C12, U3) the listener receives "*U3C12_"; for TE
        // it receives the plain code "C13".
        adapter.setOnItemSelectedListener(elegidos::add);
        adapter.setOnClickListener(tocadas::add);
        RecyclerView rv = show(adapter);

        View fin = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, fin.findViewById(R.id.f1).getVisibility());
        // getTextSize is in pixels, so 24sp is converted with scaledDensity, allowing 0.01 for
        // float error.
        assertEquals(24f * activity.getResources().getDisplayMetrics().scaledDensity,
                ((TextView) fin.findViewById(R.id.tituloproducto)).getTextSize(), 0.01);
        View te = rv.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("-3.5", text(te, R.id.f6));
        assertEquals(Color.RED, ((TextView) te.findViewById(R.id.f6)).getCurrentTextColor());

        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        te.performClick();
        // Rebinds the visible rows so they show the selection after both taps: row 2, tapped last,
        // is BLACK and row 1 is back to TRANSPARENT.
        relayout(rv);
        assertEquals(Arrays.asList("*U3C12_", "C13"), elegidos);
        assertEquals(2, tocadas.size());
        assertEquals(Color.BLACK, bg(rv.findViewHolderForAdapterPosition(2).itemView));
        assertEquals(Color.TRANSPARENT, bg(rv.findViewHolderForAdapterPosition(1).itemView));
    }

    @Test
    public void dVentasAdapter() {
        // A fixed-size list is enough because the adapter only changes fields of an entry here,
        // such as chkimpc.
        List<RegistroVenta> ventas = Arrays.asList(
                new RegistroVenta("01-02-24", "102000007", "CLIENTE UNO", "-5.00", "10.00", "0", "VF"),
                new RegistroVenta(" ", "~1", "VENTAS X PRODUCTO", "", "", "", "IT"),
                new RegistroVenta("01-02-24", "102000008", "CLIENTE DOS", "3", "x", "1", "GT"));
        List<String> marcas = new ArrayList<>();
        DVentasAdapter adapter = new DVentasAdapter(activity, ventas);
        // Records each box change as "position:checked".
        adapter.setOnCheckedChangeListener((pos, checked) -> marcas.add(pos + ":" + checked));
        View r0 = bind(adapter, 0);
        assertEquals("CLIENTE UNO", text(r0, R.id.txtNombre1));
        // The "-5.00" amount of row 0 is drawn in Color.RED in txtSaldo1.
        assertEquals(Color.RED, ((TextView) r0.findViewById(R.id.txtSaldo1)).getCurrentTextColor());
        View r1 = bind(adapter, 1);
        // The "IT" line with "~1" is drawn as a header: date and box INVISIBLE; the "GT" line
        // removes the box entirely (GONE).
        assertEquals(View.INVISIBLE, r1.findViewById(R.id.txtFecha1).getVisibility());
        assertEquals(View.INVISIBLE, r1.findViewById(R.id.chkimpc).getVisibility());
        assertEquals(View.GONE, bind(adapter, 2).findViewById(R.id.chkimpc).getVisibility());
        // the header's holder recycled for an ordinary row shows its date, box and plain name
        View otra = bind(adapter, 1, 0);
        assertEquals(View.VISIBLE, otra.findViewById(R.id.txtFecha1).getVisibility());
        assertEquals(View.VISIBLE, otra.findViewById(R.id.chkimpc).getVisibility());
        assertEquals(Typeface.DEFAULT, ((TextView) otra.findViewById(R.id.txtNombre1)).getTypeface());

        // Ticking row 0 turns its chkimpc from "VF" to "VT", reports "0:true" once and paints the
        // row with the checked_background colour.
        r0.findViewById(R.id.chkimpc).performClick();
        assertEquals("VT", ventas.get(0).getChkimpc());
        assertEquals(Arrays.asList("0:true"), marcas);
        assertEquals(ContextCompat.getColor(activity, R.color.checked_background), bg(r0));
    }

    @Test
    public void customSpinnerAdapter() {
        // The third field is split into parts. "5~-2" gives existence 5 and d1 -2 in vbred, with
        // no second part (d2 GONE). "10x4x0" gives 10 and 4, with d2 blue. A lone "-3" shows red
        // and hides d1.
        List<SpinnerItem> items = Arrays.asList(
                new SpinnerItem("P1~", ">ARROZ", "5~-2", "", "0"),
                new SpinnerItem("P2", ">AZUCAR", "10x4x0", "", ""),
                new SpinnerItem("P3", ">SAL", "-3", "", ""),
                new SpinnerItem("P4", "", "7", "", ""),
                new SpinnerItem("P5", ">TE", "3x2x-1.5", "", ""));
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(activity, items);
        FrameLayout parent = new FrameLayout(activity);

        // getView and getDropDownView are expected to fill the same row layout, so both are used.
        View v0 = adapter.getView(0, null, parent);
        assertEquals("5", text(v0, R.id.text_existence));
        TextView d1 = v0.findViewById(R.id.txtd1);
        assertEquals("-2", d1.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.vbred), d1.getCurrentTextColor());
        assertEquals(View.GONE, v0.findViewById(R.id.txtd2).getVisibility());

        View v1 = adapter.getDropDownView(1, null, parent);
        assertEquals("10", text(v1, R.id.text_existence));
        assertEquals("4", text(v1, R.id.txtd1));
        assertEquals(Color.BLUE, ((TextView) v1.findViewById(R.id.txtd2)).getCurrentTextColor());

        View v2 = adapter.getView(2, null, parent);
        assertEquals(View.GONE, v2.findViewById(R.id.txtd1).getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.vbred),
                ((TextView) v2.findViewById(R.id.text_existence)).getCurrentTextColor());

        // an item with no description; a decimal third part; a reused row drops the earlier picture
        assertEquals("7", text(adapter.getView(3, null, parent), R.id.text_existence));
        // A third part of "-1.5" draws d2 in Color.RED, while "0" in item 1 drew it in Color.BLUE.
        assertEquals(Color.RED, ((TextView) adapter.getView(4, null, parent).findViewById(R.id.txtd2)).getCurrentTextColor());
        ((ImageView) v1.findViewById(R.id.imageView)).setImageResource(R.drawable.sayvercom); // AZUCAR's picture
        assertEquals(null, ((ImageView) adapter.getView(2, v1, parent).findViewById(R.id.imageView)).getDrawable());
    }

    @Test
    public void listaContactosAdapter() {
        ArrayList<Contactos> lista = new ArrayList<>();
        // Each entry is {id, name, phone}; the first letter of the id is what the test's tap on
        // the second row relies on.
        for (String[] c : new String[][]{{"C0042", "ANA PEREZ", "6000-0000"}, {"T0042", "ANA PEREZ (EC)", ""}, {"P77", "MANGO", ""}}) {
            Contactos contacto = new Contactos();
            contacto.setId(c[0]);
            contacto.setNombre(c[1]);
            contacto.setTelefono(c[2]);
            contacto.setCorreo_electornico("");
            lista.add(contacto);
        }
        RecyclerView rv = show(new ListaContactosAdapter(activity, lista));

        // a 'T' row opens the client's statement
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Robolectric records intents instead of launching them; a null here would mean the tap
        // started no activity.
        Intent ec = shadowOf(activity).getNextStartedActivity();
        assertEquals(EstadoCuentaActivity.class.getName(), ec.getComponent().getClassName());
        // The extra is the id without its leading letter: "T0042" becomes "0042".
        assertEquals("0042", ec.getStringExtra("ctacli"));
    }

    /**
     * Ticking a line copies its sixth field, "100.00", into edtab and reports "0:true". Ticking
     * and unticking leaves edtab "" and the box false. Typing an amount ticks the line, and typing
     * "0" unticks it but keeps the "0".
     */
    @Test
    public void adapterldt() {
        ArrayList<ldt> lineas = new ArrayList<>(Arrays.asList(
                new ldt("05-03-24", "1001", "100.00", "0.00", "0.00", "100.00", "", false, "", 0),
                new ldt("06-03-24", "1002", "50.00", "0.00", "0.00", "50.00", "", false, "", 1)));
        List<String> marcas = new ArrayList<>();
        Adapterldt adapter = new Adapterldt(activity, lineas);
        adapter.setOnCheckBoxClickListener((pos, checked) -> marcas.add(pos + ":" + checked));
        RecyclerView rv = show(adapter);
        View r0 = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1001", text(r0, R.id.cf2));

        // ticking a line proposes its whole balance as the amount to pay; unticking clears it
        r0.findViewById(R.id.checkBox).performClick();
        // Lets any work posted by the tick run before the model is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100.00", lineas.get(0).getedtab());
        assertEquals("0:true", marcas.get(0));
        // Rebinds after the tick so row 1 is taken from a current holder.
        relayout(rv);
        View r1 = rv.findViewHolderForAdapterPosition(1).itemView;
        r1.findViewById(R.id.checkBox).performClick();
        // The second click unticks what the first ticked.
        r1.findViewById(R.id.checkBox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", lineas.get(1).getedtab());
        assertFalse(lineas.get(1).getcheckBox());

        // typing an amount ticks the line; zero unticks it
        relayout(rv);
        EditText monto = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edtab);
        // setText fires the row's text listener at once, so the model is read without idling the
        // looper.
        monto.setText("20");
        assertTrue(lineas.get(1).getcheckBox());
        monto.setText("0");
        assertFalse(lineas.get(1).getcheckBox());
        assertEquals("0", lineas.get(1).getedtab());
    }

    @Test
    public void adapterldtKeepsTheTypedAmountWhenScrolled() {
        ArrayList<ldt> lineas = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            lineas.add(new ldt("05-03-24", "100" + i, "50.00", "0.00", "0.00", "50.00", "", false, "", i));
        }
        RecyclerView rv = show(new Adapterldt(activity, lineas));
        ((EditText) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edtab)).setText("20");

        // one row high: scrolling down and back binds the first line on a holder of an unticked one
        int alto = rv.getChildAt(0).getHeight();
        for (int p : new int[]{5, 0}) {
            rv.scrollToPosition(p);
            // An EXACTLY height of one row leaves room for a single holder, so scrolling to 5 and
            // back recycles holders across lines.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(alto, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, alto);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20", lineas.get(0).getedtab());
        assertTrue(lineas.get(0).getcheckBox());
    }

    @Test
    public void adapterFavoritos() {
        // Price 2.5 is shown as "2.50" and the 7 as "7%" on a red background. The "FG-3" tile
        // hides its code and LinearLayoutpr, and the "Agregar" tile shows an empty price.
        List<Productofavoritos> favoritos = Arrays.asList(
                new Productofavoritos("A12", "CAFE", 2.5, 7, R.drawable.sayvercom),
                new Productofavoritos("FG-3", "GRUPO", 0, 0, R.drawable.m_camion),
                new Productofavoritos("Agregar", "AGREGAR", 0, 0, R.drawable.sayvercom));
        List<Integer> tocados = new ArrayList<>();
        // The listener given to the constructor receives adapter positions: 2 then 0 for the two
        // taps below.
        AdapterFavoritos adapter = new AdapterFavoritos(activity, favoritos, tocados::add);
        RecyclerView rv = show(adapter);

        View cafe = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2.50", text(cafe, R.id.txtPrecio));
        assertEquals("7%", text(cafe, R.id.txtPagaitbm));
        assertEquals(ContextCompat.getColor(activity, R.color.red), bg(cafe.findViewById(R.id.txtPagaitbm)));
        View grupo = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, grupo.findViewById(R.id.txtCodigo).getVisibility());
        assertEquals(View.GONE, grupo.findViewById(R.id.LinearLayoutpr).getVisibility());
        assertEquals("", text(rv.findViewHolderForAdapterPosition(2).itemView, R.id.txtPrecio));

        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        cafe.performClick();
        assertEquals(Arrays.asList(2, 0), tocados);

        // the group tile's holder, bound again to a product, draws it at a product's size
        AdapterFavoritos.ViewHolder h = (AdapterFavoritos.ViewHolder) rv.findViewHolderForAdapterPosition(1);
        // Only layout params are compared, so binding without a new layout is enough to see
        // whether the group tile's image width is reset to a product's.
        adapter.bindViewHolder(h, 0);
        assertEquals(cafe.findViewById(R.id.imageView).getLayoutParams().width,
                h.itemView.findViewById(R.id.imageView).getLayoutParams().width);
    }
}
