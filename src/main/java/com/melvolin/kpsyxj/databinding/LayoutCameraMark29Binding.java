/*
 * Binds the views of the layout_camera_mark29 resource to typed, non-null fields. inflate builds
 * the view tree from that resource, optionally adds it to a parent, and passes the root to bind.
 * bind looks up eleven child views by id in a fixed order and creates the binding only after every
 * lookup succeeds. The public final fields then expose those views, and getRoot returns the whole
 * tree.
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

public final class LayoutCameraMark29Binding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind, which has already checked that all twelve
   * arguments are non-null.
   */
  private LayoutCameraMark29Binding(@NonNull RelativeLayout rootView,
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
  public static LayoutCameraMark29Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark29Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. With true, LayoutInflater would return the parent
    // instead of the layout's own root, and bind needs that root. The parent is still passed so
    // the root receives layout params that suit it.
    View root = inflater.inflate(R.layout.layout_camera_mark29, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark29Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // holding the view that was not found.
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
      // The generic lookup casts the found view to MarkClockTime4layout. A view of another class
      // under this id would throw ClassCastException here rather than reach the null check.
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

      // Reached only when all eleven lookups returned a view. The cast requires the root passed in
      // to be a RelativeLayout; any other class throws ClassCastException here.
      return new LayoutCameraMark29Binding((RelativeLayout) rootView, waterWeatherIcon, clockDate,
          clockTime, locationLayout, weatherRoot, divText, locationText, lonLatText, titleText,
          weatherTemp, weatherText);
    }
    // Turns the last tried id into its full resource name. For example, if tv_water_title is
    // absent, the eight lookups before it succeed, id holds R.id.tv_water_title, and the message
    // ends with that name in package:id/tv_water_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
