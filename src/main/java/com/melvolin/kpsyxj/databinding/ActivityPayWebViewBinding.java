/*
 * Binds the activity_pay_web_view layout, a LinearLayout root holding a back image, a bar
 * container and an inner layout. inflate creates the tree, and bind resolves the three child IDs
 * before building the instance, or throws naming the first missing one.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

public final class ActivityPayWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Found under ll_root, yet it is a child. findChildViewById never matches the view passed to
   * bind, so this differs from rootView, and the layout must keep a descendant with that ID.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout cameraBarLayout;

  private ActivityPayWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout cameraBarLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.cameraBarLayout = cameraBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, which bind then treats as
    // the LinearLayout root.
    View root = inflater.inflate(R.layout.activity_pay_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWebViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rl_camera_bar;
      RelativeLayout cameraBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraBarLayout == null) {
        break missingId;
      }

      // Because the cast happens only here, a root that is not a LinearLayout still passes all
      // three lookups and then fails with ClassCastException.
      return new ActivityPayWebViewBinding((LinearLayout) rootView, backButton, contentLayout,
          cameraBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
