/*
 * Gives typed access to the scaler preference layout: a Spinner, two EditText fields, and their
 * labels and table rows, all under a RelativeLayout root. inflate builds the tree and hands it to
 * bind. bind looks up the eight children in a fixed order and throws on the first one that is
 * absent; otherwise it passes them all to the private constructor.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.R;

public final class ScalerPrefBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final EditText param1;

  @NonNull
  public final EditText param2;

  @NonNull
  public final Spinner scaler;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Called only from bind once every lookup has returned a view, so no argument is null here.
   */
  private ScalerPrefBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull EditText param1, @NonNull EditText param2, @NonNull Spinner scaler,
      @NonNull TableRow tableRow, @NonNull TableRow tableRow2, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.message = message;
    this.param1 = param1;
    this.param2 = param2;
    this.scaler = scaler;
    this.tableRow = tableRow;
    this.tableRow2 = tableRow2;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScalerPrefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScalerPrefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done separately below, so bind receives the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.scaler_pref, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScalerPrefBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can name it.
    int id;
    missingId: {
      // This id comes from the platform's android.R rather than the app's R, so the layout must
      // give this TextView the framework message id.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.param1;
      EditText param1 = ViewBindings.findChildViewById(rootView, id);
      if (param1 == null) {
        break missingId;
      }

      id = R.id.param2;
      EditText param2 = ViewBindings.findChildViewById(rootView, id);
      if (param2 == null) {
        break missingId;
      }

      id = R.id.scaler;
      Spinner scaler = ViewBindings.findChildViewById(rootView, id);
      if (scaler == null) {
        break missingId;
      }

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ScalerPrefBinding((RelativeLayout) rootView, message, param1, param2, scaler,
          tableRow, tableRow2, textView, textView2);
    }
    // For example, if tableRow2 is missing, the block breaks with id set to R.id.tableRow2 and the
    // message names that resource; textView and textView2 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
