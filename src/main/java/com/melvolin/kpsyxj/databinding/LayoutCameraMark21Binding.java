/*
 * Binds the views of the layout_camera_mark21 resource to typed fields of one immutable holder.
 * Both inflate methods end in bind, which looks up each required child by id in a fixed order and
 * only then calls the private constructor. A holder exists only when all thirteen child views were
 * found, so every public field is non-null for its whole life. A missing view aborts binding with
 * a NullPointerException naming that view's resource id.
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

public final class LayoutCameraMark21Binding implements ViewBinding {
  /**
   * The inflated top view; bind casts whatever view it receives to RelativeLayout, so a root of
   * another type ends bind with a ClassCastException after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private LayoutCameraMark21Binding(@NonNull RelativeLayout rootView,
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

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use the
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent layout params and stays detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static LayoutCameraMark21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced for addView.
   */
  @NonNull
  public static LayoutCameraMark21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it; attachment is
    // always false here so that inflate returns the inflated view itself, and attaching happens in
    // the separate step below.
    View root = inflater.inflate(R.layout.layout_camera_mark21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark21Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each lookup below leaves this labeled block on its first null, which skips the constructor
    // and falls through to the error report; because lookups run in this order, only the first
    // missing view is named when several are absent.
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

      // Reached only when all thirteen lookups returned a view.
      return new LayoutCameraMark21Binding((RelativeLayout) rootView, ivWaterWeatherIcon,
          layoutClockDate, layoutClockTime, llWaterLocation, rlWaterWeatherRoot,
          tvWaterContentText, tvWaterDivText, tvWaterLocation, tvWaterLonAndLatText,
          tvWaterTitle, tvWaterUnitText, tvWaterWeatherTemp, tvWaterWeatherText);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_water_div_text is
    // reported as "Missing required view with ID: <package>:id/tv_water_div_text" rather than as a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
