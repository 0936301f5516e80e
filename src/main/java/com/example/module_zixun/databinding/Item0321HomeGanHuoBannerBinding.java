/*
 * Binds R.layout.item_0321_home_gan_huo_banner, a FrameLayout wrapping one ImageView. inflate
 * builds the item and bind finds iv beneath the root. The binding then gives direct access to both
 * views, and bind throws if iv is absent.
 */
package com.example.module_zixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_zixun.R;

public final class Item0321HomeGanHuoBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  private Item0321HomeGanHuoBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item0321HomeGanHuoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item0321HomeGanHuoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets its layout params size the item. Attachment is left to the
    // caller unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_0321_home_gan_huo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item0321HomeGanHuoBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast enforces the root type: a root that is not a FrameLayout throws
      // ClassCastException here.
      return new Item0321HomeGanHuoBannerBinding((FrameLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
