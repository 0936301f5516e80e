/*
 * Holds typed references to a LinearLayout root and its single required TextView. Instances come
 * only from bind, either directly or through inflate after the layout resource is expanded. bind
 * either returns a fully populated binding or throws.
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

public final class ComaixinhuihuacomAixinHuihuaVrmzlm12ActivityRztbyb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXulxoa;

  private ComaixinhuihuacomAixinHuihuaVrmzlm12ActivityRztbyb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextXulxoa) {
    this.rootView = rootView;
    this.tvTextXulxoa = tvTextXulxoa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComaixinhuihuacomAixinHuihuaVrmzlm12ActivityRztbyb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComaixinhuihuacomAixinHuihuaVrmzlm12ActivityRztbyb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always created with attachToRoot false. When attachToParent is true it is then
    // added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.comaixinhuihuacom_aixin_huihua_vrmzlm12_activity_rztbyb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComaixinhuihuacomAixinHuihuaVrmzlm12ActivityRztbyb1Binding bind(
      @NonNull View rootView) {
    // Leaves the block to report a required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_text_xulxoa;
      TextView tvTextXulxoa = ViewBindings.findChildViewById(rootView, id);
      // A null lookup breaks out of the labelled block, skipping construction and reaching the
      // exception below.
      if (tvTextXulxoa == null) {
        break missingId;
      }

      return new ComaixinhuihuacomAixinHuihuaVrmzlm12ActivityRztbyb1Binding((LinearLayout) rootView,
          tvTextXulxoa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
