/*
 * Connects the layout_camera_mark156 layout to typed final fields for its eleven required child
 * views. Both inflate overloads create the view tree and pass the layout root to bind. bind looks
 * up each child by id and builds the binding only if none is missing, otherwise it throws. Each
 * field is assigned once by the private constructor, and getRoot returns the root view that bind
 * was given.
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
import com.melvolin.kpsyxj.ui.widget.mark.clock.MarkClockTime5layout;

public final class LayoutCameraMark156Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final MarkClockDate1layout clockDate;

  /**
   * bind assigns this from the generic findChildViewById call, so a view under layout_clock_time
   * that is not a MarkClockTime5layout fails with a ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  public final MarkClockTime5layout clockTime;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final RelativeLayout weatherRoot;

  @NonNull
  public final AppCompatTextView divText;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView lonLatText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weatherTemp;

  @NonNull
  public final TextView weatherText;

  /**
   * Only bind calls this, after verifying that none of the arguments is null, so every public
   * field is non-null for the life of the binding.
   */
  private LayoutCameraMark156Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView weatherIcon, @NonNull MarkClockDate1layout clockDate,
      @NonNull MarkClockTime5layout clockTime, @NonNull RelativeLayout locationLayout,
      @NonNull RelativeLayout weatherRoot, @NonNull AppCompatTextView divText,
      @NonNull AppCompatTextView location, @NonNull AppCompatTextView lonLatText,
      @NonNull TextView title, @NonNull TextView weatherTemp, @NonNull TextView weatherText) {
    this.rootView = rootView;
    this.weatherIcon = weatherIcon;
    this.clockDate = clockDate;
    this.clockTime = clockTime;
    this.locationLayout = locationLayout;
    this.weatherRoot = weatherRoot;
    this.divText = divText;
    this.location = location;
    this.lonLatText = lonLatText;
    this.title = title;
    this.weatherTemp = weatherTemp;
    this.weatherText = weatherText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraMark156Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark156Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that inflate returns the layout root and not the
    // parent. The parent is still used to produce the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_camera_mark156, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. A null parent combined with attachToParent true throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order listed below and gives up at the first absent one, so the
   * exception names only that view.
   */
  @NonNull
  public static LayoutCameraMark156Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still set to the id just tried. That id
    // is what the code after the block reports.
    missingId: {
      id = R.id.iv_water_weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.layout_clock_date;
      MarkClockDate1layout clockDate = ViewBindings.findChildViewById(rootView, id);
      if (clockDate == null) {
        break missingId;
      }

      id = R.id.layout_clock_time;
      MarkClockTime5layout clockTime = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tv_water_lon_and_lat_text;
      AppCompatTextView lonLatText = ViewBindings.findChildViewById(rootView, id);
      if (lonLatText == null) {
        break missingId;
      }

      id = R.id.tv_water_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Only runs once all eleven lookups have found a view.
      return new LayoutCameraMark156Binding((RelativeLayout) rootView, weatherIcon, clockDate,
          clockTime, locationLayout, weatherRoot, divText, location, lonLatText, title, weatherTemp,
          weatherText);
    }
    // Resolves the id to its resource name. A missing weather text view, for example, yields a
    // message ending in id/tv_water_weather_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
