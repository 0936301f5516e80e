/*
 * Pairs a LinearLayout root with one required TextView from a single layout resource. Both inflate
 * variants create the views and delegate to bind. bind checks that the TextView exists before
 * building the wrapper, so a held binding always has both references set.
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

public final class ComaixinhuihuacomAixinHuihuaYavccz25ActivityHgiidc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSglsio;

  private ComaixinhuihuacomAixinHuihuaYavccz25ActivityHgiidc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextSglsio) {
    this.rootView = rootView;
    this.tvTextSglsio = tvTextSglsio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComaixinhuihuacomAixinHuihuaYavccz25ActivityHgiidc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload never attaches. Calling the three-argument form with a parent lets layout
    // params come from that parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComaixinhuihuacomAixinHuihuaYavccz25ActivityHgiidc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comaixinhuihuacom_aixin_huihua_yavccz25_activity_hgiidc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComaixinhuihuacomAixinHuihuaYavccz25ActivityHgiidc2Binding bind(
      @NonNull View rootView) {
    // Leaves the block to report a required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_text_sglsio;
      TextView tvTextSglsio = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSglsio == null) {
        break missingId;
      }

      // Passing rootView through a LinearLayout cast means a layout edited to use another root
      // type fails here at runtime.
      return new ComaixinhuihuacomAixinHuihuaYavccz25ActivityHgiidc2Binding((LinearLayout) rootView,
          tvTextSglsio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
