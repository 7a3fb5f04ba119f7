/*
 * Gives typed access to the views of the activity_inventario layout, so callers use fields instead
 * of calling findViewById for each view. Callers either inflate the layout or pass an already
 * built view tree to bind. bind looks up every required child by resource id, in a fixed order,
 * and only builds an instance when all of them are present. If any view is missing, it throws a
 * NullPointerException naming the first id it could not find. After construction the instance
 * holds only final references, and getRoot returns the top view for the caller to display or
 * attach.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.MyKeyboard;
import com.fenlarel.alexsoftpmamobile.R;

/**
 * Every field is final and is set once by the private constructor. The only way to get an instance
 * is bind, either directly or through one of the inflate overloads, so a live instance always has
 * every listed view present.
 */
public final class ActivityInventarioBinding implements ViewBinding {
  /**
   * This is the same object as pantallainventario, because bind passes one cast root to both
   * constructor parameters. It stays private and is exposed through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The name is kept exactly as it appears. Its id is the first one bind checks, so when this view
   * is missing, the error names it even if other views are also absent.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayoutTECLADO;

  @NonNull
  public final Button btnBuscar;

  /**
   * This field is typed ImageView, unlike btnBuscar, which is a Button. Code that sets listeners
   * or images has to use the type declared here rather than assume from the name.
   */
  @NonNull
  public final ImageView btnBuscarIcon;

  @NonNull
  public final Button btnCamara;

  @NonNull
  public final ImageView btnFiltro;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnScan1;

  @NonNull
  public final Button btnScan2;

  /**
   * This field is a TextView even though its name starts with btn. Only methods available on
   * TextView can be called through this field.
   */
  @NonNull
  public final TextView btnShowDialog;

  @NonNull
  public final Button btnactualizar;

  @NonNull
  public final Button btnactualizar2;

  @NonNull
  public final Button btnlimpiar;

  @NonNull
  public final ImageView btnlimpiar2;

  @NonNull
  public final ImageView btnmenu;

  @NonNull
  public final Button btnmsn;

  /**
   * The checkbox fields are plain references. Nothing in this class reads, sets or listens to
   * their checked state; the calling code owns that.
   */
  @NonNull
  public final CheckBox chkCodInt;

  @NonNull
  public final CheckBox chkardex;

  @NonNull
  public final CheckBox chkbpart;

  @NonNull
  public final CheckBox chkenv;

  @NonNull
  public final CheckBox chkeq;

  @NonNull
  public final CheckBox chkimg;

  @NonNull
  public final CheckBox chkus;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * detalle and lventas are RecyclerViews with no adapter or layout manager set here. The caller
   * has to attach both before any rows can appear.
   */
  @NonNull
  public final RecyclerView detalle;

  @NonNull
  public final EditText edtCodInt;

  @NonNull
  public final EditText edtFiltro;

  @NonNull
  public final EditText edtFiltro2;

  @NonNull
  public final EditText edtFiltro3;

  @NonNull
  public final EditText edtFiltro4;

  @NonNull
  public final EditText edtIp;

  @NonNull
  public final EditText edtIp2;

  @NonNull
  public final EditText edtUbic;

  @NonNull
  public final EditText edtUbic2;

  @NonNull
  public final EditText edtUbic3;

  @NonNull
  public final EditText edtbarra;

  @NonNull
  public final EditText edtbarra1;

  @NonNull
  public final EditText edtbarra2;

  @NonNull
  public final EditText edtcia;

  @NonNull
  public final EditText edtcodigo;

  @NonNull
  public final EditText edtesquema;

  @NonNull
  public final EditText edtidf2;

  @NonNull
  public final EditText edtidmovil;

  @NonNull
  public final EditText edtinv0;

  @NonNull
  public final EditText edtinv1;

  @NonNull
  public final EditText edtmg;

  @NonNull
  public final EditText edtnivel;

  @NonNull
  public final EditText edtpr;

  @NonNull
  public final EditText edtpr0;

  @NonNull
  public final EditText edtpr2;

  @NonNull
  public final EditText edtproducto;

