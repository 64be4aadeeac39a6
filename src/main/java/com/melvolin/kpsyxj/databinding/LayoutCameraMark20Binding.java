/*
 * Wraps the view tree inflated from R.layout.layout_camera_mark20 in an object holding typed
 * references to its thirteen identified child views and the RelativeLayout root. Control runs from
 * inflate, which creates the tree, into bind, which turns the tree into the typed fields; bind may
 * also be used alone on an existing tree. bind checks the ids in a fixed order and aborts on the
 * first missing one, naming it in the exception. A returned binding therefore has every field set,
 * non-null and final.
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
 * Created only through bind, since the constructor is private.
 */
public final class LayoutCameraMark20Binding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWaterWeatherIcon;

  @NonNull
  public final MarkClockDate1layout layoutClockDate;

  /**
   * The time widget is typed as MarkClockTime2layout, so the view under layout_clock_time must be
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final MarkClockTime2layout layoutClockTime;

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
   * Assigns the views bind has already confirmed present; the constructor itself performs no
   * validation.
   */
  private LayoutCameraMark20Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWaterWeatherIcon, @NonNull MarkClockDate1layout layoutClockDate,
      @NonNull MarkClockTime2layout layoutClockTime, @NonNull RelativeLayout llWaterLocation,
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
   * With no parent, the inflater cannot apply the root element's layout attributes against a
   * container, and the caller must attach the root itself.
   */
  @NonNull
  public static LayoutCameraMark20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout's root; a supplied
    // parent contributes only layout params.
    View root = inflater.inflate(R.layout.layout_camera_mark20, parent, false);
    // Because attachment is manual, attachToParent true requires a non-null parent, or addView is
    // invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view tree containing these ids can be bound, whether or not inflate produced it; the root
   * must be a RelativeLayout for the cast at the end.
   */
  @NonNull
  public static LayoutCameraMark20Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, skipping the return, and id at that moment
    // is the missing view's id. For example, if tv_water_unit_text is absent, ten views have been
    // found, the last two lookups never run, and tv_water_unit_text is reported.
    missingId: {
      id = R.id.iv_water_weather_icon;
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
      MarkClockTime2layout layoutClockTime = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only when every one of the thirteen lookups found its view; a non-RelativeLayout root
      // throws ClassCastException here.
      return new LayoutCameraMark20Binding((RelativeLayout) rootView, ivWaterWeatherIcon,
          layoutClockDate, layoutClockTime, llWaterLocation, rlWaterWeatherRoot,
          tvWaterContentText, tvWaterDivText, tvWaterLocation, tvWaterLonAndLatText, tvWaterTitle,
          tvWaterUnitText, tvWaterWeatherTemp, tvWaterWeatherText);
    }
    // Looks up the full resource name of the id that failed so the message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the view's name stops a mismatched layout at bind time, before a missing
    // view could surface as null in a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
