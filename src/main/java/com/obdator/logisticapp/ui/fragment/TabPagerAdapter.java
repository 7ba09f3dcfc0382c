package com.obdator.logisticapp.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class TabPagerAdapter extends FragmentStatePagerAdapter {


    private String tabarray1[];


    public TabPagerAdapter(FragmentManager fm,String[] tabarray1) {
        super(fm);
        this.tabarray1 = tabarray1;
    }

    @Override
    public CharSequence getPageTitle(int position) {


            return tabarray1[position];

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
