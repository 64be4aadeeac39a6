/*
 * Binds the views of R.layout.layout_child_water_type2, whose RelativeLayout root holds thirteen
 * required children: three TextClocks, text and image views, two inner RelativeLayouts and one
 * plain line view. inflate creates the tree and delegates to bind. bind finds each child by ID in
 * a fixed order, then either builds the binding or throws with the first ID it could not find.
 * Field names differ from their IDs; for example, timeClock is found under tv_water_clock_time and
 * weatherIcon under tv_water_weather_icon, so match by ID when editing the XML.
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

public final class LayoutChildWaterType2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView genderImage;

  /**
   * Typed as a plain View, so any view class with ID line_view satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  /**
   * Found under ll_water_location but typed RelativeLayout. The view with that ID must be a
   * RelativeLayout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final RelativeLayout weatherRootLayout;

  /**
   * The three TextClock fields display the current time themselves once attached, so code only
   * needs to set their formats, not push time values.
   */
  @NonNull
  public final TextClock dateClock;

  @NonNull
  public final TextClock timeClock;

  @NonNull
  public final TextClock weekClock;

  @NonNull
  public final TextView divText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView titleText;

  /**
   * An ImageView even though its ID, tv_water_weather_icon, uses a tv_ prefix; the XML view with
   * that ID must be an ImageView.
   */
  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherTempText;

  @NonNull
  public final TextView weatherText;

  /**
   * Private, so instances come only from bind, after all thirteen lookups have returned non-null
   * views.
   */
  private LayoutChildWaterType2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView genderImage, @NonNull View lineView,
      @NonNull RelativeLayout locationLayout, @NonNull RelativeLayout weatherRootLayout,
      @NonNull TextClock dateClock, @NonNull TextClock timeClock, @NonNull TextClock weekClock,
      @NonNull TextView divText, @NonNull TextView locationText, @NonNull TextView titleText,
      @NonNull ImageView weatherIcon, @NonNull TextView weatherTempText,
      @NonNull TextView weatherText) {
    this.rootView = rootView;
    this.genderImage = genderImage;
    this.lineView = lineView;
    this.locationLayout = locationLayout;
    this.weatherRootLayout = weatherRootLayout;
    this.dateClock = dateClock;
    this.timeClock = timeClock;
    this.weekClock = weekClock;
    this.divText = divText;
    this.locationText = locationText;
    this.titleText = titleText;
    this.weatherIcon = weatherIcon;
    this.weatherTempText = weatherTempText;
    this.weatherText = weatherText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildWaterType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildWaterType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the RelativeLayout root. Attachment is done below only
    // if requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_child_water_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A child ID missing from the inflated layout surfaces here as bind's exception.
    return bind(root);
  }

  @NonNull
  public static LayoutChildWaterType2Binding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was missing.
    int id;
    // The thirteen lookups run in this order. The first null result breaks out and skips
    // construction, so only that ID is reported even if later ones are also missing. For example,
    // without both line_view and tv_water_title, the error names line_view.
    missingId: {
      id = R.id.iv_water_gender;
      ImageView genderImage = ViewBindings.findChildViewById(rootView, id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_water_location;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.rl_water_weather_root;
      RelativeLayout weatherRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherRootLayout == null) {
        break missingId;
      }

      id = R.id.tv_water_clock_date;
      TextClock dateClock = ViewBindings.findChildViewById(rootView, id);
      if (dateClock == null) {
        break missingId;
      }

      id = R.id.tv_water_clock_time;
      TextClock timeClock = ViewBindings.findChildViewById(rootView, id);
      if (timeClock == null) {
        break missingId;
      }

      id = R.id.tv_water_clock_week;
      TextClock weekClock = ViewBindings.findChildViewById(rootView, id);
      if (weekClock == null) {
        break missingId;
      }

      id = R.id.tv_water_div_text;
      TextView divText = ViewBindings.findChildViewById(rootView, id);
      if (divText == null) {
        break missingId;
      }

      id = R.id.tv_water_location;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_water_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_water_weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_water_weather_temp;
      TextView weatherTempText = ViewBindings.findChildViewById(rootView, id);
      if (weatherTempText == null) {
        break missingId;
      }

      id = R.id.tv_water_weather_text;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast, not looked up, so it
      // must be a RelativeLayout or this throws ClassCastException.
      return new LayoutChildWaterType2Binding((RelativeLayout) rootView, genderImage, lineView,
          locationLayout, weatherRootLayout, dateClock, timeClock, weekClock, divText, locationText,
          titleText, weatherIcon, weatherTempText, weatherText);
    }
    // Turns the failing numeric ID into its package:id/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
