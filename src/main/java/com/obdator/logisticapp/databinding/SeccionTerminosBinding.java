/*
 * Binds the seccion_terminos layout, a LinearLayout with two TextViews, to typed fields. Both
 * inflate overloads feed bind, which finds each TextView by id. If one is missing, bind throws,
 * naming it, and no instance is built.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class SeccionTerminosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descripcion;

  @NonNull
  public final TextView title;

  private SeccionTerminosBinding(@NonNull LinearLayout rootView, @NonNull TextView descripcion,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.descripcion = descripcion;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeccionTerminosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeccionTerminosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means a true attachToParent needs
    // a non-null parent. The params from parent are applied either way.
    View root = inflater.inflate(R.layout.seccion_terminos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeccionTerminosBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // descripcion is tried before title. When both are absent, only descripcion is reported,
    // because the first break ends the block.
    missingId: {
      id = R.id.descripcion;
      TextView descripcion = ViewBindings.findChildViewById(rootView, id);
      if (descripcion == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed. A root of another type
      // throws ClassCastException rather than a missing-view error.
      return new SeccionTerminosBinding((LinearLayout) rootView, descripcion, title);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a readable entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
