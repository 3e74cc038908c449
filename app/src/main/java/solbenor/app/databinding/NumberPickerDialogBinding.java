/*
 * Connects the number_picker_dialog layout, whose only view is a NumberPicker root, to a binding.
 * bind does no child lookup: it casts the root and stores the same object both as rootView and as
 * the public numberPicker field.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solbenor.app.R;

public final class NumberPickerDialogBinding implements ViewBinding {
  @NonNull
  private final NumberPicker rootView;

  @NonNull
  public final NumberPicker numberPicker;

  private NumberPickerDialogBinding(@NonNull NumberPicker rootView,
      @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public NumberPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the NumberPicker itself. Attaching
    // through addView requires a non-null parent.
    View root = inflater.inflate(R.layout.number_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerDialogBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with a NullPointerException whose message is just "rootView",
    // because the casts below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The picker is the root, so no id lookup can fail. A non-NumberPicker root throws
    // ClassCastException here.
    NumberPicker numberPicker = (NumberPicker) rootView;

    return new NumberPickerDialogBinding((NumberPicker) rootView, numberPicker);
  }
}
