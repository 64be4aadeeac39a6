/*
 * Binds the views of layout_camera_mark161, whose clock widgets are the MarkClockDate3layout and
 * MarkClockTime7layout types. inflate creates the view tree and passes its root to bind. bind
 * resolves every required child by id and returns a binding holding them all, or throws an
 * exception naming the first id that is absent. The only constructor is private and reached solely
 * from bind, so each public view field is assigned exactly once and never null. Code that uses the
 * binding updates the clock, weather and location views through these fields.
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
import com.melvolin.kpsyxj.ui.widget.mark.clock.MarkClockDate3layout;
import com.melvolin.kpsyxj.ui.widget.mark.clock.MarkClockTime7layout;

public final class LayoutCameraMark161Binding implements ViewBinding {
  /**
   * Kept for getRoot. It is the same view that bind received, cast to RelativeLayout after every
   * child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is bound from R.id.layout_clock_date, and timeClock from R.id.layout_clock_time. A
   * layout that puts a different widget class under either id fails at the typed assignment in
   * bind.
   */
  @NonNull
  public final MarkClockDate3layout dateClock;

  @NonNull
  public final MarkClockTime7layout timeClock;

  @NonNull
  public final RelativeLayout llWaterLocation;

  @NonNull
  public final AppCompatTextView tvWaterContentText;

  @NonNull
  public final AppCompatTextView tvWaterDivText;

  @NonNull
  public final AppCompatTextView tvWaterLocation;

  @NonNull
  public final AppCompatTextView tvWaterLonAndLatText;

  @NonNull
  public final TextView tvWaterTitle;

  @NonNull
  public final AppCompatTextView tvWaterUnitText;

  @NonNull
  public final TextView tvWaterWeatherTemp;

  @NonNull
  public final TextView tvWaterWeatherText;

  @NonNull
  public final ImageView ivWaterWeatherIcon;

  @NonNull
  public final RelativeLayout rlWaterWeatherRoot;

  /**
   * Only bind calls this constructor, passing views already checked for null. That is what makes
   * every field safe to read without a null test.
   */
  private LayoutCameraMark161Binding(@NonNull RelativeLayout rootView,
      @NonNull MarkClockDate3layout dateClock, @NonNull MarkClockTime7layout timeClock,
      @NonNull RelativeLayout llWaterLocation, @NonNull AppCompatTextView tvWaterContentText,
      @NonNull AppCompatTextView tvWaterDivText, @NonNull AppCompatTextView tvWaterLocation,
      @NonNull AppCompatTextView tvWaterLonAndLatText, @NonNull TextView tvWaterTitle,
      @NonNull AppCompatTextView tvWaterUnitText, @NonNull TextView tvWaterWeatherTemp,
      @NonNull TextView tvWaterWeatherText, @NonNull ImageView ivWaterWeatherIcon,
      @NonNull RelativeLayout rlWaterWeatherRoot) {
    this.rootView = rootView;
    this.dateClock = dateClock;
    this.timeClock = timeClock;
    this.llWaterLocation = llWaterLocation;
    this.tvWaterContentText = tvWaterContentText;
    this.tvWaterDivText = tvWaterDivText;
    this.tvWaterLocation = tvWaterLocation;
    this.tvWaterLonAndLatText = tvWaterLonAndLatText;
    this.tvWaterTitle = tvWaterTitle;
    this.tvWaterUnitText = tvWaterUnitText;
    this.tvWaterWeatherTemp = tvWaterWeatherTemp;
    this.tvWaterWeatherText = tvWaterWeatherText;
    this.ivWaterWeatherIcon = ivWaterWeatherIcon;
    this.rlWaterWeatherRoot = rlWaterWeatherRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraMark161Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark161Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so that it can supply layout params for the root.
    // Attaching is done separately below, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_camera_mark161, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required view is missing, bind's NullPointerException propagates out of this method
    // unchanged.
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark161Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are checked in this fixed order, and the first null stops the block. For example,
      // with both iv_water_weather_icon and tv_water_weather_text absent, only
      // iv_water_weather_icon is reported.
      id = R.id.iv_water_weather_icon;
      // findChildViewById returns null when no descendant of the root carries the id, which sends
      // control to the throw after the block.
      ImageView ivWaterWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterWeatherIcon == null) {
        break missingId;
      }

      id = R.id.layout_clock_date;
      MarkClockDate3layout dateClock = ViewBindings.findChildViewById(rootView, id);
      if (dateClock == null) {
        break missingId;
      }

      id = R.id.layout_clock_time;
      MarkClockTime7layout timeClock = ViewBindings.findChildViewById(rootView, id);
      if (timeClock == null) {
        break missingId;
      }

      id = R.id.ll_water_location;
      RelativeLayout llWaterLocation = ViewBindings.findChildViewById(rootView, id);
      if (llWaterLocation == null) {
        break missingId;
      }

      id = R.id.rl_water_weather_root;
      RelativeLayout rlWaterWeatherRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlWaterWeatherRoot == null) {
        break missingId;
      }

      id = R.id.tv_water_content_text;
      AppCompatTextView tvWaterContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterContentText == null) {
        break missingId;
      }

      id = R.id.tv_water_div_text;
      AppCompatTextView tvWaterDivText = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterDivText == null) {
        break missingId;
      }

      id = R.id.tv_water_location;
      AppCompatTextView tvWaterLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterLocation == null) {
        break missingId;
      }

      id = R.id.tv_water_lon_and_lat_text;
      AppCompatTextView tvWaterLonAndLatText = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterLonAndLatText == null) {
        break missingId;
      }

      id = R.id.tv_water_title;
      TextView tvWaterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTitle == null) {
        break missingId;
      }

      id = R.id.tv_water_unit_text;
      AppCompatTextView tvWaterUnitText = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterUnitText == null) {
        break missingId;
      }

      id = R.id.tv_water_weather_temp;
      TextView tvWaterWeatherTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterWeatherTemp == null) {
        break missingId;
      }

      id = R.id.tv_water_weather_text;
      TextView tvWaterWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterWeatherText == null) {
        break missingId;
      }

      // Reached only after thirteen successful lookups. The arguments follow the constructor's
      // field order, not the order in which the views were found.
      return new LayoutCameraMark161Binding((RelativeLayout) rootView, dateClock, timeClock,
          llWaterLocation, tvWaterContentText, tvWaterDivText, tvWaterLocation,
          tvWaterLonAndLatText, tvWaterTitle, tvWaterUnitText, tvWaterWeatherTemp,
          tvWaterWeatherText, ivWaterWeatherIcon, rlWaterWeatherRoot);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into a
    // readable package:type/entry name so that the exception message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
