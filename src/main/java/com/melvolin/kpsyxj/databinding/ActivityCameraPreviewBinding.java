/*
 * Binds activity_camera_preview to typed fields: a title bar, back and confirm controls, two side
 * buttons, an image preview, a VideoView player, a hint area and a save-to-history checkbox.
 * inflate loads the layout and passes the root to bind, which resolves the views by ID in
 * declaration order and wraps them with the LinearLayout root. The first missing view aborts
 * binding with a NullPointerException naming its ID.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import xyz.doikki.videoplayer.player.VideoView;

import com.melvolin.kpsyxj.R;

/** Views of activity_camera_preview by ID. */
public final class ActivityCameraPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RelativeLayout from rl_camera_bar is exposed as titleBar; it is not a TitleBar widget.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnLeft1;

  @NonNull
  public final TextView btnRight1;

  @NonNull
  public final ImageView ivPreview;

  /**
   * This is the player library's VideoView from the player_video ID, not android.widget.VideoView.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RelativeLayout historyHint;

  @NonNull
  public final CheckBox cbSaveHistory;

  private ActivityCameraPreviewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout titleBar, @NonNull ImageView btnBack, @NonNull TextView btnConfirm, @NonNull TextView btnLeft1, @NonNull TextView btnRight1, @NonNull ImageView ivPreview, @NonNull VideoView videoView, @NonNull RelativeLayout historyHint, @NonNull CheckBox cbSaveHistory) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnLeft1 = btnLeft1;
    this.btnRight1 = btnRight1;
    this.ivPreview = ivPreview;
    this.videoView = videoView;
    this.historyHint = historyHint;
    this.cbSaveHistory = cbSaveHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached, with parent only providing layout parameters. Attaching
    // happens by hand afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order, and each sets id first. After a break, id names the first
    // absent view, and none of the later ones are searched.
    missingId: {
      id = R.id.rl_camera_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_left1;
      TextView btnLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft1 == null) {
        break missingId;
      }

      id = R.id.btn_right1;
      TextView btnRight1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRight1 == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.player_video;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // historyHint and cbSaveHistory come from rl_hint and save_box, IDs whose names differ from
      // the fields.
      id = R.id.rl_hint;
      RelativeLayout historyHint = ViewBindings.findChildViewById(rootView, id);
      if (historyHint == null) {
        break missingId;
      }

      id = R.id.save_box;
      CheckBox cbSaveHistory = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveHistory == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ActivityCameraPreviewBinding((LinearLayout) rootView, titleBar, btnBack, btnConfirm, btnLeft1, btnRight1, ivPreview, videoView, historyHint, cbSaveHistory);
    }
    // Here id is the ID whose lookup returned null; getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
