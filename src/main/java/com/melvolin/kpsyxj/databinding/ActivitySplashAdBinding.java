/*
 * Binds the activity_splash_ad layout. Its RelativeLayout root holds a FrameLayout under
 * fl_root_ad, an icon, and a progress area with a seek bar and a text view. inflate creates the
 * tree and passes its root to bind. bind resolves five child IDs in order and either builds the
 * instance or throws naming the first missing ID.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

public final class ActivitySplashAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A seek bar, held under the name progressBar and the ID bar_progress. It is typed
   * AppCompatSeekBar, so the layout must use that class or a subclass.
   */
  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView iconImage;

  /**
   * A RelativeLayout like the root but a distinct view, since the lookup searches only below the
   * root.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final AppCompatTextView progressText;

  private ActivitySplashAdBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatSeekBar progressBar, @NonNull FrameLayout adContainer,
      @NonNull ImageView iconImage, @NonNull RelativeLayout progressLayout,
      @NonNull AppCompatTextView progressText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.adContainer = adContainer;
    this.iconImage = iconImage;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout parameters and the view is left
   * unattached.
   */
  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashAdBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.bar_progress;
      AppCompatSeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.fl_root_ad;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rl_progress_root;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // Reached after all five lookups. The cast to RelativeLayout can still fail here if the
      // layout's top element is another class.
      return new ActivitySplashAdBinding((RelativeLayout) rootView, progressBar, adContainer,
          iconImage, progressLayout, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
