/*
 * Ties the activity_registrar_pedido layout to typed view references. inflate builds the view tree
 * and hands its root to bind. bind looks up twenty-two views by id under that root and passes
 * them, with the root, to the private constructor; callers then use the public final fields
 * directly. Each instance refers only to the views of the one tree it was built from and shares no
 * state with other instances. If a required id is absent, bind throws a NullPointerException
 * naming it, so an instance is only built once every lookup has succeeded.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so code written against that interface can still reach the root; getRoot
 * is narrowed to ScrollView to match the cast done in bind.
 */
public final class ActivityRegistrarPedidoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, while every child view below is a public field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView buttonScan;

  @NonNull
  public final LinearLayout central;

  @NonNull
  public final ImageView cerrarmodal;

  @NonNull
  public final EditText codigopedido;

  @NonNull
  public final LinearLayout containerBtn;

  @NonNull
  public final RelativeLayout contenedor;

  @NonNull
  public final RelativeLayout contenedorpedido;

  @NonNull
  public final Button enviarpedido;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelestado;

  @NonNull
  public final TextView labelplu;

  @NonNull
  public final TextView labeltipopedido;

  @NonNull
  public final ImageView limpiarfoto;

  @NonNull
  public final Spinner listacobertura;

  @NonNull
  public final Spinner listaplu;

  /**
   * Comes from R.id.lyt_codigo: an underscored id becomes a camelCase field name, just as
   * take_picture_command becomes takePictureCommand.
   */
  @NonNull
  public final TextInputLayout lytCodigo;

  @NonNull
  public final RelativeLayout previafoto;

  @NonNull
  public final Spinner spinnerestados;

  @NonNull
  public final Spinner spinnertipopedido;

  @NonNull
  public final Button takePictureCommand;

  @NonNull
  public final TextView tiendas;

  @NonNull
  public final Button vistaPreviaBtn;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private ActivityRegistrarPedidoBinding(@NonNull ScrollView rootView,
      @NonNull ImageView buttonScan, @NonNull LinearLayout central, @NonNull ImageView cerrarmodal,
      @NonNull EditText codigopedido, @NonNull LinearLayout containerBtn,
      @NonNull RelativeLayout contenedor, @NonNull RelativeLayout contenedorpedido,
      @NonNull Button enviarpedido, @NonNull ImageView imageView, @NonNull TextView labelestado,
      @NonNull TextView labelplu, @NonNull TextView labeltipopedido, @NonNull ImageView limpiarfoto,
      @NonNull Spinner listacobertura, @NonNull Spinner listaplu,
      @NonNull TextInputLayout lytCodigo, @NonNull RelativeLayout previafoto,
      @NonNull Spinner spinnerestados, @NonNull Spinner spinnertipopedido,
      @NonNull Button takePictureCommand, @NonNull TextView tiendas, @NonNull Button vistaPreviaBtn) {
    this.rootView = rootView;
    this.buttonScan = buttonScan;
    this.central = central;
    this.cerrarmodal = cerrarmodal;
    this.codigopedido = codigopedido;
    this.containerBtn = containerBtn;
    this.contenedor = contenedor;
    this.contenedorpedido = contenedorpedido;
    this.enviarpedido = enviarpedido;
    this.imageView = imageView;
    this.labelestado = labelestado;
    this.labelplu = labelplu;
    this.labeltipopedido = labeltipopedido;
    this.limpiarfoto = limpiarfoto;
    this.listacobertura = listacobertura;
    this.listaplu = listaplu;
    this.lytCodigo = lytCodigo;
    this.previafoto = previafoto;
    this.spinnerestados = spinnerestados;
    this.spinnertipopedido = spinnertipopedido;
    this.takePictureCommand = takePictureCommand;
    this.tiendas = tiendas;
    this.vistaPreviaBtn = vistaPreviaBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrarPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrarPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent; a non-null parent is still used to build fitting layout params for that root.
    View root = inflater.inflate(R.layout.activity_registrar_pedido, parent, false);
    // Attaching is done by hand instead. Asking to attach with a null parent fails at addView with
    // a NullPointerException, so a parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the root
    // already inside the parent.
    return bind(root);
  }

  /**
   * Searches for each required view in a fixed order and stops at the first one that is absent.
   * rootView must be the ScrollView root of this layout, or the cast at the end throws
   * ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityRegistrarPedidoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the single error path below, with id
    // still holding the id that was not found. The String named missingId after the block does not
    // clash with the label, since labels and variables use separate namespaces.
    missingId: {
      // id is set before each lookup so that, at any break, it names the view that was being
      // searched for.
      id = R.id.buttonScan;
      ImageView buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.central;
      LinearLayout central = ViewBindings.findChildViewById(rootView, id);
      if (central == null) {
        break missingId;
      }

      id = R.id.cerrarmodal;
      ImageView cerrarmodal = ViewBindings.findChildViewById(rootView, id);
      if (cerrarmodal == null) {
        break missingId;
      }

      id = R.id.codigopedido;
      EditText codigopedido = ViewBindings.findChildViewById(rootView, id);
      if (codigopedido == null) {
        break missingId;
      }

      id = R.id.containerBtn;
      LinearLayout containerBtn = ViewBindings.findChildViewById(rootView, id);
      if (containerBtn == null) {
        break missingId;
      }

      id = R.id.contenedor;
      RelativeLayout contenedor = ViewBindings.findChildViewById(rootView, id);
      if (contenedor == null) {
        break missingId;
      }

      id = R.id.contenedorpedido;
      RelativeLayout contenedorpedido = ViewBindings.findChildViewById(rootView, id);
      if (contenedorpedido == null) {
        break missingId;
      }

      id = R.id.enviarpedido;
      Button enviarpedido = ViewBindings.findChildViewById(rootView, id);
      if (enviarpedido == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelestado;
      TextView labelestado = ViewBindings.findChildViewById(rootView, id);
      if (labelestado == null) {
        break missingId;
      }

      id = R.id.labelplu;
      TextView labelplu = ViewBindings.findChildViewById(rootView, id);
      if (labelplu == null) {
        break missingId;
      }

      id = R.id.labeltipopedido;
      TextView labeltipopedido = ViewBindings.findChildViewById(rootView, id);
      if (labeltipopedido == null) {
        break missingId;
      }

      id = R.id.limpiarfoto;
      ImageView limpiarfoto = ViewBindings.findChildViewById(rootView, id);
      if (limpiarfoto == null) {
        break missingId;
      }

      id = R.id.listacobertura;
      Spinner listacobertura = ViewBindings.findChildViewById(rootView, id);
      if (listacobertura == null) {
        break missingId;
      }

      id = R.id.listaplu;
      Spinner listaplu = ViewBindings.findChildViewById(rootView, id);
      if (listaplu == null) {
        break missingId;
      }

      // Example: if every id up to listaplu is present but lyt_codigo is absent, the break happens
      // here with id equal to R.id.lyt_codigo, and previafoto and the views after it are never
      // searched.
      id = R.id.lyt_codigo;
      TextInputLayout lytCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lytCodigo == null) {
        break missingId;
      }

      id = R.id.previafoto;
      RelativeLayout previafoto = ViewBindings.findChildViewById(rootView, id);
      if (previafoto == null) {
        break missingId;
      }

      id = R.id.spinnerestados;
      Spinner spinnerestados = ViewBindings.findChildViewById(rootView, id);
      if (spinnerestados == null) {
        break missingId;
      }

      id = R.id.spinnertipopedido;
      Spinner spinnertipopedido = ViewBindings.findChildViewById(rootView, id);
      if (spinnertipopedido == null) {
        break missingId;
      }

      id = R.id.take_picture_command;
      Button takePictureCommand = ViewBindings.findChildViewById(rootView, id);
      if (takePictureCommand == null) {
        break missingId;
      }

      id = R.id.tiendas;
      TextView tiendas = ViewBindings.findChildViewById(rootView, id);
      if (tiendas == null) {
        break missingId;
      }

      id = R.id.vistaPreviaBtn;
      Button vistaPreviaBtn = ViewBindings.findChildViewById(rootView, id);
      if (vistaPreviaBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view.
      return new ActivityRegistrarPedidoBinding((ScrollView) rootView, buttonScan, central,
          cerrarmodal, codigopedido, containerBtn, contenedor, contenedorpedido, enviarpedido,
          imageView, labelestado, labelplu, labeltipopedido, limpiarfoto, listacobertura, listaplu,
          lytCodigo, previafoto, spinnerestados, spinnertipopedido, takePictureCommand, tiendas,
          vistaPreviaBtn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of leaving a field null, makes a layout that no longer matches this
    // class fail on the first bind rather than at some later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
