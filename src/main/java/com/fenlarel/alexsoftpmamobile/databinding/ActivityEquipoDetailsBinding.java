/*
 * Binds the activity_equipo_details layout to typed fields, giving one non-null reference for each
 * of its thirty-five named views plus the root. Callers either inflate the layout through an
 * inflate overload or hand an inflated view to bind. Both routes end in bind, which looks up every
 * view by ID in a fixed order. bind throws NullPointerException naming the first missing ID, so a
 * caller holding a binding can use any field without null checks. getRoot returns the LinearLayout
 * under which the lookups were done.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.R;

public final class ActivityEquipoDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the incoming view to LinearLayout, so the
   * layout's outermost element must be a LinearLayout or the cast throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button btncerrarr;

  public final Button btnenviarr;

  public final EditText edtCia;

  public final EditText edtClave;

  public final EditText edtCodigo;

  public final EditText edtCompania;

  public final EditText edtDV;

  public final EditText edtEFE;

  /**
   * Typed as TextView, not EditText, so editing-specific calls on this field will not compile.
   */
  public final TextView edtIMEI;

  public final EditText edtIPL;

  public final EditText edtIPS;

  public final EditText edtIPprinter;

  public final EditText edtRUC;

  public final EditText edtUFE;

  public final EditText edtVendedor;

  public final EditText edtcontrol;

  public final TextView edtdire;

  public final TextView edtemail1;

  public final TextView edtemail2;

  public final TextView edtesquema;

  public final EditText edtestab;

  public final EditText edtfactura;

  /**
   * A Button, unlike the EditText fields around it, so it exposes click handling rather than
   * editable text.
   */
  public final Button edtkey;

  public final EditText edtmaxdt;

  public final EditText edtncredito;

  public final EditText edtpunto;

  public final TextView edtrucimg;

  public final TextView edttelf;

  public final ImageView imageSplash2;

  /**
   * Held as the app's own MyKeyboard type, so bind requires the view under R.id.keyboardclave to
   * be of that class.
   */
  public final com.fenlarel.alexsoftpmamobile.MyKeyboard keyboardclave;

  public final TextView txtIpimpresora;

  public final TextView txtMaxDetalle;

  public final TextView txtcod1;

  public final TextView txttiporuc;

  /**
   * The layout's only WebView; bind fails if the view under R.id.webview is not present.
   */
  public final WebView webview;

  /**
   * Private, so the only way to get an instance is bind, which checks all thirty-five views for
   * null before calling this.
   */
  private ActivityEquipoDetailsBinding(LinearLayout rootView, Button btncerrarr, Button btnenviarr,
      EditText edtCia, EditText edtClave, EditText edtCodigo, EditText edtCompania, EditText edtDV,
      EditText edtEFE, TextView edtIMEI, EditText edtIPL, EditText edtIPS, EditText edtIPprinter,
      EditText edtRUC, EditText edtUFE, EditText edtVendedor, EditText edtcontrol,
      TextView edtdire, TextView edtemail1, TextView edtemail2, TextView edtesquema,
      EditText edtestab, EditText edtfactura, Button edtkey, EditText edtmaxdt,
      EditText edtncredito, EditText edtpunto, TextView edtrucimg, TextView edttelf,
      ImageView imageSplash2, com.fenlarel.alexsoftpmamobile.MyKeyboard keyboardclave,
      TextView txtIpimpresora, TextView txtMaxDetalle, TextView txtcod1, TextView txttiporuc,
      WebView webview) {
    this.rootView = rootView;
    this.btncerrarr = btncerrarr;
    this.btnenviarr = btnenviarr;
    this.edtCia = edtCia;
    this.edtClave = edtClave;
    this.edtCodigo = edtCodigo;
    this.edtCompania = edtCompania;
    this.edtDV = edtDV;
    this.edtEFE = edtEFE;
    this.edtIMEI = edtIMEI;
    this.edtIPL = edtIPL;
    this.edtIPS = edtIPS;
    this.edtIPprinter = edtIPprinter;
    this.edtRUC = edtRUC;
    this.edtUFE = edtUFE;
    this.edtVendedor = edtVendedor;
    this.edtcontrol = edtcontrol;
    this.edtdire = edtdire;
    this.edtemail1 = edtemail1;
    this.edtemail2 = edtemail2;
    this.edtesquema = edtesquema;
    this.edtestab = edtestab;
    this.edtfactura = edtfactura;
    this.edtkey = edtkey;
    this.edtmaxdt = edtmaxdt;
    this.edtncredito = edtncredito;
    this.edtpunto = edtpunto;
    this.edtrucimg = edtrucimg;
    this.edttelf = edttelf;
    this.imageSplash2 = imageSplash2;
    this.keyboardclave = keyboardclave;
    this.txtIpimpresora = txtIpimpresora;
    this.txtMaxDetalle = txtMaxDetalle;
    this.txtcod1 = txtcod1;
    this.txttiporuc = txttiporuc;
    this.webview = webview;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the concrete LinearLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root's own layout params from the XML
   * are not applied by a container.
   */
  @NonNull
  public static ActivityEquipoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. A non-null parent still provides layout
    // params, and attaching happens only in the explicit addView step below.
    View root = inflater.inflate(R.layout.activity_equipo_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipoDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before the lookup, so whichever lookup first returns null leaves id
    // pointing at that view when the break exits the block. Views after it in this order are not
    // searched at all.
    missingId: {
      id = R.id.btncerrarr;
      Button btncerrarr = ViewBindings.findChildViewById(rootView, id);
      if (btncerrarr == null) {
        break missingId;
      }

      id = R.id.btnenviarr;
      Button btnenviarr = ViewBindings.findChildViewById(rootView, id);
      if (btnenviarr == null) {
        break missingId;
      }

      id = R.id.edtCia;
      EditText edtCia = ViewBindings.findChildViewById(rootView, id);
      if (edtCia == null) {
        break missingId;
      }

      id = R.id.edtClave;
      EditText edtClave = ViewBindings.findChildViewById(rootView, id);
      if (edtClave == null) {
        break missingId;
      }

      id = R.id.edtCodigo;
      EditText edtCodigo = ViewBindings.findChildViewById(rootView, id);
      if (edtCodigo == null) {
        break missingId;
      }

      id = R.id.edtCompania;
      EditText edtCompania = ViewBindings.findChildViewById(rootView, id);
      if (edtCompania == null) {
        break missingId;
      }

      id = R.id.edtDV;
      EditText edtDV = ViewBindings.findChildViewById(rootView, id);
      if (edtDV == null) {
        break missingId;
      }

      id = R.id.edtEFE;
      EditText edtEFE = ViewBindings.findChildViewById(rootView, id);
      if (edtEFE == null) {
        break missingId;
      }

      // Looked up as TextView, matching the field type. The view under this ID need only be a
      // TextView.
      id = R.id.edtIMEI;
      TextView edtIMEI = ViewBindings.findChildViewById(rootView, id);
      if (edtIMEI == null) {
        break missingId;
      }

      id = R.id.edtIPL;
      EditText edtIPL = ViewBindings.findChildViewById(rootView, id);
      if (edtIPL == null) {
        break missingId;
      }

      id = R.id.edtIPS;
      EditText edtIPS = ViewBindings.findChildViewById(rootView, id);
      if (edtIPS == null) {
        break missingId;
      }

      id = R.id.edtIPprinter;
      EditText edtIPprinter = ViewBindings.findChildViewById(rootView, id);
      if (edtIPprinter == null) {
        break missingId;
      }

      id = R.id.edtRUC;
      EditText edtRUC = ViewBindings.findChildViewById(rootView, id);
      if (edtRUC == null) {
        break missingId;
      }

      id = R.id.edtUFE;
      EditText edtUFE = ViewBindings.findChildViewById(rootView, id);
      if (edtUFE == null) {
        break missingId;
      }

      id = R.id.edtVendedor;
      EditText edtVendedor = ViewBindings.findChildViewById(rootView, id);
      if (edtVendedor == null) {
        break missingId;
      }

      id = R.id.edtcontrol;
      EditText edtcontrol = ViewBindings.findChildViewById(rootView, id);
      if (edtcontrol == null) {
        break missingId;
      }

      id = R.id.edtdire;
      TextView edtdire = ViewBindings.findChildViewById(rootView, id);
      if (edtdire == null) {
        break missingId;
      }

      id = R.id.edtemail1;
      TextView edtemail1 = ViewBindings.findChildViewById(rootView, id);
      if (edtemail1 == null) {
        break missingId;
      }

      id = R.id.edtemail2;
      TextView edtemail2 = ViewBindings.findChildViewById(rootView, id);
      if (edtemail2 == null) {
        break missingId;
      }

      id = R.id.edtesquema;
      TextView edtesquema = ViewBindings.findChildViewById(rootView, id);
      if (edtesquema == null) {
        break missingId;
      }

      id = R.id.edtestab;
      EditText edtestab = ViewBindings.findChildViewById(rootView, id);
      if (edtestab == null) {
        break missingId;
      }

      id = R.id.edtfactura;
      EditText edtfactura = ViewBindings.findChildViewById(rootView, id);
      if (edtfactura == null) {
        break missingId;
      }

      // Resolved into a Button, so the view under R.id.edtkey must be a Button or the assignment
      // fails at run time.
      id = R.id.edtkey;
      Button edtkey = ViewBindings.findChildViewById(rootView, id);
      if (edtkey == null) {
        break missingId;
      }

      id = R.id.edtmaxdt;
      EditText edtmaxdt = ViewBindings.findChildViewById(rootView, id);
      if (edtmaxdt == null) {
        break missingId;
      }

      id = R.id.edtncredito;
      EditText edtncredito = ViewBindings.findChildViewById(rootView, id);
      if (edtncredito == null) {
        break missingId;
      }

      id = R.id.edtpunto;
      EditText edtpunto = ViewBindings.findChildViewById(rootView, id);
      if (edtpunto == null) {
        break missingId;
      }

      id = R.id.edtrucimg;
      TextView edtrucimg = ViewBindings.findChildViewById(rootView, id);
      if (edtrucimg == null) {
        break missingId;
      }

      id = R.id.edttelf;
      TextView edttelf = ViewBindings.findChildViewById(rootView, id);
      if (edttelf == null) {
        break missingId;
      }

      id = R.id.imageSplash2;
      ImageView imageSplash2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSplash2 == null) {
        break missingId;
      }

      // Needs the app's MyKeyboard view in the layout. Any other class under this ID fails the
      // implicit cast at run time.
      id = R.id.keyboardclave;
      com.fenlarel.alexsoftpmamobile.MyKeyboard keyboardclave = ViewBindings.findChildViewById(rootView, id);
      if (keyboardclave == null) {
        break missingId;
      }

      id = R.id.txtIpimpresora;
      TextView txtIpimpresora = ViewBindings.findChildViewById(rootView, id);
      if (txtIpimpresora == null) {
        break missingId;
      }

      id = R.id.txtMaxDetalle;
      TextView txtMaxDetalle = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxDetalle == null) {
        break missingId;
      }

      id = R.id.txtcod1;
      TextView txtcod1 = ViewBindings.findChildViewById(rootView, id);
      if (txtcod1 == null) {
        break missingId;
      }

      id = R.id.txttiporuc;
      TextView txttiporuc = ViewBindings.findChildViewById(rootView, id);
      if (txttiporuc == null) {
        break missingId;
      }

      // Last lookup in the sequence. If every earlier view exists and only this one is missing,
      // the exception names the webview ID.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all thirty-five lookups have returned non-null views, in the same order
      // as the constructor's parameters.
      return new ActivityEquipoDetailsBinding((LinearLayout) rootView, btncerrarr, btnenviarr,
          edtCia, edtClave, edtCodigo, edtCompania, edtDV, edtEFE, edtIMEI, edtIPL, edtIPS,
          edtIPprinter, edtRUC, edtUFE, edtVendedor, edtcontrol, edtdire, edtemail1, edtemail2,
          edtesquema, edtestab, edtfactura, edtkey, edtmaxdt, edtncredito, edtpunto, edtrucimg,
          edttelf, imageSplash2, keyboardclave, txtIpimpresora, txtMaxDetalle, txtcod1, txttiporuc,
          webview);
    }
    // Maps the numeric ID kept in id back to its resource name for the message. For example, if
    // R.id.edtRUC is missing, edtUFE through webview are skipped, and the thrown message names the
    // edtRUC entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
