/*
 * Binds the lista_item_contacto row, whose root is a RelativeLayout, and exposes four TextViews
 * and one ImageView. inflate creates the row and hands its root to bind, which finds each child by
 * id. The binding is built only when all five children are present, so none of its fields can be
 * null.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.R;

public final class ListaItemContactoBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so binding a tree whose top view is of another class
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewCodigo;

  @NonNull
  public final TextView viewCorreo;

  @NonNull
  public final TextView viewNombre;

  @NonNull
  public final TextView viewTelefono;

  @NonNull
  public final ImageView viewimage;

  private ListaItemContactoBinding(@NonNull RelativeLayout rootView, @NonNull TextView viewCodigo,
      @NonNull TextView viewCorreo, @NonNull TextView viewNombre, @NonNull TextView viewTelefono,
      @NonNull ImageView viewimage) {
    this.rootView = rootView;
    this.viewCodigo = viewCodigo;
    this.viewCorreo = viewCorreo;
    this.viewNombre = viewNombre;
    this.viewTelefono = viewTelefono;
    this.viewimage = viewimage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaItemContactoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaItemContactoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps the returned view equal to the row root. The explicit
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lista_item_contacto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaItemContactoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for any failed lookup. For example, if viewTelefono
    // is absent, id still holds R.id.viewTelefono at the break, and viewimage is never searched.
    missingId: {
      id = R.id.viewCodigo;
      TextView viewCodigo = ViewBindings.findChildViewById(rootView, id);
      if (viewCodigo == null) {
        break missingId;
      }

      id = R.id.viewCorreo;
      TextView viewCorreo = ViewBindings.findChildViewById(rootView, id);
      if (viewCorreo == null) {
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

      id = R.id.viewimage;
      ImageView viewimage = ViewBindings.findChildViewById(rootView, id);
      if (viewimage == null) {
        break missingId;
      }

      // All five children were found. The RelativeLayout cast of the root is the only step left
      // that can fail.
      return new ListaItemContactoBinding((RelativeLayout) rootView, viewCodigo, viewCorreo,
          viewNombre, viewTelefono, viewimage);
    }
    // Turns the first missing id into its resource name, so the exception message names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
