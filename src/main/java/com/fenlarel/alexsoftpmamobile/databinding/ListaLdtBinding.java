/*
 * Binds the lista_ldt layout, whose root is a CardView, to typed references: seven TextViews (cf1
 * to cf7), a CheckBox and an EditText. Both inflate overloads end in bind, and callers holding an
 * existing root can call bind directly. bind resolves each listed child by ID once, so later code
 * reads the public fields instead of searching the view tree again.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.R;

public final class ListaLdtBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cf1;

  @NonNull
  public final TextView cf2;

  @NonNull
  public final TextView cf3;

  @NonNull
  public final TextView cf4;

  @NonNull
  public final TextView cf5;

  @NonNull
  public final TextView cf6;

  @NonNull
  public final TextView cf7;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText edtab;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned a non-null view.
   */
  private ListaLdtBinding(@NonNull CardView rootView, @NonNull TextView cf1, @NonNull TextView cf2,
      @NonNull TextView cf3, @NonNull TextView cf4, @NonNull TextView cf5, @NonNull TextView cf6,
      @NonNull TextView cf7, @NonNull CheckBox checkBox, @NonNull EditText edtab) {
    this.rootView = rootView;
    this.cf1 = cf1;
    this.cf2 = cf2;
    this.cf3 = cf3;
    this.cf4 = cf4;
    this.cf5 = cf5;
    this.cf6 = cf6;
    this.cf7 = cf7;
    this.checkBox = checkBox;
    this.edtab = edtab;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaLdtBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached instance: with no parent the inflated root gets no layout parameters from
    // a container, and the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaLdtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters from parent
    // without being added yet; adding happens below only when the caller asks.
    View root = inflater.inflate(R.layout.lista_ldt, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaLdtBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in the order written, and id is set before each one. If cf1 and cf2 exist but
    // cf3 does not, id holds R.id.cf3 at the break and the later views are not searched.
    missingId: {
      id = R.id.cf1;
      TextView cf1 = ViewBindings.findChildViewById(rootView, id);
      if (cf1 == null) {
        break missingId;
      }

      id = R.id.cf2;
      TextView cf2 = ViewBindings.findChildViewById(rootView, id);
      if (cf2 == null) {
        break missingId;
      }

      id = R.id.cf3;
      TextView cf3 = ViewBindings.findChildViewById(rootView, id);
      if (cf3 == null) {
        break missingId;
      }

      id = R.id.cf4;
      TextView cf4 = ViewBindings.findChildViewById(rootView, id);
      if (cf4 == null) {
        break missingId;
      }

      id = R.id.cf5;
      TextView cf5 = ViewBindings.findChildViewById(rootView, id);
      if (cf5 == null) {
        break missingId;
      }

      id = R.id.cf6;
      TextView cf6 = ViewBindings.findChildViewById(rootView, id);
      if (cf6 == null) {
        break missingId;
      }

      id = R.id.cf7;
      TextView cf7 = ViewBindings.findChildViewById(rootView, id);
      if (cf7 == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edtab;
      EditText edtab = ViewBindings.findChildViewById(rootView, id);
      if (edtab == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a CardView; a root of another type passes
      // every lookup and then fails here with a ClassCastException.
      return new ListaLdtBinding((CardView) rootView, cf1, cf2, cf3, cf4, cf5, cf6, cf7, checkBox,
          edtab);
    }
    // Converts the numeric ID into its resource name, so in the example above the message names
    // cf3 rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
