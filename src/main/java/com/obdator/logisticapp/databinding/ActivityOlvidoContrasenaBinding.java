/*
 * Wraps the activity_olvido_contrasena layout in typed references to a CardView, an EditText and a
 * Button, so callers skip id lookups. Inflate builds the layout and passes it to bind, which
 * checks all three ids before constructing. Any absent id throws instead of producing a partly
 * filled binding.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class ActivityOlvidoContrasenaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText inputCorreo;

  @NonNull
  public final Button recuperarBtn;

  /**
   * Only bind calls this, after every lookup has succeeded, so all three fields stay non-null for
   * the life of the binding.
   */
  private ActivityOlvidoContrasenaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull EditText inputCorreo, @NonNull Button recuperarBtn) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.inputCorreo = inputCorreo;
    this.recuperarBtn = recuperarBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOlvidoContrasenaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; addView does when asked, and a null parent with
   * attachToParent true throws.
   */
  @NonNull
  public static ActivityOlvidoContrasenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_olvido_contrasena, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOlvidoContrasenaBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.input_correo;
      EditText inputCorreo = ViewBindings.findChildViewById(rootView, id);
      if (inputCorreo == null) {
        break missingId;
      }

      // This id is written in camel case in the layout, so renaming it there also changes the R.id
      // field referenced here.
      id = R.id.recuperarBtn;
      Button recuperarBtn = ViewBindings.findChildViewById(rootView, id);
      if (recuperarBtn == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the card, input and button were all found
      // beneath it.
      return new ActivityOlvidoContrasenaBinding((ConstraintLayout) rootView, cardView, inputCorreo,
          recuperarBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
