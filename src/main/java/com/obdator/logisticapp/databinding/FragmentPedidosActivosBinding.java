/*
 * Maps the fragment_pedidos_activos layout to seven typed fields under a RelativeLayout root.
 * These are an error text view, a FloatingActionButton, date and count text views, a footer
 * RelativeLayout, a plain View named linea2 and a RecyclerView. inflate always delegates to bind,
 * which walks the seven ids in field order and jumps out of the labelled block at the first
 * missing one. Only a tree containing all seven produces a binding; otherwise a
 * NullPointerException names the absent id.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPedidosActivosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorCargueListado;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView fechaPedidos;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final View linea2;

  @NonNull
  public final TextView numPedidos;

  @NonNull
  public final RecyclerView pedidos;

  private FragmentPedidosActivosBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorCargueListado, @NonNull FloatingActionButton fab,
      @NonNull TextView fechaPedidos, @NonNull RelativeLayout footer, @NonNull View linea2,
      @NonNull TextView numPedidos, @NonNull RecyclerView pedidos) {
    this.rootView = rootView;
    this.errorCargueListado = errorCargueListado;
    this.fab = fab;
    this.fechaPedidos = fechaPedidos;
    this.footer = footer;
    this.linea2 = linea2;
    this.numPedidos = numPedidos;
    this.pedidos = pedidos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPedidosActivosBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, leaving attachment and layout params to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPedidosActivosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pedidos_activos, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPedidosActivosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.errorCargueListado;
      TextView errorCargueListado = ViewBindings.findChildViewById(rootView, id);
      if (errorCargueListado == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fecha_pedidos;
      TextView fechaPedidos = ViewBindings.findChildViewById(rootView, id);
      if (fechaPedidos == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // linea2 is typed as a plain View, so any view class in the layout satisfies this lookup;
      // only its presence is checked.
      id = R.id.linea2;
      View linea2 = ViewBindings.findChildViewById(rootView, id);
      if (linea2 == null) {
        break missingId;
      }

      id = R.id.num_pedidos;
      TextView numPedidos = ViewBindings.findChildViewById(rootView, id);
      if (numPedidos == null) {
        break missingId;
      }

      id = R.id.pedidos;
      // pedidos is looked up last. If it and errorCargueListado are both missing,
      // errorCargueListado is the id reported, because it is checked first.
      RecyclerView pedidos = ViewBindings.findChildViewById(rootView, id);
      if (pedidos == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; footer, also a RelativeLayout,
      // is a separate child.
      return new FragmentPedidosActivosBinding((RelativeLayout) rootView, errorCargueListado, fab,
          fechaPedidos, footer, linea2, numPedidos, pedidos);
    }
    // getResourceName gives names such as com.obdator.logisticapp:id/fecha_pedidos for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
