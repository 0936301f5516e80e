/*
 * Binds a LinearLayout root and one required TextView from one layout resource into immutable
 * fields. Inflating leads into bind, and bind can also be applied to an existing tree. A lookup
 * that finds nothing throws instead of returning a binding with a null field.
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

public final class ComaixinhuihuacomAixinHuihuaYavccz25ActivityQwxupa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEqbzzc;

  private ComaixinhuihuacomAixinHuihuaYavccz25ActivityQwxupa0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextEqbzzc) {
    this.rootView = rootView;
    this.tvTextEqbzzc = tvTextEqbzzc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComaixinhuihuacomAixinHuihuaYavccz25ActivityQwxupa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComaixinhuihuacomAixinHuihuaYavccz25ActivityQwxupa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added manually when attachToParent is true. A null
    // parent with that flag set fails at addView.
    View root = inflater.inflate(R.layout.comaixinhuihuacom_aixin_huihua_yavccz25_activity_qwxupa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComaixinhuihuacomAixinHuihuaYavccz25ActivityQwxupa0Binding bind(
      @NonNull View rootView) {
    // Leaves the block to report a required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_text_eqbzzc;
      // A null result means the view is missing, and the code then leaves the block for the error
      // path.
      TextView tvTextEqbzzc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEqbzzc == null) {
        break missingId;
      }

      return new ComaixinhuihuacomAixinHuihuaYavccz25ActivityQwxupa0Binding((LinearLayout) rootView,
          tvTextEqbzzc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
