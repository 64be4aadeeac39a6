/*
 * Binds the view tree of R.layout.layout_camera_mark46 to twelve public final fields of the same
 * names and types as LayoutCameraMark45Binding. Only the layout resource inflated differs. Every
 * path to an instance runs through bind, which resolves all children before the private
 * constructor runs, so no field is ever null. bind never checks which layout produced rootView; it
 * accepts any RelativeLayout holding these ids with compatible view classes.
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

public final class LayoutCameraMark46Binding implements ViewBinding {
  /**
   * Root view kept private. Callers reach it through getRoot, and it is the same object bind was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final AppCompatTextView tvWaterTitle;

  @NonNull
  public final TextView tvWaterWeatherTemp;

  @NonNull
  public final TextView tvWaterWeatherText;

  /**
   * Called only from bind after every argument has been found, so each stored reference points to
   * a live view in that tree.
   */
  private LayoutCameraMark46Binding(@NonNull RelativeLayout rootView,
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
   * Returns the root bind received, unchanged, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root comes back detached, and its layout_
   * attributes go unused because there is no container to interpret them.
   */
  @NonNull
  public static LayoutCameraMark46Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so LayoutParams can be generated for it. attachToRoot
   * stays false so the inflater returns the layout root, which is what bind needs, and the add is
   * done by hand.
   */
  @NonNull
  public static LayoutCameraMark46Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_camera_mark46, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * A complete binding requires every lookup below to succeed. There is no partial result, and the
   * method either returns a full instance or throws.
   */
  @NonNull
  public static LayoutCameraMark46Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labelled block replaces nested ifs. After a break, id holds the id that failed, and the
    // code after the block reports it.
    missingId: {
      id = R.id.iv_water_icon;
      // A view found under this id but of an incompatible class fails the implicit cast on
      // assignment with ClassCastException, not with the missing-view error.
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

      // The cast throws ClassCastException when rootView is not a RelativeLayout. It runs only
      // after all twelve children are found.
      return new LayoutCameraMark46Binding((RelativeLayout) rootView, ivWaterIcon,
          ivWaterWeatherIcon, layoutClockDate, layoutClockTime, llWaterLocation,
          rlWaterWeatherRoot, tvWaterDivText, tvWaterLocation, tvWaterLonAndLatText, tvWaterTitle,
          tvWaterWeatherTemp, tvWaterWeatherText);
    }
    // Converts the failing numeric id to its resource name, so the message reads like the id
    // written in the layout, ending in id/ followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
