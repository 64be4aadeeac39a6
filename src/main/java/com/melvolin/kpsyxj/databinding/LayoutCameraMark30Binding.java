/*
 * Binds the views of the layout_camera_mark30 resource to typed fields so callers need no
 * findViewById calls of their own. Control runs from inflate through LayoutInflater into bind.
 * bind checks eleven ids in order, then either builds the binding from the root cast to
 * RelativeLayout or throws, naming the first id that is absent. After construction no field
 * changes, because all are final.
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

public final class LayoutCameraMark30Binding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as RelativeLayout, which bind enforces
   * through its cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView waterWeatherIcon;

  @NonNull
  public final MarkClockDate1layout clockDate;

  @NonNull
  public final MarkClockTime4layout clockTime;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final RelativeLayout weatherRoot;

  @NonNull
  public final AppCompatTextView divText;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView lonLatText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView weatherTemp;

  @NonNull
  public final TextView weatherText;

  private LayoutCameraMark30Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView waterWeatherIcon, @NonNull MarkClockDate1layout clockDate,
      @NonNull MarkClockTime4layout clockTime, @NonNull RelativeLayout locationLayout,
      @NonNull RelativeLayout weatherRoot, @NonNull AppCompatTextView divText,
      @NonNull AppCompatTextView locationText, @NonNull AppCompatTextView lonLatText,
      @NonNull TextView titleText, @NonNull TextView weatherTemp, @NonNull TextView weatherText) {
    this.rootView = rootView;
    this.waterWeatherIcon = waterWeatherIcon;
    this.clockDate = clockDate;
    this.clockTime = clockTime;
    this.locationLayout = locationLayout;
    this.weatherRoot = weatherRoot;
    this.divText = divText;
    this.locationText = locationText;
    this.lonLatText = lonLatText;
    this.titleText = titleText;
    this.weatherTemp = weatherTemp;
    this.weatherText = weatherText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraMark30Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false even when attaching, because LayoutInflater would otherwise return the parent and
    // bind would search the wrong root.
    View root = inflater.inflate(R.layout.layout_camera_mark30, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark30Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each search so that the code after this block knows which view was
    // missing when a break lands there.
    missingId: {
      id = R.id.iv_water_weather_icon;
      ImageView waterWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (waterWeatherIcon == null) {
        break missingId;
      }

      id = R.id.layout_clock_date;
      MarkClockDate1layout clockDate = ViewBindings.findChildViewById(rootView, id);
      if (clockDate == null) {
        break missingId;
      }

      id = R.id.layout_clock_time;
      MarkClockTime4layout clockTime = ViewBindings.findChildViewById(rootView, id);
      if (clockTime == null) {
        break missingId;
      }

      id = R.id.ll_water_location;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.rl_water_weather_root;
      RelativeLayout weatherRoot = ViewBindings.findChildViewById(rootView, id);
      if (weatherRoot == null) {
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
      TextView weatherTemp = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemp == null) {
        break missingId;
      }

      id = R.id.tv_water_weather_text;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      // Runs only after all eleven checks pass. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutCameraMark30Binding((RelativeLayout) rootView, waterWeatherIcon, clockDate,
          clockTime, locationLayout, weatherRoot, divText, locationText, lonLatText, titleText,
          weatherTemp, weatherText);
    }
    // For example, if tv_water_weather_text, the last lookup, is absent, the ten before it
    // succeed, and id still holds that last id when it is resolved to a name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
