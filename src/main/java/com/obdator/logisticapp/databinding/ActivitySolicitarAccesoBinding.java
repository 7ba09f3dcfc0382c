/*
 * Ties the activity_solicitar_acceso layout to typed view references: seven EditText fields, four
 * Spinners, a CheckBox, a TextInputLayout, a Button, a LinearLayout and a TextView, all found
 * under a LinearLayout root. inflate builds the tree and calls bind. bind looks up the sixteen ids
 * in order and hands the views to the private constructor; callers then use the public final
 * fields. A missing id stops bind with a NullPointerException naming it, and no instance is
 * returned.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * getRoot returns a LinearLayout, the same type that bind casts the given root to.
 */
public final class ActivitySolicitarAccesoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText apellido;

  @NonNull
  public final CheckBox checkTermino;

  @NonNull
  public final Spinner ciudadlista;

  @NonNull
  public final Spinner empresaLista;

  @NonNull
  public final Spinner identificacionlista;

  @NonNull
  public final EditText inputCelular;

  @NonNull
  public final EditText inputClave;

  @NonNull
  public final EditText inputCorreo;

  @NonNull
  public final EditText inputDireccion;

  /**
   * Looked up by its own id, input_layout_celular, separately from the EditText input_celular.
   * bind checks only that both ids exist under the root, not how the two views are nested.
   */
  @NonNull
  public final TextInputLayout inputLayoutCelular;

  @NonNull
  public final EditText inputNumDocumento;

  @NonNull
  public final LinearLayout lytTerminos;

  @NonNull
  public final EditText nombre;

  @NonNull
  public final Button registrarBtn;

  @NonNull
  public final TextView terminos;

  @NonNull
  public final Spinner tiendaslista;

  /**
   * Reached only from bind, after every one of the sixteen lookups has found a view.
   */
  private ActivitySolicitarAccesoBinding(@NonNull LinearLayout rootView, @NonNull EditText apellido,
      @NonNull CheckBox checkTermino, @NonNull Spinner ciudadlista, @NonNull Spinner empresaLista,
      @NonNull Spinner identificacionlista, @NonNull EditText inputCelular,
      @NonNull EditText inputClave, @NonNull EditText inputCorreo, @NonNull EditText inputDireccion,
      @NonNull TextInputLayout inputLayoutCelular, @NonNull EditText inputNumDocumento,
      @NonNull LinearLayout lytTerminos, @NonNull EditText nombre, @NonNull Button registrarBtn,
      @NonNull TextView terminos, @NonNull Spinner tiendaslista) {
    this.rootView = rootView;
    this.apellido = apellido;
    this.checkTermino = checkTermino;
    this.ciudadlista = ciudadlista;
    this.empresaLista = empresaLista;
    this.identificacionlista = identificacionlista;
    this.inputCelular = inputCelular;
    this.inputClave = inputClave;
    this.inputCorreo = inputCorreo;
    this.inputDireccion = inputDireccion;
    this.inputLayoutCelular = inputLayoutCelular;
    this.inputNumDocumento = inputNumDocumento;
    this.lytTerminos = lytTerminos;
    this.nombre = nombre;
    this.registrarBtn = registrarBtn;
    this.terminos = terminos;
    this.tiendaslista = tiendaslista;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolicitarAccesoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolicitarAccesoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the LinearLayout root itself rather than the
    // parent; a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_solicitar_acceso, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the root may have been added, so a failed bind can leave the root
    // attached to the parent.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout. A view of another type passes the
   * lookups if the ids exist, but then fails the cast with ClassCastException.
   */
  @NonNull
  public static ActivitySolicitarAccesoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this label, skipping the constructor call, to
    // the error path, whose message is built from the last value stored in id.
    missingId: {
      id = R.id.apellido;
      EditText apellido = ViewBindings.findChildViewById(rootView, id);
      if (apellido == null) {
        break missingId;
      }

      id = R.id.checkTermino;
      CheckBox checkTermino = ViewBindings.findChildViewById(rootView, id);
      if (checkTermino == null) {
        break missingId;
      }

      id = R.id.ciudadlista;
      Spinner ciudadlista = ViewBindings.findChildViewById(rootView, id);
      if (ciudadlista == null) {
        break missingId;
      }

      id = R.id.empresaLista;
      Spinner empresaLista = ViewBindings.findChildViewById(rootView, id);
      if (empresaLista == null) {
        break missingId;
      }

      id = R.id.identificacionlista;
      Spinner identificacionlista = ViewBindings.findChildViewById(rootView, id);
      if (identificacionlista == null) {
        break missingId;
      }

      id = R.id.input_celular;
      EditText inputCelular = ViewBindings.findChildViewById(rootView, id);
      if (inputCelular == null) {
        break missingId;
      }

      id = R.id.input_clave;
      EditText inputClave = ViewBindings.findChildViewById(rootView, id);
      if (inputClave == null) {
        break missingId;
      }

      id = R.id.input_correo;
      EditText inputCorreo = ViewBindings.findChildViewById(rootView, id);
      if (inputCorreo == null) {
        break missingId;
      }

      id = R.id.input_direccion;
      EditText inputDireccion = ViewBindings.findChildViewById(rootView, id);
      if (inputDireccion == null) {
        break missingId;
      }

      // Example: if input_layout_celular is missing while the nine ids before it exist, id is
      // R.id.input_layout_celular at the break and the message names it, whatever else is missing
      // later.
      id = R.id.input_layout_celular;
      TextInputLayout inputLayoutCelular = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCelular == null) {
        break missingId;
      }

      id = R.id.input_num_documento;
      EditText inputNumDocumento = ViewBindings.findChildViewById(rootView, id);
      if (inputNumDocumento == null) {
        break missingId;
      }

      id = R.id.lytTerminos;
      LinearLayout lytTerminos = ViewBindings.findChildViewById(rootView, id);
      if (lytTerminos == null) {
        break missingId;
      }

      id = R.id.nombre;
      EditText nombre = ViewBindings.findChildViewById(rootView, id);
      if (nombre == null) {
        break missingId;
      }

      id = R.id.registrarBtn;
      Button registrarBtn = ViewBindings.findChildViewById(rootView, id);
      if (registrarBtn == null) {
        break missingId;
      }

      id = R.id.terminos;
      TextView terminos = ViewBindings.findChildViewById(rootView, id);
      if (terminos == null) {
        break missingId;
      }

      id = R.id.tiendaslista;
      Spinner tiendaslista = ViewBindings.findChildViewById(rootView, id);
      if (tiendaslista == null) {
        break missingId;
      }

      return new ActivitySolicitarAccesoBinding((LinearLayout) rootView, apellido, checkTermino,
          ciudadlista, empresaLista, identificacionlista, inputCelular, inputClave, inputCorreo,
          inputDireccion, inputLayoutCelular, inputNumDocumento, lytTerminos, nombre, registrarBtn,
          terminos, tiendaslista);
    }
    // getResourceName yields the full resource name of the failing id for the message; it includes
    // the entry name tiendaslista when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so the caller never
    // receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
