/*
 * Holds typed references to the five required child views of the activity_splash_back layout and
 * to its RelativeLayout root. A caller either inflates the layout through an inflate method, which
 * passes the new tree on to bind, or hands an already inflated tree to bind directly. bind checks
 * each view in a fixed order and builds the object only when all of them are present.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

public final class ActivitySplashBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatSeekBar barProgress;

  @NonNull
  public final FrameLayout flRootAd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlProgressRoot;

  @NonNull
  public final AppCompatTextView tvProgress;

  private ActivitySplashBackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatSeekBar barProgress, @NonNull FrameLayout flRootAd,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlProgressRoot,
      @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.barProgress = barProgress;
    this.flRootAd = flRootAd;
    this.ivIcon = ivIcon;
    this.rlProgressRoot = rlProgressRoot;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root rather than parent,
    // which is what bind needs; parent only supplies layout params. When attachToParent is true,
    // parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_splash_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBackBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first absent view; if
    // bar_progress exists but fl_root_ad does not, id ends as R.id.fl_root_ad.
    missingId: {
      id = R.id.bar_progress;
      AppCompatSeekBar barProgress = ViewBindings.findChildViewById(rootView, id);
      if (barProgress == null) {
        break missingId;
      }

      id = R.id.fl_root_ad;
      FrameLayout flRootAd = ViewBindings.findChildViewById(rootView, id);
      if (flRootAd == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_progress_root;
      RelativeLayout rlProgressRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressRoot == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown.
      return new ActivitySplashBackBinding((RelativeLayout) rootView, barProgress, flRootAd, ivIcon,
          rlProgressRoot, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here with its full resource name rather than leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
