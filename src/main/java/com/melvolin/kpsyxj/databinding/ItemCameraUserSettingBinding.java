/*
 * Binds the item_camera_user_setting layout: an icon, a title and a value text inside a
 * RelativeLayout root, which is also exposed as rvUserSetting. inflate builds the tree and
 * delegates to bind. bind resolves each required child once and fails fast, naming the missing ID,
 * when the layout lacks one.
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

import com.melvolin.kpsyxj.R;

public final class ItemCameraUserSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSettingIcon;

  /**
   * Refers to the root view itself, not a child. It and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rvUserSetting;

  @NonNull
  public final TextView tvSettingStr;

  @NonNull
  public final TextView tvSettingTitle;

  private ItemCameraUserSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSettingIcon, @NonNull RelativeLayout rvUserSetting,
      @NonNull TextView tvSettingStr, @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.ivSettingIcon = ivSettingIcon;
    this.rvUserSetting = rvUserSetting;
    this.tvSettingStr = tvSettingStr;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives LayoutParams suited to that parent while
    // the returned view stays the item root. The addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.item_camera_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraUserSettingBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: icon, root cast, value text, title. The first failure decides the
    // outcome, and id records which lookup failed.
    missingId: {
      id = R.id.iv_setting_icon;
      ImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      // The root carries this ID and is not a child, so it is cast rather than found. If the root
      // is some other type, ClassCastException escapes here before the text views are checked.
      RelativeLayout rvUserSetting = (RelativeLayout) rootView;

      id = R.id.tv_setting_str;
      TextView tvSettingStr = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingStr == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      return new ItemCameraUserSettingBinding((RelativeLayout) rootView, ivSettingIcon,
          rvUserSetting, tvSettingStr, tvSettingTitle);
    }
    // Turns the numeric id into its resource name and raises it as a NullPointerException. For
    // example, a missing tv_setting_title gives a message ending in :id/tv_setting_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
