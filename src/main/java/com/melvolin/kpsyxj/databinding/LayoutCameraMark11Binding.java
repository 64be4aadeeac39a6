/*
 * Inflates layout_camera_mark11 and holds its root RelativeLayout plus eleven child views in final
 * fields. Both inflate overloads end in bind, which looks up each child by id under the root and
 * stops at the first one that is absent. If all are found, bind passes them to the private
 * constructor. A missing view becomes a NullPointerException naming its id, so a caller gets
 * either a fully populated binding or none at all.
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

public final class LayoutCameraMark11Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the view it receives to RelativeLayout, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and is set only by the private constructor. bind reaches that
   * constructor only after each lookup has returned a non-null view.
   */
  @NonNull
  public final MarkClockDate1layout dateClock;

  @NonNull
  public final AppCompatTextView divText;

  @NonNull
  public final RelativeLayout llWaterLocation;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView lonLatText;

  /**
   * Typed as MarkClockTime4layout, so the layout_clock_time view must be that class or a subclass;
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MarkClockTime4layout timeClock;

  @NonNull
  public final AppCompatTextView tvWaterTitle;

  @NonNull
  public final RelativeLayout weatherRootLayout;

  @NonNull
  public final ImageView weatherIconView;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final TextView weatherTemp;

  private LayoutCameraMark11Binding(@NonNull RelativeLayout rootView,
      @NonNull MarkClockDate1layout dateClock, @NonNull AppCompatTextView divText,
      @NonNull RelativeLayout llWaterLocation, @NonNull AppCompatTextView locationText,
      @NonNull AppCompatTextView lonLatText, @NonNull MarkClockTime4layout timeClock,
      @NonNull AppCompatTextView tvWaterTitle, @NonNull RelativeLayout weatherRootLayout,
      @NonNull ImageView weatherIconView, @NonNull TextView weatherText,
      @NonNull TextView weatherTemp) {
    this.rootView = rootView;
    this.dateClock = dateClock;
    this.divText = divText;
    this.llWaterLocation = llWaterLocation;
    this.locationText = locationText;
    this.lonLatText = lonLatText;
    this.timeClock = timeClock;
    this.tvWaterTitle = tvWaterTitle;
    this.weatherRootLayout = weatherRootLayout;
    this.weatherIconView = weatherIconView;
    this.weatherText = weatherText;
    this.weatherTemp = weatherTemp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraMark11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build fitting layout
    // params without attaching. Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.layout_camera_mark11, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark11Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skips the return and reaches the exception
    // below. The code after the block is reached only through such a break.
    missingId: {
      // Lookups run in alphabetical order of id name and the first null wins. For example, if both
      // layout_clock_time and tv_water_title are absent, the message names layout_clock_time.
      id = R.id.iv_water_weather_icon;
      ImageView weatherIconView = ViewBindings.findChildViewById(rootView, id);
      if (weatherIconView == null) {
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
      RelativeLayout llWaterLocation = ViewBindings.findChildViewById(rootView, id);
      if (llWaterLocation == null) {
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
      AppCompatTextView tvWaterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTitle == null) {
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

      return new LayoutCameraMark11Binding((RelativeLayout) rootView, dateClock, divText,
          llWaterLocation, locationText, lonLatText, timeClock, tvWaterTitle, weatherRootLayout,
          weatherIconView, weatherText, weatherTemp);
    }
    // getResourceName gives the package:type/entry form of the last id stored. It throws
    // Resources.NotFoundException if these resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
