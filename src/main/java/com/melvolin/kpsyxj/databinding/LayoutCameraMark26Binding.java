/*
 * Binds the views of layout_camera_mark26 to typed fields. inflate builds the layout and hands its
 * root to bind, which looks up eleven required descendants by ID and only then calls the private
 * constructor. bind stops at the first view it cannot find and throws with that ID's resource
 * name, so a binding never exists with a field left unset. Callers attach getRoot where it belongs
 * and fill the icon, clock date, location, title and weather views through the public fields.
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

/**
 * Views of layout_camera_mark26 by ID.
 */
public final class LayoutCameraMark26Binding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView waterWeatherIcon;

  @NonNull
  public final MarkClockDate1layout clockDate;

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

  /**
   * Holds the view with ID tv_water_weather_temp.
   */
  @NonNull
  public final TextView tempText;

  /**
   * Holds the view with ID tv_water_weather_temp2. The field name says nothing beyond that ID.
   */
  @NonNull
  public final TextView dayRange;

  /**
   * Holds the view with ID tv_water_weather_text, not a temperature view. Check the ID, not the
   * field name, before changing what is written here.
   */
  @NonNull
  public final TextView nightRange;

  private LayoutCameraMark26Binding(@NonNull RelativeLayout rootView, @NonNull ImageView
      waterWeatherIcon, @NonNull MarkClockDate1layout clockDate, @NonNull RelativeLayout
      locationLayout, @NonNull RelativeLayout weatherRoot, @NonNull AppCompatTextView divText,
      @NonNull AppCompatTextView locationText, @NonNull AppCompatTextView lonLatText, @NonNull
      TextView titleText, @NonNull TextView tempText, @NonNull TextView dayRange, @NonNull TextView
      nightRange) {
    this.rootView = rootView;
    this.waterWeatherIcon = waterWeatherIcon;
    this.clockDate = clockDate;
    this.locationLayout = locationLayout;
    this.weatherRoot = weatherRoot;
    this.divText = divText;
    this.locationText = locationText;
    this.lonLatText = lonLatText;
    this.titleText = titleText;
    this.tempText = tempText;
    this.dayRange = dayRange;
    this.nightRange = nightRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraMark26Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark26Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is left
    // false here and done by addView below, so both overloads share one path. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_camera_mark26, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark26Binding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the ID of the first view not found,
    // in the order checked below.
    int id;
    missingId: {
      id = R.id.iv_water_weather_icon;
      // Each lookup searches the views below rootView. The first null leaves the labelled block
      // with id still naming the missing view, and later lookups are skipped.
      ImageView waterWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (waterWeatherIcon == null) {
        break missingId;
      }

      id = R.id.layout_clock_date;
      MarkClockDate1layout clockDate = ViewBindings.findChildViewById(rootView, id);
      if (clockDate == null) {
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
      TextView tempText = ViewBindings.findChildViewById(rootView, id);
      if (tempText == null) {
        break missingId;
      }

      id = R.id.tv_water_weather_temp2;
      TextView dayRange = ViewBindings.findChildViewById(rootView, id);
      if (dayRange == null) {
        break missingId;
      }

      id = R.id.tv_water_weather_text;
      TextView nightRange = ViewBindings.findChildViewById(rootView, id);
      if (nightRange == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new LayoutCameraMark26Binding((RelativeLayout) rootView, waterWeatherIcon, clockDate,
          locationLayout, weatherRoot, divText, locationText, lonLatText, titleText, tempText,
          dayRange, nightRange);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing
    // tv_water_title gives a message ending in id/tv_water_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
