/*
 * Binds the activity_0321_shi_xiang_edit layout. inflate builds the View tree and passes it to
 * bind, which finds seven required children by id: the adFlow frame, one AppCompatEditText, the
 * TitleBar2 and four SuperTextView2 rows. The private constructor stores them in final public
 * fields. Instances come only from inflate or bind; callers then read the fields directly, and
 * getRoot returns the ConstraintLayout to place on screen.
 */
package com.example.module_daiban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.SuperTextView2;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_daiban.R;

public final class Activity0321ShiXiangEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final AppCompatEditText etvContent;

  @NonNull
  public final TitleBar2 titleBar;

  /**
   * The four SuperTextView2 fields share one type, so only their ids tell them apart. If two of
   * these ids were swapped in the layout, the code would still compile and bind without error.
   */
  @NonNull
  public final SuperTextView2 tvAdvance;

  @NonNull
  public final SuperTextView2 tvEnd;

  @NonNull
  public final SuperTextView2 tvRepeat;

  @NonNull
  public final SuperTextView2 tvStart;

  private Activity0321ShiXiangEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull AppCompatEditText etvContent,
      @NonNull TitleBar2 titleBar, @NonNull SuperTextView2 tvAdvance,
      @NonNull SuperTextView2 tvEnd, @NonNull SuperTextView2 tvRepeat,
      @NonNull SuperTextView2 tvStart) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvContent = etvContent;
    this.titleBar = titleBar;
    this.tvAdvance = tvAdvance;
    this.tvEnd = tvEnd;
    this.tvRepeat = tvRepeat;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity0321ShiXiangEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree comes back detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity0321ShiXiangEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_0321_shi_xiang_edit, parent, false);
    // Adding the view here, rather than through inflate's attachToRoot, keeps the returned root as
    // the inflated view itself. A null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity0321ShiXiangEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv_content;
      AppCompatEditText etvContent = ViewBindings.findChildViewById(rootView, id);
      if (etvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Example: if both tv_advance and tv_start are absent, the search stops here. The error
      // names only tv_advance, because the later lookups never run.
      id = R.id.tv_advance;
      SuperTextView2 tvAdvance = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvance == null) {
        break missingId;
      }

      id = R.id.tv_end;
      SuperTextView2 tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      SuperTextView2 tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_start;
      SuperTextView2 tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new Activity0321ShiXiangEditBinding((ConstraintLayout) rootView, adFlow, etvContent,
          titleBar, tvAdvance, tvEnd, tvRepeat, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
