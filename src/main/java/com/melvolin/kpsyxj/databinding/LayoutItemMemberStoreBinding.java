/*
 * Binds the layout_item_member_store layout, whose RelativeLayout root holds five text views.
 * inflate inflates the layout, attaches it to a parent if requested, and passes it to bind. bind
 * first takes the root itself as rlMemberRoot, then looks up the five text views in order; the
 * first one that is missing stops the process with a NullPointerException naming its id. Otherwise
 * the private constructor stores everything in final fields, so the binding keeps pointing at one
 * fixed set of views.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

public final class LayoutItemMemberStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView; bind casts the root into this field rather than finding a child.
   */
  @NonNull
  public final RelativeLayout rlMemberRoot;

  @NonNull
  public final TextView tvMemberInfo;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvMemberRemark;

  @NonNull
  public final TextView tvMemberTag;

  /**
   * Private so instances come only from bind once all five text views are known to exist.
   */
  private LayoutItemMemberStoreBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlMemberRoot,
      @NonNull TextView tvMemberInfo, @NonNull TextView tvMemberName, @NonNull TextView tvMemberPrice, @NonNull TextView tvMemberRemark,
      @NonNull TextView tvMemberTag) {
    this.rootView = rootView;
    this.rlMemberRoot = rlMemberRoot;
    this.tvMemberInfo = tvMemberInfo;
    this.tvMemberName = tvMemberName;
    this.tvMemberPrice = tvMemberPrice;
    this.tvMemberRemark = tvMemberRemark;
    this.tvMemberTag = tvMemberTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: no parent, so no container layout params and no attachment.
   */
  @NonNull
  public static LayoutItemMemberStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches manually; with attachToParent true, a null
   * parent causes a NullPointerException at addView.
   */
  @NonNull
  public static LayoutItemMemberStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_member_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMemberStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below, with id holding the id that failed.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout rlMemberRoot = (RelativeLayout) rootView;

      id = R.id.tv_member_info;
      TextView tvMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInfo == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_price;
      TextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_member_remark;
      TextView tvMemberRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRemark == null) {
        break missingId;
      }

      id = R.id.tv_member_tag;
      TextView tvMemberTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTag == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; rootView and rlMemberRoot passed here
      // are the same object.
      return new LayoutItemMemberStoreBinding((RelativeLayout) rootView, rlMemberRoot,
          tvMemberInfo, tvMemberName, tvMemberPrice, tvMemberRemark, tvMemberTag);
    }
    // Converts the failed id to its resource name for the message, so the error names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
