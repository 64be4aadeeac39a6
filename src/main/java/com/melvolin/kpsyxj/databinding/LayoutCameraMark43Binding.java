/*
 * Binds twelve required children of the layout_camera_mark43 layout to typed, non-null fields: two
 * image views, date and time clock widgets, location and weather containers and six text views.
 * inflate creates the view tree and hands it to bind, and bind can also be called on a root
 * inflated elsewhere. bind checks each child by id in a fixed order, starting with iv_water_icon,
 * and throws at the first one missing, so a binding exists only when all twelve were found. Fields
 * are set once in the private constructor, and getRoot returns the RelativeLayout root.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;
import com.melvolin.kpsyxj.ui.widget.mark.clock.MarkClockDate1layout;
import com.melvolin.kpsyxj.ui.widget.mark.clock.MarkClockTime4layout;

/**
 * No public constructor, so instances come only from bind after every lookup has passed.
 */
public final class LayoutCameraMark43Binding implements ViewBinding {
  /**
   * Exposed through getRoot only.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view with this id must be that class or a subclass, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivWaterIcon;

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
   * Typed as AppCompatTextView here, so bind's lookup requires that class for the title view.
   */
  @NonNull
  public final AppCompatTextView tvWaterTitle;

  @NonNull
  public final TextView tvWaterWeatherTemp;

  @NonNull
  public final TextView tvWaterWeatherText;

  /**
   * Stores the references without checking them, relying on bind having rejected any null.
   */
  private LayoutCameraMark43Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivWaterIcon, @NonNull ImageView ivWaterWeatherIcon,
      @NonNull MarkClockDate1layout layoutClockDate, @NonNull MarkClockTime4layout layoutClockTime,
      @NonNull RelativeLayout llWaterLocation, @NonNull RelativeLayout rlWaterWeatherRoot,
      @NonNull AppCompatTextView tvWaterDivText, @NonNull AppCompatTextView tvWaterLocation,
      @NonNull AppCompatTextView tvWaterLonAndLatText, @NonNull AppCompatTextView tvWaterTitle,
      @NonNull TextView tvWaterWeatherTemp, @NonNull TextView tvWaterWeatherText) {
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
   * The RelativeLayout return type saves callers a cast when they attach or measure the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraMark43Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout params cannot come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark43Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater only takes layout params from parent; adding
    // happens below when asked for.
    View root = inflater.inflate(R.layout.layout_camera_mark43, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark43Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before every lookup leaves it equal to the missing view's id. Example: if
    // iv_water_icon is absent, the first lookup returns null, id is still R.id.iv_water_icon, and
    // the exception names that resource without any further lookups running.
    missingId: {
      id = R.id.iv_water_icon;
      // Searches rootView's descendants; null means absent, and a view of an incompatible class
      // throws ClassCastException on assignment.
      AppCompatImageView ivWaterIcon = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView tvWaterTitle = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only after all twelve views were found; the cast requires a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new LayoutCameraMark43Binding((RelativeLayout) rootView, ivWaterIcon,
          ivWaterWeatherIcon, layoutClockDate, layoutClockTime, llWaterLocation,
          rlWaterWeatherRoot, tvWaterDivText, tvWaterLocation, tvWaterLonAndLatText, tvWaterTitle,
          tvWaterWeatherTemp, tvWaterWeatherText);
    }
    // Only the failure path reaches this, turning the numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
