/*
 * Wraps R.layout.layout_camera_water, whose only bound view is its FrameLayout root, exposed both
 * through getRoot and through frameRoot. bind does no child lookups, so it cannot fail on a
 * missing ID.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvolin.kpsyxj.R;

public final class LayoutCameraWaterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameRoot;

  private LayoutCameraWaterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameRoot) {
    this.rootView = rootView;
    this.frameRoot = frameRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is done separately, so the returned root is
    // always the inflated FrameLayout.
    View root = inflater.inflate(R.layout.layout_camera_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraWaterBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and yield a binding with null fields, so this check is
    // the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout or this cast throws ClassCastException. frameRoot and
    // rootView end up as the same object.
    FrameLayout frameRoot = (FrameLayout) rootView;

    return new LayoutCameraWaterBinding((FrameLayout) rootView, frameRoot);
  }
}
