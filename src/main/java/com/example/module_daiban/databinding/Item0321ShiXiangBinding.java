/*
 * Wraps one row of the item_0321_shi_xiang layout: a LinearLayout holding a description plus a day
 * and a year-month text view for each of the from and to ends. inflate always inflates without
 * attaching and then adds the root itself when attachToParent is true. bind looks up the five
 * views in a fixed order and throws with the resource name of the first one missing.
 */
package com.example.module_daiban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_daiban.R;

public final class Item0321ShiXiangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFromDay;

  @NonNull
  public final TextView tvFromYearMonth;

  @NonNull
  public final TextView tvToDay;

  @NonNull
  public final TextView tvToYearMonth;

  private Item0321ShiXiangBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvFromDay, @NonNull TextView tvFromYearMonth, @NonNull TextView tvToDay,
      @NonNull TextView tvToYearMonth) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvFromDay = tvFromDay;
    this.tvFromYearMonth = tvFromYearMonth;
    this.tvToDay = tvToDay;
    this.tvToYearMonth = tvToYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item0321ShiXiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item0321ShiXiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the row root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_0321_shi_xiang, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item0321ShiXiangBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order desc, from day, from year-month, to day, to year-month; the first
    // miss breaks out with id set to it, so only that one is reported even if others are also
    // missing.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_from_day;
      TextView tvFromDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDay == null) {
        break missingId;
      }

      id = R.id.tv_from_year_month;
      TextView tvFromYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvFromYearMonth == null) {
        break missingId;
      }

      id = R.id.tv_to_day;
      TextView tvToDay = ViewBindings.findChildViewById(rootView, id);
      if (tvToDay == null) {
        break missingId;
      }

      id = R.id.tv_to_year_month;
      TextView tvToYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvToYearMonth == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or this cast throws.
      return new Item0321ShiXiangBinding((LinearLayout) rootView, tvDesc, tvFromDay,
          tvFromYearMonth, tvToDay, tvToYearMonth);
    }
    // Gives the full package:type/name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
