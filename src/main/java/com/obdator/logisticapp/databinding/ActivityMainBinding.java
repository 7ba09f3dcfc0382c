/*
 * Binds the login screen, built from a ConstraintLayout root with a CardView, a login Button, a
 * TextView and two EditTexts for user and password. inflate builds the tree from
 * R.layout.activity_main and passes its root to bind. bind resolves the five views in a fixed
 * order and returns them as final fields. Reading the two inputs and handling clicks is left to
 * the caller.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, which getRoot returns with that type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button entrarbtn;

  @NonNull
  public final TextView olvidaConstrasena;

  /**
   * A plain EditText; any masking of the entered text depends on how the layout declares it, not
   * on this class.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final EditText usuario;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull Button entrarbtn, @NonNull TextView olvidaConstrasena, @NonNull EditText password,
      @NonNull EditText usuario) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.entrarbtn = entrarbtn;
    this.olvidaConstrasena = olvidaConstrasena;
    this.password = password;
    this.usuario = usuario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor sized by a container; the caller must attach
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so addView below is the only attach step, and it runs only when asked, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.entrarbtn;
      Button entrarbtn = ViewBindings.findChildViewById(rootView, id);
      if (entrarbtn == null) {
        break missingId;
      }

      id = R.id.olvidaConstrasena;
      TextView olvidaConstrasena = ViewBindings.findChildViewById(rootView, id);
      if (olvidaConstrasena == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.usuario;
      EditText usuario = ViewBindings.findChildViewById(rootView, id);
      if (usuario == null) {
        break missingId;
      }

      // Reached after all five lookups succeed; a root other than ConstraintLayout throws
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, cardView, entrarbtn,
          olvidaConstrasena, password, usuario);
    }
    // The message names only the first absent view in the order card_view, entrarbtn,
    // olvidaConstrasena, password, usuario. With both inputs missing, it names password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
