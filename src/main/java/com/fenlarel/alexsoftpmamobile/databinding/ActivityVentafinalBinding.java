/*
 * Binds the four views of the activity_ventafinal layout, two buttons, an image and a text, to
 * final fields. Both inflate methods end in bind, which looks each view up by id under the root
 * and returns a binding only when all four are found. Otherwise it throws, naming the first
 * missing id.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.R;

public final class ActivityVentafinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNewDoc;

  @NonNull
  public final Button btnReprint;

  @NonNull
  public final ImageView iconSuccess;

  @NonNull
  public final TextView txtSuccess;

  /**
   * Reached only from bind, after all four lookups succeeded.
   */
  private ActivityVentafinalBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNewDoc,
      @NonNull Button btnReprint, @NonNull ImageView iconSuccess, @NonNull TextView txtSuccess) {
    this.rootView = rootView;
    this.btnNewDoc = btnNewDoc;
    this.btnReprint = btnReprint;
    this.iconSuccess = iconSuccess;
    this.txtSuccess = txtSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVentafinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVentafinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_ventafinal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVentafinalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order of checks: btn_new_doc, btn_reprint, icon_success, txt_success; id keeps the id tried
    // last, so a break names the one not found.
    missingId: {
      id = R.id.btn_new_doc;
      Button btnNewDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnNewDoc == null) {
        break missingId;
      }

      id = R.id.btn_reprint;
      Button btnReprint = ViewBindings.findChildViewById(rootView, id);
      if (btnReprint == null) {
        break missingId;
      }

      id = R.id.icon_success;
      ImageView iconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (iconSuccess == null) {
        break missingId;
      }

      id = R.id.txt_success;
      TextView txtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccess == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityVentafinalBinding((ConstraintLayout) rootView, btnNewDoc, btnReprint,
          iconSuccess, txtSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException that carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
