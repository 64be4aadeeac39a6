/*
 * Binds the layout_mark_clock_date3 layout, whose FrameLayout root holds two TextClocks and a
 * plain TextView. inflate inflates the layout, attaches it to a parent if asked, and calls bind.
 * bind looks up the three ids in a fixed order and either builds the binding through the private
 * constructor or throws a NullPointerException carrying the resource name of the first id not
 * found.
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

public final class LayoutMarkClockDate3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A TextClock found by tc_water_clock_date, distinct from the plain TextView found by
   * tv_water_clock_date.
   */
  @NonNull
  public final TextClock tcWaterClockDate;

  @NonNull
  public final TextView tvWaterClockDate;

  @NonNull
  public final TextClock tvWaterClockWeek;

  /**
   * Private so only bind, after its null checks, can create instances.
   */
  private LayoutMarkClockDate3Binding(@NonNull FrameLayout rootView, @NonNull TextClock tcWaterClockDate,
      @NonNull TextView tvWaterClockDate, @NonNull TextClock tvWaterClockWeek) {
    this.rootView = rootView;
    this.tcWaterClockDate = tcWaterClockDate;
    this.tvWaterClockDate = tvWaterClockDate;
    this.tvWaterClockWeek = tvWaterClockWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkClockDate3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but attaches manually, and only when attachToParent is true, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static LayoutMarkClockDate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mark_clock_date3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkClockDate3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // Breaking out skips the constructor and reaches the throw with id holding the id that failed.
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

      id = R.id.tv_water_clock_week;
      TextClock tvWaterClockWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterClockWeek == null) {
        break missingId;
      }

      // Reached only after all three views were found; the FrameLayout cast throws
      // ClassCastException if the root is another type.
      return new LayoutMarkClockDate3Binding((FrameLayout) rootView, tcWaterClockDate,
          tvWaterClockDate, tvWaterClockWeek);
    }
    // Resolves the failed id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
