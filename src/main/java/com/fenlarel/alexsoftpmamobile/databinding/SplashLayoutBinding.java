/*
 * Binds the splash_layout layout, a RelativeLayout root, to four TextViews and one ImageView. Both
 * inflate overloads end in bind, which finds each child by ID and returns an instance only when
 * all five exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.fenlarel.alexsoftpmamobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlarel.alexsoftpmamobile.R;

public final class SplashLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView developerInfo;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView welcomeMessage;

  /**
   * Only bind calls this, after confirming that none of the five views is null.
   */
  private SplashLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull TextView developerInfo, @NonNull ImageView splashLogo,
      @NonNull TextView versionText, @NonNull TextView welcomeMessage) {
    this.rootView = rootView;
    this.appName = appName;
    this.developerInfo = developerInfo;
    this.splashLogo = splashLogo;
    this.versionText = versionText;
    this.welcomeMessage = welcomeMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout parameters and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root takes parent's layout parameters;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // Checks run in the order appName, developerInfo, splashLogo, versionText, welcomeMessage; if
    // splashLogo is missing, id is R.id.splashLogo at the break and the last two are skipped.
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.developerInfo;
      TextView developerInfo = ViewBindings.findChildViewById(rootView, id);
      if (developerInfo == null) {
        break missingId;
      }

      id = R.id.splashLogo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.welcomeMessage;
      TextView welcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new SplashLayoutBinding((RelativeLayout) rootView, appName, developerInfo, splashLogo,
          versionText, welcomeMessage);
    }
    // Turns the failed ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
