/*
 * Gives typed, final references to the widgets of the activity_nuevo layout, whose root is a
 * ConstraintLayout, so calling code can read and fill the form's fields without its own lookups.
 * Both inflate methods funnel into bind, which can also be called on a root inflated elsewhere.
 * bind looks up each required child ID in a fixed order and throws at the first one missing,
 * naming it. Unlike the main-activity binding, no field besides rootView refers to the root; every
 * public field comes from an ID lookup.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.R;

/**
 * The public final fields are the binding's whole interface apart from getRoot, and none of them
 * can be null once an instance exists.
 */
@SuppressWarnings("all")
public final class ActivityNuevoBinding implements ViewBinding {
    /**
     * The inflated root, cast to ConstraintLayout in bind; it is not itself a lookup target and
     * has no public field of its own.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnGuarda;

    @NonNull
    public final Button btnnew2;

    @NonNull
    public final Spinner spinnerc;

    @NonNull
    public final Spinner spinnerd;

    @NonNull
    public final Spinner spinnerp;

    @NonNull
    public final Spinner spinnert;

    @NonNull
    public final ToggleButton tecladoc;

    @NonNull
    public final EditText txtnCorreo;

    @NonNull
    public final EditText txtnCtaclient;

    @NonNull
    public final EditText txtnDV;

    @NonNull
    public final EditText txtnNombre;

    @NonNull
    public final EditText txtnRuc;

    @NonNull
    public final EditText txtnTelefono;

    /**
     * Declared as TextView, while most other txtn fields are EditText, so callers get only
     * TextView methods here and the layout's view at this ID must be a TextView or subclass.
     */
    @NonNull
    public final TextView txtnUbicGeo;

    @NonNull
    public final EditText txtndireccion;

    @NonNull
    public final EditText txtnruta;

    @NonNull
    public final EditText txtnvend;

    @NonNull
    public final TextView viewCorreo;

    @NonNull
    public final TextView viewDV;

    @NonNull
    public final TextView viewDireccion;

    @NonNull
    public final TextView viewNombre;

    @NonNull
    public final TextView viewTelefono;

    @NonNull
    public final TextView viewUbicGeo;

    @NonNull
    public final TextView viewctaclient;

    @NonNull
    public final TextView viewruta;

    @NonNull
    public final TextView viewvend;

