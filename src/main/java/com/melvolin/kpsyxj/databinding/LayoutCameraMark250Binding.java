/*
 * Binds the layout_camera_mark250 resource to typed fields for twelve required children, including
 * an extra icon under iv_water_icon. inflate always builds the tree unattached, optionally adds it
 * to the parent, and then delegates to bind. bind resolves each id beneath the given root in a
 * fixed order. It returns a binding only when none is missing; otherwise it throws, naming the
 * first missing id.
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

public final class LayoutCameraMark250Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWaterIcon;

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
  public final AppCompatTextView tvWaterDivText;

  @NonNull
  public final AppCompatTextView tvWaterLocation;

  @NonNull
  public final AppCompatTextView tvWaterLonAndLatText;

  /**
   * Declared as a plain TextView, so any TextView subclass under tv_water_title is accepted,
   * including AppCompatTextView.
   */
  @NonNull
  public final TextView tvWaterTitle;

  @NonNull
  public final TextView tvWaterWeatherTemp;

  @NonNull
  public final TextView tvWaterWeatherText;

  /**
   * Only reachable from bind, which guarantees every argument is non-null. The constructor only
   * assigns fields.
   */
  private LayoutCameraMark250Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWaterIcon,
      @NonNull ImageView ivWaterWeatherIcon, @NonNull MarkClockDate1layout layoutClockDate,
      @NonNull MarkClockTime4layout layoutClockTime, @NonNull RelativeLayout llWaterLocation,
      @NonNull RelativeLayout rlWaterWeatherRoot, @NonNull AppCompatTextView tvWaterDivText,
      @NonNull AppCompatTextView tvWaterLocation, @NonNull AppCompatTextView tvWaterLonAndLatText,
      @NonNull TextView tvWaterTitle, @NonNull TextView tvWaterWeatherTemp,
      @NonNull TextView tvWaterWeatherText) {
    this.rootView = rootView;
    this.ivWaterIcon = ivWaterIcon;
    this.ivWaterWeatherIcon = ivWaterWeatherIcon;
    this.layoutClockDate = layoutClockDate;
    this.layoutClockTime = layoutClockTime;
    this.llWaterLocation = llWaterLocation;
    this.rlWaterWeatherRoot = rlWaterWeatherRoot;
    this.tvWaterDivText = tvWaterDivText;
    this.tvWaterLocation = tvWaterLocation;
    this.tvWaterLonAndLatText = tvWaterLonAndLatText;
    this.tvWaterTitle = tvWaterTitle;
    this.tvWaterWeatherTemp = tvWaterWeatherTemp;
    this.tvWaterWeatherText = tvWaterWeatherText;
  }

  /**
   * Returns the same RelativeLayout instance that bind cast and stored.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraMark250Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with no attach. The root then gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark250Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent.
    // Attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.layout_camera_mark250, parent, false);
    // Dereferences parent, so passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the layout's views change, the lookups here and the fields above must be kept in step.
   */
  @NonNull
  public static LayoutCameraMark250Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each step records the id first, so after a break, id holds the lookup that failed.
      id = R.id.iv_water_icon;
      ImageView ivWaterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterIcon == null) {
        break missingId;
      }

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

      // Reached only when all twelve lookups succeed, so every field of the new binding is
      // non-null.
      return new LayoutCameraMark250Binding((RelativeLayout) rootView, ivWaterIcon,
          ivWaterWeatherIcon, layoutClockDate, layoutClockTime, llWaterLocation, rlWaterWeatherRoot,
          tvWaterDivText, tvWaterLocation, tvWaterLonAndLatText, tvWaterTitle, tvWaterWeatherTemp,
          tvWaterWeatherText);
    }
    // Builds a message like "Missing required view with ID: " followed by a name ending in
    // id/iv_water_icon when that first lookup fails. Later missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with a NullPointerException rather than returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
