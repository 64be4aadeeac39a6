/*
 * Exposes the views of the layout_camera_mark3 layout as typed fields, with the time clock typed
 * as MarkClockTime3layout. The inflate overloads inflate this layout and delegate to bind. bind
 * looks up eleven required views, passes them with the root to the private constructor, and throws
 * a NullPointerException naming the first id that has no view. Because of this, a binding is
 * either complete or never returned.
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
import com.melvolin.kpsyxj.ui.widget.mark.clock.MarkClockTime3layout;

public final class LayoutCameraMark3Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view that bind was called with.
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

  @NonNull
  public final TextView titleText;

  /**
   * The widget under layout_clock_time must be a MarkClockTime3layout or a subclass of it;
   * otherwise bind fails with a ClassCastException on its lookup.
   */
  @NonNull
  public final MarkClockTime3layout timeClock;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final RelativeLayout weatherRootLayout;

  @NonNull
  public final TextView weatherTempText;

  @NonNull
  public final TextView weatherText;

  /**
   * Called only from bind, after all eleven views have been found, so no field is ever null.
   */
  private LayoutCameraMark3Binding(@NonNull RelativeLayout rootView,
      @NonNull MarkClockDate1layout dateClock, @NonNull AppCompatTextView divText,
      @NonNull AppCompatTextView locationText, @NonNull RelativeLayout locationLayout,
      @NonNull AppCompatTextView lonLatText, @NonNull TextView titleText,
      @NonNull MarkClockTime3layout timeClock, @NonNull ImageView weatherIcon,
      @NonNull RelativeLayout weatherRootLayout, @NonNull TextView weatherTempText,
      @NonNull TextView weatherText) {
    this.rootView = rootView;
    this.dateClock = dateClock;
    this.divText = divText;
    this.locationText = locationText;
    this.locationLayout = locationLayout;
    this.lonLatText = lonLatText;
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
  public static LayoutCameraMark3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated for the root and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is left to the addView below. That
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_camera_mark3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before binding, so if bind throws, the root remains in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Views are sought in alphabetical order of their id names. Reporting stops at the first
    // missing id, and later ids are not checked.
    missingId: {
      id = R.id.iv_water_weather_icon;
      // Each lookup searches beneath rootView, and its generic result is cast to the declared type
      // here, so a wrong widget class throws instead of giving null.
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
      MarkClockTime3layout timeClock = ViewBindings.findChildViewById(rootView, id);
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

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutCameraMark3Binding((RelativeLayout) rootView, dateClock, divText,
          locationText, locationLayout, lonLatText, titleText, timeClock, weatherIcon,
          weatherRootLayout, weatherTempText, weatherText);
    }
    // The id resolves to its full resource name; a missing tv_water_weather_text, for example,
    // gives a message ending in :id/tv_water_weather_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