  @NonNull
  public final EditText edtpuert;

  @NonNull
  public final EditText edtpuert2;

  @NonNull
  public final EditText edtstk1;

  @NonNull
  public final EditText edtstk2;

  @NonNull
  public final EditText edtstk3;

  @NonNull
  public final EditText edtstock;

  @NonNull
  public final EditText edtstock1;

  @NonNull
  public final EditText edtstock2;

  @NonNull
  public final EditText edtstock3;

  @NonNull
  public final EditText edtstock4;

  @NonNull
  public final EditText f4;

  @NonNull
  public final ImageView imagen2;

  @NonNull
  public final ImageView imgimagen;

  /**
   * bind assigns the view found under keyboardinv to a MyKeyboard variable. If the layout gives
   * that id to a view of another type, the generic lookup's implicit cast fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MyKeyboard keyboardinv;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RecyclerView lventas;

  /**
   * This is the layout's root itself, not a child view, so bind takes it by casting rather than by
   * an id lookup, and it never fails the null check.
   */
  @NonNull
  public final ConstraintLayout pantallainventario;

  @NonNull
  public final Spinner permisos;

  /**
   * Each radio button is looked up from the root, not through radioGroupOpciones, so the lookup
   * finds it at any depth of the tree.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioGroup radioGroupOpciones;

  /**
   * The field name differs from the id it is bound from, spinner_generos. Searching the layout for
   * the field name will not find the view.
   */
  @NonNull
  public final Spinner spinnerGeneros;

  /**
   * Despite the name switchEQ, this field is declared as a Button. Code using it only gets Button
   * methods.
   */
  @NonNull
  public final Button switchEQ;

  @NonNull
  public final TextView txtempaque;

  @NonNull
  public final TextView txtempaque2;

  @NonNull
  public final TextView txtempaque3;

  @NonNull
  public final TextView txtempaque4;

