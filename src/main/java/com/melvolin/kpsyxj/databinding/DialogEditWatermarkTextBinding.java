/*
 * Turns the dialog_edit_watermark_text layout into a holder of typed view references. Either
 * inflate overload builds the view tree from that layout and hands its root to bind. bind finds
 * five child views by id and passes them, with the root, to the private constructor. If any child
 * is absent, bind throws instead of returning, so an instance only exists with every reference
 * filled.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

public final class DialogEditWatermarkTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etEditInput;

  @NonNull
  public final ImageView ivCameraClose;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvEditTitleHint;

  /**
   * Private, so bind is the only way to create an instance, and by then each argument has already
   * passed its null check.
   */
  private DialogEditWatermarkTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etEditInput, @NonNull ImageView ivCameraClose,
      @NonNull TextView tvEditTitle, @NonNull TextView tvEditTitleHint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etEditInput = etEditInput;
    this.ivCameraClose = ivCameraClose;
    this.tvEditTitle = tvEditTitle;
    this.tvEditTitleHint = tvEditTitleHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditWatermarkTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is attached through
   * parent.addView.
   */
  @NonNull
  public static DialogEditWatermarkTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without attaching it, and the return value is the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_edit_watermark_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditWatermarkTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this labeled block by break skips the return, so control reaches the exception only
    // when some lookup came back null.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_edit_input;
      EditText etEditInput = ViewBindings.findChildViewById(rootView, id);
      if (etEditInput == null) {
        break missingId;
      }

      id = R.id.iv_camera_close;
      ImageView ivCameraClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraClose == null) {
        break missingId;
      }

      id = R.id.tv_edit_title;
      TextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_title_hint;
      TextView tvEditTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitleHint == null) {
        break missingId;
      }

      return new DialogEditWatermarkTextBinding((RelativeLayout) rootView, btnConfirm, etEditInput,
          ivCameraClose, tvEditTitle, tvEditTitleHint);
    }
    // For example, if et_edit_input is missing, id still holds R.id.et_edit_input, and the message
    // names it as package:id/et_edit_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
