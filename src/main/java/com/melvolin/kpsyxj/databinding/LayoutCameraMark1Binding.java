/*
 * Wraps the view tree inflated from R.layout.layout_camera_mark1 in an object holding typed
 * references to its eleven identified child views and the RelativeLayout root. inflate builds the
 * tree and passes its root to bind, while bind can also be called directly on a tree that was
 * inflated elsewhere. bind resolves the ids one by one in a fixed order. It throws on the first id
 * it cannot find, so a caller either gets every reference non-null or no binding at all.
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
import com.melvolin.kpsyxj.ui.widget.mark.clock.MarkClockTime1layout;

/**
 * The private constructor leaves bind as the only way to create an instance.
 */
public final class LayoutCameraMark1Binding implements ViewBinding {
  /**
   * Holds the root passed to bind after its cast to RelativeLayout; callers reach it through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWaterWeatherIcon;

  /**
   * Looked up under the id layout_clock_data, and the field keeps that spelling.
   */
  @NonNull
  public final MarkClockDate1layout layoutClockData;

  @NonNull
  public final MarkClockTime1layout layoutClockTime;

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
  public final TextView tvWaterTitle;

  @NonNull
  public final TextView tvWaterWeatherTemp;

  @NonNull
  public final TextView tvWaterWeatherText;

  /**
   * Copies the already-validated views into final fields; nothing here rechecks them for null.
   */
  private LayoutCameraMark1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWaterWeatherIcon, @NonNull MarkClockDate1layout layoutClockData,
      @NonNull MarkClockTime1layout layoutClockTime, @NonNull RelativeLayout llWaterLocation,
      @NonNull RelativeLayout rlWaterWeatherRoot, @NonNull AppCompatTextView tvWaterDivText,
      @NonNull AppCompatTextView tvWaterLocation, @NonNull AppCompatTextView tvWaterLonAndLatText,
      @NonNull TextView tvWaterTitle, @NonNull TextView tvWaterWeatherTemp,
      @NonNull TextView tvWaterWeatherText) {
    this.rootView = rootView;
    this.ivWaterWeatherIcon = ivWaterWeatherIcon;
    this.layoutClockData = layoutClockData;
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

  /**
   * Uses no parent, so the root is created detached and without layout params from a container.
   */
  @NonNull
  public static LayoutCameraMark1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root; the parent,
    // when present, is used only to build layout params.
    View root = inflater.inflate(R.layout.layout_camera_mark1, parent, false);
    // The view is added manually, so a true attachToParent with a null parent calls addView on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree containing these eleven ids; the root itself must be a RelativeLayout or
   * the cast before the return fails.
   */
  @NonNull
  public static LayoutCameraMark1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block past the return, so id keeps the value of
    // the view that was missing. If, say, ll_water_location is absent, the three earlier lookups
    // have succeeded, the rest never run, and the thrown message names ll_water_location.
    missingId: {
      id = R.id.iv_water_weather_icon;
      ImageView ivWaterWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterWeatherIcon == null) {
        break missingId;
      }

      id = R.id.layout_clock_data;
      MarkClockDate1layout layoutClockData = ViewBindings.findChildViewById(rootView, id);
      if (layoutClockData == null) {
        break missingId;
      }

      id = R.id.layout_clock_time;
      MarkClockTime1layout layoutClockTime = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all eleven lookups returned non-null views.
      return new LayoutCameraMark1Binding((RelativeLayout) rootView, ivWaterWeatherIcon,
          layoutClockData, layoutClockTime, llWaterLocation, rlWaterWeatherRoot, tvWaterDivText,
          tvWaterLocation, tvWaterLonAndLatText, tvWaterTitle, tvWaterWeatherTemp, tvWaterWeatherText);
    }
    // Converts the last id tried into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing view's resource name, so a mismatch between
    // layout and binding shows up at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
