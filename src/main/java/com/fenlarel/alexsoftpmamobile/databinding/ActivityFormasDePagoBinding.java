/*
 * Binds the activity_formas_de_pago layout, rooted at a LinearLayout, to typed references for 11
 * child views. inflate builds the tree and hands its root to bind. bind looks the views up by id
 * in order and, if all are present, passes them to the private constructor. Otherwise it throws,
 * naming the first id not found.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.MyKeyboard;
import com.fenlarel.alexsoftpmamobile.R;

/**
 * Created only via bind; its public final fields keep the same view references for as long as the
 * binding is held.
 */
public final class ActivityFormasDePagoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the tree, distinct from rootView, which is what getRoot returns.
   */
  @NonNull
  public final LinearLayout LinearLayoutcopia;

  @NonNull
  public final Button btncerrarfp;

  @NonNull
  public final Button btnenviarfp;

  @NonNull
  public final CheckBox chkcopia;

  @NonNull
  public final TextView editTextValor2;

  @NonNull
  public final TextView editTextValorInicial;

  @NonNull
  public final TextView editTextValorpagado;

  /**
   * Declared as MyKeyboard, a view class from the app's own package; bind assigns the found view
   * to a MyKeyboard variable, so the layout must use that class under keyboardfp or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MyKeyboard keyboardfp;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView resultadoTextView;

  @NonNull
  public final TextView textView5;

  private ActivityFormasDePagoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutcopia, @NonNull Button btncerrarfp,
      @NonNull Button btnenviarfp, @NonNull CheckBox chkcopia, @NonNull TextView editTextValor2,
      @NonNull TextView editTextValorInicial, @NonNull TextView editTextValorpagado,
      @NonNull MyKeyboard keyboardfp, @NonNull ListView listView,
      @NonNull TextView resultadoTextView, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.LinearLayoutcopia = LinearLayoutcopia;
    this.btncerrarfp = btncerrarfp;
    this.btnenviarfp = btnenviarfp;
    this.chkcopia = chkcopia;
    this.editTextValor2 = editTextValor2;
    this.editTextValorInicial = editTextValorInicial;
    this.editTextValorpagado = editTextValorpagado;
    this.keyboardfp = keyboardfp;
    this.listView = listView;
    this.resultadoTextView = resultadoTextView;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormasDePagoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, or parent.addView throws
   * NullPointerException; the inflater is always told not to attach, and addView does the
   * attaching instead.
   */
  @NonNull
  public static ActivityFormasDePagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_formas_de_pago, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout, because of the cast in the return, and must contain
   * all 11 ids.
   */
  @NonNull
  public static ActivityFormasDePagoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // Lookups run in field order from LinearLayoutcopia to textView5; for instance, if chkcopia is
    // missing, the first three succeed, the break leaves id at R.id.chkcopia, and the remaining
    // seven are never looked up.
    missingId: {
      id = R.id.LinearLayoutcopia;
      LinearLayout LinearLayoutcopia = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutcopia == null) {
        break missingId;
      }

      id = R.id.btncerrarfp;
      Button btncerrarfp = ViewBindings.findChildViewById(rootView, id);
      if (btncerrarfp == null) {
        break missingId;
      }

      id = R.id.btnenviarfp;
      Button btnenviarfp = ViewBindings.findChildViewById(rootView, id);
      if (btnenviarfp == null) {
        break missingId;
      }

      id = R.id.chkcopia;
      CheckBox chkcopia = ViewBindings.findChildViewById(rootView, id);
      if (chkcopia == null) {
        break missingId;
      }

      id = R.id.editTextValor2;
      TextView editTextValor2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextValor2 == null) {
        break missingId;
      }

      id = R.id.editTextValorInicial;
      TextView editTextValorInicial = ViewBindings.findChildViewById(rootView, id);
      if (editTextValorInicial == null) {
        break missingId;
      }

      id = R.id.editTextValorpagado;
      TextView editTextValorpagado = ViewBindings.findChildViewById(rootView, id);
      if (editTextValorpagado == null) {
        break missingId;
      }

      id = R.id.keyboardfp;
      MyKeyboard keyboardfp = ViewBindings.findChildViewById(rootView, id);
      if (keyboardfp == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.resultadoTextView;
      TextView resultadoTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultadoTextView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only when all 11 lookups returned non-null, so every @NonNull field is filled.
      return new ActivityFormasDePagoBinding((LinearLayout) rootView, LinearLayoutcopia,
          btncerrarfp, btnenviarfp, chkcopia, editTextValor2, editTextValorInicial,
          editTextValorpagado, keyboardfp, listView, resultadoTextView, textView5);
    }
    // id still holds the lookup that failed, so the message names the first missing view, e.g.
    // "com.fenlarel.alexsoftpmamobile:id/listView".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing; a caller that does not
    // catch it fails at view setup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
