/*
 * Wraps the video3_fragment_detail layout, whose root is itself a RecyclerView, so getRoot is the
 * list that callers give an adapter. inflate inflates without attaching and then adds the root
 * itself when attachToParent is true.
 */
package com.dalroto.module_video3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalroto.module_video3.R;

public final class Video3FragmentDetailBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private Video3FragmentDetailBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static Video3FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Video3FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the RecyclerView and not the parent.
    View root = inflater.inflate(R.layout.video3_fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Video3FragmentDetailBinding bind(@NonNull View rootView) {
    // Fails early with a plain NullPointerException rather than on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a RecyclerView, or this cast throws ClassCastException.
    return new Video3FragmentDetailBinding((RecyclerView) rootView);
  }
}
