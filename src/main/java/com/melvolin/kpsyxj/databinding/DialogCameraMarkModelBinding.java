/*
 * Gives typed, non-null access to five views of the dialog_camera_mark_model layout and to its
 * RelativeLayout root, among them the project's own CameraWaterLayout, a RecyclerView and a
 * CommonTabLayout. The inflate overloads delegate to bind, which finds each id, stops with a
 * NullPointerException naming the first missing one, and otherwise passes all references to the
 * private constructor.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.melvolin.kpsyxj.R;
import com.melvolin.kpsyxj.ui.widget.CameraWaterLayout;

public final class DialogCameraMarkModelBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCameraClose;

  @NonNull
  public final CameraWaterLayout layoutWater;

  @NonNull
  public final LinearLayout llCameraMarkRoot;

  @NonNull
  public final RecyclerView rlvView;

  @NonNull
  public final CommonTabLayout tabLayoutMark;

  private DialogCameraMarkModelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCameraClose, @NonNull CameraWaterLayout layoutWater,
      @NonNull LinearLayout llCameraMarkRoot, @NonNull RecyclerView rlvView,
      @NonNull CommonTabLayout tabLayoutMark) {
    this.rootView = rootView;
    this.ivCameraClose = ivCameraClose;
    this.layoutWater = layoutWater;
    this.llCameraMarkRoot = llCameraMarkRoot;
    this.rlvView = rlvView;
    this.tabLayoutMark = tabLayoutMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraMarkModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraMarkModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is this layout's own top view; a caller
    // passing attachToParent true must also supply a non-null parent.
    View root = inflater.inflate(R.layout.dialog_camera_mark_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root; any other root type fails at the unchecked cast after the five
   * lookups.
   */
  @NonNull
  public static DialogCameraMarkModelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Checks run from iv_camera_close to tab_layout_mark, and the first null ends the block with
    // id left pointing at that view.
    missingId: {
      id = R.id.iv_camera_close;
      ImageView ivCameraClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraClose == null) {
        break missingId;
      }

      id = R.id.layout_water;
      CameraWaterLayout layoutWater = ViewBindings.findChildViewById(rootView, id);
      if (layoutWater == null) {
        break missingId;
      }

      id = R.id.ll_camera_mark_root;
      LinearLayout llCameraMarkRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCameraMarkRoot == null) {
        break missingId;
      }

      id = R.id.rlv_view;
      RecyclerView rlvView = ViewBindings.findChildViewById(rootView, id);
      if (rlvView == null) {
        break missingId;
      }

      id = R.id.tab_layout_mark;
      CommonTabLayout tabLayoutMark = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMark == null) {
        break missingId;
      }

      // Only reached once all five views were found.
      return new DialogCameraMarkModelBinding((RelativeLayout) rootView, ivCameraClose, layoutWater,
          llCameraMarkRoot, rlvView, tabLayoutMark);
    }
    // The id is resolved to its resource name so the error names the missing view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
