/*
 * Binds the layout_mark_clock_time7 tree, a FrameLayout root with a TextClock and a TextView, to
 * typed final fields. Both inflate overloads feed their inflated root into bind. bind resolves the
 * two children by id and throws a NullPointerException naming the first missing view, so a
 * finished binding always has both views.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

public final class LayoutMarkClockTime7Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root itself and shares its object with rootView, because bind passes the cast
   * root twice.
   */
  @NonNull
  public final FrameLayout markClockTime7;

  @NonNull
  public final TextClock tcWaterClockTime;

  @NonNull
  public final TextView tvWaterClockTime;

  private LayoutMarkClockTime7Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout markClockTime7, @NonNull TextClock tcWaterClockTime,
      @NonNull TextView tvWaterClockTime) {
    this.rootView = rootView;
    this.markClockTime7 = markClockTime7;
    this.tcWaterClockTime = tcWaterClockTime;
    this.tvWaterClockTime = tvWaterClockTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkClockTime7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkClockTime7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields proper layout params; the explicit addView
    // runs only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mark_clock_time7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the FrameLayout cast precedes the lookups, a wrong root type surfaces as
   * ClassCastException, not as the missing-view error.
   */
  @NonNull
  public static LayoutMarkClockTime7Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    FrameLayout markClockTime7 = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tc_water_clock_time;
      // This check runs first, so with both children absent id still holds tc_water_clock_time at
      // the throw.
      TextClock tcWaterClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tcWaterClockTime == null) {
        break missingId;
      }

      id = R.id.tv_water_clock_time;
      TextView tvWaterClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterClockTime == null) {
        break missingId;
      }

      return new LayoutMarkClockTime7Binding((FrameLayout) rootView, markClockTime7,
          tcWaterClockTime, tvWaterClockTime);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
