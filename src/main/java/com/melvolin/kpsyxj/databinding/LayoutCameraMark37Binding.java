/*
 * Wraps the views of the layout_camera_mark37 layout in typed fields, so callers can use them
 * without doing their own lookups. Both inflate overloads end in bind. bind finds eleven required
 * views under the root, checking them one at a time, then passes them with the RelativeLayout root
 * to the private constructor. If any of the views is absent, bind throws instead of returning a
 * partial binding, so every public field of a built instance holds a real view.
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

public final class LayoutCameraMark37Binding implements ViewBinding {
  /**
   * This is the same view that bind received, returned unchanged by getRoot; the other fields are
   * all its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final TextView titleText;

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
   * Only bind calls this constructor, and only after every lookup has returned a view, so no
   * argument reaches it as null.
   */
  private LayoutCameraMark37Binding(@NonNull RelativeLayout rootView,
      @NonNull MarkClockDate1layout dateClock, @NonNull AppCompatTextView divText,
      @NonNull AppCompatTextView locationText, @NonNull RelativeLayout locationLayout,
      @NonNull AppCompatTextView lonLatText, @NonNull TextView titleText,
      @NonNull MarkClockTime4layout timeClock, @NonNull ImageView weatherIcon,
      @NonNull RelativeLayout weatherRootLayout, @NonNull TextView weatherTempText,
      @NonNull TextView weatherText) {
    this.rootView = rootView;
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
  public static LayoutCameraMark37Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root. The returned root
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraMark37Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be built from it, but attach is always false.
    // Attaching happens below through addView instead. A true attachToParent therefore requires a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_camera_mark37, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs. So when a required view is missing, the root is already
    // in the parent at the moment bind throws.
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark37Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Ids are tried in order of their resource names. When several views are missing, only the
    // first in this order is reported, and the later ones are never looked up.
    missingId: {
      id = R.id.iv_water_weather_icon;
      // findChildViewById searches below rootView. Its generic result is cast to the local's type
      // at this assignment, so a view of another class under this id raises a ClassCastException
      // rather than yielding null.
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
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutCameraMark37Binding((RelativeLayout) rootView, dateClock, divText,
          locationText, locationLayout, lonLatText, titleText, timeClock, weatherIcon,
          weatherRootLayout, weatherTempText, weatherText);
    }
    // The label and this local can share the name missingId because Java keeps labels in a
    // separate namespace. For example, a missing tv_water_title yields the message prefix followed
    // by a full resource name ending in :id/tv_water_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
