/*
 * Wraps the popup_privacy_policy layout, a LinearLayout root with six TextViews, in typed final
 * fields. The inflate overloads build the tree and pass its root to bind. bind checks each child
 * by id in a fixed order and throws a NullPointerException naming the first one absent. Only a
 * fully populated binding reaches a caller.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

public final class PopupPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  /**
   * The text fields take their ids from tv_text1, tv_text3, tv_text4 and tv_text5 in bind, not
   * from ids named like the fields.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  private PopupPrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView text1, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.text1 = text1;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; attaching happens below when attachToParent is
    // true, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.popup_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike a cast before the lookups, the cast to LinearLayout happens only at construction, so a
   * wrong root type with every child present throws ClassCastException after all six lookups
   * succeed.
   */
  @NonNull
  public static PopupPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Lookups run btn_1, btn_2, tv_text1, tv_text3, tv_text4, tv_text5; id keeps the last one
    // tried, so with btn_2 and tv_text4 both missing the error names btn_2.
    missingId: {
      id = R.id.btn_1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      return new PopupPrivacyPolicyBinding((LinearLayout) rootView, btn1, btn2, text1, text3, text4,
          text5);
    }
    // Resolves the numeric id of the missing view to its resource name, so the exception message
    // names a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
