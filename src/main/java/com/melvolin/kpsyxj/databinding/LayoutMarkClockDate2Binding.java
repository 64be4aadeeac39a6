/*
 * Binds the layout_mark_clock_date2 layout, whose FrameLayout root holds a TextClock and a plain
 * TextView. inflate inflates the layout, optionally attaches it to a parent, and calls bind. bind
 * finds both views in order and either constructs the binding or throws a NullPointerException
 * naming the first missing id.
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

public final class LayoutMarkClockDate2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A TextClock found by tc_water_clock_date, separate from the TextView field found by
   * tv_water_clock_date.
   */
  @NonNull
  public final TextClock tcWaterClockDate;

  @NonNull
  public final TextView tvWaterClockDate;

  /**
   * Private so instances come only from bind once both views are known to exist.
   */
  private LayoutMarkClockDate2Binding(@NonNull FrameLayout rootView, @NonNull TextClock tcWaterClockDate,
      @NonNull TextView tvWaterClockDate) {
    this.rootView = rootView;
    this.tcWaterClockDate = tcWaterClockDate;
    this.tvWaterClockDate = tvWaterClockDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkClockDate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root itself when attachToParent is true, in which
   * case parent must be non-null.
   */
  @NonNull
  public static LayoutMarkClockDate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mark_clock_date2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkClockDate2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // A null lookup leaves this block with id naming the failed view, so the throw below can
    // report it.
    missingId: {
      id = R.id.tc_water_clock_date;
      TextClock tcWaterClockDate = ViewBindings.findChildViewById(rootView, id);
      if (tcWaterClockDate == null) {
        break missingId;
      }

      id = R.id.tv_water_clock_date;
      TextView tvWaterClockDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterClockDate == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new LayoutMarkClockDate2Binding((FrameLayout) rootView, tcWaterClockDate,
          tvWaterClockDate);
    }
    // Converts the failed id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
