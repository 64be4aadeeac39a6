/*
 * Binds the activity_welcome_member layout: a RelativeLayout root with a BannerViewPager, a
 * CheckBox, an ImageView, a LinearLayout, a PAGImageView, a RelativeLayout, two RecyclerViews and
 * a TextView. It works standalone through inflate, and also as a nested binding when another
 * binding finds this layout's root as a child and passes it to bind. Either way, bind checks all
 * nine ids in order and creates the object only when every one resolves; otherwise it throws,
 * naming the first absent view.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;
import com.zhpan.bannerview.BannerViewPager;

import org.libpag.PAGImageView;

public final class ActivityWelcomeMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CheckBox cbMemberProtocol;

  @NonNull
  public final ImageView ivCameraClose;

  @NonNull
  public final LinearLayout llMemberProtocol;

  @NonNull
  public final PAGImageView pagBg;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RecyclerView rlvMemberList;

  @NonNull
  public final RecyclerView rlvPayList;

  @NonNull
  public final TextView tvMemberProtocol;

  private ActivityWelcomeMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull CheckBox cbMemberProtocol,
      @NonNull ImageView ivCameraClose, @NonNull LinearLayout llMemberProtocol,
      @NonNull PAGImageView pagBg, @NonNull RelativeLayout rlBanner,
      @NonNull RecyclerView rlvMemberList, @NonNull RecyclerView rlvPayList,
      @NonNull TextView tvMemberProtocol) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.cbMemberProtocol = cbMemberProtocol;
    this.ivCameraClose = ivCameraClose;
    this.llMemberProtocol = llMemberProtocol;
    this.pagBg = pagBg;
    this.rlBanner = rlBanner;
    this.rlvMemberList = rlvMemberList;
    this.rlvPayList = rlvPayList;
    this.tvMemberProtocol = tvMemberProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is unattached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root itself, as bind expects;
    // parent may be null only when attachToParent is false, since addView is then skipped.
    View root = inflater.inflate(R.layout.activity_welcome_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so on a break id names the view that failed; with
    // everything but rlv_pay_list present, id ends as R.id.rlv_pay_list.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cb_member_protocol;
      CheckBox cbMemberProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbMemberProtocol == null) {
        break missingId;
      }

      id = R.id.iv_camera_close;
      ImageView ivCameraClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraClose == null) {
        break missingId;
      }

      id = R.id.ll_member_protocol;
      LinearLayout llMemberProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llMemberProtocol == null) {
        break missingId;
      }

      id = R.id.pag_bg;
      PAGImageView pagBg = ViewBindings.findChildViewById(rootView, id);
      if (pagBg == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rlv_member_list;
      RecyclerView rlvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rlvMemberList == null) {
        break missingId;
      }

      id = R.id.rlv_pay_list;
      RecyclerView rlvPayList = ViewBindings.findChildViewById(rootView, id);
      if (rlvPayList == null) {
        break missingId;
      }

      id = R.id.tv_member_protocol;
      TextView tvMemberProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberProtocol == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, including when it is an included subtree found by
      // another binding, or this cast throws.
      return new ActivityWelcomeMemberBinding((RelativeLayout) rootView, bannerView, cbMemberProtocol,
          ivCameraClose, llMemberProtocol, pagBg, rlBanner, rlvMemberList, rlvPayList,
          tvMemberProtocol);
    }
    // getResourceName converts the integer id into its package:type/entry name, so the
    // NullPointerException reports which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
