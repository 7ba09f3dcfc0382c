/*
 * Shows the novelties recorded for an order state as rows with a date, a type name and a
 * description. The type name is found by matching the novelty's type against the ids in the
 * resultTipoNovedades list given to the constructor, so that list must be loaded before rows are
 * bound.
 */
package com.obdator.logisticapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.modelos.NoveltyMotorizado;
import com.obdator.logisticapp.modelos.ResultTipoNovedades;

import java.util.List;

public class NovedadesEstadoAdapter extends RecyclerView.Adapter<NovedadesEstadoAdapter.NovedadesEstadoPedidoViewHolder>{

    private List<NoveltyMotorizado> novedades;
    Activity context;
    /**
     * These are the known novelty types. They are searched by id for every bound row.
     */
    List<ResultTipoNovedades> resultTipoNovedades;

    public class NovedadesEstadoPedidoViewHolder extends RecyclerView.ViewHolder {
          TextView fecha_novedad,novedad,descripcion_novedad;

        public NovedadesEstadoPedidoViewHolder(View view) {
            super(view);
            fecha_novedad = view.findViewById(R.id.fecha_novedad);
            novedad = view.findViewById(R.id.novedad);
            descripcion_novedad = view.findViewById(R.id.descripcion_novedad);

        }
    }

    public NovedadesEstadoAdapter(List<NoveltyMotorizado> novedades, Activity context,List<ResultTipoNovedades> resultTipoNovedades) {
        this.novedades = novedades;
        this.context = context;
        this.resultTipoNovedades=resultTipoNovedades;

    }

    @Override
    public NovedadesEstadoPedidoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_novedades_estado_pedido,parent, false);

        return new NovedadesEstadoPedidoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NovedadesEstadoPedidoViewHolder holder, int position) {
          NoveltyMotorizado novedadEstado = novedades.get(position);
          // The start value is inserted into the item_fecha_novedad format string as is.
          holder.fecha_novedad.setText(context.getResources()
                  .getString(R.string.item_fecha_novedad, novedadEstado.getStart()));
          holder.descripcion_novedad.setText(novedadEstado.getDescription());

          // Linear search over the novelty types for each row. If several ids match, the last
          // match wins. If none match, the text stays empty.
          holder.novedad.setText("");
          for (int i= 0; i<resultTipoNovedades.size(); i++){
            // On a match, the type name is formatted through item_novedad. Because the text was
            // cleared just before the loop, a recycled row never shows the previous row's type.
            if(resultTipoNovedades.get(i).getId()==novedadEstado.getType()){
            holder.novedad.setText(context.getResources()
                    .getString(R.string.item_novedad, resultTipoNovedades.get(i).getName()));
            }
          }

    }

    @Override
    public int getItemCount() {
        // The row count follows the novelties list only; the types list does not affect it.
        return novedades.size();
    }


}
