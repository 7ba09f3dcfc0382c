/*
 * Binds the activity_terminos layout to typed fields: its RelativeLayout root, the aceptarBtn
 * button and the lytTerminos container. Both inflate overloads end in bind, which resolves each
 * child by id and returns a binding only when all are found. Callers can therefore use getRoot as
 * the content view and read the fields without null checks.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class ActivityTerminosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button aceptarBtn;

  @NonNull
  public final LinearLayout lytTerminos;

  private ActivityTerminosBinding(@NonNull RelativeLayout rootView, @NonNull Button aceptarBtn,
      @NonNull LinearLayout lytTerminos) {
    this.rootView = rootView;
    this.aceptarBtn = aceptarBtn;
    this.lytTerminos = lytTerminos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_terminos, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it. Inflating with
    // attach false first still lets parent supply layout params, while the method returns the
    // layout root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.aceptarBtn;
      Button aceptarBtn = ViewBindings.findChildViewById(rootView, id);
      if (aceptarBtn == null) {
        break missingId;
      }

      id = R.id.lytTerminos;
      LinearLayout lytTerminos = ViewBindings.findChildViewById(rootView, id);
      if (lytTerminos == null) {
        break missingId;
      }

      return new ActivityTerminosBinding((RelativeLayout) rootView, aceptarBtn, lytTerminos);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.obdator.logisticapp:id/lytTerminos when only the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
