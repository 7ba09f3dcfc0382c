/*
 * Binds the cancellation form: a Spinner of reasons, an EditText for a remark and a send Button.
 * inflate builds the tree and passes its root to bind. bind resolves the three views in a fixed
 * order and returns them in final fields for the caller to wire up.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class ActivityCancelarPedidoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is set once in the private constructor and is non-null whenever bind returns.
   */
  @NonNull
  public final Button enviarcancelar;

  @NonNull
  public final EditText inputObservacion;

  @NonNull
  public final Spinner razonescancelselect;

  private ActivityCancelarPedidoBinding(@NonNull LinearLayout rootView,
      @NonNull Button enviarcancelar, @NonNull EditText inputObservacion,
      @NonNull Spinner razonescancelselect) {
    this.rootView = rootView;
    this.enviarcancelar = enviarcancelar;
    this.inputObservacion = inputObservacion;
    this.razonescancelselect = razonescancelselect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelarPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelarPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cancelar_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelarPedidoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.enviarcancelar;
      Button enviarcancelar = ViewBindings.findChildViewById(rootView, id);
      if (enviarcancelar == null) {
        break missingId;
      }

      id = R.id.input_observacion;
      EditText inputObservacion = ViewBindings.findChildViewById(rootView, id);
      if (inputObservacion == null) {
        break missingId;
      }

      id = R.id.razonescancelselect;
      Spinner razonescancelselect = ViewBindings.findChildViewById(rootView, id);
      if (razonescancelselect == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityCancelarPedidoBinding((LinearLayout) rootView, enviarcancelar,
          inputObservacion, razonescancelselect);
    }
    // With the button found but the text field absent, id is input_observacion and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
