/*
 * Turns the dialog_edit_watermark_time layout into a holder of typed view references. It follows
 * the same inflate-then-bind path as the text dialog binding, but with six children, one of them a
 * DateTimePicker from the com.loper7 date_time_picker library. bind checks the children in a fixed
 * order and throws on the first one that is absent, so a returned instance has every field
 * non-null.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loper7.date_time_picker.DateTimePicker;
import com.melvolin.kpsyxj.R;

public final class DialogEditWatermarkTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * This view is looked up by its own id, btn_confirm2, so it is a separate view from btnConfirm.
   */
  @NonNull
  public final TextView btnConfirm2;

  @NonNull
  public final DateTimePicker dataPicker;

  @NonNull
  public final ImageView ivCameraClose;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvEditTitleHint;

  private DialogEditWatermarkTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnConfirm2,
      @NonNull DateTimePicker dataPicker, @NonNull ImageView ivCameraClose,
      @NonNull TextView tvEditTitle, @NonNull TextView tvEditTitleHint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConfirm2 = btnConfirm2;
    this.dataPicker = dataPicker;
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
  public static DialogEditWatermarkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a parent and stays detached, so
    // the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditWatermarkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_watermark_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditWatermarkTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the descendants of rootView and casts the match to the declared
      // type. A view with this id but of another class therefore throws ClassCastException here
      // instead of counting as missing.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_confirm2;
      TextView btnConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm2 == null) {
        break missingId;
      }

      id = R.id.data_picker;
      // The picker is checked after the two buttons, so if a button and the picker are both
      // missing, only the button's id appears in the message.
      DateTimePicker dataPicker = ViewBindings.findChildViewById(rootView, id);
      if (dataPicker == null) {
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

      return new DialogEditWatermarkTimeBinding((RelativeLayout) rootView, btnConfirm, btnConfirm2,
          dataPicker, ivCameraClose, tvEditTitle, tvEditTitleHint);
    }
    // For example, a missing data_picker leaves id at R.id.data_picker, and getResourceName turns
    // it into a package:id/data_picker name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
