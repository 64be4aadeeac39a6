/*
 * Wraps the view tree of the layout_camera_mark17 layout and exposes its thirteen required
 * children as final typed fields. Callers get an instance from either inflate method or by passing
 * an existing tree to bind, and every route ends in bind. bind resolves the children by id one
 * after another and constructs the holder only when none is missing, so a created instance has no
 * null field. The first absent id ends the lookups with a NullPointerException that names it.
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

public final class LayoutCameraMark17Binding implements ViewBinding {
  /**
   * Comes from casting the view handed to bind, so the layout's top-level element has to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every child field, found under the root's descendants rather than on the root itself, and
   * guaranteed non-null once the holder exists.
   */
  @NonNull
  public final ImageView ivWaterWeatherIcon;

  @NonNull
  public final MarkClockDate1layout layoutClockDate;

  @NonNull
  public final MarkClockTime4layout layoutClockTime;

  @NonNull
  public final RelativeLayout llWaterLocation;

  @NonNull
  public final RelativeLayout rlWaterWeatherRoot;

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

  /**
   * Private, so bind is the only caller and each argument has already passed its null check.
   */
  private LayoutCameraMark17Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWaterWeatherIcon, @NonNull MarkClockDate1layout layoutClockDate,
      @NonNull MarkClockTime4layout layoutClockTime, @NonNull RelativeLayout llWaterLocation,
      @NonNull RelativeLayout rlWaterWeatherRoot, @NonNull AppCompatTextView tvWaterContentText,
      @NonNull AppCompatTextView tvWaterDivText, @NonNull AppCompatTextView tvWaterLocation,
      @NonNull AppCompatTextView tvWaterLonAndLatText, @NonNull TextView tvWaterTitle,
      @NonNull AppCompatTextView tvWaterUnitText, @NonNull TextView tvWaterWeatherTemp,
      @NonNull TextView tvWaterWeatherText) {
    this.rootView = rootView;
    this.ivWaterWeatherIcon = ivWaterWeatherIcon;
    this.layoutClockDate = layoutClockDate;
    this.layoutClockTime = layoutClockTime;
    this.llWaterLocation = llWaterLocation;
    this.rlWaterWeatherRoot = rlWaterWeatherRoot;
    this.tvWaterContentText = tvWaterContentText;
    this.tvWaterDivText = tvWaterDivText;
    this.tvWaterLocation = tvWaterLocation;
    this.tvWaterLonAndLatText = tvWaterLonAndLatText;
    this.tvWaterTitle = tvWaterTitle;
    this.tvWaterUnitText = tvWaterUnitText;
    this.tvWaterWeatherTemp = tvWaterWeatherTemp;
    this.tvWaterWeatherText = tvWaterWeatherText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent makes LayoutInflater drop the layout_ attributes of the XML root; whoever adds
   * the returned view must give it layout params.
   */
  @NonNull
  public static LayoutCameraMark17Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it without a
   * check.
   */
  @NonNull
  public static LayoutCameraMark17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the parent only lends LayoutParams and the result is the inflated root
    // rather than the parent; the attach is done by hand below.
    View root = inflater.inflate(R.layout.layout_camera_mark17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a lookup fails the view stays added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark17Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, leaving id at the lookup that failed; for
    // example, with only tv_water_weather_text absent, the first twelve lookups succeed and that
    // id is reported.
    missingId: {
      id = R.id.iv_water_weather_icon;
      // The target type comes from the variable, so a view with this id but a different class
      // throws ClassCastException here instead of counting as missing.
      ImageView ivWaterWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterWeatherIcon == null) {
        break missingId;
      }

      id = R.id.layout_clock_date;
      MarkClockDate1layout layoutClockDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutClockDate == null) {
        break missingId;
      }

      id = R.id.layout_clock_time;
      MarkClockTime4layout layoutClockTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutClockTime == null) {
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

      // The root is cast only after all thirteen lookups succeed, so a root of the wrong type
      // shows up as ClassCastException, not as a missing id.
      return new LayoutCameraMark17Binding((RelativeLayout) rootView, ivWaterWeatherIcon,
          layoutClockDate, layoutClockTime, llWaterLocation, rlWaterWeatherRoot,
          tvWaterContentText, tvWaterDivText, tvWaterLocation, tvWaterLonAndLatText, tvWaterTitle,
          tvWaterUnitText, tvWaterWeatherTemp, tvWaterWeatherText);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
