/*
 * Binds the layout_item_member_pay layout, whose LinearLayout root holds two images and a name
 * text. inflate optionally attaches the inflated root to a parent, then calls bind, which finds
 * the two images, takes the root itself as llPayRoot, finds the name, and either builds the
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

public final class LayoutItemMemberPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final ImageView ivPaySelect;

  /**
   * Same object as rootView, since bind casts the root rather than looking this view up.
   */
  @NonNull
  public final LinearLayout llPayRoot;

  @NonNull
  public final TextView tvPayName;

  private LayoutItemMemberPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayIcon,
      @NonNull ImageView ivPaySelect, @NonNull LinearLayout llPayRoot, @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.ivPayIcon = ivPayIcon;
    this.ivPaySelect = ivPaySelect;
    this.llPayRoot = llPayRoot;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form with no parent, so the root is not added to any container.
   */
  @NonNull
  public static LayoutItemMemberPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root only when attachToParent is true, in which case
   * parent must not be null.
   */
  @NonNull
  public static LayoutItemMemberPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_member_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMemberPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and goes to the throw, with id naming the
    // failed lookup.
    missingId: {
      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.iv_pay_select;
      ImageView ivPaySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPaySelect == null) {
        break missingId;
      }

      // The root is cast, not searched for, so id keeps the previous lookup's value; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout llPayRoot = (LinearLayout) rootView;

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      return new LayoutItemMemberPayBinding((LinearLayout) rootView, ivPayIcon, ivPaySelect,
          llPayRoot, tvPayName);
    }
    // Reports the first missing view by resource name instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
