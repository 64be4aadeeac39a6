/*
 * Holds typed references to the ten child views of the activity_camera_puzzle layout, plus its
 * LinearLayout root, so callers reach them without repeated lookups. Either inflate overload
 * inflates the layout and passes the root to bind. bind can also be called on a tree that was
 * already inflated. bind looks the views up in a fixed order and either builds the binding or
 * throws on the first absent ID, so an instance never exists with a field left unset.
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
import com.melvolin.kpsyxj.ui.widget.CameraPuzzlePreviewLayout;

public final class ActivityCameraPuzzleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnLeft1;

  @NonNull
  public final TextView btnRight1;

  @NonNull
  public final LinearLayout llLeft1;

  @NonNull
  public final LinearLayout llRight1;

  @NonNull
  public final CameraPuzzlePreviewLayout puzzleLayout;

  @NonNull
  public final LinearLayout rlBottomRoot;

  @NonNull
  public final RelativeLayout rlCameraBar;

  @NonNull
  public final CheckBox saveBox;

  /**
   * Private, so instances come only from bind, after each argument has been found.
   */
  private ActivityCameraPuzzleBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnConfirm, @NonNull TextView btnLeft1, @NonNull TextView btnRight1,
      @NonNull LinearLayout llLeft1, @NonNull LinearLayout llRight1,
      @NonNull CameraPuzzlePreviewLayout puzzleLayout, @NonNull LinearLayout rlBottomRoot,
      @NonNull RelativeLayout rlCameraBar, @NonNull CheckBox saveBox) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnLeft1 = btnLeft1;
    this.btnRight1 = btnRight1;
    this.llLeft1 = llLeft1;
    this.llRight1 = llRight1;
    this.puzzleLayout = puzzleLayout;
    this.rlBottomRoot = rlBottomRoot;
    this.rlCameraBar = rlCameraBar;
    this.saveBox = saveBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false, even when attachToParent is true, so it returns the
    // layout's own root instead of the parent, which is what bind needs. parent is still passed so
    // the root's layout params come from it.
    View root = inflater.inflate(R.layout.activity_camera_puzzle, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraPuzzleBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and leaving id set to the
    // ID that was not found.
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

      id = R.id.btn_right1;
      TextView btnRight1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRight1 == null) {
        break missingId;
      }

      id = R.id.ll_left1;
      LinearLayout llLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (llLeft1 == null) {
        break missingId;
      }

      id = R.id.ll_right1;
      LinearLayout llRight1 = ViewBindings.findChildViewById(rootView, id);
      if (llRight1 == null) {
        break missingId;
      }

      id = R.id.puzzle_layout;
      CameraPuzzlePreviewLayout puzzleLayout = ViewBindings.findChildViewById(rootView, id);
      if (puzzleLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_root;
      LinearLayout rlBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomRoot == null) {
        break missingId;
      }

      id = R.id.rl_camera_bar;
      RelativeLayout rlCameraBar = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraBar == null) {
        break missingId;
      }

      id = R.id.save_box;
      CheckBox saveBox = ViewBindings.findChildViewById(rootView, id);
      if (saveBox == null) {
        break missingId;
      }

      // Runs only when all ten lookups returned a view; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityCameraPuzzleBinding((LinearLayout) rootView, btnBack, btnConfirm, btnLeft1,
          btnRight1, llLeft1, llRight1, puzzleLayout, rlBottomRoot, rlCameraBar, saveBox);
    }
    // Only the first missing view in lookup order is named: if both save_box and btn_back were
    // absent, the message would give the resource name of btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
