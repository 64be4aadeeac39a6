/*
 * Binds the activity_report_setting layout: a confirm button, a number input, a text input and a
 * CameraTitle under the wifi_title ID. inflate builds the tree from the layout. bind checks the
 * four IDs in order and either stores the views in a new instance or throws for the first one
 * absent.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;
import com.melvolin.kpsyxj.common.CameraTitle;

public final class ActivityReportSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * Both edit fields are the same class and differ only by ID, et_input_number and et_input_text.
   * Swapping those IDs in the layout would swap what each field refers to without any error.
   */
  @NonNull
  public final AppCompatEditText numberEdit;

  @NonNull
  public final AppCompatEditText textEdit;

  /**
   * A view class from the app's common package. bind assigns whatever view has ID wifi_title to
   * this type, so a different class under that ID throws ClassCastException.
   */
  @NonNull
  public final CameraTitle wifiTitle;

  private ActivityReportSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull AppCompatEditText numberEdit,
      @NonNull AppCompatEditText textEdit, @NonNull CameraTitle wifiTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.numberEdit = numberEdit;
    this.textEdit = textEdit;
    this.wifiTitle = wifiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_setting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSettingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_input_number;
      AppCompatEditText numberEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.et_input_text;
      AppCompatEditText textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.wifi_title;
      CameraTitle wifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiTitle == null) {
        break missingId;
      }

      return new ActivityReportSettingBinding((LinearLayout) rootView, confirmButton, numberEdit,
          textEdit, wifiTitle);
    }
    // Example: if only wifi_title is missing, the three earlier lookups pass, id stays
    // R.id.wifi_title, and the message ends with ":id/wifi_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
