/*
 * Binds the take-hint dialog layout, whose RelativeLayout root holds a close image view, and
 * exposes that root under two fields. inflate creates the layout and hands it to bind, which
 * checks the one required child before building the instance.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

public final class DialogCameraTakeHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView btnHintClose;

  /**
   * Parameters run close button then content, unlike the field order, so callers must pass
   * arguments in this order.
   */
  private DialogCameraTakeHintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnHintClose, @NonNull RelativeLayout content) {
    this.rootView = rootView;
    this.content = content;
    this.btnHintClose = btnHintClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraTakeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraTakeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_camera_take_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraTakeHintBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_hint_close;
      ImageView btnHintClose = ViewBindings.findChildViewById(rootView, id);
      if (btnHintClose == null) {
        break missingId;
      }

      // content is the root view itself, not a child lookup, so content and getRoot() always
      // return the same object.
      RelativeLayout content = (RelativeLayout) rootView;

      // Both casts target RelativeLayout; a root of another type throws ClassCastException here.
      return new DialogCameraTakeHintBinding((RelativeLayout) rootView, btnHintClose, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
