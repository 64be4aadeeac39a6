/*
 * Binds the VIP coupon dialog layout: a LinearLayout root with close and confirm buttons, an
 * animated hand view from the libpag library and four coupon text views. inflate produces the root
 * and bind finds each child by id. bind returns an instance only when all seven are found and
 * throws otherwise.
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

import org.libpag.PAGImageView;

public final class DialogCameraVipCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Typed as PAGImageView, so the view with id btn_hand in the layout must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final PAGImageView btnHand;

  @NonNull
  public final TextView tvCoupon1;

  @NonNull
  public final TextView tvCoupon2;

  @NonNull
  public final TextView tvCouponHint;

  @NonNull
  public final TextView tvCouponPrice;

  /**
   * Private; only bind calls it, after confirming every argument is non-null, and the four
   * trailing TextView parameters share a type, so their order must match the call below.
   */
  private DialogCameraVipCouponsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull PAGImageView btnHand, @NonNull TextView tvCoupon1,
      @NonNull TextView tvCoupon2, @NonNull TextView tvCouponHint, @NonNull TextView tvCouponPrice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnHand = btnHand;
    this.tvCoupon1 = tvCoupon1;
    this.tvCoupon2 = tvCoupon2;
    this.tvCouponHint = tvCouponHint;
    this.tvCouponPrice = tvCouponPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraVipCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraVipCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws; the root is returned
    // bound either way.
    View root = inflater.inflate(R.layout.dialog_camera_vip_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraVipCouponsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // btn_close and btn_confirm are the same id names the splash binding looks up, but each
    // binding searches only its own root, so the two do not interfere.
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

      id = R.id.btn_hand;
      PAGImageView btnHand = ViewBindings.findChildViewById(rootView, id);
      if (btnHand == null) {
        break missingId;
      }

      // Coupon ids carry an underscore before the digit, tv_coupon_1 and tv_coupon_2, while the
      // field names drop it.
      id = R.id.tv_coupon_1;
      TextView tvCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon1 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_2;
      TextView tvCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon2 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_hint;
      TextView tvCouponHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponHint == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      return new DialogCameraVipCouponsBinding((LinearLayout) rootView, btnClose, btnConfirm,
          btnHand, tvCoupon1, tvCoupon2, tvCouponHint, tvCouponPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
