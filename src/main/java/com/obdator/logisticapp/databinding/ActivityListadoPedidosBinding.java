/*
 * Binds the order list screen: a BottomAppBar, a TabLayout, an included burger-style toolbar and a
 * ViewPager from the older androidx.viewpager package. inflate creates the tree and hands its root
 * to bind. bind finds the four children in order and wraps the toolbar view in a
 * ToolbarWithBurgerBinding. It returns them together with the LinearLayout root.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obdator.logisticapp.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityListadoPedidosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomAppBar bar;

  @NonNull
  public final TabLayout tabs;

  /**
   * A nested binding over the included toolbar, so its inner views are reached through it.
   */
  @NonNull
  public final ToolbarWithBurgerBinding toolbarInListActivity;

  /**
   * This field is androidx.viewpager.widget.ViewPager, not ViewPager2, so its adapter must be of
   * the matching older type.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityListadoPedidosBinding(@NonNull LinearLayout rootView, @NonNull BottomAppBar bar,
      @NonNull TabLayout tabs, @NonNull ToolbarWithBurgerBinding toolbarInListActivity,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bar = bar;
    this.tabs = tabs;
    this.toolbarInListActivity = toolbarInListActivity;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListadoPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListadoPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only informs layout params; attaching is done below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_listado_pedidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListadoPedidosBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bar;
      BottomAppBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_in_list_activity;
      View toolbarInListActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInListActivity == null) {
        break missingId;
      }
      // The toolbar view is bound before the pager lookup, so a missing pager still throws after
      // this nested bind.
      ToolbarWithBurgerBinding binding_toolbarInListActivity = ToolbarWithBurgerBinding.bind(toolbarInListActivity);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityListadoPedidosBinding((LinearLayout) rootView, bar, tabs,
          binding_toolbarInListActivity, viewpager);
    }
    // If bar and tabs are found but the included toolbar is not, id is toolbar_in_list_activity
    // and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
