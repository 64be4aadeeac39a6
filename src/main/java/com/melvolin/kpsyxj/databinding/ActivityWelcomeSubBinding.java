/*
 * Gives typed, non-null access to the fifteen id-bearing views of the activity_welcome_sub layout
 * and to its RelativeLayout root. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both routes end in bind, which looks up every
 * id, throws at the first one it cannot find, and otherwise builds the binding through the private
 * constructor. Once built, every reference is final, so the binding always points at the views of
 * the tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;
import com.zhpan.bannerview.BannerViewPager;

import org.libpag.PAGImageView;

public final class ActivityWelcomeSubBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, whose return type is narrowed from
   * View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final PAGImageView btnHand;

  @NonNull
  public final TextView btnMemberSub;

  @NonNull
  public final CheckBox cbMemberProtocol;

  @NonNull
  public final CheckBox cbMemberSub;

  @NonNull
  public final ImageView ivCameraClose;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llMemberProtocol;

  @NonNull
  public final LinearLayout llMemberSub;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvMemberProtocol;

  @NonNull
  public final TextView tvMemberSub;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor itself only stores them.
   */
  private ActivityWelcomeSubBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull PAGImageView btnHand,
      @NonNull TextView btnMemberSub, @NonNull CheckBox cbMemberProtocol,
      @NonNull CheckBox cbMemberSub, @NonNull ImageView ivCameraClose, @NonNull View lineView,
      @NonNull LinearLayout llMemberProtocol, @NonNull LinearLayout llMemberSub,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvMemberProtocol,
      @NonNull TextView tvMemberSub, @NonNull TextView tvSubText, @NonNull TextView tvSubTitle1,
      @NonNull TextView tvSubTitle2) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnHand = btnHand;
    this.btnMemberSub = btnMemberSub;
    this.cbMemberProtocol = cbMemberProtocol;
    this.cbMemberSub = cbMemberSub;
    this.ivCameraClose = ivCameraClose;
    this.lineView = lineView;
    this.llMemberProtocol = llMemberProtocol;
    this.llMemberSub = llMemberSub;
    this.rlBanner = rlBanner;
    this.tvMemberProtocol = tvMemberProtocol;
    this.tvMemberSub = tvMemberSub;
    this.tvSubText = tvSubText;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached until the caller adds it to a hierarchy.
   */
  @NonNull
  public static ActivityWelcomeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityWelcomeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, but returns the
    // layout's own root; passing true would make inflate return parent instead, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_welcome_sub, parent, false);
    // Attaching here, after inflation, means the view added to parent is the same view that gets
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout and contains all fifteen ids; the root is
   * cast without a check, so a different root type throws ClassCastException only after every
   * lookup has succeeded.
   */
  @NonNull
  public static ActivityWelcomeSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and a break leaves the block with id still holding the one that
    // failed, so only the first gap is reported; a tree lacking both btn_hand and tv_sub_text
    // fails naming btn_hand.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_hand;
      PAGImageView btnHand = ViewBindings.findChildViewById(rootView, id);
      if (btnHand == null) {
        break missingId;
      }

      id = R.id.btn_member_sub;
      TextView btnMemberSub = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberSub == null) {
        break missingId;
      }

      id = R.id.cb_member_protocol;
      CheckBox cbMemberProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbMemberProtocol == null) {
        break missingId;
      }

      id = R.id.cb_member_sub;
      CheckBox cbMemberSub = ViewBindings.findChildViewById(rootView, id);
      if (cbMemberSub == null) {
        break missingId;
      }

      id = R.id.iv_camera_close;
      ImageView ivCameraClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraClose == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_member_protocol;
      LinearLayout llMemberProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llMemberProtocol == null) {
        break missingId;
      }

      id = R.id.ll_member_sub;
      LinearLayout llMemberSub = ViewBindings.findChildViewById(rootView, id);
      if (llMemberSub == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_member_protocol;
      TextView tvMemberProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberProtocol == null) {
        break missingId;
      }

      id = R.id.tv_member_sub;
      TextView tvMemberSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberSub == null) {
        break missingId;
      }

      id = R.id.tv_sub_text;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title1;
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new ActivityWelcomeSubBinding((RelativeLayout) rootView, bannerView, btnHand,
          btnMemberSub, cbMemberProtocol, cbMemberSub, ivCameraClose, lineView, llMemberProtocol,
          llMemberSub, rlBanner, tvMemberProtocol, tvMemberSub, tvSubText, tvSubTitle1,
          tvSubTitle2);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the view in the form package:id/btn_hand rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
