/*
 * Wraps one row of the video3_item_detail layout: a LinearLayout holding an image and two text
 * views for the episode index and title. inflate inflates without attaching and then adds the root
 * itself when asked. bind looks up iv, tv_index and tv_title in that order, and a missing one
 * makes it throw with that view's resource name.
 */
package com.dalroto.module_video3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalroto.module_video3.R;

public final class Video3ItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  private Video3ItemDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvIndex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Video3ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Video3ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the row root; a RecyclerView adapter passes
    // false here.
    View root = inflater.inflate(R.layout.video3_item_detail, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Video3ItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the view that was not found; reaching the return
    // means all three were found.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or this cast throws.
      return new Video3ItemDetailBinding((LinearLayout) rootView, iv, tvIndex, tvTitle);
    }
    // Builds the full package:type/name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
