/*
 * Binds the LinearLayout root of the activity_main layout to its two children, a
 * BottomNavigationViewEx and a ViewPager2. inflate builds the tree and hands its root to bind,
 * which throws on the first child it cannot find.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.yh.bottomnavigationex.BottomNavigationViewEx;
import com.melvolin.kpsyxj.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationViewEx bnvMain;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationViewEx bnvMain, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.bnvMain = bnvMain;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the layout root, not parent, is returned; addView then attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bnv_main;
      BottomNavigationViewEx bnvMain = ViewBindings.findChildViewById(rootView, id);
      if (bnvMain == null) {
        break missingId;
      }

      // This ID is written as viewPage rather than in snake case, so the field name matches it
      // exactly.
      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bnvMain, viewPage);
    }
    // Names the first missing child; with both absent, bnv_main is reported since it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
