/*
 * Binds the activity_ads_setting layout to typed fields. inflate loads the layout and hands its
 * root to bind, which looks up the title bar, the personalized-ads switch and a text view by ID.
 * It returns a binding whose getRoot is the LinearLayout root, and a failed lookup aborts with an
 * exception naming the missing ID.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hjq.bar.TitleBar;

import com.melvolin.kpsyxj.R;

/** Views of activity_ads_setting by ID. */
public final class ActivityAdsSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SwitchCompat switchPersonalAds;

  @NonNull
  public final TextView tvContent;

  private ActivityAdsSettingBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull SwitchCompat switchPersonalAds, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.switchPersonalAds = switchPersonalAds;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters. Attaching is
    // done separately, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ads_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so breaking out of this block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.wifi_title;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.sw_ads;
      SwitchCompat switchPersonalAds = ViewBindings.findChildViewById(rootView, id);
      if (switchPersonalAds == null) {
        break missingId;
      }

      id = R.id.tv_config_text;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new ActivityAdsSettingBinding((LinearLayout) rootView, titleBar, switchPersonalAds, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
