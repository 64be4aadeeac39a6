/*
 * Gives typed access to the views of the activity_member layout: a pay button and hint, a protocol
 * checkbox and text, coupon and price text views, two lists, a banner and several containers.
 * inflate builds the view tree from the layout and hands its root to bind. bind finds every
 * required child by ID and then either stores all of them in a new instance or throws, naming the
 * first ID it could not find. An instance holds nothing beyond these references, all fixed at
 * construction.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityMemberBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so a layout whose
   * top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and non-null, because bind reaches the constructor only
   * after each lookup has returned a view.
   */
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ImageView bottomBuyImage;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final AppCompatTextView payHintText;

  @NonNull
  public final CheckBox memberProtocolCheckBox;

  @NonNull
  public final ImageView cameraCloseImage;

  /**
   * Found under ll_member_protocol. As with every field, the stored type comes from the unchecked
   * generic return of ViewBindings.findChildViewById, so a view with the right ID but another
   * class throws ClassCastException in bind instead of being skipped.
   */
  @NonNull
  public final LinearLayout memberProtocolLayout;

  @NonNull
  public final RelativeLayout memberCouponsLayout;

  @NonNull
  public final RelativeLayout memberPay1Layout;

  @NonNull
  public final RelativeLayout memberPay2Layout;

  @NonNull
  public final RecyclerView memberListView;

  @NonNull
  public final RecyclerView payListView;

  @NonNull
  public final TextView bottomCouponPriceText;

  @NonNull
  public final TextView bottomSaleOldPriceText;

  @NonNull
  public final TextView bottomSalePriceText;

  @NonNull
  public final TextView couponPriceText;

  @NonNull
  public final TextView couponText1;

  @NonNull
  public final TextView couponText2;

  @NonNull
  public final TextView couponText3;

  @NonNull
  public final TextView memberProtocolText;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityMemberBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager bannerViewPager,
      @NonNull ImageView bottomBuyImage, @NonNull AppCompatButton payButton,
      @NonNull AppCompatTextView payHintText, @NonNull CheckBox memberProtocolCheckBox,
      @NonNull ImageView cameraCloseImage, @NonNull LinearLayout memberProtocolLayout,
      @NonNull RelativeLayout memberCouponsLayout, @NonNull RelativeLayout memberPay1Layout,
      @NonNull RelativeLayout memberPay2Layout, @NonNull RecyclerView memberListView,
      @NonNull RecyclerView payListView, @NonNull TextView bottomCouponPriceText,
      @NonNull TextView bottomSaleOldPriceText, @NonNull TextView bottomSalePriceText,
      @NonNull TextView couponPriceText, @NonNull TextView couponText1, @NonNull TextView couponText2,
      @NonNull TextView couponText3, @NonNull TextView memberProtocolText) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.bottomBuyImage = bottomBuyImage;
    this.payButton = payButton;
    this.payHintText = payHintText;
    this.memberProtocolCheckBox = memberProtocolCheckBox;
    this.cameraCloseImage = cameraCloseImage;
    this.memberProtocolLayout = memberProtocolLayout;
    this.memberCouponsLayout = memberCouponsLayout;
    this.memberPay1Layout = memberPay1Layout;
    this.memberPay2Layout = memberPay2Layout;
    this.memberListView = memberListView;
    this.payListView = payListView;
    this.bottomCouponPriceText = bottomCouponPriceText;
    this.bottomSaleOldPriceText = bottomSaleOldPriceText;
    this.bottomSalePriceText = bottomSalePriceText;
    this.couponPriceText = couponPriceText;
    this.couponText1 = couponText1;
    this.couponText2 = couponText2;
    this.couponText3 = couponText3;
    this.memberProtocolText = memberProtocolText;
  }

  /**
   * Returns the same view bind received, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root is left detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. The parent still supplies the root's layout parameters,
    // and the view is added by hand below, so inflate returns the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before any
      // lookup runs.
      parent.addView(root);
    }
    // Lookups run only after the optional attach, so a missing view is reported after the root has
    // already joined the parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only the children of rootView and their subtrees,
   * never rootView itself. It returns null for a root that is not a ViewGroup, and in that case
   * banner_view, the first lookup, is the one reported missing.
   */
  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by name.
    int id;
    // The labelled block lets each failed lookup leave with break, skipping the return. id always
    // holds the ID of the lookup just tried, so after a break it names the missing view.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.btn_bottom_buy;
      ImageView bottomBuyImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuyImage == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.btn_pay_hint;
      AppCompatTextView payHintText = ViewBindings.findChildViewById(rootView, id);
      if (payHintText == null) {
        break missingId;
      }

      id = R.id.cb_member_protocol;
      CheckBox memberProtocolCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (memberProtocolCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_camera_close;
      ImageView cameraCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraCloseImage == null) {
        break missingId;
      }

      id = R.id.ll_member_protocol;
      LinearLayout memberProtocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberProtocolLayout == null) {
        break missingId;
      }

      id = R.id.rl_member_coupons_layout;
      RelativeLayout memberCouponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberCouponsLayout == null) {
        break missingId;
      }

      id = R.id.rl_member_pay1;
      RelativeLayout memberPay1Layout = ViewBindings.findChildViewById(rootView, id);
      if (memberPay1Layout == null) {
        break missingId;
      }

      id = R.id.rl_member_pay2;
      RelativeLayout memberPay2Layout = ViewBindings.findChildViewById(rootView, id);
      if (memberPay2Layout == null) {
        break missingId;
      }

      id = R.id.rlv_member_list;
      RecyclerView memberListView = ViewBindings.findChildViewById(rootView, id);
      if (memberListView == null) {
        break missingId;
      }

      id = R.id.rlv_pay_list;
      RecyclerView payListView = ViewBindings.findChildViewById(rootView, id);
      if (payListView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_coupon_price;
      TextView bottomCouponPriceText = ViewBindings.findChildViewById(rootView, id);
      if (bottomCouponPriceText == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sale_old_price;
      TextView bottomSaleOldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSaleOldPriceText == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sale_price;
      TextView bottomSalePriceText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSalePriceText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView couponPriceText = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_text1;
      TextView couponText1 = ViewBindings.findChildViewById(rootView, id);
      if (couponText1 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_text2;
      TextView couponText2 = ViewBindings.findChildViewById(rootView, id);
      if (couponText2 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_text3;
      TextView couponText3 = ViewBindings.findChildViewById(rootView, id);
      if (couponText3 == null) {
        break missingId;
      }

      id = R.id.tv_member_protocol;
      TextView memberProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (memberProtocolText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast to LinearLayout happens here,
      // after the ID checks.
      return new ActivityMemberBinding((LinearLayout) rootView, bannerViewPager, bottomBuyImage,
          payButton, payHintText, memberProtocolCheckBox, cameraCloseImage, memberProtocolLayout,
          memberCouponsLayout, memberPay1Layout, memberPay2Layout, memberListView, payListView,
          bottomCouponPriceText, bottomSaleOldPriceText, bottomSalePriceText, couponPriceText,
          couponText1, couponText2, couponText3, memberProtocolText);
    }
    // getResourceName turns the numeric ID back into its full package:id/entry name. Example: if
    // banner_view, btn_bottom_buy and btn_pay are found but btn_pay_hint is absent, id was last
    // set to R.id.btn_pay_hint and the message ends with ":id/btn_pay_hint".
    String missingId = rootView.getResources().getResourceName(id);
    // Later IDs are never checked after a break, so one call reports only one missing view even if
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
