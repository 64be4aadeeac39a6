/*
 * Turns the item_app_config layout into a holder of typed references, using the same
 * inflate-then-bind path as the other bindings. Four children are looked up by id and must all
 * exist. itemLayout is not looked up at all, because it is the root view itself.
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

public final class ItemAppConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivConfigArrow;

  @NonNull
  public final ImageView ivConfigIcon;

  /**
   * Refers to the same object as rootView, so getRoot() and itemLayout are interchangeable.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView tvConfigArrow;

  @NonNull
  public final TextView tvConfigTitle;

  private ItemAppConfigBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivConfigArrow,
      @NonNull ImageView ivConfigIcon, @NonNull RelativeLayout itemLayout,
      @NonNull TextView tvConfigArrow, @NonNull TextView tvConfigTitle) {
    this.rootView = rootView;
    this.ivConfigArrow = ivConfigArrow;
    this.ivConfigIcon = ivConfigIcon;
    this.itemLayout = itemLayout;
    this.tvConfigArrow = tvConfigArrow;
    this.tvConfigTitle = tvConfigTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, so the view passed to bind
    // is the item's own root, not parent.
    View root = inflater.inflate(R.layout.item_app_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_config_arrow;
      ImageView ivConfigArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigArrow == null) {
        break missingId;
      }

      id = R.id.iv_config_icon;
      ImageView ivConfigIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigIcon == null) {
        break missingId;
      }

      // No lookup is made here because findChildViewById searches only below rootView. The root is
      // cast instead, so a root of another class throws ClassCastException before the last two
      // lookups run.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.tv_config_arrow;
      TextView tvConfigArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigArrow == null) {
        break missingId;
      }

      id = R.id.tv_config_title;
      TextView tvConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigTitle == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as itemLayout; this second cast
      // cannot fail, since the same cast already succeeded above.
      return new ItemAppConfigBinding((RelativeLayout) rootView, ivConfigArrow, ivConfigIcon,
          itemLayout, tvConfigArrow, tvConfigTitle);
    }
    // For example, a missing tv_config_title leaves id at R.id.tv_config_title, and the message
    // names it as package:id/tv_config_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
