/*
 * Supplies the two tabs of the orders pager: position 0 builds the active-orders fragment and
 * position 1 the completed one. Tab titles come from the array given to the constructor.
 */
package com.obdator.logisticapp.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class TabPagerAdapter extends FragmentStatePagerAdapter {


    private String titulos[];


    public TabPagerAdapter(FragmentManager fm,String[] titulos) {
        super(fm);
        this.titulos = titulos;
    }

    @Override
    public CharSequence getPageTitle(int position) {


            // The titles array must hold at least getCount() entries (two), or this index throws.
            return titulos[position];

    }

    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new PedidosActivosActivosFragment();
            case 1:
                return new PedidosRealizadosFragment();
        }
        return null;
    }


    @Override
    public int getCount() {
        return 2;
    }
}
