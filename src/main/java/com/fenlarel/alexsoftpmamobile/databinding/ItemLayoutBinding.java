/*
 * Gives typed access to the item_layout row: the CheckBox chkimpc and six TextViews. inflate
 * creates the row and passes its root to bind. bind resolves the seven children by id and builds
 * the binding only when all are present. The binding holds nothing beyond these view references,
 * so text and checked state live in the views, and reading them always reflects what is on screen.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.R;

public final class ItemLayoutBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so binding a view of any other class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved like the TextViews. The binding stores only the reference, so the checked state must
   * be read from and written to this view directly.
   */
  @NonNull
  public final CheckBox chkimpc;

  @NonNull
  public final TextView txtCobros1;

  @NonNull
  public final TextView txtCredito1;

  @NonNull
  public final TextView txtFecha1;

  @NonNull
  public final TextView txtNombre1;

  @NonNull
  public final TextView txtNumero1;

  @NonNull
  public final TextView txtSaldo1;

  private ItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkimpc,
      @NonNull TextView txtCobros1, @NonNull TextView txtCredito1, @NonNull TextView txtFecha1,
      @NonNull TextView txtNombre1, @NonNull TextView txtNumero1, @NonNull TextView txtSaldo1) {
    this.rootView = rootView;
    this.chkimpc = chkimpc;
    this.txtCobros1 = txtCobros1;
    this.txtCredito1 = txtCredito1;
    this.txtFecha1 = txtFecha1;
    this.txtNombre1 = txtNombre1;
    this.txtNumero1 = txtNumero1;
    this.txtSaldo1 = txtSaldo1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result equal to the inflated row root, which bind requires.
    // Attaching is then done by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup jumps to the throw with id still set to that view's id. For example, if
    // txtFecha1 is absent, chkimpc, txtCobros1 and txtCredito1 are found, txtFecha1 fails, and the
    // three later views are never searched.
    missingId: {
      id = R.id.chkimpc;
      CheckBox chkimpc = ViewBindings.findChildViewById(rootView, id);
      if (chkimpc == null) {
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

      id = R.id.txtNombre1;
      TextView txtNombre1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre1 == null) {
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

      // Seven non-null children plus the root make up the binding. Here the root must still pass
      // the LinearLayout cast.
      return new ItemLayoutBinding((LinearLayout) rootView, chkimpc, txtCobros1, txtCredito1,
          txtFecha1, txtNombre1, txtNumero1, txtSaldo1);
    }
    // Converts the first missing id into its resource name, so the exception message tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
