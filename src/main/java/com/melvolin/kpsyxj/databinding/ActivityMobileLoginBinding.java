/*
 * Binds the activity_mobile_login layout: phone and code inputs, buttons under btn_get_sms and
 * btn_mobile_login, an image under btn_wx_login, a checkbox, an agreement text, a title bar and an
 * app icon. The layout is inflated and optionally added to a parent. bind then resolves eleven
 * child IDs in order before building the instance, throwing for the first one absent.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melvolin.kpsyxj.R;

public final class ActivityMobileLoginBinding implements ViewBinding {
  /**
   * Root is a ConstraintLayout. bind casts to it only after all eleven child lookups have passed,
   * so a wrong root type fails with ClassCastException after the ID checks.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton getSmsButton;

  @NonNull
  public final AppCompatButton mobileLoginButton;

  /**
   * Held as an ImageView although its ID starts with btn. The widget class in the layout must stay
   * assignable to ImageView, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView wxLoginButton;

  @NonNull
  public final CheckBox viewCheckBox;

  @NonNull
  public final AppCompatEditText inputCodeEdit;

  @NonNull
  public final AppCompatEditText inputPhoneEdit;

  @NonNull
  public final AppCompatImageView appIconImage;

  @NonNull
  public final LinearLayout otherLayout;

  /**
   * Found under the plain ID textView. Renaming that ID in the layout means the lookup in bind
   * must change with it.
   */
  @NonNull
  public final TextView infoText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView eulaText;

  /**
   * Private, so the only path to an instance is bind, after every argument has passed its null
   * check.
   */
  private ActivityMobileLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton getSmsButton, @NonNull AppCompatButton mobileLoginButton,
      @NonNull ImageView wxLoginButton, @NonNull CheckBox viewCheckBox,
      @NonNull AppCompatEditText inputCodeEdit, @NonNull AppCompatEditText inputPhoneEdit,
      @NonNull AppCompatImageView appIconImage, @NonNull LinearLayout otherLayout,
      @NonNull TextView infoText, @NonNull TitleBar titleBar, @NonNull TextView eulaText) {
    this.rootView = rootView;
    this.getSmsButton = getSmsButton;
    this.mobileLoginButton = mobileLoginButton;
    this.wxLoginButton = wxLoginButton;
    this.viewCheckBox = viewCheckBox;
    this.inputCodeEdit = inputCodeEdit;
    this.inputPhoneEdit = inputPhoneEdit;
    this.appIconImage = appIconImage;
    this.otherLayout = otherLayout;
    this.infoText = infoText;
    this.titleBar = titleBar;
    this.eulaText = eulaText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. When a parent is
    // given, it only supplies layout parameters until the addView below.
    View root = inflater.inflate(R.layout.activity_mobile_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileLoginBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.btn_get_sms;
      AppCompatButton getSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (getSmsButton == null) {
        break missingId;
      }

      id = R.id.btn_mobile_login;
      AppCompatButton mobileLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginButton == null) {
        break missingId;
      }

      id = R.id.btn_wx_login;
      ImageView wxLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginButton == null) {
        break missingId;
      }

      id = R.id.cb_view;
      CheckBox viewCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckBox == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      AppCompatEditText inputCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeEdit == null) {
        break missingId;
      }

      // Example: if this view is missing, the five lookups before it pass and id is left as
      // R.id.et_input_phone. The exception names that ID, and iv_app_icon and the rest are never
      // checked.
      id = R.id.et_input_phone;
      AppCompatEditText inputPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneEdit == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      AppCompatImageView appIconImage = ViewBindings.findChildViewById(rootView, id);
      if (appIconImage == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.title_app_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_app_eula;
      TextView eulaText = ViewBindings.findChildViewById(rootView, id);
      if (eulaText == null) {
        break missingId;
      }

      return new ActivityMobileLoginBinding((ConstraintLayout) rootView, getSmsButton,
          mobileLoginButton, wxLoginButton, viewCheckBox, inputCodeEdit, inputPhoneEdit,
          appIconImage, otherLayout, infoText, titleBar, eulaText);
    }
    // The name is read from the view's Resources, so it is the package-qualified form, such as a
    // string ending in ":id/title_app_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
