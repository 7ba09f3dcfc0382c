/*
 * Shows the list of orders with their code, state name, start date and time, and the time elapsed
 * since start. Each row formats its text through string resources and Conversion. Tapping a row
 * toggles its selected look and opens EstadosPedidoActivity with that order passed as the extra
 * "pedido".
 */
package com.obdator.logisticapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.modelos.ResultMotorizado;
import com.obdator.logisticapp.ui.activity.EstadosPedidoActivity;
import com.obdator.logisticapp.util.Conversion;

import java.util.List;

public class ListadoPedidoAdapter extends RecyclerView.Adapter<ListadoPedidoAdapter.PedidoViewHolder> {

    private List<ResultMotorizado> pedidos;

    Activity context;

    public class PedidoViewHolder extends RecyclerView.ViewHolder {
        public TextView num_pedido_item,estado_pedido_item, fecha, tiempo;
        CardView item;
        /**
         * Each holder has its own map, so it only records taps made through that holder. A
         * recycled holder keeps its old entries, while the view's selected state is not reset on
         * bind.
         */
        SparseBooleanArray selectedItems = new SparseBooleanArray();

        public PedidoViewHolder(View view) {
            super(view);
            num_pedido_item = view.findViewById(R.id.num_pedido_item);
            estado_pedido_item = view.findViewById(R.id.estado_pedido_item);
            fecha = view.findViewById(R.id.fecha);
            tiempo = view.findViewById(R.id.tiempo);
            item = view.findViewById(R.id.item);
        }
    }


    public ListadoPedidoAdapter(List<ResultMotorizado> pedidos, Activity context) {
        this.pedidos = pedidos;
        this.context = context;
    }

    @Override
    public PedidoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_listado_pedido, parent, false);

        return new PedidoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PedidoViewHolder holder, int position) {
        ResultMotorizado pedido = pedidos.get(position);
        // The resource strings take the code and the state name as format arguments.
        holder.num_pedido_item.setText(context.getResources()
                .getString(R.string.codigopedido, pedido.getCode()));
        holder.estado_pedido_item.setText(context.getResources()
                .getString(R.string.estadopedido, pedido.getStateName()));
        holder.fecha.setText(Conversion.convertDate(pedido.getStart()) + "\n" + Conversion.convertTime(pedido.getStart()));
        // The elapsed time is computed only when the row is bound, so it stays fixed until the row
        // is bound again.
        holder.tiempo.setText("Tiempo Transcurrido: \n" + Conversion.printDifference(pedido.getStart()));
        // A new listener replaces the previous one on each bind, so a tap always opens the order
        // currently bound, captured as pedido.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ( holder.selectedItems.get(holder.getAdapterPosition(), false)) {
                    holder.selectedItems.delete(holder.getAdapterPosition());
                    view.setSelected(false);
                } else {
                    holder.selectedItems.put(holder.getAdapterPosition(), true);
                    view.setSelected(true);
                }
                Intent intent = new Intent(context, EstadosPedidoActivity.class);
                // The putExtra overload that takes an object requires ResultMotorizado to be
                // Parcelable or Serializable.
                intent.putExtra("pedido",pedido);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pedidos.size();
    }
}
