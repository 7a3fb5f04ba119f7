/*
 * Binds the lista_producto2 layout, a CardView root holding six TextViews and one ImageView, to
 * public final fields. The inflate overloads create the root and hand it to bind; bind finds each
 * child by ID, builds the instance only when all seven are present, and otherwise throws with the
 * missing ID's name.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.R;

public final class ListaProducto2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView f1;

  @NonNull
  public final TextView f2;

  @NonNull
  public final TextView f5;

  @NonNull
  public final TextView f6;

  @NonNull
  public final ImageView imagenProducto;

  @NonNull
  public final TextView ixc;

  @NonNull
  public final TextView tituloproducto;

  /**
   * Reachable only through bind, which passes non-null views in the same order it looked them up.
   */
  private ListaProducto2Binding(@NonNull CardView rootView, @NonNull TextView f1,
      @NonNull TextView f2, @NonNull TextView f5, @NonNull TextView f6,
      @NonNull ImageView imagenProducto, @NonNull TextView ixc, @NonNull TextView tituloproducto) {
    this.rootView = rootView;
    this.f1 = f1;
    this.f2 = f2;
    this.f5 = f5;
    this.f6 = f6;
    this.imagenProducto = imagenProducto;
    this.ixc = ixc;
    this.tituloproducto = tituloproducto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaProducto2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaProducto2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout parameters; when
    // attachToParent is true, parent must not be null or addView below throws.
    View root = inflater.inflate(R.layout.lista_producto2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaProducto2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // A failed lookup breaks out with id still holding the ID that was not found. For example, if
    // f5 is absent, id is R.id.f5 and f6 and the rest are never searched.
    missingId: {
      id = R.id.f1;
      TextView f1 = ViewBindings.findChildViewById(rootView, id);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.f2;
      TextView f2 = ViewBindings.findChildViewById(rootView, id);
      if (f2 == null) {
        break missingId;
      }

      id = R.id.f5;
      TextView f5 = ViewBindings.findChildViewById(rootView, id);
      if (f5 == null) {
        break missingId;
      }

      id = R.id.f6;
      TextView f6 = ViewBindings.findChildViewById(rootView, id);
      if (f6 == null) {
        break missingId;
      }

      id = R.id.imagen_producto;
      ImageView imagenProducto = ViewBindings.findChildViewById(rootView, id);
      if (imagenProducto == null) {
        break missingId;
      }

      id = R.id.ixc;
      TextView ixc = ViewBindings.findChildViewById(rootView, id);
      if (ixc == null) {
        break missingId;
      }

      id = R.id.tituloproducto;
      TextView tituloproducto = ViewBindings.findChildViewById(rootView, id);
      if (tituloproducto == null) {
        break missingId;
      }

      // Throws ClassCastException if bind received a root that is not a CardView, even though all
      // seven children were found.
      return new ListaProducto2Binding((CardView) rootView, f1, f2, f5, f6, imagenProducto, ixc,
          tituloproducto);
    }
    // The resource name makes the exception message readable, for example naming imagen_producto
    // when the ImageView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
