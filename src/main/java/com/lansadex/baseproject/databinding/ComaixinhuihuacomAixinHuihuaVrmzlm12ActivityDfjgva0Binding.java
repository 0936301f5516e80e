/*
 * Wraps one inflated layout, exposing its LinearLayout root and one required TextView. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up the TextView by ID and
 * returns the wrapper, or throws when the view is absent, so no partial binding is returned.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComaixinhuihuacomAixinHuihuaVrmzlm12ActivityDfjgva0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDpdkza;

  private ComaixinhuihuacomAixinHuihuaVrmzlm12ActivityDfjgva0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDpdkza) {
    this.rootView = rootView;
    this.tvTextDpdkza = tvTextDpdkza;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComaixinhuihuacomAixinHuihuaVrmzlm12ActivityDfjgva0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComaixinhuihuacomAixinHuihuaVrmzlm12ActivityDfjgva0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the call returns the inflated root rather than the
    // parent. Attaching then happens separately below, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.comaixinhuihuacom_aixin_huihua_vrmzlm12_activity_dfjgva0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComaixinhuihuacomAixinHuihuaVrmzlm12ActivityDfjgva0Binding bind(
      @NonNull View rootView) {
    // Leaves the block to report a required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_text_dpdkza;
      TextView tvTextDpdkza = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDpdkza == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new ComaixinhuihuacomAixinHuihuaVrmzlm12ActivityDfjgva0Binding((LinearLayout) rootView,
          tvTextDpdkza);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
