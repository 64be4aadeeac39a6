/*
 * Gives typed access to the item_info_type_child layout: one icon and two text views under a
 * RelativeLayout root. Either inflate overload produces the tree and passes it to bind. bind finds
 * the three children in order and builds the binding only when all are present; otherwise it
 * throws with the first missing ID.
 */
package com.melvolin.kpsyxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvolin.kpsyxj.R;

public final class ItemInfoTypeChildBinding implements ViewBinding {
  /**
   * Kept private. Callers reach the root only through getRoot(), which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChildIcon;

  @NonNull
  public final TextView tvChildText1;

  @NonNull
  public final TextView tvChildText2;

  private ItemInfoTypeChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChildIcon, @NonNull TextView tvChildText1,
      @NonNull TextView tvChildText2) {
    this.rootView = rootView;
    this.ivChildIcon = ivChildIcon;
    this.tvChildText1 = tvChildText1;
    this.tvChildText2 = tvChildText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoTypeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoTypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching set to false lets the inflater derive LayoutParams for that
    // parent while still returning the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_info_type_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoTypeChildBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error code with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.iv_child_icon;
      ImageView ivChildIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChildIcon == null) {
        break missingId;
      }

      id = R.id.tv_child_text1;
      TextView tvChildText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChildText1 == null) {
        break missingId;
      }

      id = R.id.tv_child_text2;
      TextView tvChildText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChildText2 == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The cast requires the layout's top
      // element to be a RelativeLayout.
      return new ItemInfoTypeChildBinding((RelativeLayout) rootView, ivChildIcon, tvChildText1,
          tvChildText2);
    }
    // For example, a layout that has iv_child_icon and tv_child_text1 but not tv_child_text2 ends
    // here with a message ending in :id/tv_child_text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
