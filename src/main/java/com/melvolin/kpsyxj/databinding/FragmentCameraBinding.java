/*
 * Turns the fragment_camera layout into a holder of typed references to its 34 child views plus
 * the LinearLayout root. inflate builds the tree from that layout and passes the root to bind.
 * bind looks up each child by id in alphabetical order of field name, stops at the first one that
 * is absent and throws with its resource name, and otherwise hands all 34 to the private
 * constructor. The children mix platform widgets with views from the otaliastudios CameraView,
 * Material TabLayout and libpag libraries and from the app's own ui.widget package, so each
 * lookup's declared type must match the class used in the layout.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.otaliastudios.cameraview.CameraView;
import com.melvolin.kpsyxj.R;
import com.melvolin.kpsyxj.ui.widget.CameraPuzzleModelLayout;
import com.melvolin.kpsyxj.ui.widget.CameraWaterLayout;
import com.melvolin.kpsyxj.ui.widget.RotateLayout;

import org.libpag.PAGImageView;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a RelativeLayout even though its name starts with btn, so the btn_camera_album
   * element must be a RelativeLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout btnCameraAlbum;

  @NonNull
  public final ImageView btnCameraFacing;

  @NonNull
  public final ImageView btnCameraFlash;

  /**
   * btnCameraModel, btnCameraUser and btnCameraWeatherEdit are LinearLayouts, not image or text
   * views, so listeners or styling set on them apply to the whole container.
   */
  @NonNull
  public final LinearLayout btnCameraModel;

  @NonNull
  public final ImageView btnCameraMore;

  @NonNull
  public final ImageView btnCameraPuzzleModel;

  @NonNull
  public final ImageView btnCameraTake;

  @NonNull
  public final LinearLayout btnCameraUser;

  @NonNull
  public final LinearLayout btnCameraWeatherEdit;

  @NonNull
  public final TextView btnZoom1x;

  @NonNull
  public final TextView btnZoom2x;

  @NonNull
  public final TextView btnZoom5x;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivCameraAudioIcon;

  @NonNull
  public final ImageView ivCameraTakeVip;

  /**
   * Unlike the other iv-named fields, this one is libpag's PAGImageView, not
   * android.widget.ImageView.
   */
  @NonNull
  public final PAGImageView ivHeader;

  @NonNull
  public final ImageView ivMainBottomAlbum;

  @NonNull
  public final ImageView ivTakeAnimation;

  /**
   * layoutWaterMark, puzzleLayout and the two RotateLayout fields use classes from the app's
   * ui.widget package, so their ids must name elements of those classes or their subclasses in
   * fragment_camera.
   */
  @NonNull
  public final CameraWaterLayout layoutWaterMark;

  @NonNull
  public final LinearLayout llCameraDelayRoot;

  @NonNull
  public final CameraPuzzleModelLayout puzzleLayout;

  @NonNull
  public final RelativeLayout rlCameraAudioLayout;

  @NonNull
  public final RelativeLayout rlCameraBar;

  @NonNull
  public final RelativeLayout rlCameraBottom;

  @NonNull
  public final RelativeLayout rlCameraBottomBtn;

  @NonNull
  public final RelativeLayout rlCameraDefaultRoot;

  @NonNull
  public final RelativeLayout rlCameraPermission;

  @NonNull
  public final RelativeLayout rlCameraPuzzleRoot;

  @NonNull
  public final RotateLayout rotateMarkLayout;

  @NonNull
  public final RotateLayout rotateRootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCameraDelayCount;

  @NonNull
  public final TextView tvMemberText;

  /**
   * This is the only AppCompatTextView field; the other text fields are declared as plain
   * TextView.
   */
  @NonNull
  public final AppCompatTextView tvVideoTime;

  /**
   * Parameter order mirrors the field order and the argument order in bind. Many neighbouring
   * parameters share a type, such as the run of RelativeLayouts, so swapping two would still
   * compile but wire the wrong views.
   */
  private FragmentCameraBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCameraAlbum, @NonNull ImageView btnCameraFacing,
      @NonNull ImageView btnCameraFlash, @NonNull LinearLayout btnCameraModel,
      @NonNull ImageView btnCameraMore, @NonNull ImageView btnCameraPuzzleModel,
      @NonNull ImageView btnCameraTake, @NonNull LinearLayout btnCameraUser,
      @NonNull LinearLayout btnCameraWeatherEdit, @NonNull TextView btnZoom1x,
      @NonNull TextView btnZoom2x, @NonNull TextView btnZoom5x, @NonNull CameraView cameraView,
      @NonNull ImageView ivCameraAudioIcon, @NonNull ImageView ivCameraTakeVip,
      @NonNull PAGImageView ivHeader, @NonNull ImageView ivMainBottomAlbum,
      @NonNull ImageView ivTakeAnimation, @NonNull CameraWaterLayout layoutWaterMark,
      @NonNull LinearLayout llCameraDelayRoot, @NonNull CameraPuzzleModelLayout puzzleLayout,
      @NonNull RelativeLayout rlCameraAudioLayout, @NonNull RelativeLayout rlCameraBar,
      @NonNull RelativeLayout rlCameraBottom, @NonNull RelativeLayout rlCameraBottomBtn,
      @NonNull RelativeLayout rlCameraDefaultRoot, @NonNull RelativeLayout rlCameraPermission,
      @NonNull RelativeLayout rlCameraPuzzleRoot, @NonNull RotateLayout rotateMarkLayout,
      @NonNull RotateLayout rotateRootLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCameraDelayCount, @NonNull TextView tvMemberText,
      @NonNull AppCompatTextView tvVideoTime) {
    // Each field is assigned exactly once here and all are final, so the references stay fixed for
    // the life of the binding.
    this.rootView = rootView;
    this.btnCameraAlbum = btnCameraAlbum;
    this.btnCameraFacing = btnCameraFacing;
    this.btnCameraFlash = btnCameraFlash;
    this.btnCameraModel = btnCameraModel;
    this.btnCameraMore = btnCameraMore;
    this.btnCameraPuzzleModel = btnCameraPuzzleModel;
    this.btnCameraTake = btnCameraTake;
    this.btnCameraUser = btnCameraUser;
    this.btnCameraWeatherEdit = btnCameraWeatherEdit;
    this.btnZoom1x = btnZoom1x;
    this.btnZoom2x = btnZoom2x;
    this.btnZoom5x = btnZoom5x;
    this.cameraView = cameraView;
    this.ivCameraAudioIcon = ivCameraAudioIcon;
    this.ivCameraTakeVip = ivCameraTakeVip;
    this.ivHeader = ivHeader;
    this.ivMainBottomAlbum = ivMainBottomAlbum;
    this.ivTakeAnimation = ivTakeAnimation;
    this.layoutWaterMark = layoutWaterMark;
    this.llCameraDelayRoot = llCameraDelayRoot;
    this.puzzleLayout = puzzleLayout;
    this.rlCameraAudioLayout = rlCameraAudioLayout;
    this.rlCameraBar = rlCameraBar;
    this.rlCameraBottom = rlCameraBottom;
    this.rlCameraBottomBtn = rlCameraBottomBtn;
    this.rlCameraDefaultRoot = rlCameraDefaultRoot;
    this.rlCameraPermission = rlCameraPermission;
    this.rlCameraPuzzleRoot = rlCameraPuzzleRoot;
    this.rotateMarkLayout = rotateMarkLayout;
    this.rotateRootLayout = rotateRootLayout;
    this.tabLayout = tabLayout;
    this.tvCameraDelayCount = tvCameraDelayCount;
    this.tvMemberText = tvMemberText;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * The root is the layout's outer LinearLayout, narrowed from View as the ViewBinding interface
   * allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, even when attaching is requested, so that bind
    // receives the layout's own root; inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    // When attachToParent is true, the root is appended as the last child of parent, which must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Control leaves this block only by the return on success or by a break on the first null
    // lookup.
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the id of the lookup that
      // failed and of no earlier one.
      id = R.id.btn_camera_album;
      RelativeLayout btnCameraAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraAlbum == null) {
        break missingId;
      }

      id = R.id.btn_camera_facing;
      ImageView btnCameraFacing = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraFacing == null) {
        break missingId;
      }

      id = R.id.btn_camera_flash;
      ImageView btnCameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraFlash == null) {
        break missingId;
      }

      id = R.id.btn_camera_model;
      LinearLayout btnCameraModel = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraModel == null) {
        break missingId;
      }

      id = R.id.btn_camera_more;
      ImageView btnCameraMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraMore == null) {
        break missingId;
      }

      id = R.id.btn_camera_puzzle_model;
      ImageView btnCameraPuzzleModel = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraPuzzleModel == null) {
        break missingId;
      }

      id = R.id.btn_camera_take;
      ImageView btnCameraTake = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraTake == null) {
        break missingId;
      }

      id = R.id.btn_camera_user;
      LinearLayout btnCameraUser = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraUser == null) {
        break missingId;
      }

      id = R.id.btn_camera_weather_edit;
      LinearLayout btnCameraWeatherEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraWeatherEdit == null) {
        break missingId;
      }

      id = R.id.btn_zoom_1x;
      TextView btnZoom1x = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom1x == null) {
        break missingId;
      }

      id = R.id.btn_zoom_2x;
      TextView btnZoom2x = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom2x == null) {
        break missingId;
      }

      id = R.id.btn_zoom_5x;
      TextView btnZoom5x = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom5x == null) {
        break missingId;
      }

      id = R.id.camera_view;
      // findChildViewById casts to the declared type, so a camera_view element of a class other
      // than CameraView throws ClassCastException here rather than being reported as missing.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_camera_audio_icon;
      ImageView ivCameraAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraAudioIcon == null) {
        break missingId;
      }

      id = R.id.iv_camera_take_vip;
      ImageView ivCameraTakeVip = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraTakeVip == null) {
        break missingId;
      }

      id = R.id.iv_header;
      PAGImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_main_bottom_album;
      ImageView ivMainBottomAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBottomAlbum == null) {
        break missingId;
      }

      id = R.id.iv_take_animation;
      ImageView ivTakeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeAnimation == null) {
        break missingId;
      }

      id = R.id.layout_water_mark;
      CameraWaterLayout layoutWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaterMark == null) {
        break missingId;
      }

      id = R.id.ll_camera_delay_root;
      LinearLayout llCameraDelayRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCameraDelayRoot == null) {
        break missingId;
      }

      id = R.id.puzzle_layout;
      // The lookup searches the whole subtree under the root, so bind accepts puzzle_layout
      // wherever it is nested and does not check its parent.
      CameraPuzzleModelLayout puzzleLayout = ViewBindings.findChildViewById(rootView, id);
      if (puzzleLayout == null) {
        break missingId;
      }

      id = R.id.rl_camera_audio_layout;
      RelativeLayout rlCameraAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraAudioLayout == null) {
        break missingId;
      }

      id = R.id.rl_camera_bar;
      RelativeLayout rlCameraBar = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraBar == null) {
        break missingId;
      }

      id = R.id.rl_camera_bottom;
      RelativeLayout rlCameraBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraBottom == null) {
        break missingId;
      }

      id = R.id.rl_camera_bottom_btn;
      RelativeLayout rlCameraBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraBottomBtn == null) {
        break missingId;
      }

      id = R.id.rl_camera_default_root;
      RelativeLayout rlCameraDefaultRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraDefaultRoot == null) {
        break missingId;
      }

      id = R.id.rl_camera_permission;
      RelativeLayout rlCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraPermission == null) {
        break missingId;
      }

      id = R.id.rl_camera_puzzle_root;
      RelativeLayout rlCameraPuzzleRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraPuzzleRoot == null) {
        break missingId;
      }

      id = R.id.rotate_mark_layout;
      // Both RotateLayout lookups use the same class, so rotate_mark_layout and rotate_root_layout
      // are told apart only by id.
      RotateLayout rotateMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateMarkLayout == null) {
        break missingId;
      }

      id = R.id.rotate_root_layout;
      RotateLayout rotateRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateRootLayout == null) {
        break missingId;
      }

      // Unlike the snake-case ids used elsewhere, this id is spelled tabLayout; the field name is
      // the same either way.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_camera_delay_count;
      TextView tvCameraDelayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraDelayCount == null) {
        break missingId;
      }

      id = R.id.tv_member_text;
      TextView tvMemberText = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberText == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      // This is the last of the 34 checks, so reaching the return below means every lookup
      // produced a non-null view.
      AppCompatTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The root cast requires fragment_camera's outer element to be a LinearLayout; otherwise
      // ClassCastException is thrown after all 34 lookups have passed.
      return new FragmentCameraBinding((LinearLayout) rootView, btnCameraAlbum, btnCameraFacing,
          btnCameraFlash, btnCameraModel, btnCameraMore, btnCameraPuzzleModel, btnCameraTake,
          btnCameraUser, btnCameraWeatherEdit, btnZoom1x, btnZoom2x, btnZoom5x, cameraView,
          ivCameraAudioIcon, ivCameraTakeVip, ivHeader, ivMainBottomAlbum, ivTakeAnimation,
          layoutWaterMark, llCameraDelayRoot, puzzleLayout, rlCameraAudioLayout, rlCameraBar,
          rlCameraBottom, rlCameraBottomBtn, rlCameraDefaultRoot, rlCameraPermission,
          rlCameraPuzzleRoot, rotateMarkLayout, rotateRootLayout, tabLayout, tvCameraDelayCount,
          tvMemberText, tvVideoTime);
    }
    // For example, if rl_camera_bar and tv_member_text are both missing, rl_camera_bar is checked
    // first, so the message names only it, as a package:id/rl_camera_bar name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException rather than returning null keeps the @NonNull promise made by
    // bind and by both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
