/*
 * Binds the views of the layout_camera_mark35 layout resource to eleven typed final fields. The
 * two inflate overloads create the view tree from the layout and pass its root to bind, and bind
 * can also take a root inflated by other means. bind looks up the child ids one after another and
 * constructs the binding only when none is missing, so every field of a returned binding is set.
 * The first absent view ends the lookups with a NullPointerException that carries that view's
 * resource name.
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

public final class LayoutCameraMark35Binding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to RelativeLayout, so any other root type throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWaterWeatherIcon;

  /**
   * Date widget at layout_clock_date. Its declared class sets the type that bind's lookup is cast
   * to.
   */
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

  /**
   * Declared as a plain TextView, so any TextView subclass placed at tv_water_title satisfies the
   * lookup in bind.
   */
  @NonNull
  public final TextView tvWaterTitle;

  @NonNull
  public final TextView tvWaterWeatherTemp;

  @NonNull
  public final TextView tvWaterWeatherText;

  /**
   * Private constructor reached only from bind, which has already rejected every null view. It
   * only stores the references.
   */
  private LayoutCameraMark35Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWaterWeatherIcon, @NonNull MarkClockDate1layout layoutClockDate,
      @NonNull MarkClockTime4layout layoutClockTime, @NonNull RelativeLayout llWaterLocation,
      @NonNull RelativeLayout rlWaterWeatherRoot, @NonNull AppCompatTextView tvWaterDivText,
      @NonNull AppCompatTextView tvWaterLocation, @NonNull AppCompatTextView tvWaterLonAndLatText,
      @NonNull TextView tvWaterTitle, @NonNull TextView tvWaterWeatherTemp,
      @NonNull TextView tvWaterWeatherText) {
    this.rootView = rootView;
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
    // Returns the RelativeLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static LayoutCameraMark35Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no container layout params and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  /**
   * parent can be null only while attachToParent is false, since a true flag makes this method
   * call addView on parent.
   */
  @NonNull
  public static LayoutCameraMark35Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it compute layout params for the root. The false flag
    // leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_camera_mark35, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all child lookups, and a missing view makes this call throw.
    return bind(root);
  }

  @NonNull
  public static LayoutCameraMark35Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before each lookup means that, on a break, id already identifies the missing
      // view. For example, if only tv_water_weather_text is absent, all ten earlier lookups pass
      // and id ends as R.id.tv_water_weather_text.
      id = R.id.iv_water_weather_icon;
      // findChildViewById looks among the views under rootView and yields null when nothing
      // carries the id. That null is the only signal checked here.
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

      // Reached only after all eleven lookups have returned views. The root must itself be a
      // RelativeLayout for the cast to pass.
      return new LayoutCameraMark35Binding((RelativeLayout) rootView, ivWaterWeatherIcon,
          layoutClockDate, layoutClockTime, llWaterLocation, rlWaterWeatherRoot, tvWaterDivText,
          tvWaterLocation, tvWaterLonAndLatText, tvWaterTitle, tvWaterWeatherTemp,
          tvWaterWeatherText);
    }
    // Converts the failing numeric id into its resource name for the message. getResourceName
    // throws Resources.NotFoundException if the id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's name appears in the message, and no binding with a null field is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
