/*
 * Builds the availability screen: a toolbar whose back arrow returns and whose history icon opens
 * HistoryAvailabilityActivity, above a ViewPager2 filled by AvailabilityPagerAdapter and linked to
 * a TabLayout. onCreate must set the content view before initViews and setupTabs, because both
 * look up views by id. Tab labels come from getTabTitle. Each time a page is selected, a
 * page-change callback calls initViews again on that page's fragment.
 */
package com.obdator.logisticapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.adapter.AvailabilityPagerAdapter;
import com.obdator.logisticapp.databinding.ActivityAccountAvailabilityBinding;
import com.obdator.logisticapp.ui.fragment.ActiveAvailabilityFragment;
import com.obdator.logisticapp.ui.fragment.DisponibilityAvailabilityFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class AvailabilityActivity extends AppCompatActivity {


    /**
     * Holds the inflated layout; only its root is used directly, and the other views are found by
     * id.
     */
    ActivityAccountAvailabilityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating and setting the content view here must come first, because findViewById in
        // initViews and setupTabs returns null until the layout is attached.
        binding = ActivityAccountAvailabilityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        setupTabs();
    }

    public void initViews() {
        TextView titleText = findViewById(R.id.toolbar_title_with_arrow_history);
        titleText.setText(getText(R.string.user_availability_context));

        ImageView backArrow = findViewById(R.id.back_arrow_pressed);
        // Routes the toolbar arrow through onBackPressed, so it acts the same as the system back
        // action.
        backArrow.setOnClickListener(v -> onBackPressed());
        ImageView history = findViewById(R.id.history_availability);
        history.setOnClickListener(v -> startActivity(new Intent(this, HistoryAvailabilityActivity.class)));
    }

    private void setupTabs() {
        ViewPager2 viewPager = findViewById(R.id.viewPagerAvailability);
        TabLayout tabLayout = findViewById(R.id.tabLayoutAvailability);

        // The adapter is hosted by this activity, and the callback below searches this activity's
        // support fragment manager for the pager's fragments.
        AvailabilityPagerAdapter adapter = new AvailabilityPagerAdapter(this);
        viewPager.setAdapter(adapter);

        // attach() must run after setAdapter, because TabLayoutMediator refuses to attach to a
        // pager that has no adapter.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(getTabTitle(position)))
                .attach();

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The pager's own fragment for this page (FragmentStateAdapter tags it "f" + its
                // item id) gets its views reinitialised once it is attached; anything else is skipped.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + adapter.getItemId(position));
                if (fragment != null && fragment.isAdded()) {
                    if (fragment instanceof DisponibilityAvailabilityFragment) {
                        ((DisponibilityAvailabilityFragment) fragment).initViews();
                    } else if (fragment instanceof ActiveAvailabilityFragment) {
                        ((ActiveAvailabilityFragment) fragment).initViews();
                    }

                }
            }
        });
    }

    /**
     * Position 0 uses a literal label and position 1 uses a string resource; any other position,
     * for example 2, gets an empty title.
     */
    private String getTabTitle(int position) {
        switch (position) {
            case 0:
                return "Disponibles";
            case 1:
                return getString(R.string.scheduled_availability);
            default:
                return "";
        }
    }
}
