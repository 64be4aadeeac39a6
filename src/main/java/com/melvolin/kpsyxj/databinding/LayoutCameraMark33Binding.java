/*
 * Binds the views of the layout_camera_mark33 layout resource to typed final fields, so callers
 * can use each child directly. Both inflate overloads build the view tree and hand its root to
 * bind, and bind can also be called on a root that was inflated elsewhere. bind resolves twelve
 * child ids in a fixed order and builds the binding only after all of them are found, so no field
 * of a returned instance is null. If a view is missing, the lookup stops there and a
 * NullPointerException names that view's resource.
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

public final class LayoutCameraMark33Binding implements ViewBinding {
  /**
   * Root of the inflated tree. It must be a RelativeLayout, because bind casts the incoming view
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under iv_water_icon. Because this field is AppCompatImageView, the layout must use that
   * class or a subclass at this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivWaterIcon;

  @NonNull
  public final ImageView ivWaterWeatherIcon;

  @NonNull
  public final MarkClockDate1layout layoutClockDate;

  /**
   * Time widget found under layout_clock_time. Its class fixes the inferred type of the lookup in
   * bind.
   */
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
   * Only bind calls this constructor, after every lookup has returned a view. The constructor just
   * assigns the fields.
   */
  private LayoutCameraMark33Binding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind stored.
    return rootView;
  }

  @NonNull
  public static LayoutCameraMark33Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LayoutCameraMark33Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. The false flag
    // keeps the inflater from attaching the view, and the branch below attaches it when requested.
    View root = inflater.inflate(R.layout.layout_camera_mark33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind produces, so a layout without one of the required ids throws here.
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark33Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so at a break the variable holds the id of the view
      // that was not found. For example, a tree missing only tv_water_title exits with id equal to
      // R.id.tv_water_title after nine lookups have succeeded.
      id = R.id.iv_water_icon;
      // findChildViewById returns null for an absent id instead of throwing, and that null is what
      // sends control to the break.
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

      // Runs only when all twelve views are found. A root that is not a RelativeLayout fails at
      // this cast.
      return new LayoutCameraMark33Binding((RelativeLayout) rootView, ivWaterIcon,
          ivWaterWeatherIcon, layoutClockDate, layoutClockTime, llWaterLocation, rlWaterWeatherRoot,
          tvWaterDivText, tvWaterLocation, tvWaterLonAndLatText, tvWaterTitle, tvWaterWeatherTemp,
          tvWaterWeatherText);
    }
    // The numeric id is turned into its resource name so the message is readable. An id unknown to
    // these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partly filled binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
