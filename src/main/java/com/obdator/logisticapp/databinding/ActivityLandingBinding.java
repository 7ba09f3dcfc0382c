/*
 * Binds a landing screen with two Buttons and two TextViews under a LinearLayout root. inflate
 * builds the tree from R.layout.activity_landing and calls bind. bind resolves the four views in
 * the order landingInicio, politicas, solicitarLanding, terminos and returns them as final fields.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button landingInicio;

  /**
   * Typed as TextView, so anything beyond text has to be set up by the caller.
   */
  @NonNull
  public final TextView politicas;

  @NonNull
  public final Button solicitarLanding;

  @NonNull
  public final TextView terminos;

  private ActivityLandingBinding(@NonNull LinearLayout rootView, @NonNull Button landingInicio,
      @NonNull TextView politicas, @NonNull Button solicitarLanding, @NonNull TextView terminos) {
    this.rootView = rootView;
    this.landingInicio = landingInicio;
    this.politicas = politicas;
    this.solicitarLanding = solicitarLanding;
    this.terminos = terminos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; getRoot() still has to be placed in a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false keeps attaching under attachToParent's control alone; that flag set
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.landingInicio;
      Button landingInicio = ViewBindings.findChildViewById(rootView, id);
      if (landingInicio == null) {
        break missingId;
      }

      id = R.id.politicas;
      TextView politicas = ViewBindings.findChildViewById(rootView, id);
      if (politicas == null) {
        break missingId;
      }

      id = R.id.solicitarLanding;
      Button solicitarLanding = ViewBindings.findChildViewById(rootView, id);
      if (solicitarLanding == null) {
        break missingId;
      }

      id = R.id.terminos;
      TextView terminos = ViewBindings.findChildViewById(rootView, id);
      if (terminos == null) {
        break missingId;
      }

      // Reached only when all four views exist; a root other than LinearLayout throws
      // ClassCastException.
      return new ActivityLandingBinding((LinearLayout) rootView, landingInicio, politicas,
          solicitarLanding, terminos);
    }
    // Reports just the first missing view in the lookup order. With landingInicio and politicas
    // present and the rest absent, the message names solicitarLanding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
