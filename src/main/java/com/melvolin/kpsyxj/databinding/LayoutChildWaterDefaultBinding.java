/*
 * Wraps R.layout.layout_child_water_default and binds only its LinearLayout root, with no child
 * fields. Its use is limited to inflating the layout and handing back that root.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvolin.kpsyxj.R;

public final class LayoutChildWaterDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutChildWaterDefaultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildWaterDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildWaterDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies LayoutParams. Attachment happens below only if requested, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_child_water_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildWaterDefaultBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, giving a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new LayoutChildWaterDefaultBinding((LinearLayout) rootView);
  }
}
