/*
 * Binds the fragment_0321_home_dai_ban_pager_ji_lu layout, exposing an ImageView ivAdd and a
 * RecyclerView rv under a ConstraintLayout root. inflate builds the tree, and bind finds both
 * children by id before the private constructor stores them. No adapter, layout manager or
 * listener is set here.
 */
package com.example.module_daiban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_daiban.R;

public final class Fragment0321HomeDaiBanPagerJiLuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Only the view is held. A RecyclerView shows no rows until a layout manager and adapter are set
   * on it.
   */
  @NonNull
  public final RecyclerView rv;

  private Fragment0321HomeDaiBanPagerJiLuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment0321HomeDaiBanPagerJiLuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment0321HomeDaiBanPagerJiLuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_0321_home_dai_ban_pager_ji_lu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment0321HomeDaiBanPagerJiLuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // Example: with iv_add present and rv absent, id keeps R.id.rv and the exception names rv's
      // resource. If both are absent, it names iv_add instead.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new Fragment0321HomeDaiBanPagerJiLuBinding((ConstraintLayout) rootView, ivAdd, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
