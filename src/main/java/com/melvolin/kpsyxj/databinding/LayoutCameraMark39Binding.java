/*
 * Binds the layout_camera_mark39 layout to typed fields, including a divider view found under
 * view_line. Both inflate overloads inflate the layout and hand its root to bind. bind finds
 * twelve required views in a fixed order and passes them to the private constructor once all have
 * been located. The first id that has no view stops the search and is thrown as a
 * NullPointerException, so a binding that is returned holds a real view in each field.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;
import com.melvolin.kpsyxj.ui.widget.mark.clock.MarkClockDate1layout;
import com.melvolin.kpsyxj.ui.widget.mark.clock.MarkClockTime4layout;

public final class LayoutCameraMark39Binding implements ViewBinding {
  /**
   * The view bind was called with, returned by getRoot; every field below is found among its
   * descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarkClockDate1layout dateClock;

  @NonNull
  public final AppCompatTextView divText;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final AppCompatTextView lonLatText;

  /**
   * Typed as plain View, so whatever widget carries view_line passes its lookup without a cast
   * failure.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MarkClockTime4layout timeClock;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final RelativeLayout weatherRootLayout;

  @NonNull
  public final TextView weatherTempText;

  @NonNull
  public final TextView weatherText;

  /**
   * Only bind constructs instances, and it does so only after each of its twelve lookups has
   * returned a view.
   */
  private LayoutCameraMark39Binding(@NonNull RelativeLayout rootView,
      @NonNull MarkClockDate1layout dateClock, @NonNull AppCompatTextView divText,
      @NonNull AppCompatTextView locationText, @NonNull RelativeLayout locationLayout,
      @NonNull AppCompatTextView lonLatText, @NonNull View lineView, @NonNull TextView titleText,
      @NonNull MarkClockTime4layout timeClock, @NonNull ImageView weatherIcon,
      @NonNull RelativeLayout weatherRootLayout, @NonNull TextView weatherTempText,
      @NonNull TextView weatherText) {
    this.rootView = rootView;
    this.dateClock = dateClock;
    this.divText = divText;
    this.locationText = locationText;
    this.locationLayout = locationLayout;
    this.lonLatText = lonLatText;
    this.lineView = lineView;
    this.titleText = titleText;
    this.timeClock = timeClock;
    this.weatherIcon = weatherIcon;
    this.weatherRootLayout = weatherRootLayout;
    this.weatherTempText = weatherTempText;
    this.weatherText = weatherText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraMark39Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and false; no layout params come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark39Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout params. With
    // attachToParent true, the parent must be non-null, since addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_camera_mark39, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before binding, so a bind failure leaves it in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark39Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The order follows the id names, so view_line is checked last. It is reported only when all
    // eleven earlier views exist.
    missingId: {
      id = R.id.iv_water_weather_icon;
      // The generic result is cast on assignment, so a view of another class under this id ends in
      // a ClassCastException rather than null.
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.layout_clock_date;
      MarkClockDate1layout dateClock = ViewBindings.findChildViewById(rootView, id);
      if (dateClock == null) {
        break missingId;
      }

      id = R.id.layout_clock_time;
      MarkClockTime4layout timeClock = ViewBindings.findChildViewById(rootView, id);
      if (timeClock == null) {
        break missingId;
      }

      id = R.id.ll_water_location;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.rl_water_weather_root;
      RelativeLayout weatherRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherRootLayout == null) {
        break missingId;
      }

      id = R.id.tv_water_div_text;
      AppCompatTextView divText = ViewBindings.findChildViewById(rootView, id);
      if (divText == null) {
        break missingId;
      }

      id = R.id.tv_water_location;
      AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_water_lon_and_lat_text;
      AppCompatTextView lonLatText = ViewBindings.findChildViewById(rootView, id);
      if (lonLatText == null) {
        break missingId;
      }

      id = R.id.tv_water_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_water_weather_temp;
      TextView weatherTempText = ViewBindings.findChildViewById(rootView, id);
      if (weatherTempText == null) {
        break missingId;
      }

      id = R.id.tv_water_weather_text;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException, even when
      // every child view was found.
      return new LayoutCameraMark39Binding((RelativeLayout) rootView, dateClock, divText,
          locationText, locationLayout, lonLatText, lineView, titleText, timeClock, weatherIcon,
          weatherRootLayout, weatherTempText, weatherText);
    }
    // The full resource name goes into the message; a missing view_line, for example, yields one
    // ending in :id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
