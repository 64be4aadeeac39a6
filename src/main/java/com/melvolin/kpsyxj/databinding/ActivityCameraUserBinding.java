/*
 * Gives typed access to the fourteen child views of the activity_camera_user layout, among them a
 * RecyclerView and several image and text views, together with the LinearLayout root. The two
 * inflate overloads inflate that layout and route its root into bind. bind can also take a tree
 * inflated elsewhere from the same layout. bind resolves each view in declaration order and stops
 * at the first one not found, reporting it by resource name, so a returned binding always has all
 * fourteen fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

public final class ActivityCameraUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivCameraUserPortrait;

  @NonNull
  public final ImageView ivCameraUserVipTag;

  @NonNull
  public final ImageView ivUserMemberImg;

  @NonNull
  public final LinearLayout llUserMemberRoot;

  @NonNull
  public final RelativeLayout rlCameraBar;

  @NonNull
  public final RelativeLayout rlCameraUserHeader;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlVipInfoRoot;

  @NonNull
  public final RecyclerView rvListSetting;

  /**
   * Bound from the view with ID tv_; it is the only field here whose name is not the camel-cased
   * form of its ID.
   */
  @NonNull
  public final TextView tvUnnamed;

  @NonNull
  public final TextView tvCameraUserName;

  @NonNull
  public final TextView tvCameraUserVipTime;

  @NonNull
  public final TextView tvSubText;

  /**
   * Private, so bind is the sole path to an instance and every argument has already passed its
   * null check.
   */
  private ActivityCameraUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivCameraUserPortrait, @NonNull ImageView ivCameraUserVipTag,
      @NonNull ImageView ivUserMemberImg, @NonNull LinearLayout llUserMemberRoot,
      @NonNull RelativeLayout rlCameraBar, @NonNull RelativeLayout rlCameraUserHeader,
      @NonNull RelativeLayout rlUserInfo, @NonNull RelativeLayout rlVipInfoRoot,
      @NonNull RecyclerView rvListSetting, @NonNull TextView tvUnnamed,
      @NonNull TextView tvCameraUserName, @NonNull TextView tvCameraUserVipTime,
      @NonNull TextView tvSubText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivCameraUserPortrait = ivCameraUserPortrait;
    this.ivCameraUserVipTag = ivCameraUserVipTag;
    this.ivUserMemberImg = ivUserMemberImg;
    this.llUserMemberRoot = llUserMemberRoot;
    this.rlCameraBar = rlCameraBar;
    this.rlCameraUserHeader = rlCameraUserHeader;
    this.rlUserInfo = rlUserInfo;
    this.rlVipInfoRoot = rlVipInfoRoot;
    this.rvListSetting = rvListSetting;
    this.tvUnnamed = tvUnnamed;
    this.tvCameraUserName = tvCameraUserName;
    this.tvCameraUserVipTime = tvCameraUserVipTime;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the layout root rather than the parent;
    // attaching, when asked, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_camera_user, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraUserBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block on a null lookup skips the constructor, so the code after
    // it sees id still holding the ID that failed. The label and the String local below share the
    // name missingId, which Java allows because labels live in a separate namespace.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_camera_user_portrait;
      ImageView ivCameraUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraUserPortrait == null) {
        break missingId;
      }

      id = R.id.iv_camera_user_vip_tag;
      ImageView ivCameraUserVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraUserVipTag == null) {
        break missingId;
      }

      id = R.id.iv_user_member_img;
      ImageView ivUserMemberImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserMemberImg == null) {
        break missingId;
      }

      id = R.id.ll_user_member_root;
      LinearLayout llUserMemberRoot = ViewBindings.findChildViewById(rootView, id);
      if (llUserMemberRoot == null) {
        break missingId;
      }

      id = R.id.rl_camera_bar;
      RelativeLayout rlCameraBar = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraBar == null) {
        break missingId;
      }

      id = R.id.rl_camera_user_header;
      RelativeLayout rlCameraUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraUserHeader == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_vip_info_root;
      RelativeLayout rlVipInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlVipInfoRoot == null) {
        break missingId;
      }

      id = R.id.rv_list_setting;
      RecyclerView rvListSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvListSetting == null) {
        break missingId;
      }

      id = R.id.tv_;
      // The view's type comes from the declared local, so a view of another class under this ID
      // fails with ClassCastException at this assignment rather than yielding null.
      TextView tvUnnamed = ViewBindings.findChildViewById(rootView, id);
      if (tvUnnamed == null) {
        break missingId;
      }

      id = R.id.tv_camera_user_name;
      TextView tvCameraUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraUserName == null) {
        break missingId;
      }

      id = R.id.tv_camera_user_vip_time;
      TextView tvCameraUserVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraUserVipTime == null) {
        break missingId;
      }

      id = R.id.tv_sub_text;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; rootView must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityCameraUserBinding((LinearLayout) rootView, btnBack, ivCameraUserPortrait,
          ivCameraUserVipTag, ivUserMemberImg, llUserMemberRoot, rlCameraBar, rlCameraUserHeader,
          rlUserInfo, rlVipInfoRoot, rvListSetting, tvUnnamed, tvCameraUserName,
          tvCameraUserVipTime, tvSubText);
    }
    // Only the earliest missing view in lookup order is reported; with both tv_sub_text and
    // btn_back absent, the message names btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
