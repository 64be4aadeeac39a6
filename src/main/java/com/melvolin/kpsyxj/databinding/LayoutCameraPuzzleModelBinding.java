/*
 * Binds the views of layout_camera_puzzle_model to typed fields: eighteen ImageViews, four plain
 * Views and nine LinearLayouts, grouped by name into type1, type2 and type3sets. inflate builds
 * the layout and hands its root to bind, which looks up all thirty-one views by ID in a fixed
 * order and only then calls the private constructor. The first ID not found ends the lookups and
 * is thrown in a NullPointerException by resource name, so no binding exists with a field left
 * null. The root is reached through getRoot and the rest through the public fields.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

/**
 * Views of layout_camera_puzzle_model by ID.
 */
public final class LayoutCameraPuzzleModelBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type1 set has three ImageViews, index1 to index3, bound to iv_puzzle_type1_index1 to
   * iv_puzzle_type1_index3.
   */
  @NonNull
  public final ImageView ivPuzzleType1Index1;

  @NonNull
  public final ImageView ivPuzzleType1Index2;

  @NonNull
  public final ImageView ivPuzzleType1Index3;

  /**
   * The type2 set has six ImageViews, index1 to index6, each bound to the iv_puzzle_type2 ID with
   * the same index.
   */
  @NonNull
  public final ImageView ivPuzzleType2Index1;

  @NonNull
  public final ImageView ivPuzzleType2Index2;

  @NonNull
  public final ImageView ivPuzzleType2Index3;

  @NonNull
  public final ImageView ivPuzzleType2Index4;

  @NonNull
  public final ImageView ivPuzzleType2Index5;

  @NonNull
  public final ImageView ivPuzzleType2Index6;

  /**
   * The type3 set has nine ImageViews, index1 to index9, bound to iv_puzzle_type3_index1 to
   * iv_puzzle_type3_index9. This is the largest group in the binding.
   */
  @NonNull
  public final ImageView ivPuzzleType3Index1;

  @NonNull
  public final ImageView ivPuzzleType3Index2;

  @NonNull
  public final ImageView ivPuzzleType3Index3;

  @NonNull
  public final ImageView ivPuzzleType3Index4;

  @NonNull
  public final ImageView ivPuzzleType3Index5;

  @NonNull
  public final ImageView ivPuzzleType3Index6;

  @NonNull
  public final ImageView ivPuzzleType3Index7;

  @NonNull
  public final ImageView ivPuzzleType3Index8;

  @NonNull
  public final ImageView ivPuzzleType3Index9;

  /**
   * Typed only as View, so just View methods apply to the four line fields. type2 and type3 each
   * have two of them, and type1 has none.
   */
  @NonNull
  public final View linePuzzleType2Index1;

  @NonNull
  public final View linePuzzleType2Index2;

  @NonNull
  public final View linePuzzleType3Index1;

  @NonNull
  public final View linePuzzleType3Index2;

  /**
   * Container bound to ll_puzzle_type1. type1 has no numbered sub-layouts, unlike type2 and type3.
   */
  @NonNull
  public final LinearLayout llPuzzleType1;

  /**
   * Container bound to ll_puzzle_type2. Its numbered layouts follow as separate fields.
   */
  @NonNull
  public final LinearLayout llPuzzleType2;

  /**
   * type2 has three numbered LinearLayouts, layout1 to layout3, each bound to
   * ll_puzzle_type2_layout with the same number.
   */
  @NonNull
  public final LinearLayout llPuzzleType2Layout1;

  @NonNull
  public final LinearLayout llPuzzleType2Layout2;

  @NonNull
  public final LinearLayout llPuzzleType2Layout3;

  /**
   * Container bound to ll_puzzle_type3. Its three numbered layouts follow.
   */
  @NonNull
  public final LinearLayout llPuzzleType3;

  /**
   * type3 also has three numbered LinearLayouts, layout1 to layout3, bound to
   * ll_puzzle_type3_layout1 to ll_puzzle_type3_layout3.
   */
  @NonNull
  public final LinearLayout llPuzzleType3Layout1;

  @NonNull
  public final LinearLayout llPuzzleType3Layout2;

  @NonNull
  public final LinearLayout llPuzzleType3Layout3;

  /**
   * Private, so instances come only from bind, which passes every view non-null. Callers can
   * therefore use each field without a null check. The parameter order must match the argument
   * order in bind.
   */
  private LayoutCameraPuzzleModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView
      ivPuzzleType1Index1, @NonNull ImageView ivPuzzleType1Index2, @NonNull ImageView
      ivPuzzleType1Index3, @NonNull ImageView ivPuzzleType2Index1, @NonNull ImageView
      ivPuzzleType2Index2, @NonNull ImageView ivPuzzleType2Index3, @NonNull ImageView
      ivPuzzleType2Index4, @NonNull ImageView ivPuzzleType2Index5, @NonNull ImageView
      ivPuzzleType2Index6, @NonNull ImageView ivPuzzleType3Index1, @NonNull ImageView
      ivPuzzleType3Index2, @NonNull ImageView ivPuzzleType3Index3, @NonNull ImageView
      ivPuzzleType3Index4, @NonNull ImageView ivPuzzleType3Index5, @NonNull ImageView
      ivPuzzleType3Index6, @NonNull ImageView ivPuzzleType3Index7, @NonNull ImageView
      ivPuzzleType3Index8, @NonNull ImageView ivPuzzleType3Index9, @NonNull View
      linePuzzleType2Index1, @NonNull View linePuzzleType2Index2, @NonNull View
      linePuzzleType3Index1, @NonNull View linePuzzleType3Index2, @NonNull LinearLayout
      llPuzzleType1, @NonNull LinearLayout llPuzzleType2, @NonNull LinearLayout
      llPuzzleType2Layout1, @NonNull LinearLayout llPuzzleType2Layout2, @NonNull LinearLayout
      llPuzzleType2Layout3, @NonNull LinearLayout llPuzzleType3, @NonNull LinearLayout
      llPuzzleType3Layout1, @NonNull LinearLayout llPuzzleType3Layout2, @NonNull LinearLayout
      llPuzzleType3Layout3) {
    this.rootView = rootView;
    this.ivPuzzleType1Index1 = ivPuzzleType1Index1;
    this.ivPuzzleType1Index2 = ivPuzzleType1Index2;
    this.ivPuzzleType1Index3 = ivPuzzleType1Index3;
    this.ivPuzzleType2Index1 = ivPuzzleType2Index1;
    this.ivPuzzleType2Index2 = ivPuzzleType2Index2;
    this.ivPuzzleType2Index3 = ivPuzzleType2Index3;
    this.ivPuzzleType2Index4 = ivPuzzleType2Index4;
    this.ivPuzzleType2Index5 = ivPuzzleType2Index5;
    this.ivPuzzleType2Index6 = ivPuzzleType2Index6;
    this.ivPuzzleType3Index1 = ivPuzzleType3Index1;
    this.ivPuzzleType3Index2 = ivPuzzleType3Index2;
    this.ivPuzzleType3Index3 = ivPuzzleType3Index3;
    this.ivPuzzleType3Index4 = ivPuzzleType3Index4;
    this.ivPuzzleType3Index5 = ivPuzzleType3Index5;
    this.ivPuzzleType3Index6 = ivPuzzleType3Index6;
    this.ivPuzzleType3Index7 = ivPuzzleType3Index7;
    this.ivPuzzleType3Index8 = ivPuzzleType3Index8;
    this.ivPuzzleType3Index9 = ivPuzzleType3Index9;
    this.linePuzzleType2Index1 = linePuzzleType2Index1;
    this.linePuzzleType2Index2 = linePuzzleType2Index2;
    this.linePuzzleType3Index1 = linePuzzleType3Index1;
    this.linePuzzleType3Index2 = linePuzzleType3Index2;
    this.llPuzzleType1 = llPuzzleType1;
    this.llPuzzleType2 = llPuzzleType2;
    this.llPuzzleType2Layout1 = llPuzzleType2Layout1;
    this.llPuzzleType2Layout2 = llPuzzleType2Layout2;
    this.llPuzzleType2Layout3 = llPuzzleType2Layout3;
    this.llPuzzleType3 = llPuzzleType3;
    this.llPuzzleType3Layout1 = llPuzzleType3Layout1;
    this.llPuzzleType3Layout2 = llPuzzleType3Layout2;
    this.llPuzzleType3Layout3 = llPuzzleType3Layout3;
  }

  /**
   * Returns the same LinearLayout that bind received, so it is the view to add to or remove from a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraPuzzleModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraPuzzleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is left to addView below. With
    // attachToParent true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_camera_puzzle_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraPuzzleModelBinding bind(@NonNull View rootView) {
    // Assigned before each of the thirty-one lookups, so a break leaves it naming the first view
    // not found.
    int id;
    missingId: {
      id = R.id.iv_puzzle_type1_index1;
      // Each lookup searches the views under rootView. A null exits the labelled block at once,
      // and no later ID is checked.
      ImageView ivPuzzleType1Index1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzleType1Index1 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type1_index2;
      ImageView ivPuzzleType1Index2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzleType1Index2 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type1_index3;
      ImageView ivPuzzleType1Index3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzleType1Index3 == null) {
        break missingId;
      }

      // type2 lookups start here, after all three type1 images. The image groups are checked type
      // by type before any lines or layouts.
      id = R.id.iv_puzzle_type2_index1;
      ImageView ivPuzzleType2Index1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzleType2Index1 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type2_index2;
      ImageView ivPuzzleType2Index2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzleType2Index2 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type2_index3;
      ImageView ivPuzzleType2Index3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzleType2Index3 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type2_index4;
      ImageView ivPuzzleType2Index4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzleType2Index4 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type2_index5;
      ImageView ivPuzzleType2Index5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzleType2Index5 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type2_index6;
      ImageView ivPuzzleType2Index6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzleType2Index6 == null) {
        break missingId;
      }

      // The nine type3 images are checked in index order, so if index4 and index7 are both absent,
      // the error names iv_puzzle_type3_index4.
      id = R.id.iv_puzzle_type3_index1;
      ImageView ivPuzzleType3Index1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzleType3Index1 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type3_index2;
      ImageView ivPuzzleType3Index2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzleType3Index2 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type3_index3;
      ImageView ivPuzzleType3Index3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzleType3Index3 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type3_index4;
      ImageView ivPuzzleType3Index4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzleType3Index4 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type3_index5;
      ImageView ivPuzzleType3Index5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzleType3Index5 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type3_index6;
      ImageView ivPuzzleType3Index6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzleType3Index6 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type3_index7;
      ImageView ivPuzzleType3Index7 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzleType3Index7 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type3_index8;
      ImageView ivPuzzleType3Index8 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzleType3Index8 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type3_index9;
      ImageView ivPuzzleType3Index9 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzleType3Index9 == null) {
        break missingId;
      }

      // The line views come after all eighteen images. A layout missing both an image and a line
      // reports the image.
      id = R.id.line_puzzle_type2_index1;
      View linePuzzleType2Index1 = ViewBindings.findChildViewById(rootView, id);
      if (linePuzzleType2Index1 == null) {
        break missingId;
      }

      id = R.id.line_puzzle_type2_index2;
      View linePuzzleType2Index2 = ViewBindings.findChildViewById(rootView, id);
      if (linePuzzleType2Index2 == null) {
        break missingId;
      }

      id = R.id.line_puzzle_type3_index1;
      View linePuzzleType3Index1 = ViewBindings.findChildViewById(rootView, id);
      if (linePuzzleType3Index1 == null) {
        break missingId;
      }

      id = R.id.line_puzzle_type3_index2;
      View linePuzzleType3Index2 = ViewBindings.findChildViewById(rootView, id);
      if (linePuzzleType3Index2 == null) {
        break missingId;
      }

      // The LinearLayout groups are checked last, type1 first, then each type's container before
      // its numbered layouts.
      id = R.id.ll_puzzle_type1;
      LinearLayout llPuzzleType1 = ViewBindings.findChildViewById(rootView, id);
      if (llPuzzleType1 == null) {
        break missingId;
      }

      id = R.id.ll_puzzle_type2;
      LinearLayout llPuzzleType2 = ViewBindings.findChildViewById(rootView, id);
      if (llPuzzleType2 == null) {
        break missingId;
      }

      id = R.id.ll_puzzle_type2_layout1;
      LinearLayout llPuzzleType2Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (llPuzzleType2Layout1 == null) {
        break missingId;
      }

      id = R.id.ll_puzzle_type2_layout2;
      LinearLayout llPuzzleType2Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (llPuzzleType2Layout2 == null) {
        break missingId;
      }

      id = R.id.ll_puzzle_type2_layout3;
      LinearLayout llPuzzleType2Layout3 = ViewBindings.findChildViewById(rootView, id);
      if (llPuzzleType2Layout3 == null) {
        break missingId;
      }

      // The type3 container is checked before its three numbered layouts, just as ll_puzzle_type2
      // was.
      id = R.id.ll_puzzle_type3;
      LinearLayout llPuzzleType3 = ViewBindings.findChildViewById(rootView, id);
      if (llPuzzleType3 == null) {
        break missingId;
      }

      id = R.id.ll_puzzle_type3_layout1;
      LinearLayout llPuzzleType3Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (llPuzzleType3Layout1 == null) {
        break missingId;
      }

      id = R.id.ll_puzzle_type3_layout2;
      LinearLayout llPuzzleType3Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (llPuzzleType3Layout2 == null) {
        break missingId;
      }

      // Last of the thirty-one lookups. Passing it means every required view was found.
      id = R.id.ll_puzzle_type3_layout3;
      LinearLayout llPuzzleType3Layout3 = ViewBindings.findChildViewById(rootView, id);
      if (llPuzzleType3Layout3 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the inflated root is any other type.
      // The argument order must match the constructor's parameters.
      return new LayoutCameraPuzzleModelBinding((LinearLayout) rootView, ivPuzzleType1Index1,
          ivPuzzleType1Index2, ivPuzzleType1Index3, ivPuzzleType2Index1, ivPuzzleType2Index2,
          ivPuzzleType2Index3, ivPuzzleType2Index4, ivPuzzleType2Index5, ivPuzzleType2Index6,
          ivPuzzleType3Index1, ivPuzzleType3Index2, ivPuzzleType3Index3, ivPuzzleType3Index4,
          ivPuzzleType3Index5, ivPuzzleType3Index6, ivPuzzleType3Index7, ivPuzzleType3Index8,
          ivPuzzleType3Index9, linePuzzleType2Index1, linePuzzleType2Index2, linePuzzleType3Index1,
          linePuzzleType3Index2, llPuzzleType1, llPuzzleType2, llPuzzleType2Layout1,
          llPuzzleType2Layout2, llPuzzleType2Layout3, llPuzzleType3, llPuzzleType3Layout1,
          llPuzzleType3Layout2, llPuzzleType3Layout3);
    }
    // getResourceName gives the ID's full resource name, for example one ending in
    // id/ll_puzzle_type3_layout2, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
