/*
 * Gives typed, non-null references to 69 child views of the activity_ver layout, found by id, plus
 * the layout's ConstraintLayout root, so callers use fields instead of calling findViewById again
 * and again. Both inflate overloads build the view tree from R.layout.activity_ver and pass it to
 * bind; bind can also be called directly on a tree inflated elsewhere. bind looks the ids up in a
 * fixed order, stops at the first one that is absent and throws, and otherwise passes every found
 * view to the private constructor, which only stores them. The binding holds no other state, and
 * its fields do not change after construction.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.MyKeyboard;
import com.fenlarel.alexsoftpmamobile.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Each instance wraps exactly one view tree, so binding a second inflation of the layout needs a
 * second instance.
 */
public final class ActivityVerBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept as a ConstraintLayout because bind casts the passed root to that
   * type; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ConstraintLayoutCliente;

  /**
   * Declared as a ConstraintLayout, so the layout must give this id to a ConstraintLayout or a
   * subclass; any other widget type makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout LinearLayoutbuscar;

  /**
   * Typed as ImageView rather than Button, so click handling and appearance come from ImageView
   * and not from the Button API used by the btn fields below.
   */
  @NonNull
  public final ImageView btnCamara2;

  @NonNull
  public final Button btnCobrar;

  @NonNull
  public final Button btnNuevoClientex;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btncrear;

  @NonNull
  public final Button btnec;

  @NonNull
  public final Button btnimprimir;

  @NonNull
  public final Button btnlimp;

  @NonNull
  public final Button btnmapa;

  @NonNull
  public final Button btnmiub;

  @NonNull
  public final Button btnnew;

  @NonNull
  public final Button btnprod;

  @NonNull
  public final Button btnreporte;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutprincipal;

  @NonNull
  public final LinearLayout container;

  /**
   * Only the RecyclerView reference is stored here; no adapter or layout manager is set anywhere
   * in this class, so the user of the binding has to supply both before items show.
   */
  @NonNull
  public final RecyclerView dtec;

  /**
   * Declared as a TextView, not an EditText like the nearby edt fields, so the code that uses it
   * reads and writes it through the TextView API only.
   */
  @NonNull
  public final TextView edtTotal;

  @NonNull
  public final EditText edtcantidad;

  @NonNull
  public final EditText edtclifa;

  @NonNull
  public final EditText edtcodp;

  @NonNull
  public final EditText edtdescripcion;

  @NonNull
  public final EditText edtdoc;

  @NonNull
  public final TextView edtexcento;

  @NonNull
  public final TextView edtgravado;

  @NonNull
  public final TextView edtitbm;

  @NonNull
  public final EditText edtpreciot;

  @NonNull
  public final EditText edtprecioun;

  @NonNull
  public final LinearLayout estm1;

  @NonNull
  public final LinearLayout estm11;

  /**
   * Holds an app class from the com.fenlarel.alexsoftpmamobile package; bind's cast only succeeds
   * if the view carrying this id in the layout is that class or a subclass.
   */
  @NonNull
  public final MyKeyboard keyboard;

  @NonNull
  public final LinearLayout lfav;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Like LinearLayoutbuscar, this field is a ConstraintLayout, and bind enforces that type when it
   * casts the found view.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final LinearLayout linearp1;

  @NonNull
  public final RecyclerView listaContactos;

  @NonNull
  public final RecyclerView listafav;

  @NonNull
  public final LinearLayout lytipo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A Material Components TabLayout, so the app must include that library for the layout to
   * inflate and for this field's type to resolve.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final ToggleButton toggleButtonfav;

  @NonNull
  public final ToggleButton toggleButtonfavconfig;

  @NonNull
  public final ToggleButton toggleClientes;

  @NonNull
  public final TextView tvTurnoActivo;

  /**
   * Typed as android.widget.SearchView; a layout that used a different SearchView class for this
   * id would fail the cast in bind.
   */
  @NonNull
  public final SearchView txtBuscar;

  @NonNull
  public final EditText txtCorreoElectronico;

  @NonNull
  public final EditText txtDV;

  @NonNull
  public final TextView txtGeoLoc;

  @NonNull
  public final EditText txtNombre;

  @NonNull
  public final TextView txtPagaitbm;

  @NonNull
  public final EditText txtTelefono;

  @NonNull
  public final TextView txtcxcSaldo;

  @NonNull
  public final EditText txtdireccion;

  @NonNull
  public final TextView txtfecha;

  @NonNull
  public final EditText txtruc;

  @NonNull
  public final TextView txttipo;

  @NonNull
  public final TextView txtuxc;

  @NonNull
  public final TextView viewCorreo;

  @NonNull
  public final TextView viewCorreo2;

  @NonNull
  public final TextView viewCorreo3;

  @NonNull
  public final TextView viewNombre2;

  @NonNull
  public final TextView viewTelefono;

  @NonNull
  public final TextView viewTelefono3;

  /**
   * Stores the references exactly as given and checks nothing. Non-null values are guaranteed only
   * because bind calls this after every lookup has succeeded, and the argument order must match
   * that call one position at a time.
   */
  private ActivityVerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayoutCliente,
      @NonNull ConstraintLayout LinearLayoutbuscar, @NonNull ImageView btnCamara2,
      @NonNull Button btnCobrar, @NonNull Button btnNuevoClientex, @NonNull Button btnScan,
      @NonNull Button btncrear, @NonNull Button btnec, @NonNull Button btnimprimir,
      @NonNull Button btnlimp, @NonNull Button btnmapa, @NonNull Button btnmiub,
      @NonNull Button btnnew, @NonNull Button btnprod, @NonNull Button btnreporte,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayoutprincipal,
      @NonNull LinearLayout container, @NonNull RecyclerView dtec, @NonNull TextView edtTotal,
      @NonNull EditText edtcantidad, @NonNull EditText edtclifa, @NonNull EditText edtcodp,
      @NonNull EditText edtdescripcion, @NonNull EditText edtdoc, @NonNull TextView edtexcento,
      @NonNull TextView edtgravado, @NonNull TextView edtitbm, @NonNull EditText edtpreciot,
      @NonNull EditText edtprecioun, @NonNull LinearLayout estm1, @NonNull LinearLayout estm11,
      @NonNull MyKeyboard keyboard, @NonNull LinearLayout lfav, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull ConstraintLayout linearLayout6,
      @NonNull LinearLayout linearLayoutBottom, @NonNull LinearLayout linearLayoutTop,
      @NonNull LinearLayout linearp1, @NonNull RecyclerView listaContactos,
      @NonNull RecyclerView listafav, @NonNull LinearLayout lytipo, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabLayout, @NonNull ToggleButton toggleButton,
      @NonNull ToggleButton toggleButtonfav, @NonNull ToggleButton toggleButtonfavconfig,
      @NonNull ToggleButton toggleClientes, @NonNull TextView tvTurnoActivo,
      @NonNull SearchView txtBuscar, @NonNull EditText txtCorreoElectronico, @NonNull EditText txtDV,
      @NonNull TextView txtGeoLoc, @NonNull EditText txtNombre, @NonNull TextView txtPagaitbm,
      @NonNull EditText txtTelefono, @NonNull TextView txtcxcSaldo, @NonNull EditText txtdireccion,
      @NonNull TextView txtfecha, @NonNull EditText txtruc, @NonNull TextView txttipo,
      @NonNull TextView txtuxc, @NonNull TextView viewCorreo, @NonNull TextView viewCorreo2,
      @NonNull TextView viewCorreo3, @NonNull TextView viewNombre2, @NonNull TextView viewTelefono,
      @NonNull TextView viewTelefono3) {
    // Plain field assignments; none copies or wraps a view, so each field refers to the same
    // object that sits in the inflated tree.
    this.rootView = rootView;
    this.ConstraintLayoutCliente = ConstraintLayoutCliente;
    this.LinearLayoutbuscar = LinearLayoutbuscar;
    this.btnCamara2 = btnCamara2;
    this.btnCobrar = btnCobrar;
    this.btnNuevoClientex = btnNuevoClientex;
    this.btnScan = btnScan;
    this.btncrear = btncrear;
    this.btnec = btnec;
    this.btnimprimir = btnimprimir;
    this.btnlimp = btnlimp;
    this.btnmapa = btnmapa;
    this.btnmiub = btnmiub;
    this.btnnew = btnnew;
    this.btnprod = btnprod;
    this.btnreporte = btnreporte;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutprincipal = constraintLayoutprincipal;
    this.container = container;
    this.dtec = dtec;
    this.edtTotal = edtTotal;
    this.edtcantidad = edtcantidad;
    this.edtclifa = edtclifa;
    this.edtcodp = edtcodp;
    this.edtdescripcion = edtdescripcion;
    this.edtdoc = edtdoc;
    this.edtexcento = edtexcento;
    this.edtgravado = edtgravado;
    this.edtitbm = edtitbm;
    this.edtpreciot = edtpreciot;
    this.edtprecioun = edtprecioun;
    this.estm1 = estm1;
    this.estm11 = estm11;
    this.keyboard = keyboard;
    this.lfav = lfav;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout6 = linearLayout6;
    this.linearLayoutBottom = linearLayoutBottom;
    this.linearLayoutTop = linearLayoutTop;
    this.linearp1 = linearp1;
    this.listaContactos = listaContactos;
    this.listafav = listafav;
    this.lytipo = lytipo;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.toggleButton = toggleButton;
    this.toggleButtonfav = toggleButtonfav;
    this.toggleButtonfavconfig = toggleButtonfavconfig;
    this.toggleClientes = toggleClientes;
    this.tvTurnoActivo = tvTurnoActivo;
    this.txtBuscar = txtBuscar;
    this.txtCorreoElectronico = txtCorreoElectronico;
    this.txtDV = txtDV;
    this.txtGeoLoc = txtGeoLoc;
    this.txtNombre = txtNombre;
    this.txtPagaitbm = txtPagaitbm;
    this.txtTelefono = txtTelefono;
    this.txtcxcSaldo = txtcxcSaldo;
    this.txtdireccion = txtdireccion;
    this.txtfecha = txtfecha;
    this.txtruc = txtruc;
    this.txttipo = txttipo;
    this.txtuxc = txtuxc;
    this.viewCorreo = viewCorreo;
    this.viewCorreo2 = viewCorreo2;
    this.viewCorreo3 = viewCorreo3;
    this.viewNombre2 = viewNombre2;
    this.viewTelefono = viewTelefono;
    this.viewTelefono3 = viewTelefono3;
  }

  /**
   * Returns the stored root every time, satisfying ViewBinding; a typical caller passes it to
   * setContentView or adds it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the layout's root layout_ attributes are not resolved
   * against any parent and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches to parent, then binds; any missing view makes bind throw, so a
   * failing inflate returns no binding at all.
   */
  @NonNull
  public static ActivityVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With false, the inflater returns the layout's own root
    // and uses parent only to build its layout params; with true it would return parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_ver, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it;
    // adding happens after inflation so the root keeps the params made from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the returned fields already point into the attached
    // tree.
    return bind(root);
  }

  /**
   * Finds each required view under rootView by id and builds the binding. rootView must be a
   * ConstraintLayout that contains all 69 ids. If it holds only 68, bind throws, naming the first
   * absent id in lookup order.
   */
  @NonNull
  public static ActivityVerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block holds the success path: code after it runs only after a break, which
    // happens when a lookup returns null. If every lookup succeeds, the return inside the block
    // runs, and the throw below is never reached.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed,
      // and the code after the block can name it.
      id = R.id.ConstraintLayoutCliente;
      // ViewBindings.findChildViewById returns null when no view below rootView has the id; the
      // generic result is cast to the declared type at this assignment, so a view of the wrong
      // class throws ClassCastException here instead of taking the null path.
      ConstraintLayout ConstraintLayoutCliente = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayoutCliente == null) {
        break missingId;
      }

      id = R.id.LinearLayoutbuscar;
      ConstraintLayout LinearLayoutbuscar = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutbuscar == null) {
        break missingId;
      }

      id = R.id.btnCamara2;
      ImageView btnCamara2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCamara2 == null) {
        break missingId;
      }

      // Lookups run strictly in this order. If both btnCobrar and txtDV were absent, the break
      // happens here and the error names btnCobrar, while txtDV is never searched.
      id = R.id.btnCobrar;
      Button btnCobrar = ViewBindings.findChildViewById(rootView, id);
      if (btnCobrar == null) {
        break missingId;
      }

      id = R.id.btnNuevoClientex;
      Button btnNuevoClientex = ViewBindings.findChildViewById(rootView, id);
      if (btnNuevoClientex == null) {
        break missingId;
      }

      id = R.id.btnScan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btncrear;
      Button btncrear = ViewBindings.findChildViewById(rootView, id);
      if (btncrear == null) {
        break missingId;
      }

      id = R.id.btnec;
      Button btnec = ViewBindings.findChildViewById(rootView, id);
      if (btnec == null) {
        break missingId;
      }

      id = R.id.btnimprimir;
      Button btnimprimir = ViewBindings.findChildViewById(rootView, id);
      if (btnimprimir == null) {
        break missingId;
      }

      id = R.id.btnlimp;
      Button btnlimp = ViewBindings.findChildViewById(rootView, id);
      if (btnlimp == null) {
        break missingId;
      }

      id = R.id.btnmapa;
      Button btnmapa = ViewBindings.findChildViewById(rootView, id);
      if (btnmapa == null) {
        break missingId;
      }

      id = R.id.btnmiub;
      Button btnmiub = ViewBindings.findChildViewById(rootView, id);
      if (btnmiub == null) {
        break missingId;
      }

      id = R.id.btnnew;
      Button btnnew = ViewBindings.findChildViewById(rootView, id);
      if (btnnew == null) {
        break missingId;
      }

      id = R.id.btnprod;
      Button btnprod = ViewBindings.findChildViewById(rootView, id);
      if (btnprod == null) {
        break missingId;
      }

      id = R.id.btnreporte;
      Button btnreporte = ViewBindings.findChildViewById(rootView, id);
      if (btnreporte == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutprincipal;
      ConstraintLayout constraintLayoutprincipal = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutprincipal == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Each lookup covers the whole tree below rootView, so dtec may sit at any depth and not
      // only as a direct child of the root.
      id = R.id.dtec;
      RecyclerView dtec = ViewBindings.findChildViewById(rootView, id);
      if (dtec == null) {
        break missingId;
      }

      id = R.id.edtTotal;
      TextView edtTotal = ViewBindings.findChildViewById(rootView, id);
      if (edtTotal == null) {
        break missingId;
      }

      id = R.id.edtcantidad;
      EditText edtcantidad = ViewBindings.findChildViewById(rootView, id);
      if (edtcantidad == null) {
        break missingId;
      }

      id = R.id.edtclifa;
      EditText edtclifa = ViewBindings.findChildViewById(rootView, id);
      if (edtclifa == null) {
        break missingId;
      }

      id = R.id.edtcodp;
      EditText edtcodp = ViewBindings.findChildViewById(rootView, id);
      if (edtcodp == null) {
        break missingId;
      }

      id = R.id.edtdescripcion;
      EditText edtdescripcion = ViewBindings.findChildViewById(rootView, id);
      if (edtdescripcion == null) {
        break missingId;
      }

      id = R.id.edtdoc;
      EditText edtdoc = ViewBindings.findChildViewById(rootView, id);
      if (edtdoc == null) {
        break missingId;
      }

      id = R.id.edtexcento;
      TextView edtexcento = ViewBindings.findChildViewById(rootView, id);
      if (edtexcento == null) {
        break missingId;
      }

      id = R.id.edtgravado;
      TextView edtgravado = ViewBindings.findChildViewById(rootView, id);
      if (edtgravado == null) {
        break missingId;
      }

      id = R.id.edtitbm;
      TextView edtitbm = ViewBindings.findChildViewById(rootView, id);
      if (edtitbm == null) {
        break missingId;
      }

      id = R.id.edtpreciot;
      EditText edtpreciot = ViewBindings.findChildViewById(rootView, id);
      if (edtpreciot == null) {
        break missingId;
      }

      id = R.id.edtprecioun;
      EditText edtprecioun = ViewBindings.findChildViewById(rootView, id);
      if (edtprecioun == null) {
        break missingId;
      }

      id = R.id.estm1;
      LinearLayout estm1 = ViewBindings.findChildViewById(rootView, id);
      if (estm1 == null) {
        break missingId;
      }

      id = R.id.estm11;
      LinearLayout estm11 = ViewBindings.findChildViewById(rootView, id);
      if (estm11 == null) {
        break missingId;
      }

      // The cast at this assignment is what enforces the keyboard field's type; an ordinary View
      // with this id in the layout fails here, not at the null check.
      id = R.id.keyboard;
      MyKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.lfav;
      LinearLayout lfav = ViewBindings.findChildViewById(rootView, id);
      if (lfav == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Searching by id ignores the view's class until the cast, so a non-ConstraintLayout with
      // this id passes the search and then fails the cast.
      id = R.id.linearLayout6;
      ConstraintLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.linearLayoutTop;
      LinearLayout linearLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop == null) {
        break missingId;
      }

      id = R.id.linearp1;
      LinearLayout linearp1 = ViewBindings.findChildViewById(rootView, id);
      if (linearp1 == null) {
        break missingId;
      }

      id = R.id.listaContactos;
      RecyclerView listaContactos = ViewBindings.findChildViewById(rootView, id);
      if (listaContactos == null) {
        break missingId;
      }

      id = R.id.listafav;
      RecyclerView listafav = ViewBindings.findChildViewById(rootView, id);
      if (listafav == null) {
        break missingId;
      }

      id = R.id.lytipo;
      LinearLayout lytipo = ViewBindings.findChildViewById(rootView, id);
      if (lytipo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toggleButtonfav;
      ToggleButton toggleButtonfav = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonfav == null) {
        break missingId;
      }

      id = R.id.toggleButtonfavconfig;
      ToggleButton toggleButtonfavconfig = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonfavconfig == null) {
        break missingId;
      }

      id = R.id.toggleClientes;
      ToggleButton toggleClientes = ViewBindings.findChildViewById(rootView, id);
      if (toggleClientes == null) {
        break missingId;
      }

      id = R.id.tvTurnoActivo;
      TextView tvTurnoActivo = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoActivo == null) {
        break missingId;
      }

      // If the layout repeats an id, the search returns one of the matching views and only that
      // one is bound; the others cannot be reached through this binding.
      id = R.id.txtBuscar;
      SearchView txtBuscar = ViewBindings.findChildViewById(rootView, id);
      if (txtBuscar == null) {
        break missingId;
      }

      id = R.id.txtCorreoElectronico;
      EditText txtCorreoElectronico = ViewBindings.findChildViewById(rootView, id);
      if (txtCorreoElectronico == null) {
        break missingId;
      }

      id = R.id.txtDV;
      EditText txtDV = ViewBindings.findChildViewById(rootView, id);
      if (txtDV == null) {
        break missingId;
      }

      id = R.id.txtGeoLoc;
      TextView txtGeoLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtGeoLoc == null) {
        break missingId;
      }

      id = R.id.txtNombre;
      EditText txtNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre == null) {
        break missingId;
      }

      id = R.id.txtPagaitbm;
      TextView txtPagaitbm = ViewBindings.findChildViewById(rootView, id);
      if (txtPagaitbm == null) {
        break missingId;
      }

      id = R.id.txtTelefono;
      EditText txtTelefono = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefono == null) {
        break missingId;
      }

      id = R.id.txtcxcSaldo;
      TextView txtcxcSaldo = ViewBindings.findChildViewById(rootView, id);
      if (txtcxcSaldo == null) {
        break missingId;
      }

      id = R.id.txtdireccion;
      EditText txtdireccion = ViewBindings.findChildViewById(rootView, id);
      if (txtdireccion == null) {
        break missingId;
      }

      id = R.id.txtfecha;
      TextView txtfecha = ViewBindings.findChildViewById(rootView, id);
      if (txtfecha == null) {
        break missingId;
      }

      id = R.id.txtruc;
      EditText txtruc = ViewBindings.findChildViewById(rootView, id);
      if (txtruc == null) {
        break missingId;
      }

      id = R.id.txttipo;
      TextView txttipo = ViewBindings.findChildViewById(rootView, id);
      if (txttipo == null) {
        break missingId;
      }

      id = R.id.txtuxc;
      TextView txtuxc = ViewBindings.findChildViewById(rootView, id);
      if (txtuxc == null) {
        break missingId;
      }

      id = R.id.viewCorreo;
      TextView viewCorreo = ViewBindings.findChildViewById(rootView, id);
      if (viewCorreo == null) {
        break missingId;
      }

      id = R.id.viewCorreo2;
      TextView viewCorreo2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCorreo2 == null) {
        break missingId;
      }

      id = R.id.viewCorreo3;
      TextView viewCorreo3 = ViewBindings.findChildViewById(rootView, id);
      if (viewCorreo3 == null) {
        break missingId;
      }

      id = R.id.viewNombre2;
      TextView viewNombre2 = ViewBindings.findChildViewById(rootView, id);
      if (viewNombre2 == null) {
        break missingId;
      }

      id = R.id.viewTelefono;
      TextView viewTelefono = ViewBindings.findChildViewById(rootView, id);
      if (viewTelefono == null) {
        break missingId;
      }

      // Last of the 69 lookups; passing this check means every required view exists, so the
      // constructor below receives no nulls.
      id = R.id.viewTelefono3;
      TextView viewTelefono3 = ViewBindings.findChildViewById(rootView, id);
      if (viewTelefono3 == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout only after every child has been found, so a root of
      // another type fails with ClassCastException rather than the missing-view error. Arguments
      // follow the constructor's parameter order exactly.
      return new ActivityVerBinding((ConstraintLayout) rootView, ConstraintLayoutCliente,
          LinearLayoutbuscar, btnCamara2, btnCobrar, btnNuevoClientex, btnScan, btncrear, btnec,
          btnimprimir, btnlimp, btnmapa, btnmiub, btnnew, btnprod, btnreporte, constraintLayout,
          constraintLayoutprincipal, container, dtec, edtTotal, edtcantidad, edtclifa, edtcodp,
          edtdescripcion, edtdoc, edtexcento, edtgravado, edtitbm, edtpreciot, edtprecioun, estm1,
          estm11, keyboard, lfav, linearLayout2, linearLayout3, linearLayout6, linearLayoutBottom,
          linearLayoutTop, linearp1, listaContactos, listafav, lytipo, progressBar, tabLayout,
          toggleButton, toggleButtonfav, toggleButtonfavconfig, toggleClientes, tvTurnoActivo,
          txtBuscar, txtCorreoElectronico, txtDV, txtGeoLoc, txtNombre, txtPagaitbm, txtTelefono,
          txtcxcSaldo, txtdireccion, txtfecha, txtruc, txttipo, txtuxc, viewCorreo, viewCorreo2,
          viewCorreo3, viewNombre2, viewTelefono, viewTelefono3);
    }
    // Reached only through a break, with id holding the failing lookup. getResourceName returns
    // the package:type/entry form, e.g. com.fenlarel.alexsoftpmamobile:id/btnCobrar for the
    // btnCobrar case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException, not a resource exception, with a message such as Missing
    // required view with ID: com.fenlarel.alexsoftpmamobile:id/btnCobrar. Callers of inflate
    // receive this same exception, because inflate calls bind without catching anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
