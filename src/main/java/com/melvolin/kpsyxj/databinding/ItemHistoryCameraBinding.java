/*
 * Wraps the item_history_camera layout, giving direct access to a history image and a selection
 * indicator image inside a RelativeLayout root. Callers either inflate a new row through one of
 * the inflate methods or wrap an already inflated row with bind. bind checks that both children
 * exist before building the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

public final class ItemHistoryCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final ImageView ivSelect;

  private ItemHistoryCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivHistory, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivHistory = ivHistory;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent and no LayoutParams
    // taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_camera, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, addView is called on null and throws, so
      // pass a parent whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryCameraBinding bind(@NonNull View rootView) {
    int id;
    // Both children are required. If iv_history is missing, the iv_select lookup never runs and
    // the exception names iv_history.
    missingId: {
      id = R.id.iv_history;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemHistoryCameraBinding((RelativeLayout) rootView, ivHistory, ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
