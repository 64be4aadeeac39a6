/*
 * Wraps the views of the layout_camera_mark24 layout resource in one object, with a final,
 * non-null field for each required child. Callers use inflate, which builds the view tree from
 * that resource and passes its root to bind, or call bind directly on a tree inflated elsewhere.
 * bind looks up every child by id under the root in a fixed order. Only when all of them are found
 * does it run the private constructor, which just stores them, and getRoot hands back that same
 * root.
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

public final class LayoutCameraMark24Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of another class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWaterWeatherIcon;

  /**
   * bind assigns each lookup result to a variable of this field's declared class. A view under
   * this id of an unrelated class therefore throws ClassCastException instead of the missing-view
   * error.
   */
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
  public final AppCompatTextView tvWaterTitle;

  @NonNull
  public final AppCompatTextView tvWaterUnitText;

  @NonNull
  public final TextView tvWaterWeatherTemp;

  @NonNull
  public final TextView tvWaterWeatherText;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null. The
   * constructor does no checks of its own.
   */
  private LayoutCameraMark24Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWaterWeatherIcon,
      @NonNull MarkClockDate1layout layoutClockDate, @NonNull MarkClockTime4layout layoutClockTime,
      @NonNull RelativeLayout llWaterLocation, @NonNull RelativeLayout rlWaterWeatherRoot,
      @NonNull AppCompatTextView tvWaterContentText, @NonNull AppCompatTextView tvWaterDivText,
      @NonNull AppCompatTextView tvWaterLocation, @NonNull AppCompatTextView tvWaterLonAndLatText,
      @NonNull AppCompatTextView tvWaterTitle, @NonNull AppCompatTextView tvWaterUnitText,
      @NonNull TextView tvWaterWeatherTemp, @NonNull TextView tvWaterWeatherText) {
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

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and returns the exact root that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraMark24Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent, when given, only supplies layout
    // params. If inflate attached the view itself, it would return the parent, and bind needs the
    // inflated root instead.
    View root = inflater.inflate(R.layout.layout_camera_mark24, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark24Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that came back
      // null, for the message below.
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
      AppCompatTextView tvWaterTitle = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all thirteen lookups succeed. The root is cast to RelativeLayout only
      // here, so a root of the wrong class is reported after every child has been found.
      return new LayoutCameraMark24Binding((RelativeLayout) rootView, ivWaterWeatherIcon,
          layoutClockDate, layoutClockTime, llWaterLocation, rlWaterWeatherRoot, tvWaterContentText,
          tvWaterDivText, tvWaterLocation, tvWaterLonAndLatText, tvWaterTitle, tvWaterUnitText,
          tvWaterWeatherTemp, tvWaterWeatherText);
    }
    // For example, a missing tv_water_title yields a name ending in id/tv_water_title. If both
    // tv_water_title and tv_water_unit_text are missing, only tv_water_title is named, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so any catch for that type also catches this missing-view
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
