/*
 * Binds the teclado layout's 21 Buttons and 2 TextViews, but unlike the other bindings it has no
 * root of its own. The single inflate method adds the layout's content into a required parent and
 * then binds that parent, so getRoot returns the container the caller supplied. bind searches the
 * whole given view for each ID in a fixed order and throws naming the first one it cannot find.
 * Because the root is a plain View, bind performs no cast.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.R;

public final class TecladoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button0;

  @NonNull
  public final Button button00;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final Button buttonCaja;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonDot;

  @NonNull
  public final Button buttonEnter;

  @NonNull
  public final Button buttonFacr;

  @NonNull
  public final Button buttonHide;

  @NonNull
  public final Button buttonL1;

  @NonNull
  public final Button buttonLimpiar;

  @NonNull
  public final Button buttonMasp;

  @NonNull
  public final Button buttonX;

  @NonNull
  public final TextView keyboardTitle;

  @NonNull
  public final TextView txttotal;

  /**
   * Private with 23 view arguments plus the root; bind supplies them in the same order it looks
   * them up.
   */
  private TecladoBinding(@NonNull View rootView, @NonNull Button button0, @NonNull Button button00,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull Button button4, @NonNull Button button5, @NonNull Button button6,
      @NonNull Button button7, @NonNull Button button8, @NonNull Button button9,
      @NonNull Button buttonCaja, @NonNull Button buttonDelete, @NonNull Button buttonDot,
      @NonNull Button buttonEnter, @NonNull Button buttonFacr, @NonNull Button buttonHide,
      @NonNull Button buttonL1, @NonNull Button buttonLimpiar, @NonNull Button buttonMasp,
      @NonNull Button buttonX, @NonNull TextView keyboardTitle, @NonNull TextView txttotal) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button00 = button00;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonCaja = buttonCaja;
    this.buttonDelete = buttonDelete;
    this.buttonDot = buttonDot;
    this.buttonEnter = buttonEnter;
    this.buttonFacr = buttonFacr;
    this.buttonHide = buttonHide;
    this.buttonL1 = buttonL1;
    this.buttonLimpiar = buttonLimpiar;
    this.buttonMasp = buttonMasp;
    this.buttonX = buttonX;
    this.keyboardTitle = keyboardTitle;
    this.txttotal = txttotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TecladoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check fails early and names the
    // argument instead of failing later inside inflate or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent at once, so there is no
    // attachToParent choice here.
    inflater.inflate(R.layout.teclado, parent);
    // Binding parent rather than a returned child means the lookups below search everything inside
    // parent, including any views that were there before this call.
    return bind(parent);
  }

  /**
   * Accepts any View whose descendants include all 23 IDs; when the binding is built through
   * inflate, that View is the parent passed there.
   */
  @NonNull
  public static TecladoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups follow the order written, starting with button_0 and ending with txttotal; if
    // button_0 through button_9 all exist but button_caja does not, id is R.id.button_caja at the
    // break and nothing after it is searched.
    missingId: {
      id = R.id.button_0;
      Button button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      // Underscore IDs become camel-case fields, so button_00 fills button00 and button_0 fills
      // button0.
      id = R.id.button_00;
      Button button00 = ViewBindings.findChildViewById(rootView, id);
      if (button00 == null) {
        break missingId;
      }

      id = R.id.button_1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button_4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button_5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button_6;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button_7;
      Button button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button_8;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button_9;
      Button button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.button_caja;
      Button buttonCaja = ViewBindings.findChildViewById(rootView, id);
      if (buttonCaja == null) {
        break missingId;
      }

      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_dot;
      Button buttonDot = ViewBindings.findChildViewById(rootView, id);
      if (buttonDot == null) {
        break missingId;
      }

      id = R.id.button_enter;
      Button buttonEnter = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnter == null) {
        break missingId;
      }

      id = R.id.button_facr;
      Button buttonFacr = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacr == null) {
        break missingId;
      }

      id = R.id.button_hide;
      Button buttonHide = ViewBindings.findChildViewById(rootView, id);
      if (buttonHide == null) {
        break missingId;
      }

      // The digit in button_l1 stays in the field name buttonL1, which is formed in the same way
      // as the other underscore IDs.
      id = R.id.button_l1;
      Button buttonL1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonL1 == null) {
        break missingId;
      }

      id = R.id.button_limpiar;
      Button buttonLimpiar = ViewBindings.findChildViewById(rootView, id);
      if (buttonLimpiar == null) {
        break missingId;
      }

      id = R.id.button_masp;
      Button buttonMasp = ViewBindings.findChildViewById(rootView, id);
      if (buttonMasp == null) {
        break missingId;
      }

      id = R.id.button_x;
      Button buttonX = ViewBindings.findChildViewById(rootView, id);
      if (buttonX == null) {
        break missingId;
      }

      // The last two lookups resolve TextViews rather than Buttons; keyboard_title becomes
      // keyboardTitle and txttotal keeps its name.
      id = R.id.keyboard_title;
      TextView keyboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTitle == null) {
        break missingId;
      }

      id = R.id.txttotal;
      TextView txttotal = ViewBindings.findChildViewById(rootView, id);
      if (txttotal == null) {
        break missingId;
      }

      // The root is passed through without a cast because the field is a plain View, so any view
      // type is accepted once all lookups succeed.
      return new TecladoBinding(rootView, button0, button00, button1, button2, button3, button4,
          button5, button6, button7, button8, button9, buttonCaja, buttonDelete, buttonDot,
          buttonEnter, buttonFacr, buttonHide, buttonL1, buttonLimpiar, buttonMasp, buttonX,
          keyboardTitle, txttotal);
    }
    // Looks up the resource name of the ID that failed, for example button_caja in the case above,
    // to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
