/*
 * Second tab of the orders pager. It inflates fragment_pedidos_realizados and attaches no data or
 * listeners, so the screen shows only what that layout defines.
 */
package com.obdator.logisticapp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obdator.logisticapp.R;

public class PedidosRealizadosFragment extends Fragment {


    public PedidosRealizadosFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pedidos_realizados, container, false);
    }

}
