/*
 * Binds the activity_imprimir layout to a LinearLayout root plus four Buttons and two EditTexts.
 * inflate builds the tree and passes its root to bind. bind finds the six views by id in turn and
 * either returns a binding holding them or throws a NullPointerException naming the first id not
 * found.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.R;

public final class ActivityImprimirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-case forms of underscore ids, for example button_bluetooth becomes
   * buttonBluetooth, as the lookups in bind show.
   */
  @NonNull
  public final Button buttonBluetooth;

  @NonNull
  public final Button buttonBluetoothBrowse;

  @NonNull
  public final Button buttonTcp;

  @NonNull
  public final Button buttonUsb;

  @NonNull
  public final EditText edittextTcpIp;

  /**
   * edittextTcpIp and edittextTcpPort are both EditText; the binding holds only the views, and
   * reading their text is left to the code using it.
   */
  @NonNull
  public final EditText edittextTcpPort;

  private ActivityImprimirBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBluetooth, @NonNull Button buttonBluetoothBrowse,
      @NonNull Button buttonTcp, @NonNull Button buttonUsb, @NonNull EditText edittextTcpIp,
      @NonNull EditText edittextTcpPort) {
    this.rootView = rootView;
    this.buttonBluetooth = buttonBluetooth;
    this.buttonBluetoothBrowse = buttonBluetoothBrowse;
    this.buttonTcp = buttonTcp;
    this.buttonUsb = buttonUsb;
    this.edittextTcpIp = edittextTcpIp;
    this.edittextTcpPort = edittextTcpPort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImprimirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with a null parent and attachToParent true throws NullPointerException at
   * parent.addView; the inflater itself never attaches.
   */
  @NonNull
  public static ActivityImprimirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_imprimir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all six ids; the cast at the return throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivityImprimirBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // Worked case: with button_tcp absent, the two bluetooth buttons are found, the break leaves
    // id at R.id.button_tcp, and button_usb and the two EditTexts are not looked up.
    missingId: {
      id = R.id.button_bluetooth;
      Button buttonBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (buttonBluetooth == null) {
        break missingId;
      }

      id = R.id.button_bluetooth_browse;
      Button buttonBluetoothBrowse = ViewBindings.findChildViewById(rootView, id);
      if (buttonBluetoothBrowse == null) {
        break missingId;
      }

      id = R.id.button_tcp;
      Button buttonTcp = ViewBindings.findChildViewById(rootView, id);
      if (buttonTcp == null) {
        break missingId;
      }

      id = R.id.button_usb;
      Button buttonUsb = ViewBindings.findChildViewById(rootView, id);
      if (buttonUsb == null) {
        break missingId;
      }

      id = R.id.edittext_tcp_ip;
      EditText edittextTcpIp = ViewBindings.findChildViewById(rootView, id);
      if (edittextTcpIp == null) {
        break missingId;
      }

      id = R.id.edittext_tcp_port;
      EditText edittextTcpPort = ViewBindings.findChildViewById(rootView, id);
      if (edittextTcpPort == null) {
        break missingId;
      }

      // Only reached after all six lookups returned non-null.
      return new ActivityImprimirBinding((LinearLayout) rootView, buttonBluetooth,
          buttonBluetoothBrowse, buttonTcp, buttonUsb, edittextTcpIp, edittextTcpPort);
    }
    // Reached only through a break. It reports the first missing id by name, e.g.
    // "com.fenlarel.alexsoftpmamobile:id/edittext_tcp_port".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
