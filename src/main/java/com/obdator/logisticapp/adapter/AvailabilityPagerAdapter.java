/*
 * Supplies the two pages of a ViewPager2 hosted by a FragmentActivity. Position 0 builds a
 * DisponibilityAvailabilityFragment and position 1 an ActiveAvailabilityFragment, and a new
 * instance is created each time the pager asks.
 */
package com.obdator.logisticapp.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obdator.logisticapp.ui.fragment.ActiveAvailabilityFragment;
import com.obdator.logisticapp.ui.fragment.DisponibilityAvailabilityFragment;

public class AvailabilityPagerAdapter extends FragmentStateAdapter {

    public AvailabilityPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {

            case 0:
                return new DisponibilityAvailabilityFragment();
            case 1:
                return new ActiveAvailabilityFragment();
            default:
                // getItemCount returns 2, so the pager requests only positions 0 and 1, and any
                // other index here is a caller error.
                throw new IllegalArgumentException("Invalid position: " + position);
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