  /**
   * Every parameter is positional, and many share a type; for example, the EditText run alone has
   * dozens. If two same-typed arguments are swapped here or at the call in bind, the code still
   * compiles but binds the wrong views. The parameter order must therefore match the call at the
   * end of bind exactly.
   */
  private ActivityInventarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayoutTECLADO, @NonNull Button btnBuscar,
      @NonNull ImageView btnBuscarIcon, @NonNull Button btnCamara, @NonNull ImageView btnFiltro,
      @NonNull Button btnScan, @NonNull Button btnScan1, @NonNull Button btnScan2,
      @NonNull TextView btnShowDialog, @NonNull Button btnactualizar, @NonNull Button btnactualizar2,
      @NonNull Button btnlimpiar, @NonNull ImageView btnlimpiar2, @NonNull ImageView btnmenu,
      @NonNull Button btnmsn, @NonNull CheckBox chkCodInt, @NonNull CheckBox chkardex,
      @NonNull CheckBox chkbpart, @NonNull CheckBox chkenv, @NonNull CheckBox chkeq,
      @NonNull CheckBox chkimg, @NonNull CheckBox chkus, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull RecyclerView detalle,
      @NonNull EditText edtCodInt, @NonNull EditText edtFiltro, @NonNull EditText edtFiltro2,
      @NonNull EditText edtFiltro3, @NonNull EditText edtFiltro4, @NonNull EditText edtIp,
      @NonNull EditText edtIp2, @NonNull EditText edtUbic, @NonNull EditText edtUbic2,
      @NonNull EditText edtUbic3, @NonNull EditText edtbarra, @NonNull EditText edtbarra1,
      @NonNull EditText edtbarra2, @NonNull EditText edtcia, @NonNull EditText edtcodigo,
      @NonNull EditText edtesquema, @NonNull EditText edtidf2, @NonNull EditText edtidmovil,
      @NonNull EditText edtinv0, @NonNull EditText edtinv1, @NonNull EditText edtmg,
      @NonNull EditText edtnivel, @NonNull EditText edtpr, @NonNull EditText edtpr0,
      @NonNull EditText edtpr2, @NonNull EditText edtproducto, @NonNull EditText edtpuert,
      @NonNull EditText edtpuert2, @NonNull EditText edtstk1, @NonNull EditText edtstk2,
      @NonNull EditText edtstk3, @NonNull EditText edtstock, @NonNull EditText edtstock1,
      @NonNull EditText edtstock2, @NonNull EditText edtstock3, @NonNull EditText edtstock4,
      @NonNull EditText f4, @NonNull ImageView imagen2, @NonNull ImageView imgimagen,
      @NonNull MyKeyboard keyboardinv, @NonNull LinearLayout linearLayout5,
      @NonNull RecyclerView lventas, @NonNull ConstraintLayout pantallainventario,
      @NonNull Spinner permisos, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4, @NonNull RadioButton radioButton5,
      @NonNull RadioButton radioButton6, @NonNull RadioGroup radioGroupOpciones,
      @NonNull Spinner spinnerGeneros, @NonNull Button switchEQ, @NonNull TextView txtempaque,
      @NonNull TextView txtempaque2, @NonNull TextView txtempaque3, @NonNull TextView txtempaque4) {
    // No checks are needed here, because bind only calls this constructor after every lookup has
    // returned a non-null view.
    this.rootView = rootView;
    this.ConstraintLayoutTECLADO = ConstraintLayoutTECLADO;
    this.btnBuscar = btnBuscar;
    this.btnBuscarIcon = btnBuscarIcon;
    this.btnCamara = btnCamara;
    this.btnFiltro = btnFiltro;
    this.btnScan = btnScan;
    this.btnScan1 = btnScan1;
    this.btnScan2 = btnScan2;
    this.btnShowDialog = btnShowDialog;
    this.btnactualizar = btnactualizar;
    this.btnactualizar2 = btnactualizar2;
    this.btnlimpiar = btnlimpiar;
    this.btnlimpiar2 = btnlimpiar2;
    this.btnmenu = btnmenu;
    this.btnmsn = btnmsn;
    this.chkCodInt = chkCodInt;
    this.chkardex = chkardex;
    this.chkbpart = chkbpart;
    this.chkenv = chkenv;
    this.chkeq = chkeq;
    this.chkimg = chkimg;
    this.chkus = chkus;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.detalle = detalle;
    this.edtCodInt = edtCodInt;
    this.edtFiltro = edtFiltro;
    this.edtFiltro2 = edtFiltro2;
    this.edtFiltro3 = edtFiltro3;
    this.edtFiltro4 = edtFiltro4;
    this.edtIp = edtIp;
    this.edtIp2 = edtIp2;
    this.edtUbic = edtUbic;
    this.edtUbic2 = edtUbic2;
    this.edtUbic3 = edtUbic3;
    this.edtbarra = edtbarra;
    this.edtbarra1 = edtbarra1;
    this.edtbarra2 = edtbarra2;
    this.edtcia = edtcia;
    this.edtcodigo = edtcodigo;
    this.edtesquema = edtesquema;
    this.edtidf2 = edtidf2;
    this.edtidmovil = edtidmovil;
    this.edtinv0 = edtinv0;
    this.edtinv1 = edtinv1;
    this.edtmg = edtmg;
    this.edtnivel = edtnivel;
    this.edtpr = edtpr;
    this.edtpr0 = edtpr0;
    this.edtpr2 = edtpr2;
    this.edtproducto = edtproducto;
    this.edtpuert = edtpuert;
    this.edtpuert2 = edtpuert2;
    this.edtstk1 = edtstk1;
    this.edtstk2 = edtstk2;
    this.edtstk3 = edtstk3;
    this.edtstock = edtstock;
    this.edtstock1 = edtstock1;
    this.edtstock2 = edtstock2;
    this.edtstock3 = edtstock3;
    this.edtstock4 = edtstock4;
    this.f4 = f4;
    this.imagen2 = imagen2;
    this.imgimagen = imgimagen;
    this.keyboardinv = keyboardinv;
    this.linearLayout5 = linearLayout5;
    this.lventas = lventas;
    this.pantallainventario = pantallainventario;
    this.permisos = permisos;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioGroupOpciones = radioGroupOpciones;
    this.spinnerGeneros = spinnerGeneros;
    this.switchEQ = switchEQ;
    this.txtempaque = txtempaque;
    this.txtempaque2 = txtempaque2;
    this.txtempaque3 = txtempaque3;
    this.txtempaque4 = txtempaque4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the root that bind received, already cast to ConstraintLayout, so callers can
    // pass it to setContentView or add it to a container.
    return rootView;
  }

  @NonNull
  public static ActivityInventarioBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attach. With a null parent, LayoutInflater ignores
    // the root element's layout_ attributes, which suits a view that will be installed as an
    // activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attaching, LayoutInflater returns the parent
    // rather than the inflated root, and bind needs the layout's own root. The parent is still
    // passed so the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.activity_inventario, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true, because addView is
    // then called on it directly.
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing view, the inflated
      // tree has already been added to the parent.
      parent.addView(root);
    }
    // Any exception from bind propagates unchanged, so both inflate overloads can throw the same
    // NullPointerException for a missing view.
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout whose subtree holds every id listed below. A missing
   * id gives a NullPointerException, and a root of another type gives a ClassCastException when it
   * is cast.
   */
  @NonNull
  public static ActivityInventarioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // The labeled block has two exits. The success path returns from inside the block. A break
    // jumps past it to the error code, so control reaches the lines after the block only when a
    // lookup returned null.
    missingId: {
      id = R.id.ConstraintLayoutTECLADO;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // there is none. The result's type comes from the variable it is assigned to.
      ConstraintLayout ConstraintLayoutTECLADO = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayoutTECLADO == null) {
        // Breaking here stops all further lookups. Later views are never checked, which keeps the
        // error report to a single id.
        break missingId;
      }

      id = R.id.btnBuscar;
      Button btnBuscar = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscar == null) {
        break missingId;
      }

      id = R.id.btnBuscarIcon;
      ImageView btnBuscarIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscarIcon == null) {
        break missingId;
      }

      id = R.id.btnCamara;
      Button btnCamara = ViewBindings.findChildViewById(rootView, id);
      if (btnCamara == null) {
        break missingId;
      }

      id = R.id.btnFiltro;
      ImageView btnFiltro = ViewBindings.findChildViewById(rootView, id);
      if (btnFiltro == null) {
        break missingId;
      }

      id = R.id.btnScan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnScan1;
      Button btnScan1 = ViewBindings.findChildViewById(rootView, id);
      if (btnScan1 == null) {
        break missingId;
      }

      id = R.id.btnScan2;
      Button btnScan2 = ViewBindings.findChildViewById(rootView, id);
      if (btnScan2 == null) {
        break missingId;
      }

      id = R.id.btnShowDialog;
      TextView btnShowDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDialog == null) {
        break missingId;
      }

      id = R.id.btnactualizar;
      Button btnactualizar = ViewBindings.findChildViewById(rootView, id);
      if (btnactualizar == null) {
        break missingId;
      }

      id = R.id.btnactualizar2;
      Button btnactualizar2 = ViewBindings.findChildViewById(rootView, id);
      if (btnactualizar2 == null) {
        break missingId;
      }

      id = R.id.btnlimpiar;
      Button btnlimpiar = ViewBindings.findChildViewById(rootView, id);
      if (btnlimpiar == null) {
        break missingId;
      }

      id = R.id.btnlimpiar2;
      ImageView btnlimpiar2 = ViewBindings.findChildViewById(rootView, id);
      if (btnlimpiar2 == null) {
        break missingId;
      }

      id = R.id.btnmenu;
      ImageView btnmenu = ViewBindings.findChildViewById(rootView, id);
      if (btnmenu == null) {
        break missingId;
      }

      id = R.id.btnmsn;
      Button btnmsn = ViewBindings.findChildViewById(rootView, id);
      if (btnmsn == null) {
        break missingId;
      }

      id = R.id.chkCodInt;
      CheckBox chkCodInt = ViewBindings.findChildViewById(rootView, id);
      if (chkCodInt == null) {
        break missingId;
      }

      id = R.id.chkardex;
      CheckBox chkardex = ViewBindings.findChildViewById(rootView, id);
      if (chkardex == null) {
        break missingId;
      }

      id = R.id.chkbpart;
      CheckBox chkbpart = ViewBindings.findChildViewById(rootView, id);
      if (chkbpart == null) {
        break missingId;
      }

      id = R.id.chkenv;
      CheckBox chkenv = ViewBindings.findChildViewById(rootView, id);
      if (chkenv == null) {
        break missingId;
      }

      id = R.id.chkeq;
      CheckBox chkeq = ViewBindings.findChildViewById(rootView, id);
      if (chkeq == null) {
        break missingId;
      }

      id = R.id.chkimg;
      CheckBox chkimg = ViewBindings.findChildViewById(rootView, id);
      if (chkimg == null) {
        break missingId;
      }

      id = R.id.chkus;
      CheckBox chkus = ViewBindings.findChildViewById(rootView, id);
      if (chkus == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.detalle;
      RecyclerView detalle = ViewBindings.findChildViewById(rootView, id);
      if (detalle == null) {
        break missingId;
      }

      // The lookup order follows the fields, with uppercase-initial names before lowercase ones.
      // For example, edtCodInt is checked before edtbarra. That order decides which id is reported
      // when several views are missing.
      id = R.id.edtCodInt;
      EditText edtCodInt = ViewBindings.findChildViewById(rootView, id);
      if (edtCodInt == null) {
        break missingId;
      }

      id = R.id.edtFiltro;
      EditText edtFiltro = ViewBindings.findChildViewById(rootView, id);
      if (edtFiltro == null) {
        break missingId;
      }

      id = R.id.edtFiltro2;
      EditText edtFiltro2 = ViewBindings.findChildViewById(rootView, id);
      if (edtFiltro2 == null) {
        break missingId;
      }

      id = R.id.edtFiltro3;
      EditText edtFiltro3 = ViewBindings.findChildViewById(rootView, id);
      if (edtFiltro3 == null) {
        break missingId;
      }

      id = R.id.edtFiltro4;
      EditText edtFiltro4 = ViewBindings.findChildViewById(rootView, id);
      if (edtFiltro4 == null) {
        break missingId;
      }

      id = R.id.edtIp;
      EditText edtIp = ViewBindings.findChildViewById(rootView, id);
      if (edtIp == null) {
        break missingId;
      }

      id = R.id.edtIp2;
      EditText edtIp2 = ViewBindings.findChildViewById(rootView, id);
      if (edtIp2 == null) {
        break missingId;
      }

      id = R.id.edtUbic;
      EditText edtUbic = ViewBindings.findChildViewById(rootView, id);
      if (edtUbic == null) {
        break missingId;
      }

      id = R.id.edtUbic2;
      EditText edtUbic2 = ViewBindings.findChildViewById(rootView, id);
      if (edtUbic2 == null) {
        break missingId;
      }

      id = R.id.edtUbic3;
      EditText edtUbic3 = ViewBindings.findChildViewById(rootView, id);
      if (edtUbic3 == null) {
        break missingId;
      }

      id = R.id.edtbarra;
      EditText edtbarra = ViewBindings.findChildViewById(rootView, id);
      if (edtbarra == null) {
        break missingId;
      }

      id = R.id.edtbarra1;
      EditText edtbarra1 = ViewBindings.findChildViewById(rootView, id);
      if (edtbarra1 == null) {
        break missingId;
      }

      id = R.id.edtbarra2;
      EditText edtbarra2 = ViewBindings.findChildViewById(rootView, id);
      if (edtbarra2 == null) {
        break missingId;
      }

      id = R.id.edtcia;
      EditText edtcia = ViewBindings.findChildViewById(rootView, id);
      if (edtcia == null) {
        break missingId;
      }

      id = R.id.edtcodigo;
      EditText edtcodigo = ViewBindings.findChildViewById(rootView, id);
      if (edtcodigo == null) {
        break missingId;
      }

      id = R.id.edtesquema;
      EditText edtesquema = ViewBindings.findChildViewById(rootView, id);
      if (edtesquema == null) {
        break missingId;
      }

      id = R.id.edtidf2;
      EditText edtidf2 = ViewBindings.findChildViewById(rootView, id);
      if (edtidf2 == null) {
        break missingId;
      }

      id = R.id.edtidmovil;
      EditText edtidmovil = ViewBindings.findChildViewById(rootView, id);
      if (edtidmovil == null) {
        break missingId;
      }

      id = R.id.edtinv0;
      EditText edtinv0 = ViewBindings.findChildViewById(rootView, id);
      if (edtinv0 == null) {
        break missingId;
      }

      id = R.id.edtinv1;
      EditText edtinv1 = ViewBindings.findChildViewById(rootView, id);
      if (edtinv1 == null) {
        break missingId;
      }

      id = R.id.edtmg;
      EditText edtmg = ViewBindings.findChildViewById(rootView, id);
      if (edtmg == null) {
        break missingId;
      }

      id = R.id.edtnivel;
      EditText edtnivel = ViewBindings.findChildViewById(rootView, id);
      if (edtnivel == null) {
        break missingId;
      }

      id = R.id.edtpr;
      EditText edtpr = ViewBindings.findChildViewById(rootView, id);
      if (edtpr == null) {
        break missingId;
      }

      id = R.id.edtpr0;
      EditText edtpr0 = ViewBindings.findChildViewById(rootView, id);
      if (edtpr0 == null) {
        break missingId;
      }

      id = R.id.edtpr2;
      EditText edtpr2 = ViewBindings.findChildViewById(rootView, id);
      if (edtpr2 == null) {
        break missingId;
      }

      id = R.id.edtproducto;
      EditText edtproducto = ViewBindings.findChildViewById(rootView, id);
      if (edtproducto == null) {
        break missingId;
      }

      id = R.id.edtpuert;
      EditText edtpuert = ViewBindings.findChildViewById(rootView, id);
      if (edtpuert == null) {
        break missingId;
      }

      id = R.id.edtpuert2;
      EditText edtpuert2 = ViewBindings.findChildViewById(rootView, id);
      if (edtpuert2 == null) {
        break missingId;
      }

      id = R.id.edtstk1;
      EditText edtstk1 = ViewBindings.findChildViewById(rootView, id);
      if (edtstk1 == null) {
        break missingId;
      }

      id = R.id.edtstk2;
      EditText edtstk2 = ViewBindings.findChildViewById(rootView, id);
      if (edtstk2 == null) {
        break missingId;
      }

      id = R.id.edtstk3;
      EditText edtstk3 = ViewBindings.findChildViewById(rootView, id);
      if (edtstk3 == null) {
        break missingId;
      }

      id = R.id.edtstock;
      EditText edtstock = ViewBindings.findChildViewById(rootView, id);
      if (edtstock == null) {
        break missingId;
      }

      id = R.id.edtstock1;
      EditText edtstock1 = ViewBindings.findChildViewById(rootView, id);
      if (edtstock1 == null) {
        break missingId;
      }

      id = R.id.edtstock2;
      EditText edtstock2 = ViewBindings.findChildViewById(rootView, id);
      if (edtstock2 == null) {
        break missingId;
      }

      id = R.id.edtstock3;
      EditText edtstock3 = ViewBindings.findChildViewById(rootView, id);
      if (edtstock3 == null) {
        break missingId;
      }

      id = R.id.edtstock4;
      EditText edtstock4 = ViewBindings.findChildViewById(rootView, id);
      if (edtstock4 == null) {
        break missingId;
      }

      id = R.id.f4;
      EditText f4 = ViewBindings.findChildViewById(rootView, id);
      if (f4 == null) {
        break missingId;
      }

      id = R.id.imagen2;
      ImageView imagen2 = ViewBindings.findChildViewById(rootView, id);
      if (imagen2 == null) {
        break missingId;
      }

      id = R.id.imgimagen;
      ImageView imgimagen = ViewBindings.findChildViewById(rootView, id);
      if (imgimagen == null) {
        break missingId;
      }

      // If this id names a view of another type, the ClassCastException comes from the assignment
      // on this step. Every lookup before it has already succeeded.
      id = R.id.keyboardinv;
      MyKeyboard keyboardinv = ViewBindings.findChildViewById(rootView, id);
      if (keyboardinv == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.lventas;
      RecyclerView lventas = ViewBindings.findChildViewById(rootView, id);
      if (lventas == null) {
        break missingId;
      }

      // The root is cast here, after lventas and before permisos. A missing view earlier in the
      // order is therefore reported as a NullPointerException before a wrong root type could
      // surface as a ClassCastException.
      ConstraintLayout pantallainventario = (ConstraintLayout) rootView;

      id = R.id.permisos;
      Spinner permisos = ViewBindings.findChildViewById(rootView, id);
      if (permisos == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radioButton5;
      RadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.radioButton6;
      RadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton6 == null) {
        break missingId;
      }

      id = R.id.radioGroupOpciones;
      RadioGroup radioGroupOpciones = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOpciones == null) {
        break missingId;
      }

      // The id is spinner_generos, but the local variable and field are named spinnerGeneros. Only
      // this line ties the two together.
      id = R.id.spinner_generos;
      Spinner spinnerGeneros = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGeneros == null) {
        break missingId;
      }

      id = R.id.switchEQ;
      Button switchEQ = ViewBindings.findChildViewById(rootView, id);
      if (switchEQ == null) {
        break missingId;
      }

      id = R.id.txtempaque;
      TextView txtempaque = ViewBindings.findChildViewById(rootView, id);
      if (txtempaque == null) {
        break missingId;
      }

      id = R.id.txtempaque2;
      TextView txtempaque2 = ViewBindings.findChildViewById(rootView, id);
      if (txtempaque2 == null) {
        break missingId;
      }

      id = R.id.txtempaque3;
      TextView txtempaque3 = ViewBindings.findChildViewById(rootView, id);
      if (txtempaque3 == null) {
        break missingId;
      }

      // This is the last check. When it passes, every local variable holds a non-null view, which
      // is what the @NonNull fields promise.
      id = R.id.txtempaque4;
      TextView txtempaque4 = ViewBindings.findChildViewById(rootView, id);
      if (txtempaque4 == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, and the same object is passed as
      // pantallainventario. The argument list repeats the constructor's order one for one.
      return new ActivityInventarioBinding((ConstraintLayout) rootView, ConstraintLayoutTECLADO,
          btnBuscar, btnBuscarIcon, btnCamara, btnFiltro, btnScan, btnScan1, btnScan2,
          btnShowDialog, btnactualizar, btnactualizar2, btnlimpiar, btnlimpiar2, btnmenu, btnmsn,
          chkCodInt, chkardex, chkbpart, chkenv, chkeq, chkimg, chkus, constraintLayout2,
          constraintLayout3, detalle, edtCodInt, edtFiltro, edtFiltro2, edtFiltro3, edtFiltro4,
          edtIp, edtIp2, edtUbic, edtUbic2, edtUbic3, edtbarra, edtbarra1, edtbarra2, edtcia,
          edtcodigo, edtesquema, edtidf2, edtidmovil, edtinv0, edtinv1, edtmg, edtnivel, edtpr,
          edtpr0, edtpr2, edtproducto, edtpuert, edtpuert2, edtstk1, edtstk2, edtstk3, edtstock,
          edtstock1, edtstock2, edtstock3, edtstock4, f4, imagen2, imgimagen, keyboardinv,
          linearLayout5, lventas, pantallainventario, permisos, radioButton1, radioButton2,
          radioButton3, radioButton4, radioButton5, radioButton6, radioGroupOpciones,
          spinnerGeneros, switchEQ, txtempaque, txtempaque2, txtempaque3, txtempaque4);
    }
    // Here id is the last value assigned before the break. getResourceName turns it into the
    // package:type/entry form, so a missing btnCamara gives a name ending in id/btnCamara.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that resource name, so a crash log points to the exact
    // layout id that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
