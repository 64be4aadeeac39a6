/*
 * Binds the activity_watermark_edit layout, exposing an ImageView, a CameraWaterLayout, a
 * RelativeLayout and a RecyclerView under a LinearLayout root. Construction always goes through
 * bind, reached directly or via inflate, and succeeds only when all four views exist.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;
import com.melvolin.kpsyxj.ui.widget.CameraWaterLayout;

public final class ActivityWatermarkEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CameraWaterLayout layoutWater;

  @NonNull
  public final RelativeLayout rlCameraBar;

  @NonNull
  public final RecyclerView rlvEditView;

  private ActivityWatermarkEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull CameraWaterLayout layoutWater, @NonNull RelativeLayout rlCameraBar,
      @NonNull RecyclerView rlvEditView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutWater = layoutWater;
    this.rlCameraBar = rlCameraBar;
    this.rlvEditView = rlvEditView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatermarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatermarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own view for bind; when
    // attachToParent is set, parent is required and receives the view through addView.
    View root = inflater.inflate(R.layout.activity_watermark_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatermarkEditBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, and only a complete set of
    // four views reaches the constructor.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_water;
      CameraWaterLayout layoutWater = ViewBindings.findChildViewById(rootView, id);
      if (layoutWater == null) {
        break missingId;
      }

      id = R.id.rl_camera_bar;
      RelativeLayout rlCameraBar = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraBar == null) {
        break missingId;
      }

      id = R.id.rlv_edit_view;
      RecyclerView rlvEditView = ViewBindings.findChildViewById(rootView, id);
      if (rlvEditView == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; any other view type fails this cast.
      return new ActivityWatermarkEditBinding((LinearLayout) rootView, btnBack, layoutWater,
          rlCameraBar, rlvEditView);
    }
    // The first missing view's id is reported by resource name in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
