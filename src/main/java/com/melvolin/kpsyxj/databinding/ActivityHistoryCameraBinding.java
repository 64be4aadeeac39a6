/*
 * Holds the LinearLayout root and nine child views of the activity_history_camera layout, among
 * them a RecyclerView and a TextView tied to the tv_list_empty ID. The inflate overloads create
 * the tree and pass its root to bind. bind resolves every ID in order and either returns a fully
 * populated binding or throws naming the first absent view.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityHistoryCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView btnText1;

  @NonNull
  public final TextView btnText2;

  @NonNull
  public final TextView btnText3;

  @NonNull
  public final RelativeLayout rlBottomRoot;

  @NonNull
  public final RelativeLayout rlCameraBar;

  @NonNull
  public final RecyclerView rlvHistory;

  @NonNull
  public final TextView tvListEmpty;

  /**
   * Reachable only from bind, which has confirmed each view exists before calling.
   */
  private ActivityHistoryCameraBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnRight, @NonNull TextView btnText1, @NonNull TextView btnText2,
      @NonNull TextView btnText3, @NonNull RelativeLayout rlBottomRoot,
      @NonNull RelativeLayout rlCameraBar, @NonNull RecyclerView rlvHistory,
      @NonNull TextView tvListEmpty) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.btnText1 = btnText1;
    this.btnText2 = btnText2;
    this.btnText3 = btnText3;
    this.rlBottomRoot = rlBottomRoot;
    this.rlCameraBar = rlCameraBar;
    this.rlvHistory = rlvHistory;
    this.tvListEmpty = tvListEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so its return value is this layout's root rather than parent.
    // parent is passed only for layout params, and the addView below attaches on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryCameraBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block, so the constructor is skipped and id
    // keeps the ID that was not found.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_text1;
      TextView btnText1 = ViewBindings.findChildViewById(rootView, id);
      if (btnText1 == null) {
        break missingId;
      }

      id = R.id.btn_text2;
      TextView btnText2 = ViewBindings.findChildViewById(rootView, id);
      if (btnText2 == null) {
        break missingId;
      }

      id = R.id.btn_text3;
      TextView btnText3 = ViewBindings.findChildViewById(rootView, id);
      if (btnText3 == null) {
        break missingId;
      }

      id = R.id.rl_bottom_root;
      RelativeLayout rlBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomRoot == null) {
        break missingId;
      }

      id = R.id.rl_camera_bar;
      RelativeLayout rlCameraBar = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraBar == null) {
        break missingId;
      }

      id = R.id.rlv_history;
      // Bound from rlv_history; the type is taken from the declared local, so a view of another
      // class under this ID throws ClassCastException here.
      RecyclerView rlvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlvHistory == null) {
        break missingId;
      }

      id = R.id.tv_list_empty;
      TextView tvListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvListEmpty == null) {
        break missingId;
      }

      // Runs only once all nine lookups succeed, and only if rootView is a LinearLayout, since it
      // is cast here.
      return new ActivityHistoryCameraBinding((LinearLayout) rootView, btnBack, btnRight, btnText1,
          btnText2, btnText3, rlBottomRoot, rlCameraBar, rlvHistory, tvListEmpty);
    }
    // Only the first failure in lookup order is reported; if btn_text2 and tv_list_empty were both
    // absent, the message would name btn_text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
