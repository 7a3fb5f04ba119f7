/*
 * Exposes the list_item_forma_de_pago row as two Buttons, an EditText, an ImageView and a
 * TextView. inflate builds the row and passes its root to bind, and bind can also wrap a row view
 * that already exists. All five children must be found by id before an instance is created, so
 * each field refers to a view inside the same root.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ListItemFormaDePagoBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root to that class after the lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLimpiar2;

  @NonNull
  public final Button buttonigual;

  /**
   * Plain EditText. The binding stores only the reference, so any text the user types is read from
   * this view directly.
   */
  @NonNull
  public final EditText editTextValor;

  @NonNull
  public final ImageView imageViewIcono;

  @NonNull
  public final TextView textViewFormaDePago;

  private ListItemFormaDePagoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonLimpiar2, @NonNull Button buttonigual, @NonNull EditText editTextValor,
      @NonNull ImageView imageViewIcono, @NonNull TextView textViewFormaDePago) {
    this.rootView = rootView;
    this.buttonLimpiar2 = buttonLimpiar2;
    this.buttonigual = buttonigual;
    this.editTextValor = editTextValor;
    this.imageViewIcono = imageViewIcono;
    this.textViewFormaDePago = textViewFormaDePago;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFormaDePagoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFormaDePagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the row root. When attachToParent is true, the row is
    // added to parent, which must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_forma_de_pago, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFormaDePagoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so a break leaves id on the first absent view. For
    // example, if editTextValor is missing, both buttons are found, the search stops there, and
    // the message names editTextValor.
    missingId: {
      id = R.id.buttonLimpiar2;
      Button buttonLimpiar2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLimpiar2 == null) {
        break missingId;
      }

      id = R.id.buttonigual;
      Button buttonigual = ViewBindings.findChildViewById(rootView, id);
      if (buttonigual == null) {
        break missingId;
      }

      id = R.id.editTextValor;
      EditText editTextValor = ViewBindings.findChildViewById(rootView, id);
      if (editTextValor == null) {
        break missingId;
      }

      id = R.id.imageViewIcono;
      ImageView imageViewIcono = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcono == null) {
        break missingId;
      }

      id = R.id.textViewFormaDePago;
      TextView textViewFormaDePago = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormaDePago == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. Only the LinearLayout cast of the root can
      // still fail.
      return new ListItemFormaDePagoBinding((LinearLayout) rootView, buttonLimpiar2, buttonigual,
          editTextValor, imageViewIcono, textViewFormaDePago);
    }
    // Builds the error text from the resource name of the recorded id, not from its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
