/*
 * Binds one layout whose root is a LinearLayout holding a required TextView, kept in final fields
 * for the life of the binding. Inflating always ends in bind, which is also usable on an existing
 * view tree. A lookup miss in bind becomes a NullPointerException that names the missing ID.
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

public final class ComaixinhuihuacomAixinHuihuaVrmzlm12ActivityQlijoc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAxdojm;

  private ComaixinhuihuacomAixinHuihuaVrmzlm12ActivityQlijoc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextAxdojm) {
    this.rootView = rootView;
    this.tvTextAxdojm = tvTextAxdojm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComaixinhuihuacomAixinHuihuaVrmzlm12ActivityQlijoc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComaixinhuihuacomAixinHuihuaVrmzlm12ActivityQlijoc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comaixinhuihuacom_aixin_huihua_vrmzlm12_activity_qlijoc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComaixinhuihuacomAixinHuihuaVrmzlm12ActivityQlijoc2Binding bind(
      @NonNull View rootView) {
    // Leaves the block to report a required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_text_axdojm;
      TextView tvTextAxdojm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAxdojm == null) {
        break missingId;
      }

      return new ComaixinhuihuacomAixinHuihuaVrmzlm12ActivityQlijoc2Binding((LinearLayout) rootView,
          tvTextAxdojm);
    }
    // The numeric ID is turned into its resource name so the message identifies the missing view
    // rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
