/*
 * Binds the eleven views of R.layout.fragment_0321_home_gan_huo under a NestedScrollView root.
 * Both inflate overloads end in bind, which resolves each id in a fixed order and stores the
 * results in public final fields, so callers reach the banner, the image views and the list
 * without their own lookups. The binding holds references only. It is built once per inflated tree
 * and fails with an exception rather than leaving any field null.
 */
package com.example.module_zixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_zixun.R;
import com.youth.banner.Banner;

public final class Fragment0321HomeGanHuoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivCpzq;

  @NonNull
  public final ImageView ivDszq;

  @NonNull
  public final ImageView ivPageControl0;

  @NonNull
  public final ImageView ivPageControl1;

  @NonNull
  public final ImageView ivPageControl2;

  @NonNull
  public final ImageView ivPageControl3;

  @NonNull
  public final ImageView ivXmzq;

  @NonNull
  public final ImageView ivYhzq;

  @NonNull
  public final RecyclerView rv;

  private Fragment0321HomeGanHuoBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adFlow, @NonNull Banner banner, @NonNull ImageView ivCpzq,
      @NonNull ImageView ivDszq, @NonNull ImageView ivPageControl0,
      @NonNull ImageView ivPageControl1, @NonNull ImageView ivPageControl2,
      @NonNull ImageView ivPageControl3, @NonNull ImageView ivXmzq, @NonNull ImageView ivYhzq,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.banner = banner;
    this.ivCpzq = ivCpzq;
    this.ivDszq = ivDszq;
    this.ivPageControl0 = ivPageControl0;
    this.ivPageControl1 = ivPageControl1;
    this.ivPageControl2 = ivPageControl2;
    this.ivPageControl3 = ivPageControl3;
    this.ivXmzq = ivXmzq;
    this.ivYhzq = ivYhzq;
    this.rv = rv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment0321HomeGanHuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment0321HomeGanHuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_0321_home_gan_huo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment0321HomeGanHuoBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when the block is left by break it still holds the
    // id that failed. For example, if ad_flow, banner and the first two page-control images are
    // found but iv_page_control_2 is not, the message names iv_page_control_2's resource.
    int id;
    missingId: {
      id = R.id.ad_flow;
      // ViewBindings.findChildViewById searches the descendants of rootView rather than rootView
      // itself, and returns null when nothing matches.
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_cpzq;
      ImageView ivCpzq = ViewBindings.findChildViewById(rootView, id);
      if (ivCpzq == null) {
        break missingId;
      }

      id = R.id.iv_dszq;
      ImageView ivDszq = ViewBindings.findChildViewById(rootView, id);
      if (ivDszq == null) {
        break missingId;
      }

      // The four page-control images are looked up one by one, in index order, and each is
      // required like the other views.
      id = R.id.iv_page_control_0;
      ImageView ivPageControl0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPageControl0 == null) {
        break missingId;
      }

      id = R.id.iv_page_control_1;
      ImageView ivPageControl1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPageControl1 == null) {
        break missingId;
      }

      id = R.id.iv_page_control_2;
      ImageView ivPageControl2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPageControl2 == null) {
        break missingId;
      }

      id = R.id.iv_page_control_3;
      ImageView ivPageControl3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPageControl3 == null) {
        break missingId;
      }

      id = R.id.iv_xmzq;
      ImageView ivXmzq = ViewBindings.findChildViewById(rootView, id);
      if (ivXmzq == null) {
        break missingId;
      }

      id = R.id.iv_yhzq;
      ImageView ivYhzq = ViewBindings.findChildViewById(rootView, id);
      if (ivYhzq == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a NestedScrollView.
      return new Fragment0321HomeGanHuoBinding((NestedScrollView) rootView, adFlow, banner, ivCpzq,
          ivDszq, ivPageControl0, ivPageControl1, ivPageControl2, ivPageControl3, ivXmzq, ivYhzq,
          rv);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
