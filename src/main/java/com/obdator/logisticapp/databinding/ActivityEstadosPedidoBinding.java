/*
 * Binds a screen of order states with a RelativeLayout root. The root holds an included header, a
 * RecyclerView list, an error TextView, an order-number TextView, two plain View lines, a
 * RelativeLayout and a footer. inflate builds the tree and calls bind. bind checks all eight ids
 * in one fixed sequence. It turns the header view into a HeaderInteriorBinding and returns a
 * single object with every child as a final field.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class ActivityEstadosPedidoBinding implements ViewBinding {
  /**
   * The root type is RelativeLayout, which getRoot returns and bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorCargueListado;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final HeaderInteriorBinding header;

  /**
   * linea1 and linea2 are typed as plain View, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View linea1;

  @NonNull
  public final View linea2;

  @NonNull
  public final RelativeLayout nombreLty;

  @NonNull
  public final TextView numeropedido;

  @NonNull
  public final RecyclerView pedidos;

  private ActivityEstadosPedidoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorCargueListado, @NonNull LinearLayout footer,
      @NonNull HeaderInteriorBinding header, @NonNull View linea1, @NonNull View linea2,
      @NonNull RelativeLayout nombreLty, @NonNull TextView numeropedido,
      @NonNull RecyclerView pedidos) {
    this.rootView = rootView;
    this.errorCargueListado = errorCargueListado;
    this.footer = footer;
    this.header = header;
    this.linea1 = linea1;
    this.linea2 = linea2;
    this.nombreLty = nombreLty;
    this.numeropedido = numeropedido;
    this.pedidos = pedidos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstadosPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params; the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstadosPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so addView below is the only attach point, and it runs only when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_estados_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstadosPedidoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.errorCargueListado;
      TextView errorCargueListado = ViewBindings.findChildViewById(rootView, id);
      if (errorCargueListado == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is bound right away; its nested binding lives in the header field while
      // the raw view is discarded.
      HeaderInteriorBinding binding_header = HeaderInteriorBinding.bind(header);

      id = R.id.linea1;
      View linea1 = ViewBindings.findChildViewById(rootView, id);
      if (linea1 == null) {
        break missingId;
      }

      id = R.id.linea2;
      View linea2 = ViewBindings.findChildViewById(rootView, id);
      if (linea2 == null) {
        break missingId;
      }

      id = R.id.nombre_lty;
      RelativeLayout nombreLty = ViewBindings.findChildViewById(rootView, id);
      if (nombreLty == null) {
        break missingId;
      }

      id = R.id.numeropedido;
      TextView numeropedido = ViewBindings.findChildViewById(rootView, id);
      if (numeropedido == null) {
        break missingId;
      }

      id = R.id.pedidos;
      RecyclerView pedidos = ViewBindings.findChildViewById(rootView, id);
      if (pedidos == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayout root here throws
      // ClassCastException.
      return new ActivityEstadosPedidoBinding((RelativeLayout) rootView, errorCargueListado, footer,
          binding_header, linea1, linea2, nombreLty, numeropedido, pedidos);
    }
    // Only the first absent id in the sequence is reported. If both linea2 and pedidos are
    // missing, the message names linea2, because the break comes before pedidos is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
