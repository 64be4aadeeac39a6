/*
 * Wraps one inflated copy of the layout_child_water_type3 layout, holding typed references to its
 * RelativeLayout root and eleven descendants: two RelativeLayouts, three TextClocks, five
 * TextViews and one ImageView. Callers get an instance either from inflate, which builds the view
 * tree and then hands it to bind, or from bind directly on a tree they already hold. bind looks up
 * every id in a fixed order and stops at the first one that is absent, so a returned binding
 * always has every field set. No other state is kept, and the final references never change after
 * construction.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

/**
 * The constructor is private, so bind is the only way to create an instance and the only place the
 * null checks run.
 */
public final class LayoutChildWaterType3Binding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind fills it by casting the view it was given to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llWaterLocation;

  @NonNull
  public final RelativeLayout rlWaterWeatherRoot;

  @NonNull
  public final TextClock tvWaterClockDate;

  @NonNull
  public final TextClock tvWaterClockTime;

  @NonNull
  public final TextClock tvWaterClockWeek;

  @NonNull
  public final TextView tvWaterDivText;

  @NonNull
  public final TextView tvWaterLocation;

  @NonNull
  public final TextView tvWaterTitle;

  @NonNull
  public final ImageView tvWaterWeatherIcon;

  @NonNull
  public final TextView tvWaterWeatherTemp;

  @NonNull
  public final TextView tvWaterWeatherText;

  /**
   * Stores views that bind has already checked, without checking them again; bind passes them in
   * the same order it looked them up.
   */
  private LayoutChildWaterType3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llWaterLocation, @NonNull RelativeLayout rlWaterWeatherRoot,
      @NonNull TextClock tvWaterClockDate, @NonNull TextClock tvWaterClockTime,
      @NonNull TextClock tvWaterClockWeek, @NonNull TextView tvWaterDivText,
      @NonNull TextView tvWaterLocation, @NonNull TextView tvWaterTitle,
      @NonNull ImageView tvWaterWeatherIcon, @NonNull TextView tvWaterWeatherTemp,
      @NonNull TextView tvWaterWeatherText) {
    this.rootView = rootView;
    this.llWaterLocation = llWaterLocation;
    this.rlWaterWeatherRoot = rlWaterWeatherRoot;
    this.tvWaterClockDate = tvWaterClockDate;
    this.tvWaterClockTime = tvWaterClockTime;
    this.tvWaterClockWeek = tvWaterClockWeek;
    this.tvWaterDivText = tvWaterDivText;
    this.tvWaterLocation = tvWaterLocation;
    this.tvWaterTitle = tvWaterTitle;
    this.tvWaterWeatherIcon = tvWaterWeatherIcon;
    this.tvWaterWeatherTemp = tvWaterWeatherTemp;
    this.tvWaterWeatherText = tvWaterWeatherText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container until a caller adds it to one.
   */
  @NonNull
  public static LayoutChildWaterType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildWaterType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and the attachment is done separately, so the
    // parent only supplies the root's layout parameters; passing attachToParent as true needs a
    // non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_child_water_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildWaterType3Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just searched,
    // skipping the return and reaching the throw; if only tv_water_title is absent, the seven
    // lookups before it succeed and id ends as R.id.tv_water_title.
    missingId: {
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

      id = R.id.tv_water_clock_date;
      TextClock tvWaterClockDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterClockDate == null) {
        break missingId;
      }

      id = R.id.tv_water_clock_time;
      TextClock tvWaterClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterClockTime == null) {
        break missingId;
      }

      id = R.id.tv_water_clock_week;
      TextClock tvWaterClockWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterClockWeek == null) {
        break missingId;
      }

      id = R.id.tv_water_div_text;
      TextView tvWaterDivText = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterDivText == null) {
        break missingId;
      }

      id = R.id.tv_water_location;
      TextView tvWaterLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterLocation == null) {
        break missingId;
      }

      id = R.id.tv_water_title;
      TextView tvWaterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTitle == null) {
        break missingId;
      }

      id = R.id.tv_water_weather_icon;
      ImageView tvWaterWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterWeatherIcon == null) {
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

      // Reached only when all eleven lookups found a view; the cast needs the given root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown.
      return new LayoutChildWaterType3Binding((RelativeLayout) rootView, llWaterLocation,
          rlWaterWeatherRoot, tvWaterClockDate, tvWaterClockTime, tvWaterClockWeek, tvWaterDivText,
          tvWaterLocation, tvWaterTitle, tvWaterWeatherIcon, tvWaterWeatherTemp,
          tvWaterWeatherText);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
