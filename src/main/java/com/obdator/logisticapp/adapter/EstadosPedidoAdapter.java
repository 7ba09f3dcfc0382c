/*
 * Lists order states, each with a checkbox and a name, and lets the user ask for an order to move
 * to one of them. Checking a box remembers that checkbox, reads the stored token and passes the
 * state id to the presenter with this adapter as callback. The presenter later calls
 * respuestaCambioEstado, which shows a toast and resets the remembered checkbox. Separately,
 * tapping a row toggles its highlight in a static SparseBooleanArray and forwards the position to
 * the registered UpdateDataClickListener. The selection, mode, position and listener are static,
 * so they are shared by every instance, and each new adapter resets the selection and mode.
 */
package com.obdator.logisticapp.adapter;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.modelos.StatesMotorizado;
import com.obdator.logisticapp.presenter.estadospedido.EstadosPedidoPresenter;
import com.obdator.logisticapp.ui.IEstadosPedidoView;
import com.obdator.logisticapp.util.Almacenamiento;

import java.util.List;

public class EstadosPedidoAdapter extends RecyclerView.Adapter<EstadosPedidoAdapter.PedidoViewHolder>
    implements IEstadosPedidoAdapterView {

    private List<StatesMotorizado> estadosPedido;
    EstadosPedidoPresenter estadosPedidoPresenter;
    IEstadosPedidoView estadosPedidoView;
    /**
     * This must be set through setOnItemClickListener before any row is tapped, because onClick
     * calls it directly.
     */
    private static UpdateDataClickListener sClickListener;
    Activity context;
    /**
     * Holds only the most recently checked box, which is the one the presenter's reply updates.
     */
    CheckBox checkBoxSeleccionado;
    private static SparseBooleanArray sSelectedItems;
    private static int sPosition;
    private static int sModo;
    public final static int SINGLE = 1;

    public void setOnItemClickListener(UpdateDataClickListener clickListener) {
        sClickListener = clickListener;
    }

    /**
     * A true flag unchecks and re-enables the box. A false flag leaves it checked and disabled.
     * Calling setChecked(false) fires the change listener with isChecked false, which starts no
     * new request.
     */
    @Override
    public void respuestaCambioEstado(String mensaje, boolean estado) {
        Toast.makeText(context, mensaje, Toast.LENGTH_SHORT).show();
        if (estado) {
            //si es true
            checkBoxSeleccionado.setChecked(false);
            checkBoxSeleccionado.setEnabled(true);
        } else {
            //si es false
            checkBoxSeleccionado.setChecked(true);
            checkBoxSeleccionado.setEnabled(false);
        }
    }

    public interface UpdateDataClickListener {
        void onItemClick(int position);
    }

    public class PedidoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CheckBox num_pedido_item;
        public TextView estado_pedido_item;
        CardView mBackground;

        public PedidoViewHolder(View view) {
            super(view);
            num_pedido_item = view.findViewById(R.id.num_pedido_item);
            estado_pedido_item = view.findViewById(R.id.estado_pedido_item);
            mBackground = view.findViewById(R.id.item);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A tap on a highlighted row removes its entry. A tap on any other row highlights it.
            if (sSelectedItems.get(getAdapterPosition(), false)) {
                sSelectedItems.delete(getAdapterPosition());
                mBackground.setSelected(false);
            } else {
                // In SINGLE mode, the entry at sPosition, which is set by selected(), is cleared
                // first. For example, with sPosition 2, tapping row 5 stores 2→false and 5→true,
                // but only row 5's view is redrawn here.
                if (sModo == SINGLE)
                    sSelectedItems.put(sPosition, false);
                sSelectedItems.put(getAdapterPosition(), true);
                mBackground.setSelected(true);
            }
            sClickListener.onItemClick(getAdapterPosition());
        }
    }


    public EstadosPedidoAdapter(List<StatesMotorizado> estadosPedido, Activity context, EstadosPedidoPresenter estadosPedidoPresenter,
                                IEstadosPedidoView estadosPedidoView) {
        this.estadosPedido = estadosPedido;
        this.context = context;
        this.estadosPedidoPresenter = estadosPedidoPresenter;
        this.estadosPedidoView = estadosPedidoView;
        sSelectedItems = new SparseBooleanArray();
        sModo = SINGLE;
    }

    @Override
    public PedidoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_estado_pedido, parent, false);

        return new PedidoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PedidoViewHolder holder, int position) {
        StatesMotorizado estadoPedido = estadosPedido.get(position);
        // A recycled holder still carries the previous item's listener
        holder.num_pedido_item.setOnCheckedChangeListener(null);
        holder.num_pedido_item.setChecked(estadoPedido.isChecked());
        holder.estado_pedido_item.setText(estadoPedido.getNameState());

        // A state that is already checked gets a disabled box, so it cannot be unchecked or
        // requested again from the list.
        if (estadoPedido.isChecked())
            holder.num_pedido_item.setEnabled(false);
        else
            holder.num_pedido_item.setEnabled(true);

        holder.num_pedido_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change to checked sends a request.
                if (isChecked) {
                    checkBoxSeleccionado = holder.num_pedido_item;
                    mensajeAlertaCambiarEstadoPedido(estadoPedido.getId());
                }
            }
        });
        // The highlight comes from the shared selection map, so it stays correct when holders are
        // recycled.
        holder.mBackground.setSelected(sSelectedItems.get(position, false));
    }

    @Override
    public int getItemCount() {
        return estadosPedido.size();
    }

    /**
     * This only records the position and redraws every row, and only in SINGLE mode. It does not
     * change sSelectedItems.
     */
    public void selected(int position) {
        if (sModo == SINGLE) {
            sPosition = position;
            notifyDataSetChanged();
        }
    }


    /**
     * Switching mode drops every selection so the two modes never mix their entries.
     */
    public void changeMode(int mode) {
        sModo = mode;
        sSelectedItems.clear();
        notifyDataSetChanged();
    }

    public void mensajeAlertaCambiarEstadoPedido(long id) {
        // If no token is stored, an empty string is sent to the presenter.
        String token =
                Almacenamiento.getSharedPreferences(context).getString("token", "");
        estadosPedidoPresenter.cambiarEstadoDePedido(String.valueOf(id), token, this);
    }

}
