/*
 * Binds the views of R.layout.layout_camera_puzzle_preview to typed fields, so callers can reach
 * them without repeated lookups. A binding comes either from inflate, which inflates the layout
 * and then hands it to bind, or from calling bind directly on a root that is already inflated.
 * bind looks up every child by ID in a fixed order. If a child is absent it stops and throws with
 * that child's resource name; otherwise it passes every view it found to the private constructor.
 * All fields are final and set once, so a binding stays tied to the view tree it was built from.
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
 * Views are grouped by puzzle type. Type 1 has three images. Type 2 has six images, three
 * sub-layouts and two line views. Type 3 has nine images, three sub-layouts and two line views.
 */
public final class LayoutCameraPuzzlePreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as puzzleRootLayout, because bind casts the one
   * root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the three type 1 images. Like every public field here, it is non-null once bind
   * returns, because bind throws before constructing if any lookup comes back null.
   */
  @NonNull
  public final ImageView imagePuzzleType1Index1;

  @NonNull
  public final ImageView imagePuzzleType1Index2;

  @NonNull
  public final ImageView imagePuzzleType1Index3;

  /**
   * Type 2 images run from index 1 to 6.
   */
  @NonNull
  public final ImageView imagePuzzleType2Index1;

  @NonNull
  public final ImageView imagePuzzleType2Index2;

  @NonNull
  public final ImageView imagePuzzleType2Index3;

  @NonNull
  public final ImageView imagePuzzleType2Index4;

  @NonNull
  public final ImageView imagePuzzleType2Index5;

  @NonNull
  public final ImageView imagePuzzleType2Index6;

  /**
   * Type 3 images run from index 1 to 9.
   */
  @NonNull
  public final ImageView imagePuzzleType3Index1;

  @NonNull
  public final ImageView imagePuzzleType3Index2;

  @NonNull
  public final ImageView imagePuzzleType3Index3;

  @NonNull
  public final ImageView imagePuzzleType3Index4;

  @NonNull
  public final ImageView imagePuzzleType3Index5;

  @NonNull
  public final ImageView imagePuzzleType3Index6;

  @NonNull
  public final ImageView imagePuzzleType3Index7;

  @NonNull
  public final ImageView imagePuzzleType3Index8;

  @NonNull
  public final ImageView imagePuzzleType3Index9;

  /**
   * Typed as a plain View, not an ImageView, so any view class carrying this ID in the XML is
   * accepted.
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
   * Not looked up by ID. bind assigns the root view itself here, so this field and getRoot refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout puzzleRootLayout;

  /**
   * Container layouts: one per puzzle type, plus three sub-layouts for type 2 and three for type
   * 3. All of them are found by ID under the root.
   */
  @NonNull
  public final LinearLayout llPuzzleType1;

  @NonNull
  public final LinearLayout llPuzzleType2;

  @NonNull
  public final LinearLayout llPuzzleType2Layout1;

  @NonNull
  public final LinearLayout llPuzzleType2Layout2;

  @NonNull
  public final LinearLayout llPuzzleType2Layout3;

  @NonNull
  public final LinearLayout llPuzzleType3;

  @NonNull
  public final LinearLayout llPuzzleType3Layout1;

  @NonNull
  public final LinearLayout llPuzzleType3Layout2;

  @NonNull
  public final LinearLayout llPuzzleType3Layout3;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private LayoutCameraPuzzlePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePuzzleType1Index1, @NonNull ImageView imagePuzzleType1Index2,
      @NonNull ImageView imagePuzzleType1Index3, @NonNull ImageView imagePuzzleType2Index1,
      @NonNull ImageView imagePuzzleType2Index2, @NonNull ImageView imagePuzzleType2Index3,
      @NonNull ImageView imagePuzzleType2Index4, @NonNull ImageView imagePuzzleType2Index5,
      @NonNull ImageView imagePuzzleType2Index6, @NonNull ImageView imagePuzzleType3Index1,
      @NonNull ImageView imagePuzzleType3Index2, @NonNull ImageView imagePuzzleType3Index3,
      @NonNull ImageView imagePuzzleType3Index4, @NonNull ImageView imagePuzzleType3Index5,
      @NonNull ImageView imagePuzzleType3Index6, @NonNull ImageView imagePuzzleType3Index7,
      @NonNull ImageView imagePuzzleType3Index8, @NonNull ImageView imagePuzzleType3Index9,
      @NonNull View linePuzzleType2Index1, @NonNull View linePuzzleType2Index2,
      @NonNull View linePuzzleType3Index1, @NonNull View linePuzzleType3Index2,
      @NonNull LinearLayout puzzleRootLayout, @NonNull LinearLayout llPuzzleType1,
      @NonNull LinearLayout llPuzzleType2, @NonNull LinearLayout llPuzzleType2Layout1,
      @NonNull LinearLayout llPuzzleType2Layout2, @NonNull LinearLayout llPuzzleType2Layout3,
      @NonNull LinearLayout llPuzzleType3, @NonNull LinearLayout llPuzzleType3Layout1,
      @NonNull LinearLayout llPuzzleType3Layout2, @NonNull LinearLayout llPuzzleType3Layout3) {
    this.rootView = rootView;
    this.imagePuzzleType1Index1 = imagePuzzleType1Index1;
    this.imagePuzzleType1Index2 = imagePuzzleType1Index2;
    this.imagePuzzleType1Index3 = imagePuzzleType1Index3;
    this.imagePuzzleType2Index1 = imagePuzzleType2Index1;
    this.imagePuzzleType2Index2 = imagePuzzleType2Index2;
    this.imagePuzzleType2Index3 = imagePuzzleType2Index3;
    this.imagePuzzleType2Index4 = imagePuzzleType2Index4;
    this.imagePuzzleType2Index5 = imagePuzzleType2Index5;
    this.imagePuzzleType2Index6 = imagePuzzleType2Index6;
    this.imagePuzzleType3Index1 = imagePuzzleType3Index1;
    this.imagePuzzleType3Index2 = imagePuzzleType3Index2;
    this.imagePuzzleType3Index3 = imagePuzzleType3Index3;
    this.imagePuzzleType3Index4 = imagePuzzleType3Index4;
    this.imagePuzzleType3Index5 = imagePuzzleType3Index5;
    this.imagePuzzleType3Index6 = imagePuzzleType3Index6;
    this.imagePuzzleType3Index7 = imagePuzzleType3Index7;
    this.imagePuzzleType3Index8 = imagePuzzleType3Index8;
    this.imagePuzzleType3Index9 = imagePuzzleType3Index9;
    this.linePuzzleType2Index1 = linePuzzleType2Index1;
    this.linePuzzleType2Index2 = linePuzzleType2Index2;
    this.linePuzzleType3Index1 = linePuzzleType3Index1;
    this.linePuzzleType3Index2 = linePuzzleType3Index2;
    this.puzzleRootLayout = puzzleRootLayout;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout handed to bind; no new lookup takes place.
    return rootView;
  }

  @NonNull
  public static LayoutCameraPuzzlePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraPuzzlePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's LayoutParams from the layout's own
    // attributes. Attachment stays false here and is done below, so root is always the inflated
    // LinearLayout and never the parent.
    View root = inflater.inflate(R.layout.layout_camera_puzzle_preview, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any required child ID, the exception thrown by bind propagates from
    // here.
    return bind(root);
  }

  @NonNull
  public static LayoutCameraPuzzlePreviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each step sets id first, then searches the root's descendants. A null result breaks out of
    // the block, skips the constructor and lands on the error path. Because the order is fixed,
    // only the first missing view is reported. For example, a layout lacking both
    // iv_puzzle_type1_index2 and ll_puzzle_type3 reports iv_puzzle_type1_index2.
    missingId: {
      id = R.id.iv_puzzle_type1_index1;
      ImageView imagePuzzleType1Index1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleType1Index1 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type1_index2;
      ImageView imagePuzzleType1Index2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleType1Index2 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type1_index3;
      ImageView imagePuzzleType1Index3 = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleType1Index3 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type2_index1;
      ImageView imagePuzzleType2Index1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleType2Index1 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type2_index2;
      ImageView imagePuzzleType2Index2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleType2Index2 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type2_index3;
      ImageView imagePuzzleType2Index3 = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleType2Index3 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type2_index4;
      ImageView imagePuzzleType2Index4 = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleType2Index4 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type2_index5;
      ImageView imagePuzzleType2Index5 = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleType2Index5 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type2_index6;
      ImageView imagePuzzleType2Index6 = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleType2Index6 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type3_index1;
      ImageView imagePuzzleType3Index1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleType3Index1 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type3_index2;
      ImageView imagePuzzleType3Index2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleType3Index2 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type3_index3;
      ImageView imagePuzzleType3Index3 = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleType3Index3 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type3_index4;
      ImageView imagePuzzleType3Index4 = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleType3Index4 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type3_index5;
      ImageView imagePuzzleType3Index5 = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleType3Index5 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type3_index6;
      ImageView imagePuzzleType3Index6 = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleType3Index6 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type3_index7;
      ImageView imagePuzzleType3Index7 = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleType3Index7 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type3_index8;
      ImageView imagePuzzleType3Index8 = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleType3Index8 == null) {
        break missingId;
      }

      id = R.id.iv_puzzle_type3_index9;
      ImageView imagePuzzleType3Index9 = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleType3Index9 == null) {
        break missingId;
      }

      // Line views are requested as plain View, so no view-class mismatch can occur for these
      // four.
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

      // The root is cast, not searched for, so it must itself be a LinearLayout. Otherwise this
      // cast throws ClassCastException rather than the missing-ID exception, and only after all 22
      // image and line lookups have passed.
      LinearLayout puzzleRootLayout = (LinearLayout) rootView;

      // The nine container lookups below follow the same set-id, search, break-on-null pattern.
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

      id = R.id.ll_puzzle_type3_layout3;
      LinearLayout llPuzzleType3Layout3 = ViewBindings.findChildViewById(rootView, id);
      if (llPuzzleType3Layout3 == null) {
        break missingId;
      }

      // Reached only when all 31 ID lookups returned a view. The root is cast again and is the
      // same object as puzzleRootLayout.
      return new LayoutCameraPuzzlePreviewBinding((LinearLayout) rootView, imagePuzzleType1Index1,
          imagePuzzleType1Index2, imagePuzzleType1Index3, imagePuzzleType2Index1,
          imagePuzzleType2Index2, imagePuzzleType2Index3, imagePuzzleType2Index4,
          imagePuzzleType2Index5, imagePuzzleType2Index6, imagePuzzleType3Index1,
          imagePuzzleType3Index2, imagePuzzleType3Index3, imagePuzzleType3Index4,
          imagePuzzleType3Index5, imagePuzzleType3Index6, imagePuzzleType3Index7,
          imagePuzzleType3Index8, imagePuzzleType3Index9, linePuzzleType2Index1,
          linePuzzleType2Index2, linePuzzleType3Index1, linePuzzleType3Index2, puzzleRootLayout,
          llPuzzleType1, llPuzzleType2, llPuzzleType2Layout1, llPuzzleType2Layout2,
          llPuzzleType2Layout3, llPuzzleType3, llPuzzleType3Layout1, llPuzzleType3Layout2,
          llPuzzleType3Layout3);
    }
    // Reached only by a break. It turns the failing numeric ID into its full resource name,
    // package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name. For example, if ll_puzzle_type2 is absent, the name
    // ends in id/ll_puzzle_type2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
