/*
 * Binds the layout_child_watermark_edit_type1 layout, whose RelativeLayout root holds four images,
 * two radio buttons inside a radio group, a title and a line view. inflate inflates the layout,
 * optionally attaches it, and hands it to bind, which looks up nine children in order and stops at
 * the first missing one with a NullPointerException naming it. rlEditRoot is not searched for:
 * bind takes the root itself, so rlEditRoot and getRoot() refer to the same object.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

/**
 * Ten public views plus the private root, all final and set once by the constructor from the
 * values bind resolved.
 */
public final class LayoutChildWatermarkEditType1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivEditArrow;

  @NonNull
  public final ImageView ivEditTag;

  @NonNull
  public final ImageView ivEditToggle;

  @NonNull
  public final ImageView ivEditUnlock;

  @NonNull
  public final RadioButton rbEdit1;

  @NonNull
  public final RadioButton rbEdit2;

  @NonNull
  public final RadioGroup rgEditRoot;

  /**
   * Same object as rootView, published as a public field while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlEditRoot;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private LayoutChildWatermarkEditType1Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivEditArrow, @NonNull ImageView ivEditTag, @NonNull ImageView ivEditToggle,
      @NonNull ImageView ivEditUnlock, @NonNull RadioButton rbEdit1, @NonNull RadioButton rbEdit2, @NonNull RadioGroup rgEditRoot,
      @NonNull RelativeLayout rlEditRoot, @NonNull TextView tvEditTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivEditArrow = ivEditArrow;
    this.ivEditTag = ivEditTag;
    this.ivEditToggle = ivEditToggle;
    this.ivEditUnlock = ivEditUnlock;
    this.rbEdit1 = rbEdit1;
    this.rbEdit2 = rbEdit2;
    this.rgEditRoot = rgEditRoot;
    this.rlEditRoot = rlEditRoot;
    this.tvEditTitle = tvEditTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: no parent, so the root is neither given container layout params nor added
   * anywhere.
   */
  @NonNull
  public static LayoutChildWatermarkEditType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView only when asked; parent may be null only when
   * attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static LayoutChildWatermarkEditType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_child_watermark_edit_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildWatermarkEditType1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw below, with id holding the id that
    // failed.
    missingId: {
      id = R.id.iv_edit_arrow;
      AppCompatImageView ivEditArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEditArrow == null) {
        break missingId;
      }

      id = R.id.iv_edit_tag;
      ImageView ivEditTag = ViewBindings.findChildViewById(rootView, id);
      if (ivEditTag == null) {
        break missingId;
      }

      id = R.id.iv_edit_toggle;
      ImageView ivEditToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivEditToggle == null) {
        break missingId;
      }

      id = R.id.iv_edit_unlock;
      ImageView ivEditUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivEditUnlock == null) {
        break missingId;
      }

      id = R.id.rb_edit_1;
      RadioButton rbEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (rbEdit1 == null) {
        break missingId;
      }

      id = R.id.rb_edit_2;
      RadioButton rbEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (rbEdit2 == null) {
        break missingId;
      }

      id = R.id.rg_edit_root;
      RadioGroup rgEditRoot = ViewBindings.findChildViewById(rootView, id);
      if (rgEditRoot == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so id is not updated and a later failure reports
      // tv_edit_title or view_line, never this field. If rootView is not a RelativeLayout, this
      // cast throws ClassCastException before those two lookups run.
      RelativeLayout rlEditRoot = (RelativeLayout) rootView;

      id = R.id.tv_edit_title;
      TextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlEditRoot, which is why both
      // fields end up as the same instance.
      return new LayoutChildWatermarkEditType1Binding((RelativeLayout) rootView, ivEditArrow,
          ivEditTag, ivEditToggle, ivEditUnlock, rbEdit1, rbEdit2, rgEditRoot, rlEditRoot,
          tvEditTitle, viewLine);
    }
    // Converts the failed id to its resource name so the exception message identifies the view
    // that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
