/*
 * Gives typed, non-null access to the nine id-bearing views of the dialog_camera_puzzle_model
 * layout and to its LinearLayout root. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up every id in field order and throws on the first one that is absent;
 * otherwise it returns a binding whose fields are fixed for its lifetime.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

public final class DialogCameraPuzzleModelBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView btnModelAdd;

  @NonNull
  public final ImageView btnModelImg1;

  @NonNull
  public final ImageView btnModelImg2;

  @NonNull
  public final ImageView btnModelImg3;

  @NonNull
  public final ImageView btnModelImg4;

  @NonNull
  public final ImageView btnModelSub;

  @NonNull
  public final ImageView btnPuzzleClose;

  @NonNull
  public final TextView tvModelCount;

  /**
   * Receives only references that bind has already checked for null, so every public field is
   * non-null as declared.
   */
  private DialogCameraPuzzleModelBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView btnModelAdd, @NonNull ImageView btnModelImg1,
      @NonNull ImageView btnModelImg2, @NonNull ImageView btnModelImg3,
      @NonNull ImageView btnModelImg4, @NonNull ImageView btnModelSub,
      @NonNull ImageView btnPuzzleClose, @NonNull TextView tvModelCount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnModelAdd = btnModelAdd;
    this.btnModelImg1 = btnModelImg1;
    this.btnModelImg2 = btnModelImg2;
    this.btnModelImg3 = btnModelImg3;
    this.btnModelImg4 = btnModelImg4;
    this.btnModelSub = btnModelSub;
    this.btnPuzzleClose = btnPuzzleClose;
    this.tvModelCount = tvModelCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraPuzzleModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPuzzleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view and not parent;
    // attachToParent true therefore requires a non-null parent for the addView.
    View root = inflater.inflate(R.layout.dialog_camera_puzzle_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with a LinearLayout root that holds all nine ids; another root type throws
   * ClassCastException at the unchecked cast after the lookups.
   */
  @NonNull
  public static DialogCameraPuzzleModelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break skips straight to the exception with id still holding the failed lookup; since
    // checks run in field order, only the first missing view is named.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_model_add;
      ImageView btnModelAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnModelAdd == null) {
        break missingId;
      }

      // The four numbered image views are each looked up and checked separately, so a layout that
      // lacks only btn_model_img3 fails with that exact id.
      id = R.id.btn_model_img1;
      ImageView btnModelImg1 = ViewBindings.findChildViewById(rootView, id);
      if (btnModelImg1 == null) {
        break missingId;
      }

      id = R.id.btn_model_img2;
      ImageView btnModelImg2 = ViewBindings.findChildViewById(rootView, id);
      if (btnModelImg2 == null) {
        break missingId;
      }

      id = R.id.btn_model_img3;
      ImageView btnModelImg3 = ViewBindings.findChildViewById(rootView, id);
      if (btnModelImg3 == null) {
        break missingId;
      }

      id = R.id.btn_model_img4;
      ImageView btnModelImg4 = ViewBindings.findChildViewById(rootView, id);
      if (btnModelImg4 == null) {
        break missingId;
      }

      id = R.id.btn_model_sub;
      ImageView btnModelSub = ViewBindings.findChildViewById(rootView, id);
      if (btnModelSub == null) {
        break missingId;
      }

      id = R.id.btn_puzzle_close;
      ImageView btnPuzzleClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPuzzleClose == null) {
        break missingId;
      }

      id = R.id.tv_model_count;
      TextView tvModelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvModelCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new DialogCameraPuzzleModelBinding((LinearLayout) rootView, btnConfirm, btnModelAdd,
          btnModelImg1, btnModelImg2, btnModelImg3, btnModelImg4, btnModelSub, btnPuzzleClose,
          tvModelCount);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the exception
    // names the view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
