/*
 * Binds the views of the layout_camera_mark2 resource to typed, non-null fields. The inflate
 * overloads build the tree from that resource and hand its root to bind. bind resolves eleven
 * child views one after another and throws on the first id it cannot find, so a returned binding
 * always has every field set. The clock time view is typed as MarkClockTime2layout; the other
 * fields are plain platform and AppCompat views.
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
import com.melvolin.kpsyxj.ui.widget.mark.clock.MarkClockTime2layout;

/**
 * Immutable once built: each field is final and set once in the private constructor, so instances
 * come only from inflate or bind.
 */
public final class LayoutCameraMark2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView waterWeatherIcon;

  @NonNull
  public final MarkClockDate1layout clockDate;

  @NonNull
  public final MarkClockTime2layout clockTime;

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

  private LayoutCameraMark2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView waterWeatherIcon, @NonNull MarkClockDate1layout clockDate,
      @NonNull MarkClockTime2layout clockTime, @NonNull RelativeLayout locationLayout,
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
  public static LayoutCameraMark2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root rather than the parent, while the
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.layout_camera_mark2, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A labeled block instead of nested ifs: any failed lookup jumps past the constructor call to
    // the error path below, with id left at the failing resource.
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
      // Cast by the generic lookup to MarkClockTime2layout, so the view under layout_clock_time
      // must be of that class in this layout.
      MarkClockTime2layout clockTime = ViewBindings.findChildViewById(rootView, id);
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

      return new LayoutCameraMark2Binding((RelativeLayout) rootView, waterWeatherIcon, clockDate,
          clockTime, locationLayout, weatherRoot, divText, locationText, lonLatText, titleText,
          weatherTemp, weatherText);
    }
    // getResourceName gives the package-qualified name of the id that failed. If layout_clock_date
    // is missing, only the icon lookup has run, and the message names layout_clock_date.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, instead of later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
