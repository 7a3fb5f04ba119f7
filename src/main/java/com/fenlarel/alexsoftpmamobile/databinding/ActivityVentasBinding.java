/*
 * Binds the twenty-six views of the activity_ventas layout, including nested LinearLayout
 * containers, check boxes, a toggle button, an edit text and a RecyclerView, to final fields.
 * inflate builds the view tree and hands its root to bind. bind looks each view up under that root
 * and returns an instance only if all of them exist. The root here is a LinearLayout, so getRoot
 * returns that type. A binding only stores references: it sets no listeners, text or adapters, so
 * view state belongs to whoever uses these fields.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.R;

public final class ActivityVentasBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class; any other root class fails that
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectDates;

  @NonNull
  public final Button btnSelectEndDate;

  @NonNull
  public final Button btnrventas;

  @NonNull
  public final Button btnver;

  @NonNull
  public final Button btnver2;

  @NonNull
  public final CheckBox chkcopias;

  @NonNull
  public final CheckBox chkinformes;

  @NonNull
  public final CheckBox chkresumenp;

  @NonNull
  public final EditText edtTurno;

  /**
   * The container views are bound alongside their own children, because the lookup searches the
   * whole tree under the root, not just its direct children; a view inside layoutRangoFecha is
   * found from the root just as one placed directly under it is.
   */
  @NonNull
  public final LinearLayout layoutRangoFecha;

  @NonNull
  public final LinearLayout layoutTurno;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * bind only stores this reference and sets no adapter or layout manager, so the list shows
   * nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView lventas;

  @NonNull
  public final ToggleButton toggleRangoTurno;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvFechaFinal;

  @NonNull
  public final TextView tvFechaInicio;

  @NonNull
  public final TextView txtCobros1;

  @NonNull
  public final TextView txtCredito1;

  @NonNull
  public final TextView txtFecha1;

  @NonNull
  public final TextView txtNumero1;

  @NonNull
  public final TextView txtSaldo1;

  private ActivityVentasBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelectDates,
      @NonNull Button btnSelectEndDate, @NonNull Button btnrventas, @NonNull Button btnver,
      @NonNull Button btnver2, @NonNull CheckBox chkcopias, @NonNull CheckBox chkinformes,
      @NonNull CheckBox chkresumenp, @NonNull EditText edtTurno,
      @NonNull LinearLayout layoutRangoFecha, @NonNull LinearLayout layoutTurno,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView lventas,
      @NonNull ToggleButton toggleRangoTurno, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvFechaFinal, @NonNull TextView tvFechaInicio,
      @NonNull TextView txtCobros1, @NonNull TextView txtCredito1, @NonNull TextView txtFecha1,
      @NonNull TextView txtNumero1, @NonNull TextView txtSaldo1) {
    this.rootView = rootView;
    this.btnSelectDates = btnSelectDates;
    this.btnSelectEndDate = btnSelectEndDate;
    this.btnrventas = btnrventas;
    this.btnver = btnver;
    this.btnver2 = btnver2;
    this.chkcopias = chkcopias;
    this.chkinformes = chkinformes;
    this.chkresumenp = chkresumenp;
    this.edtTurno = edtTurno;
    this.layoutRangoFecha = layoutRangoFecha;
    this.layoutTurno = layoutTurno;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.lventas = lventas;
    this.toggleRangoTurno = toggleRangoTurno;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvFechaFinal = tvFechaFinal;
    this.tvFechaInicio = tvFechaInicio;
    this.txtCobros1 = txtCobros1;
    this.txtCredito1 = txtCredito1;
    this.txtFecha1 = txtFecha1;
    this.txtNumero1 = txtNumero1;
    this.txtSaldo1 = txtSaldo1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller receives a detached tree through
   * getRoot.
   */
  @NonNull
  public static ActivityVentasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVentasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters; the inflater is always told
    // not to attach.
    View root = inflater.inflate(R.layout.activity_ventas, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, as long as all twenty-six ids exist under it and the root
   * itself is a LinearLayout; an instance is never returned with any field missing.
   */
  @NonNull
  public static ActivityVentasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field-name order, with uppercase before lowercase, not in the order of the
    // layout; for example btnSelectDates and btnSelectEndDate are checked before btnrventas. If
    // edtTurno and lventas were both missing, the break would happen at edtTurno, id would hold
    // R.id.edtTurno, and lventas would never be looked up.
    missingId: {
      id = R.id.btnSelectDates;
      // Returns null when no view under rootView has this id; a view with this id but another
      // class throws ClassCastException on assignment.
      Button btnSelectDates = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDates == null) {
        break missingId;
      }

      id = R.id.btnSelectEndDate;
      Button btnSelectEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectEndDate == null) {
        break missingId;
      }

      id = R.id.btnrventas;
      Button btnrventas = ViewBindings.findChildViewById(rootView, id);
      if (btnrventas == null) {
        break missingId;
      }

      id = R.id.btnver;
      Button btnver = ViewBindings.findChildViewById(rootView, id);
      if (btnver == null) {
        break missingId;
      }

      id = R.id.btnver2;
      Button btnver2 = ViewBindings.findChildViewById(rootView, id);
      if (btnver2 == null) {
        break missingId;
      }

      id = R.id.chkcopias;
      CheckBox chkcopias = ViewBindings.findChildViewById(rootView, id);
      if (chkcopias == null) {
        break missingId;
      }

      id = R.id.chkinformes;
      CheckBox chkinformes = ViewBindings.findChildViewById(rootView, id);
      if (chkinformes == null) {
        break missingId;
      }

      id = R.id.chkresumenp;
      CheckBox chkresumenp = ViewBindings.findChildViewById(rootView, id);
      if (chkresumenp == null) {
        break missingId;
      }

      id = R.id.edtTurno;
      EditText edtTurno = ViewBindings.findChildViewById(rootView, id);
      if (edtTurno == null) {
        break missingId;
      }

      id = R.id.layoutRangoFecha;
      LinearLayout layoutRangoFecha = ViewBindings.findChildViewById(rootView, id);
      if (layoutRangoFecha == null) {
        break missingId;
      }

      id = R.id.layoutTurno;
      LinearLayout layoutTurno = ViewBindings.findChildViewById(rootView, id);
      if (layoutTurno == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.lventas;
      RecyclerView lventas = ViewBindings.findChildViewById(rootView, id);
      if (lventas == null) {
        break missingId;
      }

      id = R.id.toggleRangoTurno;
      ToggleButton toggleRangoTurno = ViewBindings.findChildViewById(rootView, id);
      if (toggleRangoTurno == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvFechaFinal;
      TextView tvFechaFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaFinal == null) {
        break missingId;
      }

      id = R.id.tvFechaInicio;
      TextView tvFechaInicio = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaInicio == null) {
        break missingId;
      }

      id = R.id.txtCobros1;
      TextView txtCobros1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCobros1 == null) {
        break missingId;
      }

      id = R.id.txtCredito1;
      TextView txtCredito1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCredito1 == null) {
        break missingId;
      }

      id = R.id.txtFecha1;
      TextView txtFecha1 = ViewBindings.findChildViewById(rootView, id);
      if (txtFecha1 == null) {
        break missingId;
      }

      id = R.id.txtNumero1;
      TextView txtNumero1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumero1 == null) {
        break missingId;
      }

      id = R.id.txtSaldo1;
      TextView txtSaldo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSaldo1 == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found a view; the cast throws if the root is not
      // a LinearLayout.
      return new ActivityVentasBinding((LinearLayout) rootView, btnSelectDates, btnSelectEndDate,
          btnrventas, btnver, btnver2, chkcopias, chkinformes, chkresumenp, edtTurno,
          layoutRangoFecha, layoutTurno, linearLayout1, linearLayout2, linearLayout4, lventas,
          toggleRangoTurno, tv0, tv1, tv2, tvFechaFinal, tvFechaInicio, txtCobros1, txtCredito1,
          txtFecha1, txtNumero1, txtSaldo1);
    }
    // getResourceName yields the package:type/entry form of the id that failed, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is named per call; after adding it to the layout, the next missing
    // one, if any, shows up on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
