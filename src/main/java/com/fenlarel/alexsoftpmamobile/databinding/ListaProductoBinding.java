/*
 * Binds the lista_producto layout, a LinearLayout root with five TextViews, to public fields. Its
 * field names match those in ListaProducto2Binding except that this class has no f6 and no image.
 * Both inflate overloads route through bind, which looks up each child once and throws naming the
 * first ID it cannot find.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.R;

public final class ListaProductoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView f1;

  @NonNull
  public final TextView f2;

  @NonNull
  public final TextView f5;

  @NonNull
  public final TextView ixc;

  @NonNull
  public final TextView tituloproducto;

  /**
   * Called only from bind after all five lookups succeed, so no field can be null.
   */
  private ListaProductoBinding(@NonNull LinearLayout rootView, @NonNull TextView f1,
      @NonNull TextView f2, @NonNull TextView f5, @NonNull TextView ixc,
      @NonNull TextView tituloproducto) {
    this.rootView = rootView;
    this.f1 = f1;
    this.f2 = f2;
    this.f5 = f5;
    this.ixc = ixc;
    this.tituloproducto = tituloproducto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaProductoBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent layout parameters; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaProductoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without the root being added; attaching with a null
    // parent would throw in addView.
    View root = inflater.inflate(R.layout.lista_producto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaProductoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // id always names the lookup in progress, so after a break it identifies the first missing
    // view in the order f1, f2, f5, ixc, tituloproducto.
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

      // A root that is not a LinearLayout fails this cast with a ClassCastException after all
      // lookups succeed.
      return new ListaProductoBinding((LinearLayout) rootView, f1, f2, f5, ixc, tituloproducto);
    }
    // Supplies the readable ID name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
