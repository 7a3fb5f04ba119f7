/*
 * Gives typed, final references to the widgets of the activity_main layout, whose root is a
 * DrawerLayout, so callers reach each view through a field instead of repeated findViewById calls.
 * Both inflate methods end in bind, and a caller that already holds an inflated root can call bind
 * directly. bind looks up every required child ID in a fixed order and stops at the first absent
 * one with an exception that names it. An instance therefore exists only when every child and the
 * root cast succeeded, and its fields never change after the private constructor sets them.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Implements ViewBinding so getRoot exposes the root to code that handles bindings generically,
 * while the public fields give direct widget access.
 */
@SuppressWarnings("all")
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Returned by getRoot; in this layout it is the same object as drawerLayout, because bind
     * casts the one rootView argument for both.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final LinearLayout Chat;

    @NonNull
    public final Button btnenviar;

    /**
     * Not found by ID: bind fills it with the root view itself, so this field and getRoot refer to
     * one DrawerLayout.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final AutoCompleteTextView edtTitulomsn;

    @NonNull
    public final EditText edtmsn;

    @NonNull
    public final LinearLayout estm1;

    @NonNull
    public final FloatingActionButton favNuevo2;

    @NonNull
    public final FloatingActionButton favi;

    @NonNull
    public final FloatingActionButton favm;

    @NonNull
    public final FloatingActionButton favmaestro;

    @NonNull
    public final FloatingActionButton favv;

    @NonNull
    public final LinearLayout linearLayoutmenu;

    @NonNull
    public final LinearLayout linearLayoutmp;

    @NonNull
    public final RecyclerView listaContactos;

    /**
     * Looked up under the resource ID nav_view, the one field here whose name differs from its ID.
     */
    @NonNull
    public final NavigationView navView;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final Spinner spinner3;

    @NonNull
    public final ToggleButton toggleButton2;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final SearchView txtBuscar;

    @NonNull
    public final TextView txtTitulo2;

    @NonNull
    public final TextView txtequipo;

    @NonNull
    public final TextView txtmac;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null;
     * several parameters share a type (five FloatingActionButtons, four LinearLayouts), so a
     * reordered argument in bind would still compile and silently bind the wrong widget.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout Chat,
            @NonNull Button btnenviar, @NonNull DrawerLayout drawerLayout,
            @NonNull AutoCompleteTextView edtTitulomsn, @NonNull EditText edtmsn,
            @NonNull LinearLayout estm1, @NonNull FloatingActionButton favNuevo2,
            @NonNull FloatingActionButton favi, @NonNull FloatingActionButton favm,
            @NonNull FloatingActionButton favmaestro, @NonNull FloatingActionButton favv,
            @NonNull LinearLayout linearLayoutmenu, @NonNull LinearLayout linearLayoutmp,
            @NonNull RecyclerView listaContactos, @NonNull NavigationView navView,
            @NonNull ProgressBar progressBar2, @NonNull Spinner spinner3,
            @NonNull ToggleButton toggleButton2, @NonNull LinearLayout topLayout,
            @NonNull SearchView txtBuscar, @NonNull TextView txtTitulo2,
            @NonNull TextView txtequipo, @NonNull TextView txtmac) {
        this.rootView = rootView;
        this.Chat = Chat;
        this.btnenviar = btnenviar;
        this.drawerLayout = drawerLayout;
        this.edtTitulomsn = edtTitulomsn;
        this.edtmsn = edtmsn;
        this.estm1 = estm1;
        this.favNuevo2 = favNuevo2;
        this.favi = favi;
        this.favm = favm;
        this.favmaestro = favmaestro;
        this.favv = favv;
        this.linearLayoutmenu = linearLayoutmenu;
        this.linearLayoutmp = linearLayoutmp;
        this.listaContactos = listaContactos;
        this.navView = navView;
        this.progressBar2 = progressBar2;
        this.spinner3 = spinner3;
        this.toggleButton2 = toggleButton2;
        this.topLayout = topLayout;
        this.txtBuscar = txtBuscar;
        this.txtTitulo2 = txtTitulo2;
        this.txtequipo = txtequipo;
        this.txtmac = txtmac;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout parameters and is attached
     * nowhere.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout parameters, because inflation always passes
     * attachToRoot as false; the method then adds the root itself when attachToParent is true,
     * which needs a non-null parent, and returns the inflated root rather than the parent.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind performs the ID lookups and can throw if the inflated layout lacks a required view.
        return bind(root);
    }

    /**
     * rootView must be the DrawerLayout root of activity_main, since the result's root and
     * drawerLayout are both cast from it.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return, leaving id
        // set to the ID that failed for the code after the block. For example, if btnenviar is
        // absent, id is R.id.btnenviar when the break runs, and the message names it in the form
        // com.fenlarel.alexsoftpmamobile:id/btnenviar.
        missingId: {
            id = R.id.Chat;
            LinearLayout Chat = ViewBindings.findChildViewById(rootView, id);
            if (Chat == null) {
                break missingId;
            }

            id = R.id.btnenviar;
            Button btnenviar = ViewBindings.findChildViewById(rootView, id);
            if (btnenviar == null) {
                break missingId;
            }

            // The drawer is the root itself, so no lookup or null check is made; a root of another
            // type fails here with ClassCastException instead of the missing-view error.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.edtTitulomsn;
            AutoCompleteTextView edtTitulomsn = ViewBindings.findChildViewById(rootView, id);
            if (edtTitulomsn == null) {
                break missingId;
            }

            id = R.id.edtmsn;
            EditText edtmsn = ViewBindings.findChildViewById(rootView, id);
            if (edtmsn == null) {
                break missingId;
            }

            id = R.id.estm1;
            LinearLayout estm1 = ViewBindings.findChildViewById(rootView, id);
            if (estm1 == null) {
                break missingId;
            }

            id = R.id.favNuevo2;
            FloatingActionButton favNuevo2 = ViewBindings.findChildViewById(rootView, id);
            if (favNuevo2 == null) {
                break missingId;
            }

            id = R.id.favi;
            FloatingActionButton favi = ViewBindings.findChildViewById(rootView, id);
            if (favi == null) {
                break missingId;
            }

            id = R.id.favm;
            FloatingActionButton favm = ViewBindings.findChildViewById(rootView, id);
            if (favm == null) {
                break missingId;
            }

            id = R.id.favmaestro;
            FloatingActionButton favmaestro = ViewBindings.findChildViewById(rootView, id);
            if (favmaestro == null) {
                break missingId;
            }

            id = R.id.favv;
            FloatingActionButton favv = ViewBindings.findChildViewById(rootView, id);
            if (favv == null) {
                break missingId;
            }

            id = R.id.linearLayoutmenu;
            LinearLayout linearLayoutmenu = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutmenu == null) {
                break missingId;
            }

            id = R.id.linearLayoutmp;
            LinearLayout linearLayoutmp = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutmp == null) {
                break missingId;
            }

            id = R.id.listaContactos;
            RecyclerView listaContactos = ViewBindings.findChildViewById(rootView, id);
            if (listaContactos == null) {
                break missingId;
            }

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.spinner3;
            Spinner spinner3 = ViewBindings.findChildViewById(rootView, id);
            if (spinner3 == null) {
                break missingId;
            }

            id = R.id.toggleButton2;
            ToggleButton toggleButton2 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton2 == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.txtBuscar;
            SearchView txtBuscar = ViewBindings.findChildViewById(rootView, id);
            if (txtBuscar == null) {
                break missingId;
            }

            id = R.id.txtTitulo2;
            TextView txtTitulo2 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitulo2 == null) {
                break missingId;
            }

            id = R.id.txtequipo;
            TextView txtequipo = ViewBindings.findChildViewById(rootView, id);
            if (txtequipo == null) {
                break missingId;
            }

            id = R.id.txtmac;
            TextView txtmac = ViewBindings.findChildViewById(rootView, id);
            if (txtmac == null) {
                break missingId;
            }

            // Reached only when all lookups found a view; the argument order has to match the
            // constructor's parameter list exactly.
            return new ActivityMainBinding((DrawerLayout) rootView, Chat, btnenviar, drawerLayout,
                    edtTitulomsn, edtmsn, estm1, favNuevo2, favi, favm, favmaestro, favv,
                    linearLayoutmenu, linearLayoutmp, listaContactos, navView, progressBar2,
                    spinner3, toggleButton2, topLayout, txtBuscar, txtTitulo2, txtequipo, txtmac);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message is
        // readable; this local reuses the label's name, which Java allows because labels have
        // their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, in keeping with the non-null
        // fields the constructor would otherwise receive.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
