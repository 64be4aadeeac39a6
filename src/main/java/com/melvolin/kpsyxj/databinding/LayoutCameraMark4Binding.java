/*
 * Binds the children of the layout_camera_mark4 resource to typed, final fields so callers can
 * reach each one without their own lookups. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up twelve children in a fixed order and hands them to the private constructor. If any
 * child is absent, bind throws instead of returning a half-filled object, so every field is
 * non-null once an instance exists.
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

public final class LayoutCameraMark4Binding implements ViewBinding {
  /**
   * This is the same view object that bind received, kept private and handed out only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is declared as the AppCompat image view, so the child with this ID must be that
   * class or a subclass of it for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivWaterGender;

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

  @NonNull
  public final AppCompatTextView tvWaterTitle;

  @NonNull
  public final TextView tvWaterWeatherTemp;

  @NonNull
  public final TextView tvWaterWeatherText;

  /**
   * The constructor is private, so instances come only from bind, after all twelve lookups have
   * passed. It stores the references without checking them again.
   */
  private LayoutCameraMark4Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivWaterGender, @NonNull ImageView ivWaterWeatherIcon,
      @NonNull MarkClockDate1layout layoutClockDate, @NonNull MarkClockTime4layout layoutClockTime,
      @NonNull RelativeLayout llWaterLocation, @NonNull RelativeLayout rlWaterWeatherRoot,
      @NonNull AppCompatTextView tvWaterDivText, @NonNull AppCompatTextView tvWaterLocation,
      @NonNull AppCompatTextView tvWaterLonAndLatText, @NonNull AppCompatTextView tvWaterTitle,
      @NonNull TextView tvWaterWeatherTemp, @NonNull TextView tvWaterWeatherText) {
    this.rootView = rootView;
    this.ivWaterGender = ivWaterGender;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraMark4Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the returned root is detached and gets no layout
    // params from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params suited
    // to it, while attaching is left to the explicit addView below. A null parent works only when
    // attachToParent is false, because the addView call dereferences it.
    View root = inflater.inflate(R.layout.layout_camera_mark4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so when a child is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark4Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID for the error message.
    int id;
    // For example, if iv_water_gender is found but iv_water_weather_icon is not, id still holds
    // R.id.iv_water_weather_icon when control leaves the block, and the ten later children are
    // never looked up.
    missingId: {
      id = R.id.iv_water_gender;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A child that has this ID but an incompatible class throws ClassCastException
      // here rather than being reported as missing.
      AppCompatImageView ivWaterGender = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterGender == null) {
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

      // The root is cast as well, so bind also requires the passed view itself to be a
      // RelativeLayout.
      return new LayoutCameraMark4Binding((RelativeLayout) rootView, ivWaterGender,
          ivWaterWeatherIcon, layoutClockDate, layoutClockTime, llWaterLocation, rlWaterWeatherRoot,
          tvWaterDivText, tvWaterLocation, tvWaterLonAndLatText, tvWaterTitle, tvWaterWeatherTemp,
          tvWaterWeatherText);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so the message ends in
    // something like id/iv_water_weather_icon rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException, so a caller that wants to recover from a
    // mismatched layout has to catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
