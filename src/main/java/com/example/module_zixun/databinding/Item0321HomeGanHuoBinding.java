/*
 * Binds R.layout.item_0321_home_gan_huo: a LinearLayout root with one ImageView and the text views
 * tvRead, tvStar and tvTitle. inflate creates the row and hands it to bind, which resolves the
 * four ids in order and keeps the views in final fields for reuse. If any of them is missing from
 * the row, bind fails with a NullPointerException naming the first missing id.
 */
package com.example.module_zixun.databinding;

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

import com.example.module_zixun.R;

public final class Item0321HomeGanHuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  private Item0321HomeGanHuoBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvRead, @NonNull TextView tvStar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvRead = tvRead;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item0321HomeGanHuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item0321HomeGanHuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_0321_home_gan_huo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item0321HomeGanHuoBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. If, say, iv and tv_read are found but tv_star is not, the
    // exception names tv_star's resource and tv_title is never looked up.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views are non-null here. The LinearLayout cast throws ClassCastException for any
      // other root type.
      return new Item0321HomeGanHuoBinding((LinearLayout) rootView, iv, tvRead, tvStar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
