/*
 * Wraps the fragment_pedidos_realizados layout, which this binding sees only as a FrameLayout root
 * with no child fields. inflate creates the tree, and bind only checks for null and casts.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdator.logisticapp.R;

public final class FragmentPedidosRealizadosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPedidosRealizadosBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPedidosRealizadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPedidosRealizadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pedidos_realizados, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent for addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPedidosRealizadosBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null test is the only explicit check, and it throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout makes this cast throw ClassCastException.
    return new FragmentPedidosRealizadosBinding((FrameLayout) rootView);
  }
}
