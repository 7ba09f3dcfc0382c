/*
 * Binds the item_estado_pedido layout, a CardView holding a TextView and a CheckBox, to typed
 * fields. Both inflate overloads end in bind, so a view built by a caller and one inflated here
 * pass the same checks. bind looks up each child by id and throws if one is absent, so a
 * constructed instance always holds every view.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class ItemEstadoPedidoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView estadoPedidoItem;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child, so getRoot and
   * item return one CardView.
   */
  @NonNull
  public final CardView item;

  @NonNull
  public final CheckBox numPedidoItem;

  private ItemEstadoPedidoBinding(@NonNull CardView rootView, @NonNull TextView estadoPedidoItem,
      @NonNull CardView item, @NonNull CheckBox numPedidoItem) {
    this.rootView = rootView;
    this.estadoPedidoItem = estadoPedidoItem;
    this.item = item;
    this.numPedidoItem = numPedidoItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEstadoPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEstadoPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // without attaching. The attach happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_estado_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEstadoPedidoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.estado_pedido_item;
      TextView estadoPedidoItem = ViewBindings.findChildViewById(rootView, id);
      if (estadoPedidoItem == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException, before the CheckBox is
      // even looked up.
      CardView item = (CardView) rootView;

      id = R.id.num_pedido_item;
      CheckBox numPedidoItem = ViewBindings.findChildViewById(rootView, id);
      if (numPedidoItem == null) {
        break missingId;
      }

      return new ItemEstadoPedidoBinding((CardView) rootView, estadoPedidoItem, item, numPedidoItem);
    }
    // Reached only through a break. getResourceName gives the full resource name, so a missing
    // num_pedido_item is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
