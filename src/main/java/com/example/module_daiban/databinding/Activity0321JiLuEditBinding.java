/*
 * Binds the activity_0321_ji_lu_edit layout to typed references. inflate turns the layout into a
 * View tree and hands it to bind, which finds the adFlow frame, the two AppCompatEditText fields
 * and the TitleBar2 by id, then passes them to the private constructor. Callers read the public
 * fields, and getRoot gives them the ConstraintLayout root to place on screen. The fields are set
 * once and never change.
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

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_daiban.R;

public final class Activity0321JiLuEditBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final AppCompatEditText etvContent;

  @NonNull
  public final AppCompatEditText etvTitle;

  @NonNull
  public final TitleBar2 titleBar;

  private Activity0321JiLuEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull AppCompatEditText etvContent,
      @NonNull AppCompatEditText etvTitle, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etvContent = etvContent;
    this.etvTitle = etvTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity0321JiLuEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity0321JiLuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is passed only so its LayoutParams type is built from the XML.
    // Attaching is left to the next step, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_0321_ji_lu_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity0321JiLuEditBinding bind(@NonNull View rootView) {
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

      id = R.id.etv_title;
      AppCompatEditText etvTitle = ViewBindings.findChildViewById(rootView, id);
      if (etvTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new Activity0321JiLuEditBinding((ConstraintLayout) rootView, adFlow, etvContent,
          etvTitle, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
