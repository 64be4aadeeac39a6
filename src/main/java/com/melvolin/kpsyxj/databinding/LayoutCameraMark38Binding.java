/*
 * Holds the views of the layout_camera_mark38 layout as typed fields, including an extra icon view
 * found under iv_water_icon. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks up twelve required views, one after another, and builds the instance only when all
 * are present. If any one is missing, a NullPointerException naming its id is thrown, so a
 * returned binding never has an empty field.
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

public final class LayoutCameraMark38Binding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot; every public field is a
   * view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under iv_water_icon and required like the rest. It must be an AppCompatImageView or a
   * subclass of it, or the lookup in bind fails on the cast.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MarkClockDate1layout dateClock;

  @NonNull
  public final AppCompatTextView divText;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final AppCompatTextView lonLatText;

  /**
   * Unlike the titles in the sibling bindings, this one is typed AppCompatTextView, so the widget
   * under tv_water_title must be at least that class.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MarkClockTime4layout timeClock;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final RelativeLayout weatherRootLayout;

  @NonNull
  public final TextView weatherTempText;

  @NonNull
  public final TextView weatherText;

  /**
   * Reached only from bind, after each of the twelve lookups has succeeded, so every argument is
   * non-null.
   */
  private LayoutCameraMark38Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull MarkClockDate1layout dateClock,
      @NonNull AppCompatTextView divText, @NonNull AppCompatTextView locationText,
      @NonNull RelativeLayout locationLayout, @NonNull AppCompatTextView lonLatText,
      @NonNull AppCompatTextView titleText, @NonNull MarkClockTime4layout timeClock,
      @NonNull ImageView weatherIcon, @NonNull RelativeLayout weatherRootLayout,
      @NonNull TextView weatherTempText, @NonNull TextView weatherText) {
    this.rootView = rootView;
    this.icon = icon;
    this.dateClock = dateClock;
    this.divText = divText;
    this.locationText = locationText;
    this.locationLayout = locationLayout;
    this.lonLatText = lonLatText;
    this.titleText = titleText;
    this.timeClock = timeClock;
    this.weatherIcon = weatherIcon;
    this.weatherRootLayout = weatherRootLayout;
    this.weatherTempText = weatherTempText;
    this.weatherText = weatherText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraMark38Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark38Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false while the parent still supplies layout params. When
    // attachToParent is true, the addView below does the attaching, and parent must then be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_camera_mark38, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a root that lacks a required view stays added to the
    // parent even though an exception follows.
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark38Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups follow the alphabetical order of the id names. Only the first missing id in that
    // order is reported, and no view after it is searched for.
    missingId: {
      id = R.id.iv_water_icon;
      // The generic lookup result is cast to AppCompatImageView on assignment, so a different
      // widget class under this id throws a ClassCastException instead of producing null.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_water_weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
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
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.rl_water_weather_root;
      RelativeLayout weatherRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherRootLayout == null) {
        break missingId;
      }

      id = R.id.tv_water_div_text;
      AppCompatTextView divText = ViewBindings.findChildViewById(rootView, id);
      if (divText == null) {
        break missingId;
      }

      id = R.id.tv_water_location;
      AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_water_lon_and_lat_text;
      AppCompatTextView lonLatText = ViewBindings.findChildViewById(rootView, id);
      if (lonLatText == null) {
        break missingId;
      }

      id = R.id.tv_water_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      // The root itself must be a RelativeLayout for this cast to succeed.
      return new LayoutCameraMark38Binding((RelativeLayout) rootView, icon, dateClock, divText,
          locationText, locationLayout, lonLatText, titleText, timeClock, weatherIcon,
          weatherRootLayout, weatherTempText, weatherText);
    }
    // getResourceName turns the numeric id into its full name, so a missing iv_water_icon produces
    // a message ending in :id/iv_water_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
