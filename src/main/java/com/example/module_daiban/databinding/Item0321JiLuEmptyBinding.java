/*
 * Binds item_0321_ji_lu_empty, whose only bound view is its ConstraintLayout root. No children are
 * looked up, so bind just wraps the root it receives.
 */
package com.example.module_daiban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_daiban.R;

public final class Item0321JiLuEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private Item0321JiLuEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item0321JiLuEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item0321JiLuEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent supplies LayoutParams only. Attaching is done on the next line and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_0321_ji_lu_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item0321JiLuEmptyBinding bind(@NonNull View rootView) {
    // The other bindings fail with a missing child's resource name. This one only guards the root
    // and names it in the message; a root that is not a ConstraintLayout still fails on the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Item0321JiLuEmptyBinding((ConstraintLayout) rootView);
  }
}
