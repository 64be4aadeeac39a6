/*
 * Binds the ad-loading dialog layout, which needs no child views, so the binding only carries its
 * RelativeLayout root for getRoot.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvolin.kpsyxj.R;

public final class DialogCameraUnlockAdLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogCameraUnlockAdLoadingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraUnlockAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraUnlockAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_camera_unlock_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraUnlockAdLoadingBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and nothing else here dereferences the root, so without this
    // check a null root would be stored and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCameraUnlockAdLoadingBinding((RelativeLayout) rootView);
  }
}
