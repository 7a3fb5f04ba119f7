/*
 * Binds the grid_item_layout tree and exposes the nested LinearLayoutpr container, an ImageView
 * and four TextViews as typed fields. inflate builds a fresh tree and hands its root to bind. bind
 * can also be applied to an item view that already exists. An instance is created only when all
 * six ids are found below the root, so its fields stay non-null and tied to that one tree.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.R;

public final class GridItemLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout. The
   * field LinearLayoutpr is a different, nested view found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutpr;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtCodigo;

  @NonNull
  public final TextView txtNombre;

  @NonNull
  public final TextView txtPagaitbm;

  @NonNull
  public final TextView txtPrecio;

  private GridItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutpr, @NonNull ImageView imageView,
      @NonNull TextView txtCodigo, @NonNull TextView txtNombre, @NonNull TextView txtPagaitbm,
      @NonNull TextView txtPrecio) {
    this.rootView = rootView;
    this.LinearLayoutpr = LinearLayoutpr;
    this.imageView = imageView;
    this.txtCodigo = txtCodigo;
    this.txtNombre = txtNombre;
    this.txtPagaitbm = txtPagaitbm;
    this.txtPrecio = txtPrecio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself, and then adds it
    // to parent by hand. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each one records its id first. If txtNombre is absent, id
    // still holds R.id.txtNombre at the break, txtPagaitbm and txtPrecio are never searched, and
    // the exception names txtNombre.
    missingId: {
      id = R.id.LinearLayoutpr;
      LinearLayout LinearLayoutpr = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutpr == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtCodigo;
      TextView txtCodigo = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigo == null) {
        break missingId;
      }

      id = R.id.txtNombre;
      TextView txtNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre == null) {
        break missingId;
      }

      id = R.id.txtPagaitbm;
      TextView txtPagaitbm = ViewBindings.findChildViewById(rootView, id);
      if (txtPagaitbm == null) {
        break missingId;
      }

      id = R.id.txtPrecio;
      TextView txtPrecio = ViewBindings.findChildViewById(rootView, id);
      if (txtPrecio == null) {
        break missingId;
      }

      // All six children were found, so only the root cast can still fail here.
      return new GridItemLayoutBinding((LinearLayout) rootView, LinearLayoutpr, imageView,
          txtCodigo, txtNombre, txtPagaitbm, txtPrecio);
    }
    // Resolves the recorded id to its resource name so the message shows which view the layout
    // lacks, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
