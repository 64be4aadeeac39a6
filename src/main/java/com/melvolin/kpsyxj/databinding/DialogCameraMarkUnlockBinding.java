/*
 * Gives typed, non-null access to the four id-bearing views of the dialog_camera_mark_unlock
 * layout and to its LinearLayout root. Inflation through either overload ends in bind, which looks
 * up the four ids in order and throws on the first missing one; otherwise it returns a binding
 * whose references are all final.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

public final class DialogCameraMarkUnlockBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMemberUnlock;

  @NonNull
  public final AppCompatTextView btnPlayUnlock;

  @NonNull
  public final ImageView ivCameraClose;

  @NonNull
  public final ImageView ivCameraMarkUnlockTextTip;

  private DialogCameraMarkUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMemberUnlock, @NonNull AppCompatTextView btnPlayUnlock,
      @NonNull ImageView ivCameraClose, @NonNull ImageView ivCameraMarkUnlockTextTip) {
    this.rootView = rootView;
    this.btnMemberUnlock = btnMemberUnlock;
    this.btnPlayUnlock = btnPlayUnlock;
    this.ivCameraClose = ivCameraClose;
    this.ivCameraMarkUnlockTextTip = ivCameraMarkUnlockTextTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraMarkUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraMarkUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind expects;
    // attaching is done separately, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_camera_mark_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree passed in must have a LinearLayout root, since the cast below is unchecked, and must
   * contain all four ids.
   */
  @NonNull
  public static DialogCameraMarkUnlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // With four lookups, the reported id is whichever of btn_member_unlock, btn_play_unlock,
    // iv_camera_close and iv_camera_mark_unlock_text_tip is missing first in that order.
    missingId: {
      id = R.id.btn_member_unlock;
      AppCompatButton btnMemberUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberUnlock == null) {
        break missingId;
      }

      id = R.id.btn_play_unlock;
      AppCompatTextView btnPlayUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayUnlock == null) {
        break missingId;
      }

      id = R.id.iv_camera_close;
      ImageView ivCameraClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraClose == null) {
        break missingId;
      }

      id = R.id.iv_camera_mark_unlock_text_tip;
      ImageView ivCameraMarkUnlockTextTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraMarkUnlockTextTip == null) {
        break missingId;
      }

      // Reached only when none of the four lookups returned null.
      return new DialogCameraMarkUnlockBinding((LinearLayout) rootView, btnMemberUnlock,
          btnPlayUnlock, ivCameraClose, ivCameraMarkUnlockTextTip);
    }
    // Resolves the failing id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
