/*
 * Binds the section_item_user_account layout, a ConstraintLayout with two ImageViews and a
 * TextView, to typed fields. inflate creates the tree, optionally adds it to a parent, and always
 * passes it to bind. bind checks the three children by id and returns an instance only when all
 * are present. The root is exposed twice: through getRoot and as containerSection.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class SectionItemUserAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowSection;

  /**
   * Same object as rootView: bind fills it by casting the root, not by finding a child with that
   * id.
   */
  @NonNull
  public final ConstraintLayout containerSection;

  @NonNull
  public final ImageView imgSection;

  @NonNull
  public final TextView textSection;

  private SectionItemUserAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowSection, @NonNull ConstraintLayout containerSection,
      @NonNull ImageView imgSection, @NonNull TextView textSection) {
    this.rootView = rootView;
    this.arrowSection = arrowSection;
    this.containerSection = containerSection;
    this.imgSection = imgSection;
    this.textSection = textSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when not attaching. parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.section_item_user_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemUserAccountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run arrow_section, img_section, text_section. The first null breaks out with id
    // still naming that view.
    missingId: {
      id = R.id.arrow_section;
      ImageView arrowSection = ViewBindings.findChildViewById(rootView, id);
      if (arrowSection == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or ClassCastException is thrown before img_section is
      // checked.
      ConstraintLayout containerSection = (ConstraintLayout) rootView;

      id = R.id.img_section;
      ImageView imgSection = ViewBindings.findChildViewById(rootView, id);
      if (imgSection == null) {
        break missingId;
      }

      id = R.id.text_section;
      TextView textSection = ViewBindings.findChildViewById(rootView, id);
      if (textSection == null) {
        break missingId;
      }

      // The cast is repeated here for rootView, giving the same object already held in
      // containerSection.
      return new SectionItemUserAccountBinding((ConstraintLayout) rootView, arrowSection,
          containerSection, imgSection, textSection);
    }
    // Reached only when a lookup came back null. getResourceName turns, say, a missing img_section
    // id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
