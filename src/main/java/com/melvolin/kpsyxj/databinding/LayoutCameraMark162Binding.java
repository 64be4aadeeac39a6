/*
 * Binds the views of layout_camera_mark162 to typed fields. This layout has no content or unit
 * text views, so bind checks eleven ids. inflate builds the view tree and passes its root to bind.
 * bind finds each required child by id and either returns a binding holding all of them or throws,
 * naming the first id it could not resolve. The constructor is private and called only from bind,
 * so every field is assigned once and is non-null.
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

public final class LayoutCameraMark162Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.layout_clock_date, while timeClock comes from R.id.layout_clock_time, so
   * these field names differ from their ids.
   */
  @NonNull
  public final MarkClockDate1layout dateClock;

  @NonNull
  public final MarkClockTime4layout timeClock;

  @NonNull
  public final RelativeLayout llWaterLocation;

  @NonNull
  public final AppCompatTextView tvWaterDivText;

  @NonNull
  public final AppCompatTextView tvWaterLocation;

  @NonNull
  public final AppCompatTextView tvWaterLonAndLatText;

  @NonNull
  public final TextView tvWaterTitle;

  @NonNull
  public final TextView tvWaterWeatherTemp;

  @NonNull
  public final TextView tvWaterWeatherText;

  @NonNull
  public final ImageView ivWaterWeatherIcon;

  @NonNull
  public final RelativeLayout rlWaterWeatherRoot;

  /**
   * Private, and called only from bind, which passes the twelve views after every null check has
   * passed.
   */
  private LayoutCameraMark162Binding(@NonNull RelativeLayout rootView,
      @NonNull MarkClockDate1layout dateClock, @NonNull MarkClockTime4layout timeClock,
      @NonNull RelativeLayout llWaterLocation, @NonNull AppCompatTextView tvWaterDivText,
      @NonNull AppCompatTextView tvWaterLocation, @NonNull AppCompatTextView tvWaterLonAndLatText,
      @NonNull TextView tvWaterTitle, @NonNull TextView tvWaterWeatherTemp,
      @NonNull TextView tvWaterWeatherText, @NonNull ImageView ivWaterWeatherIcon,
      @NonNull RelativeLayout rlWaterWeatherRoot) {
    this.rootView = rootView;
    this.dateClock = dateClock;
    this.timeClock = timeClock;
    this.llWaterLocation = llWaterLocation;
    this.tvWaterDivText = tvWaterDivText;
    this.tvWaterLocation = tvWaterLocation;
    this.tvWaterLonAndLatText = tvWaterLonAndLatText;
    this.tvWaterTitle = tvWaterTitle;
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
  public static LayoutCameraMark162Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root stays unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark162Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params for the root. The view is added below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_camera_mark162, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark162Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id pointing at the view that was
      // not found. For example, a missing tv_water_location is reported even if tv_water_title is
      // missing too, because its check comes first.
      id = R.id.iv_water_weather_icon;
      // A view of the wrong class under this id throws ClassCastException at this assignment
      // instead of taking the break.
      ImageView ivWaterWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterWeatherIcon == null) {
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

      // Runs only when all eleven lookups succeeded. The arguments are passed in constructor field
      // order rather than the lookup order.
      return new LayoutCameraMark162Binding((RelativeLayout) rootView, dateClock, timeClock,
          llWaterLocation, tvWaterDivText, tvWaterLocation, tvWaterLonAndLatText, tvWaterTitle,
          tvWaterWeatherTemp, tvWaterWeatherText, ivWaterWeatherIcon, rlWaterWeatherRoot);
    }
    // Only reachable through a break. getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
