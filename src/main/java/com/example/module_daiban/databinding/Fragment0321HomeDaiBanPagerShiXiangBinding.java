/*
 * Binds the fragment_0321_home_dai_ban_pager_shi_xiang layout to two fields, the ivAdd ImageView
 * and the rv RecyclerView, on a ConstraintLayout root. It matches the ji_lu pager binding field
 * for field but inflates a different layout. The two stay independent even though both look up
 * R.id.iv_add and R.id.rv.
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

public final class Fragment0321HomeDaiBanPagerShiXiangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rv;

  private Fragment0321HomeDaiBanPagerShiXiangBinding(@NonNull ConstraintLayout rootView,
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
  public static Fragment0321HomeDaiBanPagerShiXiangBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached tree without parent LayoutParams. Callers that need the parent's params
    // use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment0321HomeDaiBanPagerShiXiangBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_0321_home_dai_ban_pager_shi_xiang, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment0321HomeDaiBanPagerShiXiangBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // The same iv_add and rv ids are used by the ji_lu pager layout. findChildViewById searches
      // only under this rootView, so each binding finds its own views.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new Fragment0321HomeDaiBanPagerShiXiangBinding((ConstraintLayout) rootView, ivAdd, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
