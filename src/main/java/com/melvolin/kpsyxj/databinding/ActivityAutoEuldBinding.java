/*
 * Binds the activity_auto_euld layout. inflate loads it, and bind resolves four views by ID in a
 * fixed order (the title bar layout, the back button and two text views) before wrapping them with
 * the LinearLayout root. The first view not found stops binding, and its resource name goes into
 * the thrown NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

/** Views of activity_auto_euld by ID. */
public final class ActivityAutoEuldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancelGuide;

  private ActivityAutoEuldBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout titleLayout, @NonNull ImageView btnBack, @NonNull TextView tvAgreement, @NonNull TextView tvCancelGuide) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.btnBack = btnBack;
    this.tvAgreement = tvAgreement;
    this.tvCancelGuide = tvCancelGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoEuldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoEuldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached, with parent only supplying layout parameters. It is then
    // added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auto_euld, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoEuldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_camera_bar;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // tvAgreement and tvCancelGuide come from tv_auto_text1 and tv_auto_text2, so swapping those
      // IDs in the layout swaps the two fields.
      id = R.id.tv_auto_text1;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_auto_text2;
      TextView tvCancelGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelGuide == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ActivityAutoEuldBinding((LinearLayout) rootView, titleLayout, btnBack, tvAgreement, tvCancelGuide);
    }
    // Reached only through break missingId, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
