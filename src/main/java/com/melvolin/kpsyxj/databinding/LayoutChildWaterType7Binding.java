/*
 * Wraps the views of the layout_child_water_type7 layout in one object of final fields, so callers
 * reach every named child without repeated lookups. Both inflate overloads end in bind, which
 * resolves eleven child ids in a fixed order and passes them, with the root cast to
 * RelativeLayout, to the private constructor. If a lookup returns null, bind stops at that first
 * failure and throws a NullPointerException carrying that id's resource name, so no instance is
 * ever built with a null field.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

/**
 * Holds the root plus eleven child views; every field is final and assigned only by the private
 * constructor, so a binding never changes which views it points to.
 */
public final class LayoutChildWaterType7Binding implements ViewBinding {
  /**
   * Private root, exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llWaterLocation;

  @NonNull
  public final LinearLayout rlWaterWeatherRoot;

  @NonNull
  public final TextClock tvWaterClockDate;

  @NonNull
  public final TextClock tvWaterClockTime;

  @NonNull
  public final TextClock tvWaterClockWeek;

  @NonNull
  public final AppCompatTextView tvWaterDivText;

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
   * Private so instances come only from bind, which has already checked each argument for null
   * before calling here.
   */
  private LayoutChildWaterType7Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llWaterLocation,
      @NonNull LinearLayout rlWaterWeatherRoot, @NonNull TextClock tvWaterClockDate, @NonNull TextClock tvWaterClockTime, @NonNull TextClock tvWaterClockWeek,
      @NonNull AppCompatTextView tvWaterDivText, @NonNull TextView tvWaterLocation, @NonNull TextView tvWaterTitle,
      @NonNull ImageView tvWaterWeatherIcon, @NonNull TextView tvWaterWeatherTemp, @NonNull TextView tvWaterWeatherText) {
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
   * Detached form: with no parent the inflated root gets no layout params from a container and is
   * not added to any view group.
   */
  @NonNull
  public static LayoutChildWaterType7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when the caller asks to attach, then adds the root
   * itself; passing parent still lets the inflater build layout params suited to it. When
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutChildWaterType7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_child_water_type7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree; rootView must be a RelativeLayout, and that
   * cast happens only after all eleven lookups succeed, so a wrong root type shows up as a
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static LayoutChildWaterType7Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw below with id still holding the id that failed.
    missingId: {
      id = R.id.ll_water_location;
      LinearLayout llWaterLocation = ViewBindings.findChildViewById(rootView, id);
      if (llWaterLocation == null) {
        break missingId;
      }

      id = R.id.rl_water_weather_root;
      LinearLayout rlWaterWeatherRoot = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView tvWaterDivText = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all eleven views were found; if tv_water_title were absent, the block
      // would exit at that check with id set to R.id.tv_water_title and this line would not run.
      return new LayoutChildWaterType7Binding((RelativeLayout) rootView, llWaterLocation,
          rlWaterWeatherRoot, tvWaterClockDate, tvWaterClockTime, tvWaterClockWeek, tvWaterDivText,
          tvWaterLocation, tvWaterTitle, tvWaterWeatherIcon, tvWaterWeatherTemp, tvWaterWeatherText
          );
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, and the caller receives no
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
