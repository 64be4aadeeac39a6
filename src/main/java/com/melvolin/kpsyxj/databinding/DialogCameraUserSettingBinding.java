/*
 * Binds the camera user-setting dialog layout, a LinearLayout root with twenty-one required
 * children: button containers that are LinearLayouts or RelativeLayouts, image views and text
 * views. inflate creates the layout and passes it to bind. bind finds every child by id in a fixed
 * order and builds one instance with final public fields only when all are present. A single
 * missing view aborts the whole bind with an exception naming it, so no partly bound object
 * exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

public final class DialogCameraUserSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button fields mix container types: delay, facing, flash and sound are LinearLayouts while
   * history, mark, more and orientation are RelativeLayouts, so changing a container in the layout
   * means changing the declared type here, in the constructor and in bind.
   */
  @NonNull
  public final LinearLayout btnCameraDelay;

  @NonNull
  public final LinearLayout btnCameraFacing;

  @NonNull
  public final LinearLayout btnCameraFlash;

  @NonNull
  public final RelativeLayout btnCameraHistory;

  @NonNull
  public final RelativeLayout btnCameraMark;

  @NonNull
  public final RelativeLayout btnCameraMore;

  @NonNull
  public final RelativeLayout btnCameraOrientation;

  @NonNull
  public final LinearLayout btnCameraSound;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivSettingCameraHistory;

  @NonNull
  public final ImageView ivSettingCameraMark;

  @NonNull
  public final ImageView ivSettingCameraMore;

  @NonNull
  public final ImageView ivSettingCameraOrientation;

  @NonNull
  public final ImageView ivSettingHistoryTag;

  @NonNull
  public final ImageView ivSettingMarkTag;

  /**
   * llMemberInfo and llSettingMemberRoot are separate LinearLayout children found by their own
   * ids, distinct from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout llMemberInfo;

  @NonNull
  public final LinearLayout llSettingMemberRoot;

  @NonNull
  public final TextView tvAdsHint;

  @NonNull
  public final TextView tvCameraDelay;

  @NonNull
  public final TextView tvSubText;

  /**
   * Twenty-two positional parameters, many sharing a type, so the compiler cannot catch two
   * swapped arguments; the call in bind must list them in exactly this order or fields will point
   * at the wrong views.
   */
  private DialogCameraUserSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCameraDelay, @NonNull LinearLayout btnCameraFacing,
      @NonNull LinearLayout btnCameraFlash, @NonNull RelativeLayout btnCameraHistory,
      @NonNull RelativeLayout btnCameraMark, @NonNull RelativeLayout btnCameraMore,
      @NonNull RelativeLayout btnCameraOrientation, @NonNull LinearLayout btnCameraSound,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
      @NonNull ImageView ivSettingCameraHistory, @NonNull ImageView ivSettingCameraMark,
      @NonNull ImageView ivSettingCameraMore, @NonNull ImageView ivSettingCameraOrientation,
      @NonNull ImageView ivSettingHistoryTag, @NonNull ImageView ivSettingMarkTag,
      @NonNull LinearLayout llMemberInfo, @NonNull LinearLayout llSettingMemberRoot,
      @NonNull TextView tvAdsHint, @NonNull TextView tvCameraDelay, @NonNull TextView tvSubText) {
    this.rootView = rootView;
    this.btnCameraDelay = btnCameraDelay;
    this.btnCameraFacing = btnCameraFacing;
    this.btnCameraFlash = btnCameraFlash;
    this.btnCameraHistory = btnCameraHistory;
    this.btnCameraMark = btnCameraMark;
    this.btnCameraMore = btnCameraMore;
    this.btnCameraOrientation = btnCameraOrientation;
    this.btnCameraSound = btnCameraSound;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivSettingCameraHistory = ivSettingCameraHistory;
    this.ivSettingCameraMark = ivSettingCameraMark;
    this.ivSettingCameraMore = ivSettingCameraMore;
    this.ivSettingCameraOrientation = ivSettingCameraOrientation;
    this.ivSettingHistoryTag = ivSettingHistoryTag;
    this.ivSettingMarkTag = ivSettingMarkTag;
    this.llMemberInfo = llMemberInfo;
    this.llSettingMemberRoot = llSettingMemberRoot;
    this.tvAdsHint = tvAdsHint;
    this.tvCameraDelay = tvCameraDelay;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root while false defers attaching; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_camera_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraUserSettingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the fields; the first null leaves the block with id set to
    // that view, so if both btn_camera_flash and tv_sub_text were absent only btn_camera_flash
    // would be reported.
    missingId: {
      id = R.id.btn_camera_delay;
      // findChildViewById searches only below the root, so an id placed on the root itself would
      // still count as missing.
      LinearLayout btnCameraDelay = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraDelay == null) {
        break missingId;
      }

      id = R.id.btn_camera_facing;
      LinearLayout btnCameraFacing = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraFacing == null) {
        break missingId;
      }

      id = R.id.btn_camera_flash;
      LinearLayout btnCameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraFlash == null) {
        break missingId;
      }

      // From here the buttons switch to RelativeLayout; the result type is taken from the local
      // variable, so a layout that uses another view type for this id fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.btn_camera_history;
      RelativeLayout btnCameraHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraHistory == null) {
        break missingId;
      }

      id = R.id.btn_camera_mark;
      RelativeLayout btnCameraMark = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraMark == null) {
        break missingId;
      }

      id = R.id.btn_camera_more;
      RelativeLayout btnCameraMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraMore == null) {
        break missingId;
      }

      id = R.id.btn_camera_orientation;
      RelativeLayout btnCameraOrientation = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraOrientation == null) {
        break missingId;
      }

      id = R.id.btn_camera_sound;
      LinearLayout btnCameraSound = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraSound == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_setting_camera_history;
      ImageView ivSettingCameraHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingCameraHistory == null) {
        break missingId;
      }

      id = R.id.iv_setting_camera_mark;
      ImageView ivSettingCameraMark = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingCameraMark == null) {
        break missingId;
      }

      id = R.id.iv_setting_camera_more;
      ImageView ivSettingCameraMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingCameraMore == null) {
        break missingId;
      }

      id = R.id.iv_setting_camera_orientation;
      ImageView ivSettingCameraOrientation = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingCameraOrientation == null) {
        break missingId;
      }

      id = R.id.iv_setting_history_tag;
      ImageView ivSettingHistoryTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingHistoryTag == null) {
        break missingId;
      }

      id = R.id.iv_setting_mark_tag;
      ImageView ivSettingMarkTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingMarkTag == null) {
        break missingId;
      }

      // The member-info containers and the three text views are the last checks; reaching the
      // return means all twenty-one lookups succeeded.
      id = R.id.ll_member_info;
      LinearLayout llMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMemberInfo == null) {
        break missingId;
      }

      id = R.id.ll_setting_member_root;
      LinearLayout llSettingMemberRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSettingMemberRoot == null) {
        break missingId;
      }

      id = R.id.tv_ads_hint;
      TextView tvAdsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsHint == null) {
        break missingId;
      }

      id = R.id.tv_camera_delay;
      TextView tvCameraDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraDelay == null) {
        break missingId;
      }

      id = R.id.tv_sub_text;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a wrong root type with a missing child reports
      // the missing id, while a wrong root type with every child present throws
      // ClassCastException.
      return new DialogCameraUserSettingBinding((LinearLayout) rootView, btnCameraDelay,
          btnCameraFacing, btnCameraFlash, btnCameraHistory, btnCameraMark, btnCameraMore,
          btnCameraOrientation, btnCameraSound, ivImage1, ivImage2, ivSettingCameraHistory,
          ivSettingCameraMark, ivSettingCameraMore, ivSettingCameraOrientation, ivSettingHistoryTag,
          ivSettingMarkTag, llMemberInfo, llSettingMemberRoot, tvAdsHint, tvCameraDelay, tvSubText);
    }
    // getResourceName yields the full package:type/entry name for id, so the message pinpoints the
    // layout id to restore; it throws Resources.NotFoundException itself if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
