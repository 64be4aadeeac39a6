/*
 * Binds the activity_welcome layout, whose RelativeLayout root holds two PAGImageViews, an
 * AppCompatTextView, a BannerViewPager, a RelativeLayout, two text views and two included
 * sub-layouts. The included sub-layouts are exposed not as plain views but as their own binding
 * objects, ActivityWelcomeMemberBinding and ActivityWelcomeSubBinding, each built by calling its
 * bind on the found subtree. Every lookup, including those inside the nested bind calls, must
 * succeed before the constructor runs, so a gap anywhere in the nested trees fails the whole bind.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;
import com.zhpan.bannerview.BannerViewPager;

import org.libpag.PAGImageView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PAGImageView btnHand;

  @NonNull
  public final PAGImageView btnPag;

  @NonNull
  public final AppCompatTextView btnPayHint;

  /**
   * Nested binding for the layout_welcome_root subtree; its views are reached through this
   * object's own fields.
   */
  @NonNull
  public final ActivityWelcomeMemberBinding layoutWelcomeRoot;

  @NonNull
  public final ActivityWelcomeSubBinding layoutWelcomeSub;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNextHint;

  @NonNull
  public final BannerViewPager viewpage;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull PAGImageView btnHand,
      @NonNull PAGImageView btnPag, @NonNull AppCompatTextView btnPayHint,
      @NonNull ActivityWelcomeMemberBinding layoutWelcomeRoot,
      @NonNull ActivityWelcomeSubBinding layoutWelcomeSub, @NonNull RelativeLayout rlNext,
      @NonNull TextView tvNext, @NonNull TextView tvNextHint, @NonNull BannerViewPager viewpage) {
    this.rootView = rootView;
    this.btnHand = btnHand;
    this.btnPag = btnPag;
    this.btnPayHint = btnPayHint;
    this.layoutWelcomeRoot = layoutWelcomeRoot;
    this.layoutWelcomeSub = layoutWelcomeSub;
    this.rlNext = rlNext;
    this.tvNext = tvNext;
    this.tvNextHint = tvNextHint;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's root rather than parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_hand;
      PAGImageView btnHand = ViewBindings.findChildViewById(rootView, id);
      if (btnHand == null) {
        break missingId;
      }

      id = R.id.btn_pag;
      PAGImageView btnPag = ViewBindings.findChildViewById(rootView, id);
      if (btnPag == null) {
        break missingId;
      }

      id = R.id.btn_pay_hint;
      AppCompatTextView btnPayHint = ViewBindings.findChildViewById(rootView, id);
      if (btnPayHint == null) {
        break missingId;
      }

      id = R.id.layout_welcome_root;
      // Looked up as a plain View because only its presence matters here; its typed views are
      // resolved by the nested bind in the next step.
      View layoutWelcomeRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelcomeRoot == null) {
        break missingId;
      }
      // The nested bind searches only inside layoutWelcomeRoot, casts it to RelativeLayout, and
      // throws for its own missing views under their own names; this method's id is not used for
      // that failure.
      ActivityWelcomeMemberBinding binding_layoutWelcomeRoot = ActivityWelcomeMemberBinding.bind(layoutWelcomeRoot);

      id = R.id.layout_welcome_sub;
      View layoutWelcomeSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelcomeSub == null) {
        break missingId;
      }
      // ActivityWelcomeSubBinding.bind runs on the found subtree the same way, and is reached only
      // after the member subtree has bound successfully.
      ActivityWelcomeSubBinding binding_layoutWelcomeSub = ActivityWelcomeSubBinding.bind(layoutWelcomeSub);

      id = R.id.rl_next;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_next_hint;
      TextView tvNextHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNextHint == null) {
        break missingId;
      }

      id = R.id.viewpage;
      BannerViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // Reached only when all nine lookups and both nested binds succeed; the root cast requires a
      // RelativeLayout.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, btnHand, btnPag, btnPayHint,
          binding_layoutWelcomeRoot, binding_layoutWelcomeSub, rlNext, tvNext, tvNextHint, viewpage);
    }
    // id holds the first missing view of this layout, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
