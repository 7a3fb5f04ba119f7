/*
 * Connects the activity_estadocuenta layout to typed, non-null view references. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up 33 child views by id in a
 * fixed order and, only if all are found, passes them with the root to the private constructor.
 * The binding exposes them as public final fields beside getRoot(). If any id is not found, bind
 * throws instead of returning a partial binding.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances come only from bind, since the constructor is private; the public fields are final, so
 * each reference stays fixed for the life of the binding and points at a view inside the tree
 * under getRoot().
 */
public final class ActivityEstadocuentaBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to ConstraintLayout, so this is set only
   * when the layout's root is of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * col1 through col7 are all bound as EditText; bind assigns the generic lookup result to
   * EditText variables, so a view of another class under one of these ids throws
   * ClassCastException during bind.
   */
  @NonNull
  public final EditText col1;

  @NonNull
  public final EditText col2;

  @NonNull
  public final EditText col3;

  @NonNull
  public final EditText col4;

  @NonNull
  public final EditText col5;

  @NonNull
  public final EditText col6;

  @NonNull
  public final EditText col7;

  /**
   * Bound as a RecyclerView; the binding only holds the reference, and no adapter or layout
   * manager is set here.
   */
  @NonNull
  public final RecyclerView detalle;

  @NonNull
  public final EditText edtCodInt3;

  @NonNull
  public final EditText edtCodInt4;

  @NonNull
  public final TextView edtTotal2;

  @NonNull
  public final EditText edtclifa2;

  @NonNull
  public final EditText edtdoc2;

  /**
   * fabNuevo3, fabimprimir and fabrecibo are the three FloatingActionButton references; no click
   * handling is set in this class, so listeners must be attached after binding.
   */
  @NonNull
  public final FloatingActionButton fabNuevo3;

  @NonNull
  public final FloatingActionButton fabimprimir;

  @NonNull
  public final FloatingActionButton fabrecibo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtCorreoElectronico2;

  @NonNull
  public final TextView txtDV2;

  @NonNull
  public final TextView txtNombre2;

  @NonNull
  public final TextView txtTelefono2;

  @NonNull
  public final TextView txtdireccion2;

  @NonNull
  public final TextView txtruc2;

  @NonNull
  public final TextView vcodigo2;

  @NonNull
  public final TextView viewCorreo4;

  @NonNull
  public final TextView viewCorreo5;

  @NonNull
  public final TextView viewCorreo6;

  @NonNull
  public final TextView viewNombre3;

  @NonNull
  public final TextView viewNombre4;

  @NonNull
  public final TextView viewTelefono2;

  private ActivityEstadocuentaBinding(@NonNull ConstraintLayout rootView, @NonNull EditText col1,
      @NonNull EditText col2, @NonNull EditText col3, @NonNull EditText col4, @NonNull EditText col5,
      @NonNull EditText col6, @NonNull EditText col7, @NonNull RecyclerView detalle,
      @NonNull EditText edtCodInt3, @NonNull EditText edtCodInt4, @NonNull TextView edtTotal2,
      @NonNull EditText edtclifa2, @NonNull EditText edtdoc2,
      @NonNull FloatingActionButton fabNuevo3, @NonNull FloatingActionButton fabimprimir,
      @NonNull FloatingActionButton fabrecibo, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progressBar4, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView txtCorreoElectronico2, @NonNull TextView txtDV2,
      @NonNull TextView txtNombre2, @NonNull TextView txtTelefono2, @NonNull TextView txtdireccion2,
      @NonNull TextView txtruc2, @NonNull TextView vcodigo2, @NonNull TextView viewCorreo4,
      @NonNull TextView viewCorreo5, @NonNull TextView viewCorreo6, @NonNull TextView viewNombre3,
      @NonNull TextView viewNombre4, @NonNull TextView viewTelefono2) {
    this.rootView = rootView;
    this.col1 = col1;
    this.col2 = col2;
    this.col3 = col3;
    this.col4 = col4;
    this.col5 = col5;
    this.col6 = col6;
    this.col7 = col7;
    this.detalle = detalle;
    this.edtCodInt3 = edtCodInt3;
    this.edtCodInt4 = edtCodInt4;
    this.edtTotal2 = edtTotal2;
    this.edtclifa2 = edtclifa2;
    this.edtdoc2 = edtdoc2;
    this.fabNuevo3 = fabNuevo3;
    this.fabimprimir = fabimprimir;
    this.fabrecibo = fabrecibo;
    this.linearLayout = linearLayout;
    this.progressBar4 = progressBar4;
    this.textView = textView;
    this.textView2 = textView2;
    this.txtCorreoElectronico2 = txtCorreoElectronico2;
    this.txtDV2 = txtDV2;
    this.txtNombre2 = txtNombre2;
    this.txtTelefono2 = txtTelefono2;
    this.txtdireccion2 = txtdireccion2;
    this.txtruc2 = txtruc2;
    this.vcodigo2 = vcodigo2;
    this.viewCorreo4 = viewCorreo4;
    this.viewCorreo5 = viewCorreo5;
    this.viewCorreo6 = viewCorreo6;
    this.viewNombre3 = viewNombre3;
    this.viewNombre4 = viewNombre4;
    this.viewTelefono2 = viewTelefono2;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout; this is the view to pass
   * to setContentView or add to a parent to show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no parent to build layout
   * params for the root from; the root is left detached.
   */
  @NonNull
  public static ActivityEstadocuentaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView would
   * otherwise run on null and throw NullPointerException; with parent null and attachToParent
   * false it matches the one-argument form.
   */
  @NonNull
  public static ActivityEstadocuentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true; parent is passed so the
    // inflater can build layout params for the root from it, and the attaching is done below by
    // addView.
    View root = inflater.inflate(R.layout.activity_estadocuenta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms end in bind, so a layout missing a required id fails here at inflation
    // time rather than on first use of a field.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere; rootView must be a ConstraintLayout holding all
   * 33 ids, else bind throws ClassCastException or NullPointerException.
   */
  @NonNull
  public static ActivityEstadocuentaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // Labeled block: the success path returns from inside it, so the code after the block runs
    // only through a break; id is reassigned before every lookup so that it names the lookup in
    // progress.
    missingId: {
      id = R.id.col1;
      EditText col1 = ViewBindings.findChildViewById(rootView, id);
      if (col1 == null) {
        break missingId;
      }

      id = R.id.col2;
      EditText col2 = ViewBindings.findChildViewById(rootView, id);
      if (col2 == null) {
        break missingId;
      }

      id = R.id.col3;
      EditText col3 = ViewBindings.findChildViewById(rootView, id);
      if (col3 == null) {
        break missingId;
      }

      id = R.id.col4;
      EditText col4 = ViewBindings.findChildViewById(rootView, id);
      if (col4 == null) {
        break missingId;
      }

      id = R.id.col5;
      EditText col5 = ViewBindings.findChildViewById(rootView, id);
      if (col5 == null) {
        break missingId;
      }

      id = R.id.col6;
      EditText col6 = ViewBindings.findChildViewById(rootView, id);
      if (col6 == null) {
        break missingId;
      }

      id = R.id.col7;
      EditText col7 = ViewBindings.findChildViewById(rootView, id);
      if (col7 == null) {
        break missingId;
      }

      // Worked case: if the layout lacks detalle, col1 through col7 are found, this check breaks
      // with id equal to R.id.detalle, the 25 lookups after it never run, and the message below
      // names detalle.
      id = R.id.detalle;
      RecyclerView detalle = ViewBindings.findChildViewById(rootView, id);
      if (detalle == null) {
        break missingId;
      }

      id = R.id.edtCodInt3;
      EditText edtCodInt3 = ViewBindings.findChildViewById(rootView, id);
      if (edtCodInt3 == null) {
        break missingId;
      }

      id = R.id.edtCodInt4;
      EditText edtCodInt4 = ViewBindings.findChildViewById(rootView, id);
      if (edtCodInt4 == null) {
        break missingId;
      }

      id = R.id.edtTotal2;
      TextView edtTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (edtTotal2 == null) {
        break missingId;
      }

      id = R.id.edtclifa2;
      EditText edtclifa2 = ViewBindings.findChildViewById(rootView, id);
      if (edtclifa2 == null) {
        break missingId;
      }

      id = R.id.edtdoc2;
      EditText edtdoc2 = ViewBindings.findChildViewById(rootView, id);
      if (edtdoc2 == null) {
        break missingId;
      }

      id = R.id.fabNuevo3;
      FloatingActionButton fabNuevo3 = ViewBindings.findChildViewById(rootView, id);
      if (fabNuevo3 == null) {
        break missingId;
      }

      id = R.id.fabimprimir;
      FloatingActionButton fabimprimir = ViewBindings.findChildViewById(rootView, id);
      if (fabimprimir == null) {
        break missingId;
      }

      id = R.id.fabrecibo;
      FloatingActionButton fabrecibo = ViewBindings.findChildViewById(rootView, id);
      if (fabrecibo == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtCorreoElectronico2;
      TextView txtCorreoElectronico2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCorreoElectronico2 == null) {
        break missingId;
      }

      id = R.id.txtDV2;
      TextView txtDV2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDV2 == null) {
        break missingId;
      }

      id = R.id.txtNombre2;
      TextView txtNombre2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre2 == null) {
        break missingId;
      }

      id = R.id.txtTelefono2;
      TextView txtTelefono2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefono2 == null) {
        break missingId;
      }

      id = R.id.txtdireccion2;
      TextView txtdireccion2 = ViewBindings.findChildViewById(rootView, id);
      if (txtdireccion2 == null) {
        break missingId;
      }

      id = R.id.txtruc2;
      TextView txtruc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtruc2 == null) {
        break missingId;
      }

      id = R.id.vcodigo2;
      TextView vcodigo2 = ViewBindings.findChildViewById(rootView, id);
      if (vcodigo2 == null) {
        break missingId;
      }

      id = R.id.viewCorreo4;
      TextView viewCorreo4 = ViewBindings.findChildViewById(rootView, id);
      if (viewCorreo4 == null) {
        break missingId;
      }

      id = R.id.viewCorreo5;
      TextView viewCorreo5 = ViewBindings.findChildViewById(rootView, id);
      if (viewCorreo5 == null) {
        break missingId;
      }

      id = R.id.viewCorreo6;
      TextView viewCorreo6 = ViewBindings.findChildViewById(rootView, id);
      if (viewCorreo6 == null) {
        break missingId;
      }

      id = R.id.viewNombre3;
      TextView viewNombre3 = ViewBindings.findChildViewById(rootView, id);
      if (viewNombre3 == null) {
        break missingId;
      }

      id = R.id.viewNombre4;
      TextView viewNombre4 = ViewBindings.findChildViewById(rootView, id);
      if (viewNombre4 == null) {
        break missingId;
      }

      id = R.id.viewTelefono2;
      TextView viewTelefono2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTelefono2 == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; the arguments must follow the constructor's
      // parameter order, since many neighbours share a type and a swap would still compile.
      return new ActivityEstadocuentaBinding((ConstraintLayout) rootView, col1, col2, col3, col4,
          col5, col6, col7, detalle, edtCodInt3, edtCodInt4, edtTotal2, edtclifa2, edtdoc2,
          fabNuevo3, fabimprimir, fabrecibo, linearLayout, progressBar4, textView, textView2,
          txtCorreoElectronico2, txtDV2, txtNombre2, txtTelefono2, txtdireccion2, txtruc2,
          vcodigo2, viewCorreo4, viewCorreo5, viewCorreo6, viewNombre3, viewNombre4, viewTelefono2);
    }
    // getResourceName turns the int id into a readable name for the message, e.g. "Missing
    // required view with ID: com.fenlarel.alexsoftpmamobile:id/col3". Failing here stops a later
    // NullPointerException on a field the rest of the code treats as non-null.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it and callers are
    // not forced to catch it; uncaught, it ends the screen setup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
