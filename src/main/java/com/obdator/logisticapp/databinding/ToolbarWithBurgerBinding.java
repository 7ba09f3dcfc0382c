/*
 * Binds the toolbar_with_burger layout, a Toolbar holding a TextView title and an ImageButton, to
 * typed fields. Both inflate overloads end in bind. bind looks up the two children by id and
 * throws a NullPointerException naming the first missing one. The root Toolbar is available both
 * through getRoot and toolbarWithBurger.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class ToolbarWithBurgerBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView toolbarTitleWithBurger;

  /**
   * Not a child: bind assigns the root cast to Toolbar, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final Toolbar toolbarWithBurger;

  @NonNull
  public final ImageButton userMyAccountButton;

  private ToolbarWithBurgerBinding(@NonNull Toolbar rootView,
      @NonNull TextView toolbarTitleWithBurger, @NonNull Toolbar toolbarWithBurger,
      @NonNull ImageButton userMyAccountButton) {
    this.rootView = rootView;
    this.toolbarTitleWithBurger = toolbarTitleWithBurger;
    this.toolbarWithBurger = toolbarWithBurger;
    this.userMyAccountButton = userMyAccountButton;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithBurgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithBurgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params and is attached to only by the addView below. That call needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_with_burger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithBurgerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The title is tried before the button. If the title is absent, the block exits with id at
    // toolbar_title_with_burger and the button is never checked.
    missingId: {
      id = R.id.toolbar_title_with_burger;
      TextView toolbarTitleWithBurger = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleWithBurger == null) {
        break missingId;
      }

      // The root must be a Toolbar or ClassCastException is thrown here, before the ImageButton
      // lookup.
      Toolbar toolbarWithBurger = (Toolbar) rootView;

      id = R.id.user_my_account_button;
      ImageButton userMyAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (userMyAccountButton == null) {
        break missingId;
      }

      return new ToolbarWithBurgerBinding((Toolbar) rootView, toolbarTitleWithBurger,
          toolbarWithBurger, userMyAccountButton);
    }
    // Reached only by a break. The failing id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
