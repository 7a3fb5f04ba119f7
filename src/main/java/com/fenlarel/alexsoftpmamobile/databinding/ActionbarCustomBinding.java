/*
 * Gives typed, non-null access to the views of the actionbar_custom layout. Callers either inflate
 * the layout with one of the two inflate methods or pass an already inflated view to bind. Both
 * paths end in bind, which looks up all thirteen child views by ID and throws if any is absent, so
 * a returned binding never holds a null view. getRoot hands back the LinearLayout that the lookups
 * were made under.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.R;

public final class ActionbarCustomBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's top element must be a LinearLayout or the cast throws
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView actionbarIcon;

  public final ImageView btnSalir;

  public final TextView estab;

  public final LinearLayout layoutEmpresa;

  public final LinearLayout layoutSalir;

  public final TextView mensaje;

  public final TextView rucydv;

  public final TextView subtitle;

  public final Spinner sucursales;

  public final LinearLayout tipor;

  public final TextView title;

  public final TextView version;

  public final TextView versionLabel;

  /**
   * Private, so an instance only comes from bind, after every argument has been checked for null.
   */
  private ActionbarCustomBinding(LinearLayout rootView, ImageView actionbarIcon,
      ImageView btnSalir, TextView estab, LinearLayout layoutEmpresa, LinearLayout layoutSalir,
      TextView mensaje, TextView rucydv, TextView subtitle, Spinner sucursales,
      LinearLayout tipor, TextView title, TextView version, TextView versionLabel) {
    this.rootView = rootView;
    this.actionbarIcon = actionbarIcon;
    this.btnSalir = btnSalir;
    this.estab = estab;
    this.layoutEmpresa = layoutEmpresa;
    this.layoutSalir = layoutSalir;
    this.mensaje = mensaje;
    this.rucydv = rucydv;
    this.subtitle = subtitle;
    this.sucursales = sucursales;
    this.tipor = tipor;
    this.title = title;
    this.version = version;
    this.versionLabel = versionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActionbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below lets a given parent still supply the root's layout
    // params, while the attachToParent flag alone decides whether the view is added.
    View root = inflater.inflate(R.layout.actionbar_custom, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching. If a view is missing, the break leaves id
    // holding exactly that view's ID. The lookups run in a fixed order, and the first absent view
    // ends the search.
    missingId: {
      id = R.id.actionbar_icon;
      ImageView actionbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionbarIcon == null) {
        break missingId;
      }

      id = R.id.btnSalir;
      ImageView btnSalir = ViewBindings.findChildViewById(rootView, id);
      if (btnSalir == null) {
        break missingId;
      }

      id = R.id.estab;
      TextView estab = ViewBindings.findChildViewById(rootView, id);
      if (estab == null) {
        break missingId;
      }

      id = R.id.layout_empresa;
      LinearLayout layoutEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpresa == null) {
        break missingId;
      }

      id = R.id.layout_salir;
      LinearLayout layoutSalir = ViewBindings.findChildViewById(rootView, id);
      if (layoutSalir == null) {
        break missingId;
      }

      id = R.id.mensaje;
      TextView mensaje = ViewBindings.findChildViewById(rootView, id);
      if (mensaje == null) {
        break missingId;
      }

      id = R.id.rucydv;
      TextView rucydv = ViewBindings.findChildViewById(rootView, id);
      if (rucydv == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sucursales;
      Spinner sucursales = ViewBindings.findChildViewById(rootView, id);
      if (sucursales == null) {
        break missingId;
      }

      id = R.id.tipor;
      LinearLayout tipor = ViewBindings.findChildViewById(rootView, id);
      if (tipor == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_label;
      TextView versionLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their view.
      return new ActionbarCustomBinding((LinearLayout) rootView, actionbarIcon, btnSalir, estab,
          layoutEmpresa, layoutSalir, mensaje, rucydv, subtitle, sucursales, tipor, title, version,
          versionLabel);
    }
    // Turns the numeric ID into its resource name for the message. For example, if R.id.subtitle
    // is absent, sucursales through version_label are never looked up, and the exception names the
    // subtitle ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
