/*
 * Binds the dialog for editing a watermark's location, a RelativeLayout root holding a text input,
 * a RecyclerView list, a title, a close image and two confirm text views. inflate creates the root
 * and bind finds all six children by id. Callers get typed final fields, or an exception naming
 * the first missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

public final class DialogEditWatermarkLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * A second confirm view with its own id, btn_confirm2; bind requires it just as strictly as the
   * first.
   */
  @NonNull
  public final TextView btnConfirm2;

  @NonNull
  public final EditText etInputLocation;

  @NonNull
  public final ImageView ivCameraClose;

  /**
   * Only located here; the list's adapter and layout manager are left for callers to set.
   */
  @NonNull
  public final RecyclerView rlvLocationList;

  @NonNull
  public final TextView tvEditTitle;

  private DialogEditWatermarkLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnConfirm2, @NonNull EditText etInputLocation,
      @NonNull ImageView ivCameraClose, @NonNull RecyclerView rlvLocationList,
      @NonNull TextView tvEditTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConfirm2 = btnConfirm2;
    this.etInputLocation = etInputLocation;
    this.ivCameraClose = ivCameraClose;
    this.rlvLocationList = rlvLocationList;
    this.tvEditTitle = tvEditTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditWatermarkLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditWatermarkLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false defers attaching; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_watermark_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditWatermarkLocationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several are absent: btn_confirm first,
    // tv_edit_title last.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_confirm2;
      TextView btnConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm2 == null) {
        break missingId;
      }

      // The view at et_input_location must be an EditText, or the typed result fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.et_input_location;
      EditText etInputLocation = ViewBindings.findChildViewById(rootView, id);
      if (etInputLocation == null) {
        break missingId;
      }

      id = R.id.iv_camera_close;
      ImageView ivCameraClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraClose == null) {
        break missingId;
      }

      id = R.id.rlv_location_list;
      RecyclerView rlvLocationList = ViewBindings.findChildViewById(rootView, id);
      if (rlvLocationList == null) {
        break missingId;
      }

      id = R.id.tv_edit_title;
      TextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; getRoot returns it with that type so callers can use it
      // without a cast.
      return new DialogEditWatermarkLocationBinding((RelativeLayout) rootView, btnConfirm,
          btnConfirm2, etInputLocation, ivCameraClose, rlvLocationList, tvEditTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