    /**
     * Only bind calls this, once every lookup has returned a view; many parameters share a type
     * (eleven TextViews, ten EditTexts, four Spinners), so the argument order in bind must match
     * this list or widgets would be bound to the wrong fields without a compile error.
     */
    private ActivityNuevoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGuarda,
            @NonNull Button btnnew2, @NonNull Spinner spinnerc, @NonNull Spinner spinnerd,
            @NonNull Spinner spinnerp, @NonNull Spinner spinnert, @NonNull ToggleButton tecladoc,
            @NonNull EditText txtnCorreo, @NonNull EditText txtnCtaclient, @NonNull EditText txtnDV,
            @NonNull EditText txtnNombre, @NonNull EditText txtnRuc, @NonNull EditText txtnTelefono,
            @NonNull TextView txtnUbicGeo, @NonNull EditText txtndireccion,
            @NonNull EditText txtnruta, @NonNull EditText txtnvend, @NonNull TextView viewCorreo,
            @NonNull TextView viewDV, @NonNull TextView viewDireccion, @NonNull TextView viewNombre,
            @NonNull TextView viewTelefono, @NonNull TextView viewUbicGeo,
            @NonNull TextView viewctaclient, @NonNull TextView viewruta,
            @NonNull TextView viewvend) {
        this.rootView = rootView;
        this.btnGuarda = btnGuarda;
        this.btnnew2 = btnnew2;
        this.spinnerc = spinnerc;
        this.spinnerd = spinnerd;
        this.spinnerp = spinnerp;
        this.spinnert = spinnert;
        this.tecladoc = tecladoc;
        this.txtnCorreo = txtnCorreo;
        this.txtnCtaclient = txtnCtaclient;
        this.txtnDV = txtnDV;
        this.txtnNombre = txtnNombre;
        this.txtnRuc = txtnRuc;
        this.txtnTelefono = txtnTelefono;
        this.txtnUbicGeo = txtnUbicGeo;
        this.txtndireccion = txtndireccion;
        this.txtnruta = txtnruta;
        this.txtnvend = txtnvend;
        this.viewCorreo = viewCorreo;
        this.viewDV = viewDV;
        this.viewDireccion = viewDireccion;
        this.viewNombre = viewNombre;
        this.viewTelefono = viewTelefono;
        this.viewUbicGeo = viewUbicGeo;
        this.viewctaclient = viewctaclient;
        this.viewruta = viewruta;
        this.viewvend = viewvend;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no parent layout parameters and is not attached to
     * any view.
     */
    @NonNull
    public static ActivityNuevoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNuevoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent, when given, supplies layout parameters only
        // and the call returns the inflated root instead of the parent.
        View root = inflater.inflate(R.layout.activity_nuevo, parent, false);
        // Attaching is done by hand after inflation; when attachToParent is true the parent must
        // be non-null for addView to be reachable.
        if (attachToParent) {
            parent.addView(root);
        }
        // The returned binding wraps the inflated root, not the parent, even when the root was
        // attached.
        return bind(root);
    }

    /**
     * rootView must be the activity_nuevo root; the final cast to ConstraintLayout happens only
     * after all lookups succeed, so a missing view is reported before a wrong root type would be.
     */
    @NonNull
    public static ActivityNuevoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of this labelled block past the return, leaving id at the ID
        // that failed. For example, if the layout lacks spinnerd, the block exits right after the
        // spinnerd check with id equal to R.id.spinnerd, and the exception below names that ID.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the first in
            // this sequence is reported.
            id = R.id.btnGuarda;
            Button btnGuarda = ViewBindings.findChildViewById(rootView, id);
            if (btnGuarda == null) {
                break missingId;
            }

            id = R.id.btnnew2;
            Button btnnew2 = ViewBindings.findChildViewById(rootView, id);
            if (btnnew2 == null) {
                break missingId;
            }

            id = R.id.spinnerc;
            Spinner spinnerc = ViewBindings.findChildViewById(rootView, id);
            if (spinnerc == null) {
                break missingId;
            }

            id = R.id.spinnerd;
            Spinner spinnerd = ViewBindings.findChildViewById(rootView, id);
            if (spinnerd == null) {
                break missingId;
            }

            id = R.id.spinnerp;
            Spinner spinnerp = ViewBindings.findChildViewById(rootView, id);
            if (spinnerp == null) {
                break missingId;
            }

            id = R.id.spinnert;
            Spinner spinnert = ViewBindings.findChildViewById(rootView, id);
            if (spinnert == null) {
                break missingId;
            }

            id = R.id.tecladoc;
            ToggleButton tecladoc = ViewBindings.findChildViewById(rootView, id);
            if (tecladoc == null) {
                break missingId;
            }

            id = R.id.txtnCorreo;
            EditText txtnCorreo = ViewBindings.findChildViewById(rootView, id);
            if (txtnCorreo == null) {
                break missingId;
            }

            id = R.id.txtnCtaclient;
            EditText txtnCtaclient = ViewBindings.findChildViewById(rootView, id);
            if (txtnCtaclient == null) {
                break missingId;
            }

            id = R.id.txtnDV;
            EditText txtnDV = ViewBindings.findChildViewById(rootView, id);
            if (txtnDV == null) {
                break missingId;
            }

            id = R.id.txtnNombre;
            EditText txtnNombre = ViewBindings.findChildViewById(rootView, id);
            if (txtnNombre == null) {
                break missingId;
            }

            id = R.id.txtnRuc;
            EditText txtnRuc = ViewBindings.findChildViewById(rootView, id);
            if (txtnRuc == null) {
                break missingId;
            }

            id = R.id.txtnTelefono;
            EditText txtnTelefono = ViewBindings.findChildViewById(rootView, id);
            if (txtnTelefono == null) {
                break missingId;
            }

            // Found and stored as a TextView, matching the field; a view of an incompatible type
            // at this ID fails with a ClassCastException rather than the missing-view error.
            id = R.id.txtnUbicGeo;
            TextView txtnUbicGeo = ViewBindings.findChildViewById(rootView, id);
            if (txtnUbicGeo == null) {
                break missingId;
            }

            id = R.id.txtndireccion;
            EditText txtndireccion = ViewBindings.findChildViewById(rootView, id);
            if (txtndireccion == null) {
                break missingId;
            }

            id = R.id.txtnruta;
            EditText txtnruta = ViewBindings.findChildViewById(rootView, id);
            if (txtnruta == null) {
                break missingId;
            }

            id = R.id.txtnvend;
            EditText txtnvend = ViewBindings.findChildViewById(rootView, id);
            if (txtnvend == null) {
                break missingId;
            }

            id = R.id.viewCorreo;
            TextView viewCorreo = ViewBindings.findChildViewById(rootView, id);
            if (viewCorreo == null) {
                break missingId;
            }

            id = R.id.viewDV;
            TextView viewDV = ViewBindings.findChildViewById(rootView, id);
            if (viewDV == null) {
                break missingId;
            }

            id = R.id.viewDireccion;
            TextView viewDireccion = ViewBindings.findChildViewById(rootView, id);
            if (viewDireccion == null) {
                break missingId;
            }

            id = R.id.viewNombre;
            TextView viewNombre = ViewBindings.findChildViewById(rootView, id);
            if (viewNombre == null) {
                break missingId;
            }

            id = R.id.viewTelefono;
            TextView viewTelefono = ViewBindings.findChildViewById(rootView, id);
            if (viewTelefono == null) {
                break missingId;
            }

            id = R.id.viewUbicGeo;
            TextView viewUbicGeo = ViewBindings.findChildViewById(rootView, id);
            if (viewUbicGeo == null) {
                break missingId;
            }

            id = R.id.viewctaclient;
            TextView viewctaclient = ViewBindings.findChildViewById(rootView, id);
            if (viewctaclient == null) {
                break missingId;
            }

            id = R.id.viewruta;
            TextView viewruta = ViewBindings.findChildViewById(rootView, id);
            if (viewruta == null) {
                break missingId;
            }

            id = R.id.viewvend;
            TextView viewvend = ViewBindings.findChildViewById(rootView, id);
            if (viewvend == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the root is cast here, and the
            // arguments follow the constructor's parameter order one for one.
            return new ActivityNuevoBinding((ConstraintLayout) rootView, btnGuarda, btnnew2,
                    spinnerc, spinnerd, spinnerp, spinnert, tecladoc, txtnCorreo, txtnCtaclient,
                    txtnDV, txtnNombre, txtnRuc, txtnTelefono, txtnUbicGeo, txtndireccion, txtnruta,
                    txtnvend, viewCorreo, viewDV, viewDireccion, viewNombre, viewTelefono,
                    viewUbicGeo, viewctaclient, viewruta, viewvend);
        }
        // getResourceName converts the numeric ID into its package:type/entry name so the message
        // is readable; the local's name matches the label, which Java permits because labels are a
        // separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view surfaces as a NullPointerException carrying the resolved ID
        // name, so callers see which widget the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
