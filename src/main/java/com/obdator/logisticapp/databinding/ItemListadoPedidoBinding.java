/*
 * Binds the item_listado_pedido layout, a CardView with four TextViews, to typed fields. The
 * one-argument inflate delegates to the three-argument form, and that form delegates to bind. bind
 * resolves each child by id in the order of the fields and fails on the first one absent, so a
 * returned instance holds every view. The root CardView is reachable both through getRoot and
 * through item.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class ItemListadoPedidoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView estadoPedidoItem;

  @NonNull
  public final TextView fecha;

  /**
   * Not a child view: bind fills it with the root cast to CardView, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final CardView item;

  @NonNull
  public final TextView numPedidoItem;

  @NonNull
  public final TextView tiempo;

  private ItemListadoPedidoBinding(@NonNull CardView rootView, @NonNull TextView estadoPedidoItem,
      @NonNull TextView fecha, @NonNull CardView item, @NonNull TextView numPedidoItem,
      @NonNull TextView tiempo) {
    this.rootView = rootView;
    this.estadoPedidoItem = estadoPedidoItem;
    this.fecha = fecha;
    this.item = item;
    this.numPedidoItem = numPedidoItem;
    this.tiempo = tiempo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListadoPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListadoPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout params, and attaching is left to addView below. A
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_listado_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListadoPedidoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups stop at the first absent view. If both fecha and tiempo are missing, only fecha is
    // named in the exception, and a later run may then report tiempo.
    missingId: {
      id = R.id.estado_pedido_item;
      TextView estadoPedidoItem = ViewBindings.findChildViewById(rootView, id);
      if (estadoPedidoItem == null) {
        break missingId;
      }

      id = R.id.fecha;
      TextView fecha = ViewBindings.findChildViewById(rootView, id);
      if (fecha == null) {
        break missingId;
      }

      // Casting the root is what fills item. A root of any other type throws ClassCastException
      // here rather than the NullPointerException below.
      CardView item = (CardView) rootView;

      id = R.id.num_pedido_item;
      TextView numPedidoItem = ViewBindings.findChildViewById(rootView, id);
      if (numPedidoItem == null) {
        break missingId;
      }

      id = R.id.tiempo;
      TextView tiempo = ViewBindings.findChildViewById(rootView, id);
      if (tiempo == null) {
        break missingId;
      }

      return new ItemListadoPedidoBinding((CardView) rootView, estadoPedidoItem, fecha, item,
          numPedidoItem, tiempo);
    }
    // id still holds the value from the lookup that failed, so this message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
