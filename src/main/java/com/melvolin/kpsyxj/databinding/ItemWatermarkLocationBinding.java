/*
 * Binds the item_watermark_location layout: a location icon and a location text inside a
 * RelativeLayout root, which is also published as rvWatermarkLocation. The inflate overloads
 * create the tree and call bind. bind checks the two children and throws naming the first one
 * absent; otherwise it returns a binding whose fields point straight at those views.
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

public final class ItemWatermarkLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemLocation;

  /**
   * Same instance as the root and as getRoot(), not a separate child view.
   */
  @NonNull
  public final RelativeLayout rvWatermarkLocation;

  @NonNull
  public final TextView tvItemLocation;

  private ItemWatermarkLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemLocation, @NonNull RelativeLayout rvWatermarkLocation,
      @NonNull TextView tvItemLocation) {
    this.rootView = rootView;
    this.ivItemLocation = ivItemLocation;
    this.rvWatermarkLocation = rvWatermarkLocation;
    this.tvItemLocation = tvItemLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatermarkLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatermarkLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attaching is done by hand below so the inflater
    // returns the item root for bind.
    View root = inflater.inflate(R.layout.item_watermark_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatermarkLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_location;
      ImageView ivItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLocation == null) {
        break missingId;
      }

      // Taken by casting the root, since the root holds this ID. A non-RelativeLayout root throws
      // ClassCastException here, before tv_item_location is checked.
      RelativeLayout rvWatermarkLocation = (RelativeLayout) rootView;

      id = R.id.tv_item_location;
      TextView tvItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLocation == null) {
        break missingId;
      }

      return new ItemWatermarkLocationBinding((RelativeLayout) rootView, ivItemLocation,
          rvWatermarkLocation, tvItemLocation);
    }
    // For example, if tv_item_location is absent, id is left at that ID and the thrown message
    // ends with :id/tv_item_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
