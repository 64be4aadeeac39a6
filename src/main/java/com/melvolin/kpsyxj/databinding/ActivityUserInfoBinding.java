/*
 * Wraps the activity_user_info layout: a LinearLayout root plus two buttons, an image view, a
 * TitleBar and two text views, each kept in a final field. The inflate methods create the tree and
 * delegate to bind, which resolves every id and either returns a fully populated binding or
 * throws, so bind never returns a binding with a missing view. The same binding can also be built
 * from a view tree made elsewhere by calling bind alone.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melvolin.kpsyxj.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogoutUser;

  @NonNull
  public final AppCompatButton btnOffUser;

  @NonNull
  public final AppCompatImageView ivPortrait;

  @NonNull
  public final TitleBar titleAppBar;

  @NonNull
  public final TextView tvInfoId;

  @NonNull
  public final TextView tvInfoName;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLogoutUser, @NonNull AppCompatButton btnOffUser,
      @NonNull AppCompatImageView ivPortrait, @NonNull TitleBar titleAppBar,
      @NonNull TextView tvInfoId, @NonNull TextView tvInfoName) {
    this.rootView = rootView;
    this.btnLogoutUser = btnLogoutUser;
    this.btnOffUser = btnOffUser;
    this.ivPortrait = ivPortrait;
    this.titleAppBar = titleAppBar;
    this.tvInfoId = tvInfoId;
    this.tvInfoName = tvInfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that leaves the root detached; the caller decides where to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand afterwards, because inflating with attach
    // true would return parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first one that returns null jumps past the return to
    // the error path below, with id still set to that view's id.
    missingId: {
      id = R.id.btn_logout_user;
      AppCompatButton btnLogoutUser = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutUser == null) {
        break missingId;
      }

      id = R.id.btn_off_user;
      AppCompatButton btnOffUser = ViewBindings.findChildViewById(rootView, id);
      if (btnOffUser == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      AppCompatImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.title_app_bar;
      TitleBar titleAppBar = ViewBindings.findChildViewById(rootView, id);
      if (titleAppBar == null) {
        break missingId;
      }

      id = R.id.tv_info_id;
      TextView tvInfoId = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoId == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      // The cast enforces that the layout's root is a LinearLayout, matching getRoot's return
      // type.
      return new ActivityUserInfoBinding((LinearLayout) rootView, btnLogoutUser, btnOffUser,
          ivPortrait, titleAppBar, tvInfoId, tvInfoName);
    }
    // getResourceName yields the package:type/entry form of the id for the message, so the failure
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
