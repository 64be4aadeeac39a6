/*
 * Binds activity_camera_orientation: inflate loads the layout, and bind resolves the title bar
 * layout, back button, confirm text and three orientation images by ID, then wraps them with the
 * LinearLayout root. Lookups run in a fixed order. The first one that fails ends binding with a
 * NullPointerException naming that ID, so later views are never searched.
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

/** Views of activity_camera_orientation by ID. */
public final class ActivityCameraOrientationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDone;

  /**
   * The first to third orientation images are bound to the vertical, horizontal and auto IDs, in
   * that order.
   */
  @NonNull
  public final ImageView ivOrientationFirst;

  @NonNull
  public final ImageView ivOrientationSecond;

  @NonNull
  public final ImageView ivOrientationThird;

  private ActivityCameraOrientationBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout titleLayout, @NonNull ImageView btnBack, @NonNull TextView btnDone, @NonNull ImageView ivOrientationFirst, @NonNull ImageView ivOrientationSecond, @NonNull ImageView ivOrientationThird) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.ivOrientationFirst = ivOrientationFirst;
    this.ivOrientationSecond = ivOrientationSecond;
    this.ivOrientationThird = ivOrientationThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraOrientationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraOrientationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so parent only supplies layout parameters. When
    // attachToParent is true it is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_orientation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraOrientationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. If, say, btn_confirm is absent, the break leaves id at
    // btn_confirm and the message names it, even though title and back were found.
    missingId: {
      id = R.id.rl_camera_bar;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // btnDone is bound to the btn_confirm ID.
      id = R.id.btn_confirm;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_mark_orientation_vertical;
      ImageView ivOrientationFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivOrientationFirst == null) {
        break missingId;
      }

      id = R.id.iv_mark_orientation_horizontal;
      ImageView ivOrientationSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivOrientationSecond == null) {
        break missingId;
      }

      id = R.id.iv_mark_orientation_auto;
      ImageView ivOrientationThird = ViewBindings.findChildViewById(rootView, id);
      if (ivOrientationThird == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new ActivityCameraOrientationBinding((LinearLayout) rootView, titleLayout, btnBack, btnDone, ivOrientationFirst, ivOrientationSecond, ivOrientationThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
