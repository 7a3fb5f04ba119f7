/*
 * Gives typed access to the views of the dialog_validacion_usuario layout: nine Button fields, the
 * ImageButton btnTogglePassword, two TextInputEditText fields inside two TextInputLayout fields,
 * three TextViews, an ImageView, a MyKeyboard view and a plain View. Callers get an instance from
 * inflate, which builds the tree and passes its root to bind, or call bind themselves on a tree
 * that is already inflated. bind looks up all nineteen children by id and throws as soon as one is
 * absent. As a result, every public field of a constructed instance refers to a live view in the
 * same tree.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.MyKeyboard;
import com.fenlarel.alexsoftpmamobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogValidacionUsuarioBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts it to LinearLayout, so the layout's top element must be a
   * LinearLayout, or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button botonIniciarSesion;

  @NonNull
  public final Button btnASistema;

  @NonNull
  public final Button btnCloseApp;

  @NonNull
  public final Button btnDeleteBD;

  @NonNull
  public final Button btnKey;

  @NonNull
  public final ImageButton btnTogglePassword;

  @NonNull
  public final Button btnimprimir;

  @NonNull
  public final Button btnmap;

  @NonNull
  public final Button btnuser;

  @NonNull
  public final TextInputEditText editTextContrasena;

  @NonNull
  public final TextInputEditText editTextUsuario;

  @NonNull
  public final TextView edtncia;

  @NonNull
  public final TextView edtserialID;

  @NonNull
  public final ImageView imageSplash;

  /**
   * Custom keyboard view from this app. The lookup result is assigned to a MyKeyboard variable, so
   * a view with this id but of another class makes bind throw ClassCastException instead of
   * building the binding.
   */
  @NonNull
  public final MyKeyboard keyboardclave;

  @NonNull
  public final TextView lblEstab;

  @NonNull
  public final TextInputLayout textInputLayoutContrasena;

  @NonNull
  public final TextInputLayout textInputLayoutUsuario;

  /**
   * Typed only as View, so any widget that carries the id view satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, after every argument has been found in
   * rootView.
   */
  private DialogValidacionUsuarioBinding(@NonNull LinearLayout rootView,
      @NonNull Button botonIniciarSesion, @NonNull Button btnASistema, @NonNull Button btnCloseApp,
      @NonNull Button btnDeleteBD, @NonNull Button btnKey, @NonNull ImageButton btnTogglePassword,
      @NonNull Button btnimprimir, @NonNull Button btnmap, @NonNull Button btnuser,
      @NonNull TextInputEditText editTextContrasena, @NonNull TextInputEditText editTextUsuario,
      @NonNull TextView edtncia, @NonNull TextView edtserialID, @NonNull ImageView imageSplash,
      @NonNull MyKeyboard keyboardclave, @NonNull TextView lblEstab,
      @NonNull TextInputLayout textInputLayoutContrasena,
      @NonNull TextInputLayout textInputLayoutUsuario, @NonNull View view) {
    this.rootView = rootView;
    this.botonIniciarSesion = botonIniciarSesion;
    this.btnASistema = btnASistema;
    this.btnCloseApp = btnCloseApp;
    this.btnDeleteBD = btnDeleteBD;
    this.btnKey = btnKey;
    this.btnTogglePassword = btnTogglePassword;
    this.btnimprimir = btnimprimir;
    this.btnmap = btnmap;
    this.btnuser = btnuser;
    this.editTextContrasena = editTextContrasena;
    this.editTextUsuario = editTextUsuario;
    this.edtncia = edtncia;
    this.edtserialID = edtserialID;
    this.imageSplash = imageSplash;
    this.keyboardclave = keyboardclave;
    this.lblEstab = lblEstab;
    this.textInputLayoutContrasena = textInputLayoutContrasena;
    this.textInputLayoutUsuario = textInputLayoutUsuario;
    this.view = view;
  }

  /**
   * Returns the same LinearLayout that bind received; every public field is a descendant of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static DialogValidacionUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValidacionUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and the add happens below instead. This keeps bind
    // working on the layout root and not on the parent, which is what inflate returns when it
    // attaches. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_validacion_usuario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValidacionUsuarioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the search, and a null result breaks out of this labeled
    // block. id then names the first absent view in field order. For example, if btnKey is absent,
    // the four lookups before it succeed, the later ones never run, and the message names btnKey.
    missingId: {
      id = R.id.botonIniciarSesion;
      Button botonIniciarSesion = ViewBindings.findChildViewById(rootView, id);
      if (botonIniciarSesion == null) {
        break missingId;
      }

      id = R.id.btnASistema;
      Button btnASistema = ViewBindings.findChildViewById(rootView, id);
      if (btnASistema == null) {
        break missingId;
      }

      id = R.id.btnCloseApp;
      Button btnCloseApp = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseApp == null) {
        break missingId;
      }

      id = R.id.btnDeleteBD;
      Button btnDeleteBD = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteBD == null) {
        break missingId;
      }

      id = R.id.btnKey;
      Button btnKey = ViewBindings.findChildViewById(rootView, id);
      if (btnKey == null) {
        break missingId;
      }

      id = R.id.btnTogglePassword;
      ImageButton btnTogglePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnTogglePassword == null) {
        break missingId;
      }

      id = R.id.btnimprimir;
      Button btnimprimir = ViewBindings.findChildViewById(rootView, id);
      if (btnimprimir == null) {
        break missingId;
      }

      id = R.id.btnmap;
      Button btnmap = ViewBindings.findChildViewById(rootView, id);
      if (btnmap == null) {
        break missingId;
      }

      id = R.id.btnuser;
      Button btnuser = ViewBindings.findChildViewById(rootView, id);
      if (btnuser == null) {
        break missingId;
      }

      id = R.id.editTextContrasena;
      TextInputEditText editTextContrasena = ViewBindings.findChildViewById(rootView, id);
      if (editTextContrasena == null) {
        break missingId;
      }

      id = R.id.editTextUsuario;
      TextInputEditText editTextUsuario = ViewBindings.findChildViewById(rootView, id);
      if (editTextUsuario == null) {
        break missingId;
      }

      id = R.id.edtncia;
      TextView edtncia = ViewBindings.findChildViewById(rootView, id);
      if (edtncia == null) {
        break missingId;
      }

      id = R.id.edtserialID;
      TextView edtserialID = ViewBindings.findChildViewById(rootView, id);
      if (edtserialID == null) {
        break missingId;
      }

      id = R.id.imageSplash;
      ImageView imageSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageSplash == null) {
        break missingId;
      }

      id = R.id.keyboardclave;
      MyKeyboard keyboardclave = ViewBindings.findChildViewById(rootView, id);
      if (keyboardclave == null) {
        break missingId;
      }

      id = R.id.lblEstab;
      TextView lblEstab = ViewBindings.findChildViewById(rootView, id);
      if (lblEstab == null) {
        break missingId;
      }

      id = R.id.textInputLayoutContrasena;
      TextInputLayout textInputLayoutContrasena = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutContrasena == null) {
        break missingId;
      }

      id = R.id.textInputLayoutUsuario;
      TextInputLayout textInputLayoutUsuario = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutUsuario == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root cast is the last thing
      // that can still fail.
      return new DialogValidacionUsuarioBinding((LinearLayout) rootView, botonIniciarSesion,
          btnASistema, btnCloseApp, btnDeleteBD, btnKey, btnTogglePassword, btnimprimir, btnmap,
          btnuser, editTextContrasena, editTextUsuario, edtncia, edtserialID, imageSplash,
          keyboardclave, lblEstab, textInputLayoutContrasena, textInputLayoutUsuario, view);
    }
    // Turns the failing numeric id into its package:type/name resource name for the message. This
    // call itself throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
