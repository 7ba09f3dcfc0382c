/*
 * Wraps the activity_registrar_novedad layout so callers get typed access to two Buttons, an
 * EditText, a TextView, a RecyclerView, a Spinner and a plain View. Either inflate method builds
 * the layout and hands the root to bind. Bind resolves the seven ids in order and constructs the
 * binding only when all of them are present. The first absent id stops binding with a
 * NullPointerException that names it.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class ActivityRegistrarNovedadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button enviarnovedad;

  @NonNull
  public final EditText inputObservacion;

  /**
   * Held as a plain View, so callers get no subtype-specific methods without a cast.
   */
  @NonNull
  public final View linea1;

  @NonNull
  public final TextView mensajeNovedad;

  /**
   * The binding only finds the RecyclerView; its adapter and layout manager are not set here, so
   * the caller must supply them before any items can show.
   */
  @NonNull
  public final RecyclerView novedadesestadopedido;

  /**
   * The Spinner likewise arrives without an adapter from this class.
   */
  @NonNull
  public final Spinner novedadesselect;

  @NonNull
  public final Button tomarfotonovedad;

  private ActivityRegistrarNovedadBinding(@NonNull LinearLayout rootView,
      @NonNull Button enviarnovedad, @NonNull EditText inputObservacion, @NonNull View linea1,
      @NonNull TextView mensajeNovedad, @NonNull RecyclerView novedadesestadopedido,
      @NonNull Spinner novedadesselect, @NonNull Button tomarfotonovedad) {
    this.rootView = rootView;
    this.enviarnovedad = enviarnovedad;
    this.inputObservacion = inputObservacion;
    this.linea1 = linea1;
    this.mensajeNovedad = mensajeNovedad;
    this.novedadesestadopedido = novedadesestadopedido;
    this.novedadesselect = novedadesselect;
    this.tomarfotonovedad = tomarfotonovedad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not applied until a caller adds
   * the root to a container.
   */
  @NonNull
  public static ActivityRegistrarNovedadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrarNovedadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registrar_novedad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows field order. For example, if both novedadesselect and tomarfotonovedad
   * were absent, only novedadesselect would be named in the error.
   */
  @NonNull
  public static ActivityRegistrarNovedadBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.enviarnovedad;
      Button enviarnovedad = ViewBindings.findChildViewById(rootView, id);
      if (enviarnovedad == null) {
        break missingId;
      }

      id = R.id.input_observacion;
      EditText inputObservacion = ViewBindings.findChildViewById(rootView, id);
      if (inputObservacion == null) {
        break missingId;
      }

      id = R.id.linea1;
      View linea1 = ViewBindings.findChildViewById(rootView, id);
      if (linea1 == null) {
        break missingId;
      }

      id = R.id.mensajeNovedad;
      TextView mensajeNovedad = ViewBindings.findChildViewById(rootView, id);
      if (mensajeNovedad == null) {
        break missingId;
      }

      id = R.id.novedadesestadopedido;
      RecyclerView novedadesestadopedido = ViewBindings.findChildViewById(rootView, id);
      if (novedadesestadopedido == null) {
        break missingId;
      }

      id = R.id.novedadesselect;
      Spinner novedadesselect = ViewBindings.findChildViewById(rootView, id);
      if (novedadesselect == null) {
        break missingId;
      }

      id = R.id.tomarfotonovedad;
      Button tomarfotonovedad = ViewBindings.findChildViewById(rootView, id);
      if (tomarfotonovedad == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, matching the type that getRoot returns.
      return new ActivityRegistrarNovedadBinding((LinearLayout) rootView, enviarnovedad,
          inputObservacion, linea1, mensajeNovedad, novedadesestadopedido, novedadesselect,
          tomarfotonovedad);
    }
    // id still holds the value from the failed lookup, because every break comes straight after a
    // null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
