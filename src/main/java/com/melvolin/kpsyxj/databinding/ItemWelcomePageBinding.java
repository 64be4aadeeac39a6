/*
 * Binds the item_welcome_page layout, a RelativeLayout root holding one required image, so callers
 * can set the welcome picture through ivWelcome without a view lookup.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

public final class ItemWelcomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWelcome;

  private ItemWelcomePageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWelcome) {
    this.rootView = rootView;
    this.ivWelcome = ivWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until one is
    // added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off here so the inflater returns the page root itself. The manual addView
    // runs only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_welcome_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomePageBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup either yields the image or leaves id at R.id.iv_welcome for the error
    // below.
    missingId: {
      id = R.id.iv_welcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, or ClassCastException
      // is thrown.
      return new ItemWelcomePageBinding((RelativeLayout) rootView, ivWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
