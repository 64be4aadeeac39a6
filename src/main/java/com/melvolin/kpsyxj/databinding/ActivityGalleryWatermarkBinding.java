/*
 * Binds the activity_gallery_watermark layout: a LinearLayout root and thirteen child views,
 * including the custom CameraWaterLayout, an ImageView and a CheckBox. inflate builds the tree
 * from the layout resource and passes its root to bind. bind may equally be given a tree inflated
 * some other way. bind looks up each ID in the order the fields are declared and throws on the
 * first one it cannot find, so a binding object exists only with every view present.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;
import com.melvolin.kpsyxj.ui.widget.CameraWaterLayout;

public final class ActivityGalleryWatermarkBinding implements ViewBinding {
  /**
   * Private root view; getRoot is the only way to reach it, while the thirteen children are public
   * final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnLeft1;

  @NonNull
  public final TextView btnLeft2;

  @NonNull
  public final TextView btnRight1;

  @NonNull
  public final TextView btnRight2;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final CameraWaterLayout layoutWaterMark;

  @NonNull
  public final LinearLayout llAppMark;

  @NonNull
  public final RelativeLayout rlBottomRoot;

  @NonNull
  public final RelativeLayout rlCameraBar;

  @NonNull
  public final RelativeLayout rlWatermarkRoot;

  @NonNull
  public final CheckBox saveBox;

  /**
   * Only bind calls this, and only once each lookup has returned a non-null view.
   */
  private ActivityGalleryWatermarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnConfirm, @NonNull TextView btnLeft1, @NonNull TextView btnLeft2,
      @NonNull TextView btnRight1, @NonNull TextView btnRight2, @NonNull ImageView ivPreview,
      @NonNull CameraWaterLayout layoutWaterMark, @NonNull LinearLayout llAppMark,
      @NonNull RelativeLayout rlBottomRoot, @NonNull RelativeLayout rlCameraBar,
      @NonNull RelativeLayout rlWatermarkRoot, @NonNull CheckBox saveBox) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnLeft1 = btnLeft1;
    this.btnLeft2 = btnLeft2;
    this.btnRight1 = btnRight1;
    this.btnRight2 = btnRight2;
    this.ivPreview = ivPreview;
    this.layoutWaterMark = layoutWaterMark;
    this.llAppMark = llAppMark;
    this.rlBottomRoot = rlBottomRoot;
    this.rlCameraBar = rlCameraBar;
    this.rlWatermarkRoot = rlWatermarkRoot;
    this.saveBox = saveBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent for layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that it returns this layout's root, not the
    // parent, for bind to work on; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_gallery_watermark, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryWatermarkBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here past the constructor, leaving id at the failed ID for the
    // code after the block.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_left1;
      TextView btnLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft1 == null) {
        break missingId;
      }

      id = R.id.btn_left2;
      TextView btnLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft2 == null) {
        break missingId;
      }

      id = R.id.btn_right1;
      TextView btnRight1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRight1 == null) {
        break missingId;
      }

      id = R.id.btn_right2;
      TextView btnRight2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRight2 == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.layout_water_mark;
      // The custom CameraWaterLayout is located the same way as the framework views; a view of
      // another class under this ID would fail with ClassCastException at this assignment.
      CameraWaterLayout layoutWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaterMark == null) {
        break missingId;
      }

      id = R.id.ll_app_mark;
      LinearLayout llAppMark = ViewBindings.findChildViewById(rootView, id);
      if (llAppMark == null) {
        break missingId;
      }

      id = R.id.rl_bottom_root;
      RelativeLayout rlBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomRoot == null) {
        break missingId;
      }

      id = R.id.rl_camera_bar;
      RelativeLayout rlCameraBar = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraBar == null) {
        break missingId;
      }

      id = R.id.rl_watermark_root;
      RelativeLayout rlWatermarkRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermarkRoot == null) {
        break missingId;
      }

      id = R.id.save_box;
      CheckBox saveBox = ViewBindings.findChildViewById(rootView, id);
      if (saveBox == null) {
        break missingId;
      }

      // Runs only when all thirteen views were found; rootView must be a LinearLayout for the cast
      // to succeed.
      return new ActivityGalleryWatermarkBinding((LinearLayout) rootView, btnBack, btnConfirm,
          btnLeft1, btnLeft2, btnRight1, btnRight2, ivPreview, layoutWaterMark, llAppMark,
          rlBottomRoot, rlCameraBar, rlWatermarkRoot, saveBox);
    }
    // getResourceName turns the numeric ID back into its name; for example, a failed iv_preview
    // lookup reports that ID's full resource name, and views after it in order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
