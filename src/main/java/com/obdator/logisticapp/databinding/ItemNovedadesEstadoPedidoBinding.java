/*
 * Binds the item_novedades_estado_pedido layout, a CardView with three TextViews, to typed fields.
 * Every path ends in bind, whether through inflate or a direct call with an existing view. bind
 * checks each id in turn and throws a NullPointerException naming the first missing one. Because
 * of that check, all fields of a returned instance are set.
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

public final class ItemNovedadesEstadoPedidoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descripcionNovedad;

  @NonNull
  public final TextView fechaNovedad;

  /**
   * Holds the root itself, cast in bind, and is not a separate child found by id.
   */
  @NonNull
  public final CardView item;

  @NonNull
  public final TextView novedad;

  private ItemNovedadesEstadoPedidoBinding(@NonNull CardView rootView,
      @NonNull TextView descripcionNovedad, @NonNull TextView fechaNovedad, @NonNull CardView item,
      @NonNull TextView novedad) {
    this.rootView = rootView;
    this.descripcionNovedad = descripcionNovedad;
    this.fechaNovedad = fechaNovedad;
    this.item = item;
    this.novedad = novedad;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovedadesEstadoPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovedadesEstadoPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent while attachment waits for the flag below. parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_novedades_estado_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovedadesEstadoPedidoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order of lookups is descripcion_novedad, fecha_novedad, then novedad. Each break leaves id
    // at the view just tried.
    missingId: {
      id = R.id.descripcion_novedad;
      TextView descripcionNovedad = ViewBindings.findChildViewById(rootView, id);
      if (descripcionNovedad == null) {
        break missingId;
      }

      id = R.id.fecha_novedad;
      TextView fechaNovedad = ViewBindings.findChildViewById(rootView, id);
      if (fechaNovedad == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise ClassCastException is thrown before novedad is
      // checked.
      CardView item = (CardView) rootView;

      id = R.id.novedad;
      TextView novedad = ViewBindings.findChildViewById(rootView, id);
      if (novedad == null) {
        break missingId;
      }

      return new ItemNovedadesEstadoPedidoBinding((CardView) rootView, descripcionNovedad,
          fechaNovedad, item, novedad);
    }
    // Turns the failing integer id into its resource name for the message, for example the
    // fecha_novedad entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
