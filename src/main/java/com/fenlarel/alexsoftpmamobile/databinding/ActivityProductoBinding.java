/*
 * Binds the views of the activity_producto layout to typed public fields so callers can reach them
 * without their own id lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both routes end in bind, which finds each of
 * the eighteen child views by id and stores them, with the root, in final fields. If any of those
 * views is absent, bind throws instead of returning a partial binding, so every field of an
 * existing instance is non-null.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.R;

public final class ActivityProductoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCamara;

  @NonNull
  public final Button btnGuarda;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnnew2;

  /**
   * Bound from the resource id button_eliminar; the field name is the camel-case form of that id.
   */
  @NonNull
  public final Button buttonEliminar;

  @NonNull
  public final Spinner spinnerEmbalaje;

  @NonNull
  public final Spinner spinnerFav;

  @NonNull
  public final Button sptipoitbm;

  @NonNull
  public final EditText txtnCtaclient;

  @NonNull
  public final EditText txtnDV;

  @NonNull
  public final EditText txtnNombre;

  @NonNull
  public final EditText txtnRuc;

  @NonNull
  public final EditText txtuxc;

  @NonNull
  public final TextView viewDV;

  @NonNull
  public final TextView viewNombre;

  @NonNull
  public final TextView viewRuc;

  @NonNull
  public final TextView viewctaclient;

  @NonNull
  public final ImageView viewimage;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor itself checks nothing.
   */
  private ActivityProductoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCamara,
      @NonNull Button btnGuarda, @NonNull Button btnScan, @NonNull Button btnnew2,
      @NonNull Button buttonEliminar, @NonNull Spinner spinnerEmbalaje,
      @NonNull Spinner spinnerFav, @NonNull Button sptipoitbm, @NonNull EditText txtnCtaclient,
      @NonNull EditText txtnDV, @NonNull EditText txtnNombre, @NonNull EditText txtnRuc,
      @NonNull EditText txtuxc, @NonNull TextView viewDV, @NonNull TextView viewNombre,
      @NonNull TextView viewRuc, @NonNull TextView viewctaclient, @NonNull ImageView viewimage) {
    this.rootView = rootView;
    this.btnCamara = btnCamara;
    this.btnGuarda = btnGuarda;
    this.btnScan = btnScan;
    this.btnnew2 = btnnew2;
    this.buttonEliminar = buttonEliminar;
    this.spinnerEmbalaje = spinnerEmbalaje;
    this.spinnerFav = spinnerFav;
    this.sptipoitbm = sptipoitbm;
    this.txtnCtaclient = txtnCtaclient;
    this.txtnDV = txtnDV;
    this.txtnNombre = txtnNombre;
    this.txtnRuc = txtnRuc;
    this.txtuxc = txtuxc;
    this.viewDV = viewDV;
    this.viewNombre = viewNombre;
    this.viewRuc = viewRuc;
    this.viewctaclient = viewctaclient;
    this.viewimage = viewimage;
  }

  /**
   * When inflate ran with attachToParent false, this is the view the caller must attach or display
   * itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container against which to build the root's layout
   * parameters, and nothing is attached.
   */
  @NonNull
  public static ActivityProductoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; the inflater is
    // always told not to attach, and attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_producto, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds these ids; the root must itself be a ConstraintLayout,
   * or the cast in the return throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityProductoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field-name order. For example, if btnCamara is found but btnGuarda is not,
    // the break leaves id at R.id.btnGuarda and the remaining views are never searched.
    missingId: {
      id = R.id.btnCamara;
      // findChildViewById returns null when no view below rootView has the id; the result is
      // assigned to Button, so a view of another class with this id throws ClassCastException.
      Button btnCamara = ViewBindings.findChildViewById(rootView, id);
      if (btnCamara == null) {
        break missingId;
      }

      id = R.id.btnGuarda;
      Button btnGuarda = ViewBindings.findChildViewById(rootView, id);
      if (btnGuarda == null) {
        break missingId;
      }

      id = R.id.btnScan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnnew2;
      Button btnnew2 = ViewBindings.findChildViewById(rootView, id);
      if (btnnew2 == null) {
        break missingId;
      }

      id = R.id.button_eliminar;
      Button buttonEliminar = ViewBindings.findChildViewById(rootView, id);
      if (buttonEliminar == null) {
        break missingId;
      }

      id = R.id.spinnerEmbalaje;
      Spinner spinnerEmbalaje = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEmbalaje == null) {
        break missingId;
      }

      id = R.id.spinnerFav;
      Spinner spinnerFav = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFav == null) {
        break missingId;
      }

      id = R.id.sptipoitbm;
      Button sptipoitbm = ViewBindings.findChildViewById(rootView, id);
      if (sptipoitbm == null) {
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

      id = R.id.txtuxc;
      EditText txtuxc = ViewBindings.findChildViewById(rootView, id);
      if (txtuxc == null) {
        break missingId;
      }

      id = R.id.viewDV;
      TextView viewDV = ViewBindings.findChildViewById(rootView, id);
      if (viewDV == null) {
        break missingId;
      }

      id = R.id.viewNombre;
      TextView viewNombre = ViewBindings.findChildViewById(rootView, id);
      if (viewNombre == null) {
        break missingId;
      }

      id = R.id.viewRuc;
      TextView viewRuc = ViewBindings.findChildViewById(rootView, id);
      if (viewRuc == null) {
        break missingId;
      }

      id = R.id.viewctaclient;
      TextView viewctaclient = ViewBindings.findChildViewById(rootView, id);
      if (viewctaclient == null) {
        break missingId;
      }

      id = R.id.viewimage;
      ImageView viewimage = ViewBindings.findChildViewById(rootView, id);
      if (viewimage == null) {
        break missingId;
      }

      return new ActivityProductoBinding((ConstraintLayout) rootView, btnCamara, btnGuarda, btnScan,
          btnnew2, buttonEliminar, spinnerEmbalaje, spinnerFav, sptipoitbm, txtnCtaclient, txtnDV,
          txtnNombre, txtnRuc, txtuxc, viewDV, viewNombre, viewRuc, viewctaclient, viewimage);
    }
    // Turns the numeric id into its full package:type/entry name so the message is readable; only
    // the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
