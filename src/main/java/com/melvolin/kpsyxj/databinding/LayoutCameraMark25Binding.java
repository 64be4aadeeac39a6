/*
 * Binds layout_camera_mark25: title, note, subtitle and footer text, location and coordinates,
 * current temperature and range, a weather icon, and custom date and time clock views. inflate
 * loads the layout against an optional parent and passes the root to bind. bind resolves all
 * thirteen child views by ID in a fixed order and wraps them with the RelativeLayout root. The
 * first missing view stops binding with a NullPointerException naming its ID.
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

/**
 * Views of layout_camera_mark25 by ID.
 */
public final class LayoutCameraMark25Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView waterWeatherIcon;

  /**
   * clockDate and clockTime are the app's MarkClockDate1layout and MarkClockTime4layout classes.
   * The layout must declare those exact types at these IDs, or the typed lookup fails on
   * assignment.
   */
  @NonNull
  public final MarkClockDate1layout clockDate;

  @NonNull
  public final MarkClockTime4layout clockTime;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final RelativeLayout weatherRoot;

  /**
   * Several AppCompatTextView fields take names unlike their IDs: noteText is
   * tv_water_content_text, subtitleText is tv_water_div_text and footerText is tv_water_unit_text.
   */
  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView lonLatText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * currentTemp and weatherRange are plain TextViews from tv_water_weather_temp and
   * tv_water_weather_temp2.
   */
  @NonNull
  public final TextView currentTemp;

  @NonNull
  public final TextView weatherRange;

  private LayoutCameraMark25Binding(@NonNull RelativeLayout rootView, @NonNull ImageView
      waterWeatherIcon, @NonNull MarkClockDate1layout clockDate, @NonNull MarkClockTime4layout
      clockTime, @NonNull RelativeLayout locationLayout, @NonNull RelativeLayout weatherRoot,
      @NonNull AppCompatTextView noteText, @NonNull AppCompatTextView subtitleText, @NonNull
      AppCompatTextView locationText, @NonNull AppCompatTextView lonLatText, @NonNull TextView
      titleText, @NonNull AppCompatTextView footerText, @NonNull TextView currentTemp, @NonNull
      TextView weatherRange) {
    this.rootView = rootView;
    this.waterWeatherIcon = waterWeatherIcon;
    this.clockDate = clockDate;
    this.clockTime = clockTime;
    this.locationLayout = locationLayout;
    this.weatherRoot = weatherRoot;
    this.noteText = noteText;
    this.subtitleText = subtitleText;
    this.locationText = locationText;
    this.lonLatText = lonLatText;
    this.titleText = titleText;
    this.footerText = footerText;
    this.currentTemp = currentTemp;
    this.weatherRange = weatherRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraMark25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout parameters. It is then
    // added manually when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_camera_mark25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark25Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up. For example, if only tv_water_title is absent,
    // nine lookups succeed and the tenth breaks out, so the message names tv_water_title and the
    // last three views are never searched.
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

      // A view at ll_water_location of another type would fail the cast to RelativeLayout on
      // assignment.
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

      id = R.id.tv_water_content_text;
      AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.tv_water_div_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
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

      id = R.id.tv_water_unit_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.tv_water_weather_temp;
      TextView currentTemp = ViewBindings.findChildViewById(rootView, id);
      if (currentTemp == null) {
        break missingId;
      }

      id = R.id.tv_water_weather_temp2;
      TextView weatherRange = ViewBindings.findChildViewById(rootView, id);
      if (weatherRange == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching getRoot's return type.
      return new LayoutCameraMark25Binding((RelativeLayout) rootView, waterWeatherIcon, clockDate,
          clockTime, locationLayout, weatherRoot, noteText, subtitleText, locationText, lonLatText,
          titleText, footerText, currentTemp, weatherRange);
    }
    // getResourceName turns the failed ID into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
