/*
 * Binds the activity_support_chat layout under a LinearLayout root. bind finds two Buttons, a
 * footer LinearLayout, two plain View instances and an EditText by id, and wraps the view with id
 * header in its own HeaderInteriorBinding, so the header field exposes a nested binding rather
 * than a view. inflate builds the tree and delegates to bind. The first missing id stops bind with
 * a NullPointerException naming it.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class ActivitySupportChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoToChatSupport;

  @NonNull
  public final Button buttonCancelSupport;

  @NonNull
  public final LinearLayout footer;

  /**
   * Holds a nested binding rather than a view; its root is the view found under R.id.header,
   * passed to HeaderInteriorBinding.bind.
   */
  @NonNull
  public final HeaderInteriorBinding header;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineViewSeparateOrder;

  @NonNull
  public final View linea2;

  @NonNull
  public final EditText previousStateOrder;

  private ActivitySupportChatBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoToChatSupport, @NonNull Button buttonCancelSupport,
      @NonNull LinearLayout footer, @NonNull HeaderInteriorBinding header,
      @NonNull View lineViewSeparateOrder, @NonNull View linea2,
      @NonNull EditText previousStateOrder) {
    this.rootView = rootView;
    this.btnGoToChatSupport = btnGoToChatSupport;
    this.buttonCancelSupport = buttonCancelSupport;
    this.footer = footer;
    this.header = header;
    this.lineViewSeparateOrder = lineViewSeparateOrder;
    this.linea2 = linea2;
    this.previousStateOrder = previousStateOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root itself is returned, never the parent.
    View root = inflater.inflate(R.layout.activity_support_chat, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_go_to_chat_support;
      Button btnGoToChatSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToChatSupport == null) {
        break missingId;
      }

      id = R.id.button_cancel_support;
      Button buttonCancelSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelSupport == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is first found as a plain View and checked for null here, so a missing header
      // id is reported by this method with R.id.header in the message.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before the later lookups. Anything HeaderInteriorBinding.bind throws
      // leaves this method at once, and line_view_separate_order, linea2 and previous_state_order
      // are not searched.
      HeaderInteriorBinding binding_header = HeaderInteriorBinding.bind(header);

      id = R.id.line_view_separate_order;
      View lineViewSeparateOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineViewSeparateOrder == null) {
        break missingId;
      }

      id = R.id.linea2;
      View linea2 = ViewBindings.findChildViewById(rootView, id);
      if (linea2 == null) {
        break missingId;
      }

      id = R.id.previous_state_order;
      EditText previousStateOrder = ViewBindings.findChildViewById(rootView, id);
      if (previousStateOrder == null) {
        break missingId;
      }

      // Passes binding_header, not the raw header view, so the field holds the nested binding.
      return new ActivitySupportChatBinding((LinearLayout) rootView, btnGoToChatSupport,
          buttonCancelSupport, footer, binding_header, lineViewSeparateOrder, linea2,
          previousStateOrder);
    }
    // Built from the last id assigned before the break; an exception thrown inside the header
    // binding never reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
