/*
 * Binds the splash dialog layout, a LinearLayout root holding two image views and three text
 * views, so callers reach those views through typed fields instead of repeated lookups. A caller
 * either inflates the layout, which then binds it, or passes an already inflated root straight to
 * bind. bind finds each child by id once and fails fast when one is absent, so a returned instance
 * always has every field set.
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

public final class DialogCameraSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivSplashImg;

  @NonNull
  public final TextView tvSplashContent;

  @NonNull
  public final TextView tvSplashTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null before calling it.
   */
  private DialogCameraSplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull ImageView ivSplashImg,
      @NonNull TextView tvSplashContent, @NonNull TextView tvSplashTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.ivSplashImg = ivSplashImg;
    this.tvSplashContent = tvSplashContent;
    this.tvSplashTitle = tvSplashTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false defers
    // attaching; when attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_camera_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraSplashBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null leaves the labeled block with id still naming that view, so
    // the error below names the first one missing in the order btn_close, btn_confirm,
    // iv_splash_img, tv_splash_content, tv_splash_title.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_splash_img;
      ImageView ivSplashImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashImg == null) {
        break missingId;
      }

      id = R.id.tv_splash_content;
      TextView tvSplashContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashContent == null) {
        break missingId;
      }

      id = R.id.tv_splash_title;
      TextView tvSplashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // all five children were found.
      return new DialogCameraSplashBinding((LinearLayout) rootView, btnClose, btnConfirm,
          ivSplashImg, tvSplashContent, tvSplashTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
