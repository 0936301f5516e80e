/*
 * Wraps the video3_fragment_ad layout, whose root FrameLayout is the only view it exposes, since
 * no child views are bound. inflate inflates without attaching and then adds the root itself when
 * asked.
 */
package com.dalroto.module_video3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalroto.module_video3.R;

public final class Video3FragmentAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private Video3FragmentAdBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Video3FragmentAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Video3FragmentAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.video3_fragment_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Video3FragmentAdBinding bind(@NonNull View rootView) {
    // Fails early with a plain NullPointerException rather than on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a FrameLayout, or this cast throws.
    return new Video3FragmentAdBinding((FrameLayout) rootView);
  }
}
