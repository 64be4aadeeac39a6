/*
 * Holds typed references to the views of the item_camera_mark_preview layout: a confirm text view,
 * a background image, two indicator images and the RelativeLayout root. The inflate overloads
 * build the view tree and hand it to bind. bind looks up each required child once and throws if
 * any is absent. Callers then reach the children through the public fields with no further
 * lookups.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

public final class ItemCameraMarkPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnMarkConfirm;

  @NonNull
  public final AppCompatImageView ivCameraBg;

  @NonNull
  public final ImageView ivChildMarkSelect;

  @NonNull
  public final ImageView ivModelTag;

  /**
   * Same object as rootView. The layout root carries this ID, so bind fills it by casting the root
   * rather than by searching.
   */
  @NonNull
  public final RelativeLayout rvPreview;

  private ItemCameraMarkPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnMarkConfirm, @NonNull AppCompatImageView ivCameraBg,
      @NonNull ImageView ivChildMarkSelect, @NonNull ImageView ivModelTag,
      @NonNull RelativeLayout rvPreview) {
    this.rootView = rootView;
    this.btnMarkConfirm = btnMarkConfirm;
    this.ivCameraBg = ivCameraBg;
    this.ivChildMarkSelect = ivChildMarkSelect;
    this.ivModelTag = ivModelTag;
    this.rvPreview = rvPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraMarkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into LayoutParams. Use the
    // three-argument form when the view will sit inside a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraMarkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams for that parent type. Attaching is left
    // to the next step so the inflater returns the item root, not the parent, for bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_camera_mark_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraMarkPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a break leaves it naming the first missing
    // view. Lookups run in this fixed order.
    missingId: {
      id = R.id.btn_mark_confirm;
      AppCompatTextView btnMarkConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkConfirm == null) {
        break missingId;
      }

      id = R.id.iv_camera_bg;
      AppCompatImageView ivCameraBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraBg == null) {
        break missingId;
      }

      id = R.id.iv_child_mark_select;
      ImageView ivChildMarkSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivChildMarkSelect == null) {
        break missingId;
      }

      id = R.id.iv_model_tag;
      ImageView ivModelTag = ViewBindings.findChildViewById(rootView, id);
      if (ivModelTag == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the field for the root's own ID is taken
      // from the root itself. The cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout rvPreview = (RelativeLayout) rootView;

      return new ItemCameraMarkPreviewBinding((RelativeLayout) rootView, btnMarkConfirm,
          ivCameraBg, ivChildMarkSelect, ivModelTag, rvPreview);
    }
    // For example, if iv_model_tag is absent, id still equals R.id.iv_model_tag and the message
    // ends with its full resource name, which ends in :id/iv_model_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
