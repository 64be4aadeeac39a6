/*
 * Binds the views of the layout_camera_mark31 resource to typed, non-null fields. inflate builds
 * the tree from that resource and can attach it to a parent before handing it to bind. bind
 * searches the root for eleven child ids in sequence and stops at the first one it cannot find,
 * reporting that id by name. Only a fully resolved set of views reaches the private constructor,
 * so every public field is usable once a binding exists.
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

public final class LayoutCameraMark31Binding implements ViewBinding {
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

  private LayoutCameraMark31Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView waterWeatherIcon, @NonNull MarkClockDate1layout clockDate,
      @NonNull MarkClockTime4layout clockTime, @NonNull RelativeLayout locationLayout,
      @NonNull RelativeLayout weatherRoot, @NonNull AppCompatTextView divText,
      @NonNull AppCompatTextView locationText, @NonNull AppCompatTextView lonLatText,
      @NonNull TextView titleText, @NonNull TextView weatherTemp, @NonNull TextView weatherText) {
    // Stored once and never reassigned; the binding only holds references to views owned by the
    // inflated tree.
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
  public static LayoutCameraMark31Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is free-standing until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the result, so bind searches the right subtree;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_camera_mark31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark31Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out of this block skips the constructor call, and id keeps the value set just
    // before the failing lookup.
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
      // The generic lookup casts the found view to MarkClockTime4layout, so a view of another
      // class under layout_clock_time throws ClassCastException before the null check.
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

      // The cast requires bind's argument to be the RelativeLayout root of this layout, not a
      // child or wrapper of it.
      return new LayoutCameraMark31Binding((RelativeLayout) rootView, waterWeatherIcon, clockDate,
          clockTime, locationLayout, weatherRoot, divText, locationText, lonLatText, titleText,
          weatherTemp, weatherText);
    }
    // Resolves the failing id to its package:id/name form. If ll_water_location is missing, the
    // three lookups before it succeed, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the missing view's name, so a layout without one of
    // these ids fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
