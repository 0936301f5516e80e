/*
 * Gives direct field access to a layout's LinearLayout root and its one required TextView. The
 * only path to an instance runs through bind, which inflate calls after expanding the layout. bind
 * fails with a NullPointerException that carries the resource name when the TextView ID is not
 * found.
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

public final class ComaixinhuihuacomAixinHuihuaYavccz25ActivityOkvdpb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJwlvwl;

  private ComaixinhuihuacomAixinHuihuaYavccz25ActivityOkvdpb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextJwlvwl) {
    this.rootView = rootView;
    this.tvTextJwlvwl = tvTextJwlvwl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComaixinhuihuacomAixinHuihuaYavccz25ActivityOkvdpb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComaixinhuihuacomAixinHuihuaYavccz25ActivityOkvdpb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root itself. A separate
    // addView attaches it only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.comaixinhuihuacom_aixin_huihua_yavccz25_activity_okvdpb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComaixinhuihuacomAixinHuihuaYavccz25ActivityOkvdpb1Binding bind(
      @NonNull View rootView) {
    // Leaves the block to report a required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_text_jwlvwl;
      TextView tvTextJwlvwl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJwlvwl == null) {
        break missingId;
      }

      return new ComaixinhuihuacomAixinHuihuaYavccz25ActivityOkvdpb1Binding((LinearLayout) rootView,
          tvTextJwlvwl);
    }
    // getResourceName converts the ID to its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
