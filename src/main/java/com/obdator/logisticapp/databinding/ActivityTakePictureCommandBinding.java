/*
 * Binds the activity_take_picture_command layout under a ConstraintLayout root. bind finds a
 * Button and a CameraX PreviewView by id and exposes them as public fields, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.obdator.logisticapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdator.logisticapp.R;

public final class ActivityTakePictureCommandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTakePicture;

  /**
   * A CameraX PreviewView. It is only located here; nothing in this class starts a camera or a
   * preview.
   */
  @NonNull
  public final PreviewView previewView;

  private ActivityTakePictureCommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTakePicture, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.btnTakePicture = btnTakePicture;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePictureCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePictureCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ConstraintLayout root is returned, not the parent.
    View root = inflater.inflate(R.layout.activity_take_picture_command, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePictureCommandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_take_picture is searched first. If it is missing, previewView is never looked up and the
    // message names btn_take_picture.
    missingId: {
      id = R.id.btn_take_picture;
      Button btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ActivityTakePictureCommandBinding((ConstraintLayout) rootView, btnTakePicture,
          previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
