/*
 * Binds the notificacion layout, a RelativeLayout root, to a Button, an ImageView and three
 * TextViews. The inflate overloads create the root and pass it to bind. bind resolves each child
 * by ID in a fixed order and either returns a fully populated instance or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.R;

public final class NotificacionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnacciones;

  @NonNull
  public final TextView notificationDateTime;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Private; bind is the only caller and passes views only after checking each against null.
   */
  private NotificacionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnacciones,
      @NonNull TextView notificationDateTime, @NonNull ImageView notificationImage,
      @NonNull TextView notificationMessage, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.btnacciones = btnacciones;
    this.notificationDateTime = notificationDateTime;
    this.notificationImage = notificationImage;
    this.notificationMessage = notificationMessage;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificacionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root without container layout parameters; the caller adds getRoot()
    // to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters while attach stays false; the explicit addView below runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.notificacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificacionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups begin with btnacciones, so a layout missing both the button and the title reports
    // btnacciones, because the break happens at the first failure.
    missingId: {
      id = R.id.btnacciones;
      Button btnacciones = ViewBindings.findChildViewById(rootView, id);
      if (btnacciones == null) {
        break missingId;
      }

      // Here and below the field names equal the layout IDs exactly, unlike layouts whose
      // underscore IDs become camel-case fields.
      id = R.id.notificationDateTime;
      TextView notificationDateTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationDateTime == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notificationMessage;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another root type passes the lookups and then
      // throws ClassCastException here.
      return new NotificacionBinding((RelativeLayout) rootView, btnacciones, notificationDateTime,
          notificationImage, notificationMessage, notificationTitle);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
