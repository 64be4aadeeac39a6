/*
 * Gives typed, non-null access to the nine id-bearing views of the activity_wx_login layout and to
 * its ConstraintLayout root, including a HuaweiIdAuthButton and a TitleBar from their libraries.
 * Both inflate overloads lead into bind, which checks each id in turn and either throws naming the
 * first missing one or builds the binding. After construction, the fields never change.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.huawei.hms.support.hwid.ui.HuaweiIdAuthButton;
import com.melvolin.kpsyxj.R;

public final class ActivityWxLoginBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HuaweiIdAuthButton btnHuaweiLogin;

  @NonNull
  public final ImageView btnMobileLogin;

  @NonNull
  public final AppCompatButton btnWxLogin;

  @NonNull
  public final CheckBox cbView;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleBar titleAppBar;

  @NonNull
  public final TextView tvAppEula;

  private ActivityWxLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull HuaweiIdAuthButton btnHuaweiLogin, @NonNull ImageView btnMobileLogin,
      @NonNull AppCompatButton btnWxLogin, @NonNull CheckBox cbView,
      @NonNull AppCompatImageView ivAppIcon, @NonNull LinearLayout llOther,
      @NonNull TextView textView, @NonNull TitleBar titleAppBar, @NonNull TextView tvAppEula) {
    this.rootView = rootView;
    this.btnHuaweiLogin = btnHuaweiLogin;
    this.btnMobileLogin = btnMobileLogin;
    this.btnWxLogin = btnWxLogin;
    this.cbView = cbView;
    this.ivAppIcon = ivAppIcon;
    this.llOther = llOther;
    this.textView = textView;
    this.titleAppBar = titleAppBar;
    this.tvAppEula = tvAppEula;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root without a parent and without parent-derived layout params.
   */
  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is the layout root, not parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout without a check, so the tree must have that root type in
   * addition to holding all nine ids.
   */
  @NonNull
  public static ActivityWxLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The order of the nine lookups decides which id is reported when several are absent: the
    // first one that returns null ends the block.
    missingId: {
      id = R.id.btn_huawei_login;
      HuaweiIdAuthButton btnHuaweiLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnHuaweiLogin == null) {
        break missingId;
      }

      id = R.id.btn_mobile_login;
      ImageView btnMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileLogin == null) {
        break missingId;
      }

      id = R.id.btn_wx_login;
      AppCompatButton btnWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWxLogin == null) {
        break missingId;
      }

      id = R.id.cb_view;
      CheckBox cbView = ViewBindings.findChildViewById(rootView, id);
      if (cbView == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_app_bar;
      TitleBar titleAppBar = ViewBindings.findChildViewById(rootView, id);
      if (titleAppBar == null) {
        break missingId;
      }

      id = R.id.tv_app_eula;
      TextView tvAppEula = ViewBindings.findChildViewById(rootView, id);
      if (tvAppEula == null) {
        break missingId;
      }

      // Reached only when every lookup found a view of the declared type.
      return new ActivityWxLoginBinding((ConstraintLayout) rootView, btnHuaweiLogin, btnMobileLogin,
          btnWxLogin, cbView, ivAppIcon, llOther, textView, titleAppBar, tvAppEula);
    }
    // getResourceName turns the failing id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
