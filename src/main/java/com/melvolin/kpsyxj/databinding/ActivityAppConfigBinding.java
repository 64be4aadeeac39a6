/*
 * Binds activity_app_config to typed fields. Either inflate overload loads the layout and passes
 * the root to bind, which resolves the title bar, the settings RecyclerView and the app-name text
 * by ID and wraps them with the LinearLayout root. Binding stops at the first missing view with a
 * NullPointerException carrying that ID's resource name.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hjq.bar.TitleBar;

import com.melvolin.kpsyxj.R;

/** Views of activity_app_config by ID. */
public final class ActivityAppConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView rlvConfig;

  @NonNull
  public final TextView tvAppName;

  private ActivityAppConfigBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull RecyclerView rlvConfig, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rlvConfig = rlvConfig;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from IDs here: titleBar comes from wifi_title, rlvConfig from
      // rlv_config and tvAppName from tv_config_name. Renaming an ID in the layout means changing
      // it here.
      id = R.id.wifi_title;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rlv_config;
      RecyclerView rlvConfig = ViewBindings.findChildViewById(rootView, id);
      if (rlvConfig == null) {
        break missingId;
      }

      id = R.id.tv_config_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ActivityAppConfigBinding((LinearLayout) rootView, titleBar, rlvConfig, tvAppName);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
