/*
 * Binds the layout_dev_popup layout: a LinearLayout root holding the btn_close text view and the
 * rlv_view RecyclerView. bind looks each one up in turn and stops at the first missing one,
 * throwing a NullPointerException with its resource name. inflate builds the tree and passes it to
 * bind.
 */
package com.daldero.library.net.databinding;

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

import com.daldero.library.net.R;

/** View binding for layout_dev_popup. */
public final class LayoutDevPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final RecyclerView rlvView;

  private LayoutDevPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull RecyclerView rlvView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rlvView = rlvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDevPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDevPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent gives only layout params; addView attaches when
    // asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.layout_dev_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDevPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so breaking out leaves the id of the view that was not
    // found.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rlv_view;
      // findChildViewById is generic, so the RecyclerView type comes from this assignment; a view
      // of another type under this id fails here with a ClassCastException.
      RecyclerView rlvView = ViewBindings.findChildViewById(rootView, id);
      if (rlvView == null) {
        break missingId;
      }

      return new LayoutDevPopupBinding((LinearLayout) rootView, btnClose, rlvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
