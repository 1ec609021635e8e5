/*
 * Wraps a layout whose root is itself a single TextView, so there are no child lookups: bind only
 * checks the view and casts it, and getRoot returns it.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import is.xyz.mpv.R;

public final class ScalerPrefTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ScalerPrefTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScalerPrefTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScalerPrefTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scaler_pref_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScalerPrefTextviewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null is rejected here explicitly
    // with a NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here.
    return new ScalerPrefTextviewBinding((TextView) rootView);
  }
}
